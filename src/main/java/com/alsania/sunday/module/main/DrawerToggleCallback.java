package com.alsania.sunday.module.main;

import android.view.Gravity;

import com.alsania.sunday.module.DrawerCallback;

/**
 * Opens the left drawer when closed and closes it when open.
 */
class DrawerToggleCallback implements DrawerCallback {
	final MainActivity activity;
	
	DrawerToggleCallback(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void toggleDrawer() {
		if(activity.drawerLayout.f(Gravity.LEFT))
			activity.drawerLayout.e(Gravity.LEFT);
		else
			activity.drawerLayout.d(Gravity.LEFT);
	}

}
