/*
 * Supplies a view pager with pages from two parallel lists, where each position maps to the
 * fragment and the title at the same index. The page count comes from the fragment list alone.
 */
package com.alsania.sunday.module.pager;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;
    private List<? extends CharSequence> titles;

    /**
     * Both lists are stored as given and must stay index-aligned. Titles needs at least as many
     * entries as fragments, or getPageTitle fails for the extra positions.
     */
    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments,
                           List<? extends CharSequence> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    // number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // title of the given page
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
