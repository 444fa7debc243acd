/*
 * Stand-in for the ad module, an outside ad service that is not rebuilt here: show() opens a plain
 * dialog where the ad offer wall would be.
 */
package com.alsania.sunday.module.ad.display;

import android.app.Activity;
import android.app.AlertDialog;

public class AdDisplayer {

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("积分墙广告（此版本不含广告服务）")
                .setPositiveButton("关闭", null)
                .show();
    }
}
