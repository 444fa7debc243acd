package com.alsania.sunday.module.init;

import android.app.Activity;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.alsania.sunday.module.common.download.ResourceDownloader;
import com.alsania.sunday.module.common.util.MusicPlayer;

/**
 * Hands the application context to the downloader and the player before any page uses them.
 */
public class ModuleInitializer {

    public static void init(Activity activity) {
        // The application context outlives this activity, so the long-lived singletons below do
        // not keep a destroyed screen alive.
        Context context = activity.getApplicationContext();
        FileDownloader.setup(context);
        ResourceDownloader.getInstance().init(context);
        MusicPlayer.getInstance().init(context);
    }
}
