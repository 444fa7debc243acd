/*
 * Stand-in for the update SDK, which no registry serves. update() checks only on Wi-Fi, off the
 * main thread, against the feed at the URL that the system property umeng.update.url names: its
 * first line is the newest version code, the rest the update notes. The answer comes on the main
 * thread.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UmengUpdateAgent {

    private static boolean autoPopup = true;
    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
        UmengUpdateAgent.autoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        UmengUpdateAgent.listener = listener;
    }

    public static void update(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UpdateResponse[] response = new UpdateResponse[1];
                final int status = check(context, response);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onUpdateReturned(status, response[0]);
                        }
                        if (autoPopup && status == 0) {
                            showUpdateDialog(context, response[0]);
                        }
                    }
                });
            }
        }).start();
    }

    private static int check(Context context, UpdateResponse[] response) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI) {
            return 2;
        }
        // This stub reads its feed from a system property and compares version codes itself,
        // unlike the Umeng SDK, which asks its own update service.
        String url = System.getProperty("umeng.update.url");
        if (url == null) {
            return 3;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
            int newest = Integer.parseInt(reader.readLine().trim());
            StringBuilder notes = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                notes.append(line).append('\n');
            }
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (newest <= installed) {
                return 1;
            }
            response[0] = new UpdateResponse(newest, notes.toString().trim());
            return 0;
        } catch (Exception e) {
            return 3;
        }
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.versionCode)
                .setMessage(response.updateLog)
                .setPositiveButton("好的", null)
                .show();
    }
}
