/*
 * Positive-button callback for the ad-closing prompt built in MainActivity.showAdDialog; it holds
 * the activity, and its onClick body is empty.
 */
package com.alsania.sunday.module.main;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PromptCallback implements MaterialDialog.SingleButtonCallback {
	final MainActivity activity;
	
	PromptCallback(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		
	}

}
