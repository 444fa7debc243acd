package com.alsania.sunday.module.main;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.v;

/**
 * Empty button callback; dismissal is handled by AdDismissListener.
 */
class PromptCallback implements v {
	final MainActivity activity;
	
	PromptCallback(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void a(h dialog, com.afollestad.materialdialogs.c which) {
		
	}

}
