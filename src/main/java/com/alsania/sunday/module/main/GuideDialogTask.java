/*
 * Runnable that builds and shows a one-button first-run guide dialog on the given activity,
 * tinting the button with the app's primary color; MainActivity posts it through a Handler after a
 * short delay.
 */
package com.alsania.sunday.module.main;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsania.frio698ap.R;

class GuideDialogTask implements Runnable {
	final MainActivity activity;
	
	GuideDialogTask(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void run() {
		new MaterialDialog.Builder(activity)
		.title("温馨提示").content(
				"长按假名可以显示笔顺动画，每个平片假名都有对应的笔顺动画，可以拿起笔来跟着练习一下，可以记得更快更牢固哦~")
		.positiveText("好的，我知道了").positiveColor(activity.getResources().getColor(R.color.primary)).show();

	}

}
