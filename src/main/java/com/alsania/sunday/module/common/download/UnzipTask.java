package com.alsania.sunday.module.common.download;

import android.os.Message;

import com.liulishuo.filedownloader.a_2;
import com.alsania.sunday.module.common.preference.SettingsStore;
import com.alsania.sunday.module.common.util.StorageUtils;
import com.alsania.sunday.module.common.util.ZipUtils;

import java.io.File;
import java.io.IOException;

class UnzipTask implements Runnable {

    final ResourceDownloader owner;

    final a_2 task;

    UnzipTask(ResourceDownloader owner, a_2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        Message message;
        try {
            ZipUtils.unzip(task.e(),
                    StorageUtils.getStoragePath(owner.context, false)
                            + File.separator + "bishun");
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
