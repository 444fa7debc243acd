package com.alsania.sunday.module;

/**
 * Lets a page open or close the left drawer of the activity that holds it.
 */
public interface DrawerCallback {
    /**
     * Opens the drawer when it is closed and closes it when it is open.
     */
    void toggleDrawer();
}
