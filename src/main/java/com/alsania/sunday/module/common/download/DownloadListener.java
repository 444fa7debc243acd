/*
 * Receives FileDownloader callbacks for the archive started by
 * ResourceDownloader.downloadResources and reports through that owner's application context. On
 * completion it records the downloaded flag and hands the task to unzipInBackground. Errors and
 * warnings only show toasts, while the progress and pause overrides just defer to the base class.
 */
package com.alsania.sunday.module.common.download;

import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.alsania.sunday.module.common.preference.SettingsStore;

class DownloadListener extends FileDownloadSampleListener {

    final ResourceDownloader owner;

    DownloadListener(ResourceDownloader owner) {
        this.owner = owner;
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        Toast.makeText(owner.context, "下载笔顺资源出错了，请重新下载", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        // This flag is written before extraction starts. needsUpdate relies instead on the
        // unzipped flag, which only UnzipTask sets once extraction succeeds.
        SettingsStore.setDownloaded(owner.context, true);
        owner.unzipInBackground(task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // FileDownloader raises warn when a task for the same target is already running, so the
        // toast asks the user to wait.
        super.warn(task);
        Toast.makeText(owner.context, "稍等，正在下载笔顺资源中...", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
    }
}
