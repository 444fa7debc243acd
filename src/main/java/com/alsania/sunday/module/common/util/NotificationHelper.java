/*
 * Builds and posts system notifications. showActivityNotification wraps an Intent in a
 * PendingIntent that launches an Activity, then passes it to showNotification. That method sets
 * the icon, ticker, title, text, default sound and auto-cancel, then posts the notification under
 * the given id. Below Honeycomb, showNotification returns without posting anything.
 */
package com.alsania.sunday.module.common.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationHelper {

    private static int notificationId = 0;
    private static final String TAG = NotificationHelper.class.getSimpleName();


    /**
     * 显示系统消息通知
     *
     * @param pendingIntent 点击消息时的Intent
     * @param id            当前消息ID，为了可以对消息进行批量操作，尽量设置id
     * @param icon          消息通知的icon
     * @param message       消息状态条上显示的消息
     * @param title         消息通知里面的标题
     * @param text          消息通知里面的文本
     */
    public static void showNotification(Context context,
                                        PendingIntent pendingIntent, int id, int icon, String message,
                                        String title, String text) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(icon);
            builder.setContentTitle(title);
            builder.setTicker(message);
            builder.setContentText(text);
            builder.setDefaults(Notification.DEFAULT_SOUND);
            // Auto-cancel removes the notification when the user taps it.
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            Notification notification;
            // Before Jelly Bean the builder offers only getNotification; build exists from API 16
            // onward.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.getNotification();
            } else {
                notification = builder.build();
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting again with the same id replaces the existing notification instead of adding
            // another.
            nm.notify(id, notification);
        }
    }

    /**
     * 显示系统消息通知
     *
     * @param intent 点击消息时打开Activity的Intent
     */
    public static void showActivityNotification(Context context,
                                                Intent intent, int id, int icon, String message, String title,
                                                String text) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes equal Intents share one PendingIntent, and
        // each call replaces its extras with the newest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, pendingIntent, id, icon, message, title, text);
    }
}
