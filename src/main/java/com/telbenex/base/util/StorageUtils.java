package com.telbenex.base.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    /** The share folder in the app's external cache, or else in its cache; created if missing. */
    public static File getShareDir(Context context) {
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        File dir = new File(cache, "share");
        dir.mkdirs();
        return dir;
    }
}
