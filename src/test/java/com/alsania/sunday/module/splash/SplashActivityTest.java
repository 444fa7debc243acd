/*
 * Checks the splash screen's timed hand-off. MainActivity is expected to start, and the splash to
 * finish, between 1100 and 1200 ms after setup. Back is swallowed without finishing, and pausing
 * before the delay cancels the jump.
 */
package com.alsania.sunday.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.alsania.sunday.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * setup() takes the splash activity through create, start and resume, so the delay starts
     * before each test body runs.
     */
    private final ActivityController<SplashActivity> controller =
            Robolectric.buildActivity(SplashActivity.class).setup();
    private final SplashActivity splash = controller.get();

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensMainAfterTheDelay() {
        idle(1100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 1100 + 100 = 1200 ms in all, so the jump falls after 1100 ms and no later than 1200 ms.
        idle(100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backIsSwallowed() {
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void pauseCancelsTheJump() {
        // Pausing first and then idling well past the delay shows that nothing is started once the
        // screen is paused.
        controller.pause();
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
