/*
 * Sends a piece of plain text through the system chooser, headed by the given title, so the user
 * picks which app receives it.
 */
package com.alsania.sunday.module.common.util;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

    /**
     * 用系统选择器分享一段文字
     */
    public static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
