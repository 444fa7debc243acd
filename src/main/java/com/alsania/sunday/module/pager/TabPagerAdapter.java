package com.alsania.sunday.module.pager;

import android.support.v4.app.aj;
import android.support.v4.app.o;
import android.support.v4.app.y;

import java.util.List;

/**
 * Pages and titles are matched by index, so both lists must hold the same count in the same order.
 */
public class TabPagerAdapter extends aj {

    private List fragments;
    private List titles;

    public TabPagerAdapter(y fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    // fragment shown on the given page
    @Override
    public o a(int i) {
        // Throws if an element is not a fragment of type o.
        return (o) fragments.get(i);
    }

    // number of pages
    @Override
    public int b() {
        return fragments.size();
    }

    // title of the given page
    @Override
    public CharSequence c(int position) {
        return (CharSequence) titles.get(position);
    }

}
