/*
 * Base for file-backed caches stored under the app's files folder in a subfolder named by the
 * subclass, which also supplies write and read. init must be called first, since every path helper
 * reads context. Freshness is judged by file modification time: openInput and isValid delete a
 * file whose age exceeds the given limit, and clearOlderThan sweeps the whole folder the same way.
 */
package com.dalvemex.helpers.cache;

import android.content.Context;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.support.logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileCache<T> {

    protected Context context;

    public void init(Context context) {
        this.context = context;
        ensureDirectory();
    }

    private void ensureDirectory(){
        final File root = context.getFilesDir();
        final File cacheDir = new File(root.getPath() + File.separator + getCacheDirName());
        if (!cacheDir.exists()) {
            // mkdir creates a single level, which suffices because getFilesDir returns an existing
            // folder.
            cacheDir.mkdir();
        }
        Logger.info("FilesLength",String.valueOf(cacheDir.listFiles().length));
    }

    protected FileInputStream openInput(String name, long expires) {
        final File file = fileFor(name);
        Logger.debug("FILESIZE",name+":"+String.valueOf(file.length()));
        // Deleting a missing file is harmless; the null return tells the caller it is a miss.
        if (!file.exists() || !isFresh(file, expires)) {
            file.delete();
            return null;
        }
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            ExceptionManager.getInstance().reportError(e, false);
        }
        return fi;
    }

    private boolean isFresh(File file, long expires) {
        final long now = System.currentTimeMillis();
        final long last = file.lastModified();
        // Example: with expires 3600000, a file modified 90 minutes ago is 5400000 ms old and
        // counts as stale.
        return now - last <= expires;
    }

    protected boolean isValid(String name, long expires) {
        boolean exists = false;
        final File file = fileFor(name);
        exists = file.exists();
        if (exists){
            if(!isFresh(file, expires)) {
                file.delete();
                exists = false;
            } else {
                exists =  true;
            }
        }
        return exists;
    }

    private File fileFor(String name) {
        final File root = context.getFilesDir();
        return new File(root.getPath() + File.separator + getCacheDirName() + File.separator + name);
    }

    /**
     * Unlike fileFor, this resolves directly in the files folder, outside the cache subfolder.
     */
    public File fileInRoot(String name){
        final File root = context.getFilesDir();
        return new File(root.getPath() + File.separator + name);
    }

    protected FileOutputStream openOutput(String name) {
        final File file = fileFor(name);
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            ExceptionManager.getInstance().reportError(e, false);
        }
        return fo;
    }

    /**
     * With a limit of zero, every file older than the current millisecond is deleted.
     */
    public void clear() {
        clearOlderThan(0);
    }

    /**
     * Deletes each entry in the cache folder whose age is greater than ms, leaving newer ones.
     */
    public void clearOlderThan(long ms) {
        final File root = context.getFilesDir();
        final File dir = new File(root.getPath() + File.separator + getCacheDirName());
        if (dir.exists() && dir.isDirectory()) {
            for (final File file : dir.listFiles()) {
                if (!isFresh(file, ms)) {
                    file.delete();
                    System.out.println();
                }
            }
        }
    }

    /**
     * Hashes the string's default-charset bytes with MD5 and appends each digest byte as hex,
     * giving names free of separators and underscores.
     */
    protected String md5(String s) {
        byte[] bytes = new byte[0];
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            bytes = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        StringBuffer hexString = new StringBuffer();
        for (byte aRaw : bytes) {
            hexString.append(Integer.toHexString(0xFF & aRaw));
        }
        return hexString.toString();
    }

    protected abstract String getCacheDirName();

    protected abstract void write(String name, T data);

    protected abstract T read(String name);
}
