/*
 * Receives the result of the manual update check started by MainActivity.checkUpdate, which turns
 * off the agent's own popup, so this listener decides what the user sees.
 */
package com.alsania.sunday.module.main;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
	final MainActivity activity;
	
	UpdateListener(MainActivity mainActivity){
		activity = mainActivity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// Only status 0 opens the update dialog with the returned info; statuses 1 to 3 show a
		// short toast, and any other value is ignored.
		switch (updateStatus) {
		case 0: //has update
			UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			break;
		case 1: //has no update
			Toast.makeText(activity, "没有更新", Toast.LENGTH_SHORT)
					.show();
			break;
		case 2: //none wifi
			Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT)
					.show();
			break;
		case 3: //time out
			Toast.makeText(activity, "超时", Toast.LENGTH_SHORT)
					.show();
			break;
		}
	}

}
