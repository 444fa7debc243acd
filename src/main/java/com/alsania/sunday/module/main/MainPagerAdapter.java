package com.alsania.sunday.module.main;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Serves the fixed page list; position must be within 0 to size-1.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
	private List pages;
	
	public MainPagerAdapter(FragmentManager fm, List mPages){
		super(fm);
		pages = mPages;
	}

	@Override
	public Fragment getItem(int position) {
		// The list holds fragments built by createPages, so the cast holds for that list.
		return (Fragment)pages.get(position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}
	

}
