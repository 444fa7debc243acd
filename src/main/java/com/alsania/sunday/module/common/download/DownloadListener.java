package com.alsania.sunday.module.common.download;

import android.widget.Toast;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.l;
import com.alsania.sunday.module.common.preference.SettingsStore;

class DownloadListener extends l {

    final ResourceDownloader owner;

    DownloadListener(ResourceDownloader owner) {
        this.owner = owner;
    }

    @Override
    protected void a(a_2 task, Throwable e) {
        super.a(task, e);
        Toast.makeText(owner.context, "下载笔顺资源出错了，请重新下载", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void b(a_2 task) {
        super.b(task);
        SettingsStore.setDownloaded(owner.context, true);
        owner.unzipInBackground(task);
    }

    @Override
    protected void b(a_2 task, int soFarBytes, int totalBytes) {
        super.b(task, soFarBytes, totalBytes);
    }

    @Override
    protected void c(a_2 task) {
        super.c(task);
        Toast.makeText(owner.context, "稍等，正在下载笔顺资源中...", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void c(a_2 task, int soFarBytes, int totalBytes) {
        super.c(task, soFarBytes, totalBytes);
    }
}
