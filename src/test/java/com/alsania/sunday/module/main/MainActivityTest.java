/*
 * Drives the main screen end to end under Robolectric. It covers the side drawer and pager
 * navigation, the first-start guide, sharing, rating through installed markets, the close-ad flow
 * and each answer of the update check. Time advances only through idle(), and the drawer needs
 * settle() to finish its animation. The update tests feed the update agent through a temporary
 * file whose URL goes in a system property, which tearDown clears again.
 */
package com.alsania.sunday.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsania.frio698ap.R;
import com.alsania.sunday.DownloadHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets a freshly
     * created, started and resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.main_layout_drawer);

    @After
    public void tearDown() {
        // The update agent reads this property on each check, so a feed URL left from one test
        // would change the answers of the next.
        System.clearProperty("umeng.update.url");
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The drawer's animation moves only when drawn. */
    private void settle() {
        // 60 steps of 16 ms come to about 960 ms of frames. Each step calls computeScroll to move
        // the drawer's scroller one frame further.
        for (int i = 0; i < 60; i++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Lets work posted by the click run before the test looks at the result.
        idle(10);
    }

    @Test
    public void menuShowsPagesAndPageControlsToggleTheDrawer() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.kana_main_view_pager);
        activity.findViewById(R.id.kana_main_layout_title).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // Choosing the swipe entry is expected to switch the pager to page 1 and close the drawer.
        click(R.id.main_txt_swipe);
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        activity.findViewById(R.id.swipe_btn_menu).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // With the drawer open, back is expected to be consumed and to close the drawer, not to
        // leave the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        click(R.id.main_txt_kana);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void guideShowsOnTheFirstStartOnly() {
        // Gives the first-start guide 300 ms to appear.
        idle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ShadowDialog.reset();
        // The second launch runs in the same test, so any first-start mark the first launch stored
        // is still present and no guide should show.
        Robolectric.setupActivity(MainActivity.class);
        idle(300);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        click(R.id.main_txt_share);
        // Share is expected to start a chooser that wraps the send intent, with the share title
        // and the app_share text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享日语五十音", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_share), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void installMarket(String pkg, String category) {
        // An app-market category is registered as a MAIN handler. Any other category becomes a
        // VIEW handler for the market scheme. Example: ("com.example.market", CATEGORY_DEFAULT)
        // gives a VIEW/DEFAULT filter on market: handled by com.example.market.Store.
        IntentFilter filter = new IntentFilter(category.equals(Intent.CATEGORY_APP_MARKET) ? Intent.ACTION_MAIN : Intent.ACTION_VIEW);
        filter.addCategory(category);
        if (!category.equals(Intent.CATEGORY_APP_MARKET)) filter.addDataScheme("market");
        ComponentName store = new ComponentName(pkg, pkg + ".Store");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    @Test
    public void rateOpensAKnownStoreThenAnyMarketThenToasts() {
        // With activity checking on, startActivity throws ActivityNotFoundException when nothing
        // resolves. The first click therefore finds no market and must show the no-market toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.main_txt_score);
        assertEquals("暂未安装相关市场应用，不支持评价", ShadowToast.getTextOfLatestToast());

        // A generic market handler alone should get a plain market details URI with no target
        // package.
        installMarket("com.example.market", Intent.CATEGORY_DEFAULT);
        click(R.id.main_txt_score);
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.alsania.frio698ap", plain.getDataString());
        assertNull(plain.getPackage());

        // Once the known store package is installed both as an app market and as a market-URI
        // handler, the rate intent is expected to name that package explicitly.
        installMarket("com.qihoo.appstore", Intent.CATEGORY_APP_MARKET);
        installMarket("com.qihoo.appstore", Intent.CATEGORY_DEFAULT);
        click(R.id.main_txt_score);
        assertEquals("com.qihoo.appstore", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void closeAdShowsTheNoticeThenTheAd() {
        // Lets the start-up dialogs appear before the click, so the latest dialog read next is the
        // one the click opened.
        idle(300);
        click(R.id.main_txt_close_ad);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof MaterialDialog);
        notice.dismiss();
        idle(10);
        // After the notice is dismissed, the ad display's AlertDialog is expected to follow.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    private void checkUpdate(boolean wifi, String feed) throws Exception {
        // Clearing earlier toasts and dialogs lets the wait below stop only on this check's own
        // answer.
        ShadowToast.reset();
        ShadowDialog.reset();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, true));
        if (feed != null) {
            File file = File.createTempFile("update", ".txt");
            Files.write(file.toPath(), feed.getBytes("UTF-8"));
            // The feed is line one a version code, then the notes. It is served from a local file
            // URI that the update agent opens through URL.openStream.
            System.setProperty("umeng.update.url", file.toURI().toString());
        }
        click(R.id.main_txt_update);
        // The agent checks on its own thread and answers through a post to the main looper, so the
        // test waits until a toast or dialog shows up.
        DownloadHost.waitFor(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void updateAnswersForEachStatus() throws Exception {
        idle(300);
        // A mobile network makes the agent answer status 2 before it looks at any feed.
        checkUpdate(false, null);
        assertEquals("没有wifi连接， 只在wifi下更新", ShadowToast.getTextOfLatestToast());
        // No feed property is set yet in this test, so the agent answers status 3.
        checkUpdate(true, null);
        assertEquals("超时", ShadowToast.getTextOfLatestToast());
        // Feed version 1 gives "no update" and version 2 gives a dialog. The test therefore relies
        // on the installed version code being at least 1 and below 2.
        checkUpdate(true, "1\nsame");
        assertEquals("没有更新", ShadowToast.getTextOfLatestToast());
        checkUpdate(true, "2\n新增笔顺");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 2", shadowOf(dialog).getTitle().toString());
        assertEquals("新增笔顺", shadowOf(dialog).getMessage().toString());
    }
}
