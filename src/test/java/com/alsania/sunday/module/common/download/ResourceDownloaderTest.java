package com.alsania.sunday.module.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.alsania.sunday.DownloadHost;
import com.alsania.sunday.StrokeFiles;
import com.alsania.sunday.module.common.preference.SettingsStore;
import com.alsania.sunday.module.common.util.StorageUtils;
import com.alsania.sunday.module.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourceDownloaderTest {

    private HttpServer server;
    private int status = 200;
    private Context context;

    @Before
    public void setUp() throws Exception {
        final byte[] zip = StrokeFiles.zip();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/raw.zip", exchange -> {
            exchange.sendResponseHeaders(status, status == 200 ? zip.length : -1);
            if (status == 200) exchange.getResponseBody().write(zip);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));

        DownloadHost.bind(RuntimeEnvironment.getApplication());
        context = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        DownloadHost.unbind();
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void downloadsUnzipsAndNotifies() throws Exception {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
        ResourceDownloader.getInstance().downloadResources();
        DownloadHost.waitFor(() -> shadowOf(nm).size() > 0);

        assertEquals(1, shadowOf(nm).size());
        assertEquals(92, new File(StorageUtils.getStoragePath(context, false), "bishun").list().length);
        assertFalse(ResourceDownloader.getInstance().needsUpdate());
    }

    @Test
    public void failedDownloadShowsErrorToast() throws Exception {
        status = 404;
        ResourceDownloader.getInstance().downloadResources();
        DownloadHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("下载笔顺资源出错了，请重新下载", ShadowToast.getTextOfLatestToast());
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
    }

    @Test
    public void needsUpdateUnlessAll92FilesAreUnzipped() throws Exception {
        SettingsStore.setUnzipped(context, true);
        File bishun = new File(StorageUtils.getStoragePath(context, false), "bishun");
        bishun.mkdirs();
        for (int i = 0; i < 91; i++) {
            new File(bishun, StrokeFiles.KANA.substring(i, i + 1)).createNewFile();
        }
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
        new File(bishun, "ン").createNewFile();
        assertFalse(ResourceDownloader.getInstance().needsUpdate());
        SettingsStore.setUnzipped(context, false);
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
    }
}
