/*
 * Checks two media helpers under Robolectric. The frame animator must leave its image view without
 * a drawable when the kana's stroke file is missing or holds bytes that are not an image. The
 * music player must play a playlist one sound after another and release its player after the last
 * one. Time on the main looper moves only when the test idles it, so completions fire only at
 * those points.
 */
package com.alsania.sunday.module.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void frameAnimatorLeavesTheViewEmptyWithoutAReadableFile() throws Exception {
        ImageView view = new ImageView(context);
        new FrameAnimator(context, "あ", view).play();
        assertNull(view.getDrawable());

        // The test writes each malformed body to the path under the app's storage folder that it
        // uses for this kana. play() is expected to leave the view empty rather than throw.
        File file = new File(StorageUtils.getStoragePath(context, false), "bishun/あ");
        file.getParentFile().mkdirs();
        // a length and bytes that are no image; a bare PNG header read as a length
        for (byte[] bytes : new byte[][]{{0, 0, 0, 4, 'n', 'o', 'n', 'e'}, {(byte) 0x89, 'P', 'N', 'G'}}) {
            Files.write(file.toPath(), bytes);
            new FrameAnimator(context, "あ", view).play();
            assertNull(view.getDrawable());
        }
    }

    @Test
    public void musicPlayerStopsAtTheEndOfThePlaylist() {
        // Every source reports 100 ms of audio and no preparation delay. After 150 ms the first
        // sound has ended and the second is playing. After another 150 ms, 300 in all, the second
        // has ended too.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MusicPlayer player = MusicPlayer.getInstance();
        player.init(context);
        player.setPlaylist(new String[]{"a", "ka"});
        assertEquals("play", player.playFromStart());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNotNull(player.player);
        // each sound plays on when the one before completes, until the list ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNull(player.player);
    }
}
