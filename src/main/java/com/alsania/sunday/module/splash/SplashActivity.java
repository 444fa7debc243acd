/*
 * Splash screen that waits 1200 ms while in the foreground and then replaces itself with
 * MainActivity. The delay is posted on resume and cancelled on pause, so leaving and coming back
 * restarts the full wait. Back presses are swallowed while the splash is up.
 */
package com.alsania.sunday.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.umeng.analytics.AnalyticsConfig;
import com.alsania.frio698ap.R;
import com.alsania.sunday.module.BaseActivity;
import com.alsania.sunday.module.main.MainActivity;
import com.channel.util.reader.ChannelReader;

public class SplashActivity extends BaseActivity {
    private Handler handler;
    private Runnable jumpTask;

    final void jumpToMain() {
        // Finishing the splash keeps it off the back stack, so pressing back in MainActivity does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initChannel() {
        AnalyticsConfig.setChannel(ChannelReader.getChannel(this));
    }

    private void initHandler() {
        handler = new Handler();
        jumpTask = new SplashJumpTask(this);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_spalsh);

        initChannel();
        initHandler();
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back always yields true and is consumed; other keys go to the default handling.
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, keyEvent);
    }

    public void onPause() {
        super.onPause();
        // Removing the pending task here stops it from opening MainActivity while the splash is
        // not in the foreground.
        handler.removeCallbacks(jumpTask);
    }

    public void onResume() {
        super.onResume();
        handler.postDelayed(jumpTask, 1200);
    }
}
