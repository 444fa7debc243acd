/*
 * Hosts the main screen: a two-page ViewPager inside a layout with a left drawer menu whose
 * entries switch pages, share the app, open a market rating page, show ads or check for updates.
 * onCreate runs in a fixed order: third-party setup, click binding (which also sets drawerLayout),
 * pager creation, then a one-time guide dialog. Both pages get the same DrawerToggleCallback,
 * which reaches back into drawerLayout. A manual update check replaces the update agent's popup
 * with UpdateListener, and onDestroy restores both.
 */
package com.alsania.sunday.module.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.update.UmengUpdateAgent;
import com.alsania.frio698ap.R;
import com.alsania.sunday.module.BaseFragment;
import com.alsania.sunday.module.BaseActivity;
import com.alsania.sunday.module.DrawerCallback;
import com.alsania.sunday.module.common.util.AppUtils;
import com.alsania.sunday.module.common.util.ShareHelper;
import com.alsania.sunday.module.common.util.Logger;
import com.alsania.sunday.module.common.preference.SettingsStore;
import com.alsania.sunday.module.init.ModuleInitializer;
import com.alsania.sunday.module.ad.display.AdDisplayer;
import com.alsania.sunday.module.pager.KanaPageProvider;
import com.alsania.sunday.module.swipe.SwipeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements
        View.OnClickListener {
    private ViewPager viewPager;
    /**
     * Package-private so DrawerToggleCallback can open and close it; null until bindClickListeners
     * runs.
     */
    DrawerLayout drawerLayout;

    /**
     * The URI always names this app's own package; pkgName only limits which market app may handle
     * it, and a failure to start is caught in scoreApp.
     */
    private void launchMarketApp(String pkgName){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageInfo(this).packageName);
        intent.setData(uri);
        intent.setPackage(pkgName);
        startActivity(intent);
    }

    private void initThirdParty() {
        ModuleInitializer.init(this);
    }

    private void bindClickListeners() {
        findViewById(R.id.main_txt_kana).setOnClickListener(this);
        findViewById(R.id.main_txt_swipe).setOnClickListener(this);
        findViewById(R.id.main_txt_share).setOnClickListener(this);
        findViewById(R.id.main_txt_score).setOnClickListener(this);
        findViewById(R.id.main_txt_close_ad).setOnClickListener(this);
        findViewById(R.id.main_txt_update).setOnClickListener(this);

        drawerLayout = findViewById(R.id.main_layout_drawer);

        // Setting a click listener makes the container clickable, so it takes taps on its own
        // area.
        findViewById(R.id.main_menu_layout_container).setOnClickListener(new MenuClickListener(this));
    }

    private void initViewPager() {
        this.viewPager = findViewById(R.id.kana_main_view_pager);
        // With only two pages, a limit of one keeps both fragments alive whichever page is shown.
        viewPager.setOffscreenPageLimit(1);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), createPages());
        viewPager.setAdapter(adapter);
    }

    /**
     * Index 0 is the kana page and index 1 the swipe page; showKanaPage and showSwipePage depend
     * on this order. Both fragments share one DrawerToggleCallback instance.
     */
    private List<Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        BaseFragment kanaFragment = KanaPageProvider.newInstance();
        BaseFragment swipeFragment = SwipeFragment.newInstance();
        pages.add(kanaFragment);
        pages.add(swipeFragment);
        DrawerCallback callback = new DrawerToggleCallback(this);
        kanaFragment.setDrawerCallback(callback);
        swipeFragment.setDrawerCallback(callback);
        return pages;
    }

    private void showKanaPage() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        // Passing false switches pages at once, without the scroll animation, while the drawer
        // closes.
        viewPager.setCurrentItem(0, false);
    }

    private void showSwipePage() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        viewPager.setCurrentItem(1, false);
    }

    private void shareApp() {
        String title = "分享" + getResources().getString(R.string.app_name);
        ShareHelper.share(this, title, getResources().getString(R.string.app_share));
    }

    private void scoreApp() {
        // An empty string means none of the listed market apps was found.
        String pkgName = findMarketPackage();

        if (!TextUtils.isEmpty(pkgName)) {
            try {
                launchMarketApp(pkgName);
            } catch (Exception e) {
                // If the targeted market app fails to start, retry without a package so any
                // handler of market URIs can answer.
                openMarketPage();
            }
        } else {
            openMarketPage();
        }
    }

    private void openMarketPage() {
        Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageInfo(this).packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "暂未安装相关市场应用，不支持评价", Toast.LENGTH_SHORT).show();
        }
    }

    private String findMarketPackage() {
        String findPackageName = "";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        List<ResolveInfo> resInfo = getPackageManager()
                .queryIntentActivities(intent, 0);
        int count = resInfo.size();
        // Entries are scanned in the order the package manager returns them and the first listed
        // package wins; for example, with an unlisted market first and two listed ones after it,
        // the second entry is returned.
        for (int i = 0; i < count; i++) {
            String pkgName = resInfo.get(i).activityInfo.packageName;
            Logger.logInfo("MainActivity", "packageName : " + pkgName);
            if (pkgName.equals("com.baidu.appsearch")
                    || pkgName.equals("com.qihoo.appstore")
                    || pkgName.equals("com.tencent.android.qqdownloader")
                    || pkgName.equals("com.wandoujia.phoenix2")) {
                findPackageName = pkgName;
                break;
            }
        }

        return findPackageName;
    }

    private void showAdDialog() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        // When isNeedCloseAd is true, AdDisplayer shows at once; otherwise the prompt comes first
        // and AdDismissListener shows ads after the prompt is dismissed in any way.
        if (!SettingsStore.isNeedCloseAd(this)) {
            new MaterialDialog.Builder(this).title("温馨提示").content(
                    "下载安装任意一个有积分奖励的应用并且运行一次就可以关闭广告了，关闭广告有一定延时，稍等一会后请重新打开日语五十音就可以享受无干扰的学习了哦~").positiveText("我知道了")
                    .positiveColor(getResources().getColor(R.color.primary)).onPositive(new PromptCallback(this))
                    .dismissListener(new AdDismissListener(this))
                    .show();
        } else {
            new AdDisplayer().show(this);
        }
    }

    private void checkUpdate() {
        // With the auto popup off, UpdateListener alone reports the result to the user; onDestroy
        // turns the popup back on.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
        UmengUpdateAgent.update(this);
    }

    private void showGuideIfFirstRun() {
        SharedPreferences sp = getSharedPreferences("guide", MODE_PRIVATE);
        // A missing key reads as true, so only the first launch shows the guide.
        boolean isShowGuide = sp.getBoolean("isShowGuide", true);
        if (isShowGuide) {
            // The dialog appears 300 ms later on the main thread; the flag is written right away,
            // so the guide does not repeat even if the activity closes before the dialog shows.
            new Handler().postDelayed(new GuideDialogTask(this), 300);
            sp.edit().putBoolean("isShowGuide", false).apply();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_txt_kana:
                showKanaPage();
                break;
            case R.id.main_txt_swipe:
                showSwipePage();
                break;
            case R.id.main_txt_share:
                shareApp();
                break;
            case R.id.main_txt_score:
                scoreApp();
                break;
            case R.id.main_txt_close_ad:
                showAdDialog();
                break;
            case R.id.main_txt_update:
                checkUpdate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing the bundle before super.onCreate keeps saved fragment state from being
        // restored, so the pager always starts with the fresh fragments built in initViewPager.
        if (savedInstanceState != null)
            savedInstanceState.clear();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initThirdParty();
        // Assigns drawerLayout, so it must come before any page can call the drawer callback.
        bindClickListeners();
        initViewPager();
        showGuideIfFirstRun();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the agent's default popup and drops the listener, which holds a reference to
        // this activity.
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and is consumed; only with the drawer closed does it
        // reach the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
