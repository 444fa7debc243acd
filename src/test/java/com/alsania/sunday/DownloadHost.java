/*
 * Lets tests run FileDownloader against a real FileDownloadService inside Robolectric. bind
 * registers the service's binder under its component name, so the library's bindService reaches
 * it. The binder is built once and reused by every later bind. waitFor pumps the main looper,
 * where the service's callbacks arrive, until a condition holds.
 */
package com.alsania.sunday;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a download: FileDownloader's service, built once as its own process would be,
 * bound by name; its callbacks come posted with a delay.
 */
public class DownloadHost {

    private static IBinder binder;

    public static void bind(Context app) {
        if (binder == null) {
            binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                    .onBind(new Intent());
        }
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
    }

    public static void unbind() {
        FileDownloader.getImpl().unBindService();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds, each advancing the looper 20 ms and sleeping 10 ms of real
        // time. It gives up after about 5 s of sleep without failing, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }
}
