/*
 * Serves a fixed, caller-built list of fragments to a ViewPager: each position indexes straight
 * into the list, and the count is the list's size.
 */
package com.alsania.sunday.module.main;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> pages;
	
	public MainPagerAdapter(FragmentManager fm, List<Fragment> pages){
		super(fm);
		this.pages = pages;
	}

	@Override
	public Fragment getItem(int position) {
		// Position must be below getCount(); the list's order decides which page appears at each
		// position.
		return pages.get(position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}
	

}
