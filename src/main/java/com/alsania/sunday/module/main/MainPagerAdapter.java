package com.alsania.sunday.module.main;

import android.support.v4.app.aj;
import android.support.v4.app.o;
import android.support.v4.app.y;

import java.util.List;

/**
 * Serves the fixed page list; position must be within 0 to size-1.
 */
public class MainPagerAdapter extends aj {
	private List pages;
	
	public MainPagerAdapter(y fm, List mPages){
		super(fm);
		pages = mPages;
	}

	@Override
	public o a(int position) {
		// The list holds fragments built by createPages, so the cast holds for that list.
		return (o)pages.get(position);
	}

	@Override
	public int b() {
		return pages.size();
	}
	

}
