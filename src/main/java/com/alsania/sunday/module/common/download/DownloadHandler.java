/*
 * Turns the result codes that UnzipTask posts into user feedback: code 0 shows a notification that
 * reopens MainActivity, code 1 shows a failure toast, and any other code is ignored. It uses
 * Handler's no-argument constructor, so it runs on the looper of whichever thread first calls
 * ResourceDownloader.getInstance, and that thread must have one.
 */
package com.alsania.sunday.module.common.download;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alsania.frio698ap.R;
import com.alsania.sunday.module.common.util.NotificationHelper;
import com.alsania.sunday.module.main.MainActivity;

class DownloadHandler extends Handler {

    final ResourceDownloader owner;

    DownloadHandler(ResourceDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 显示笔顺下载完成的消息通知
                Intent intent = new Intent(owner.context, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front
                // instead of stacking a new copy on top of it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The notification id is fixed at 0, so a repeated success replaces the earlier
                // notification rather than adding a second one.
                NotificationHelper.showActivityNotification(owner.context, intent, 0, R.drawable.ic_launcher,
                        "笔顺资源下载成功,长按可以显示笔顺动画了", "日语五十音",
                        "笔顺资源下载成功,长按可以显示笔顺动画了");
                break;
            case 1:
                // 解压失败
                Toast.makeText(owner.context, "笔顺资源下载失败，请重新试一试~", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
