/*
 * Static accessors for boolean flags kept in one private SharedPreferences file, opened by name on
 * every call. The setters use commit, which writes synchronously and blocks the caller until the
 * write finishes. setDownloaded runs in the download callback, and setUnzipped runs on UnzipTask's
 * worker thread.
 */
package com.alsania.sunday.module.common.preference;

import android.content.Context;

public class SettingsStore {

    private static final String TAG = SettingsStore.class.getSimpleName();

    public static void setDownloaded(Context context, boolean isDownloaded) {
        context
                .getSharedPreferences("sp_file_name", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("sp_key_is_download_bishun", isDownloaded)
                .commit();
    }

    /**
     * Returns false if the key has never been written, so a fresh install counts as not unzipped.
     */
    public static boolean isUnzipped(Context context) {
        return context.getSharedPreferences("sp_file_name", Context
                .MODE_PRIVATE)
                .getBoolean("sp_key_is_unzip_bishun", false);
    }

    public static void setUnzipped(Context context, boolean isUnzipped) {
        context.getSharedPreferences("sp_file_name", Context
                .MODE_PRIVATE)
                .edit()
                .putBoolean("sp_key_is_unzip_bishun", isUnzipped)
                .commit();
    }

    /**
     * No method in this class writes this key, so it reads false unless the key is written
     * elsewhere.
     */
    public static boolean isNeedCloseAd(Context context) {
        return context.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE)
                .getBoolean("sp_key_is_need_close_ad", false);
    }
}
