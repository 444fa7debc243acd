/*
 * Lazily created singleton that downloads a zipped archive, extracts it into a bishun directory
 * under app storage, and decides whether that work must be redone. init must be called before
 * needsUpdate or downloadResources, because both read the stored context. A download reports to
 * DownloadListener, which calls unzipInBackground. UnzipTask then extracts on a worker thread and
 * posts a result code to the handler, which shows the outcome on the handler's own thread.
 */
package com.alsania.sunday.module.common.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.alsania.sunday.module.common.preference.SettingsStore;
import com.alsania.sunday.module.common.util.StorageUtils;

import java.io.File;

/**
 * 笔顺下载器
 */
public class ResourceDownloader {

    private static ResourceDownloader instance;

    public static synchronized ResourceDownloader getInstance() {
        if (instance == null) {
            instance = new ResourceDownloader();
        }
        return instance;
    }

    private ResourceDownloader() {
    }

    /**
     * Application context set by init and null until then. DownloadListener, UnzipTask and
     * DownloadHandler all read it through their owner reference.
     */
    Context context;

    /**
     * 在主线程处理后台解压的结果
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new DownloadHandler(this);


    /**
     * 后台解压文件
     */
    void unzipInBackground(final BaseDownloadTask task) {
        new Thread(new UnzipTask(this, task)).start();
    }

    /**
     * 判断笔顺文件是否丢失
     */
    private boolean isBishunMissing() {
        String bishunPath = StorageUtils.getStoragePath(context, false) + File
                .separator + "bishun";
        File bishunFile = new File(bishunPath);
        // The directory counts as complete only if it exists and holds exactly 92 entries. Any
        // other count, including one left by a partial extraction, reports it as missing.
        return bishunFile == null || !bishunFile.isDirectory() || bishunFile.listFiles().length != 92;
    }

    public void init(Context context) {
        // Keeping the application context rather than the caller's context keeps an Activity from
        // being held by this long-lived singleton.
        this.context = context.getApplicationContext();
    }

    public boolean needsUpdate() {
        // Example: if the unzipped flag is true but only 40 files are present, this still returns
        // true, so a deleted or partial directory leads to a fresh download.
        return !SettingsStore.isUnzipped(context) || isBishunMissing();
    }

    public void downloadResources() {
        String rawPath = StorageUtils
                .getStoragePath(context, false) + File.separator + "raw";
        // The archive is saved to a file named raw under the storage path. UnzipTask later reads
        // that same path back through task.getPath.
        FileDownloader.getImpl().create("https://downloads.example/raw.zip?t=1452251656306")
                .setPath(rawPath)
                .setCallbackProgressTimes(500)
                .setListener(new DownloadListener(this))
                .start();
    }

}
