/*
 * Runnable posted by SplashActivity's handler; when it runs, it calls jumpToMain on that activity.
 */
package com.alsania.sunday.module.splash;

class SplashJumpTask implements Runnable {
	final SplashActivity activity;
	
	SplashJumpTask(SplashActivity splashActivity){
		activity = splashActivity;
	}

	@Override
	public void run() {
		activity.jumpToMain();
	}

}
