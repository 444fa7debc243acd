/*
 * Finds the app's own files directory on removable or non-removable external storage and returns
 * its path, or null when no directory matches.
 */
package com.alsania.sunday.module.common.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;

public class StorageUtils {

    /**
     * 应用自己在外部存储上的目录：removable 为 false 时取不可移除的存储，为 true 时取可移除的（如 SD 卡），没有时返回 null
     */
    public static String getStoragePath(Context context, boolean removable) {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        for (int i = 0; i < dirs.length; i++) {
            if (dirs[i] == null) continue;
            // Before Lollipop, removability cannot be asked per directory, so the first entry
            // counts as non-removable and every later one as removable.
            boolean isRemovable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? Environment.isExternalStorageRemovable(dirs[i]) : i > 0;
            if (isRemovable == removable) {
                return dirs[i].getPath();
            }
        }
        return null;
    }
}
