/*
 * Stand-in for the update SDK, which no registry serves (see UmengUpdateAgent): a newer version
 * read from the update feed.
 */
package com.umeng.update;

public class UpdateResponse {
    public final int versionCode;
    public final String updateLog;

    public UpdateResponse(int versionCode, String updateLog) {
        this.versionCode = versionCode;
        this.updateLog = updateLog;
    }
}
