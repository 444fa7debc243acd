/*
 * Click listener set on the drawer menu container; its body is empty, so a tap on the container
 * triggers no action.
 */
package com.alsania.sunday.module.main;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	MenuClickListener(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
	
	}

}
