/*
 * Accepts names made of three underscore parts whose suffix matches parts[2] and whose middle
 * number is below rollover; with parts[2] feed and rollover 5, x_4_feed passes and x_7_feed fails.
 */
package com.dalvemex.helpers.cache;

import java.io.File;
import java.io.FilenameFilter;

final class CacheFileFilter implements FilenameFilter {
    final String[] parts;
    final int rollover;

    CacheFileFilter(String[] parts, int rollover) {
        this.parts = parts;
        this.rollover = rollover;
    }

    public boolean accept(File dir, String filename) {
        if (filename == null || !filename.endsWith(parts[2])) return false;
        String[] index = filename.split("_");
        if (index.length != 3) return false;
        try {
            return (Integer.parseInt(index[1])) < rollover;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
