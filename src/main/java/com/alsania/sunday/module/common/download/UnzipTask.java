/*
 * Extracts a finished download into the bishun directory on a background thread. It reports the
 * outcome to ResourceDownloader's handler as message code 0 for success or 1 for failure, so the
 * toast or notification is shown on the handler's thread rather than on this one.
 */
package com.alsania.sunday.module.common.download;

import android.os.Message;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.alsania.sunday.module.common.preference.SettingsStore;
import com.alsania.sunday.module.common.util.StorageUtils;
import com.alsania.sunday.module.common.util.ZipUtils;

import java.io.File;
import java.io.IOException;

class UnzipTask implements Runnable {

    final ResourceDownloader owner;

    final BaseDownloadTask task;

    UnzipTask(ResourceDownloader owner, BaseDownloadTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        Message message;
        try {
            ZipUtils.unzip(task.getPath(),
                    StorageUtils.getStoragePath(owner.context, false)
                            + File.separator + "bishun");
            // The flag is written only after unzip returns normally, so a failed extraction leaves
            // needsUpdate reporting true.
            SettingsStore.setUnzipped(owner.context, true);
            // 显示解压完成的通知
            message = owner.handler.obtainMessage();
            message.what = 0;
            owner.handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
            message = owner.handler.obtainMessage();
            message.what = 1;
            owner.handler.sendMessage(message);
        }
    }
}
