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
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourceDownloaderTest {

    /**
     * Built on first use and shared by every later test in the JVM.
     */
    private static SSLContext tls;
    private HttpsServer server;
    private ServerSocket proxy;
    /**
     * The server handler reads this on each request, so a test can change it before starting a
     * download.
     */
    private int status = 200;
    private Context context;

    /** A key and certificate for downloads.example, trusted by this test's connections alone. */
    private static SSLContext tls() throws Exception {
        if (tls == null) {
            File store = new File(System.getProperty("java.io.tmpdir"), "downloads-" + System.nanoTime() + ".p12");
            // keytool writes a self-signed RSA key pair for the test host name, with a matching
            // alternative name. waitFor blocks until the keystore file exists.
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                    "-dname", "CN=downloads.example", "-ext", "san=dns:downloads.example",
                    "-keystore", store.getPath(), "-storepass", "secret").inheritIO().start().waitFor();
            KeyStore keys = KeyStore.getInstance(store, "secret".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, "secret".toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            // The same keystore also serves as the trust store, so exactly this certificate is
            // trusted.
            tmf.init(keys);
            tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            // Sets the process-wide default, which later HttpsURLConnection instances pick up.
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            // The keystore file is needed only until it has been loaded.
            store.delete();
        }
        return tls;
    }

    /** Copies one side of a tunnel to the other until it ends. */
    private static void pipe(Socket from, Socket to) {
        new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
                // Half-closing passes the end of stream on, so the reader on the other side sees
                // it too.
                to.shutdownOutput();
            } catch (IOException ignored) {
            }
        }).start();
    }

    @Before
    public void setUp() throws Exception {
        final byte[] zip = StrokeFiles.zip();
        // Port 0 asks for any free port; the one chosen is read later from getAddress.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/raw.zip", exchange -> {
            // A length of -1 sends the error status with no body.
            exchange.sendResponseHeaders(status, status == 200 ? zip.length : -1);
            if (status == 200) exchange.getResponseBody().write(zip);
            exchange.close();
        });
        server.start();
        // the proxy answers CONNECT and tunnels the connection to the server
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    InputStream in = client.getInputStream();
                    int last = 0, b;
                    while (last != 0x0d0a0d0a && (b = in.read()) >= 0) last = last << 8 | b;
                    // The requested host is ignored, so every tunnel goes to the local HTTPS
                    // server.
                    Socket host = new Socket("127.0.0.1", server.getAddress().getPort());
                    // The 200 reply must come before piping, because the client starts TLS only
                    // after it arrives.
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                    pipe(client, host);
                    pipe(host, client);
                }
            } catch (IOException closed) {
            }
        }).start();
        // Java's networking layer reads these properties to route https URLs through the proxy.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));

        // Registered before MainActivity is set up, so the service is in place when the downloader
        // binds.
        DownloadHost.bind(RuntimeEnvironment.getApplication());
        context = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() throws IOException {
        DownloadHost.unbind();
        server.stop(0);
        // Closing the socket makes accept throw, which ends the proxy thread.
        proxy.close();
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Test
    public void downloadsUnzipsAndNotifies() throws Exception {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
        ResourceDownloader.getInstance().downloadResources();
        // Waits until any notification is posted, then checks that there is exactly one and that
        // all 92 files were unzipped.
        DownloadHost.waitFor(() -> shadowOf(nm).size() > 0);

        assertEquals(1, shadowOf(nm).size());
        assertEquals(92, new File(StorageUtils.getStoragePath(context, false), "bishun").list().length);
        assertFalse(ResourceDownloader.getInstance().needsUpdate());
    }

    @Test
    public void failedDownloadShowsErrorToast() throws Exception {
        // The server then replies 404 with no body, so the download fails.
        status = 404;
        ResourceDownloader.getInstance().downloadResources();
        DownloadHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("下载笔顺资源出错了，请重新下载", ShadowToast.getTextOfLatestToast());
        // A failed download leaves the resources still needing an update.
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
    }

    @Test
    public void needsUpdateUnlessAll92FilesAreUnzipped() throws Exception {
        SettingsStore.setUnzipped(context, true);
        File bishun = new File(StorageUtils.getStoragePath(context, false), "bishun");
        bishun.mkdirs();
        // Creates every file except the last character, ン at index 91, so one file is missing.
        for (int i = 0; i < 91; i++) {
            new File(bishun, StrokeFiles.KANA.substring(i, i + 1)).createNewFile();
        }
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
        new File(bishun, "ン").createNewFile();
        assertFalse(ResourceDownloader.getInstance().needsUpdate());
        // With all 92 files present, clearing the flag alone brings the need for an update back.
        SettingsStore.setUnzipped(context, false);
        assertTrue(ResourceDownloader.getInstance().needsUpdate());
    }
}
