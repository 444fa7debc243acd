/*
 * Lets fragments open or close the activity's left drawer through the DrawerCallback interface.
 */
package com.alsania.sunday.module.main;

import android.view.Gravity;

import com.alsania.sunday.module.DrawerCallback;

class DrawerToggleCallback implements DrawerCallback {
	final MainActivity activity;
	
	DrawerToggleCallback(MainActivity mainActivity){
		activity = mainActivity;
	}

	@Override
	public void toggleDrawer() {
		// Reads drawerLayout at call time, so it must already be set by
		// MainActivity.bindClickListeners; each call moves the drawer to the opposite of its
		// current state.
		if(activity.drawerLayout.isDrawerOpen(Gravity.LEFT))
			activity.drawerLayout.closeDrawer(Gravity.LEFT);
		else
			activity.drawerLayout.openDrawer(Gravity.LEFT);
	}

}
