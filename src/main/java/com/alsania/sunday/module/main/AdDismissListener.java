/*
 * Dismiss listener for the ad-closing prompt in MainActivity; however the dialog is dismissed, it
 * shows ads through a new AdDisplayer.
 */
package com.alsania.sunday.module.main;

import android.content.DialogInterface;

import com.alsania.sunday.module.ad.display.AdDisplayer;

class AdDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;
	
	AdDismissListener(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		new AdDisplayer().show(activity);
	}
	

}
