package com.alsania.sunday.module;

import android.support.v4.app.Fragment;

/**
 * A page of the main screen; its menu control toggles the drawer through the given callback.
 */
public class BaseFragment extends Fragment {

    /**
     * Given through setDrawerCallback; a page's menu control calls toggleDrawer on it.
     */
    protected DrawerCallback drawerCallback;

    public void setDrawerCallback(DrawerCallback drawerCallback) {
        this.drawerCallback = drawerCallback;
    }
}
