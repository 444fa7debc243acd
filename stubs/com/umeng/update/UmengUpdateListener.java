/*
 * Stand-in for the update SDK, which no registry serves (see UmengUpdateAgent).
 */
package com.umeng.update;

public interface UmengUpdateListener {
    /** status: 0 update found, 1 none, 2 not on Wi-Fi, 3 feed not reached. */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
