/*
 * Static helpers for cache file names: one turns a URL into an alphanumeric key, the other checks
 * for newer sibling files.
 */
package com.dalvemex.helpers.cache;

import android.content.Context;

import java.io.File;

class CacheUtils {

    private CacheUtils(){}

    public static String keyOf(String url){
        if (url.contains("?")) url = url.split("\\?")[0];
        url = url.replaceAll("[^A-Za-z0-9]", "");
        return url;
    }

    public static boolean hasNewerFile(Context context, String path, String latest, int rollover) {
        String[] parts = latest.split("_");
        File root, dir;
        if (parts.length != 3) return false;
        root = context.getFilesDir();
        dir = new File(root.getPath() + File.separator + path);
        String[] newFiles = dir.list(new CacheFileFilter(parts, rollover));
        // File.list returns null when the folder is missing or is not a directory.
        if (newFiles == null) return false;
        File latestFile = new File(root.getPath() + File.separator + path + File.separator + latest);
        long ms = latestFile.lastModified();
        for (String newFile : newFiles)
            if (ms < new File(dir, newFile).lastModified()) return true;
        return false;
    }
}
