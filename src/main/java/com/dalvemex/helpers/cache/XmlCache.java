/*
 * Serializes record lists with Gson into UTF-8 files in the xmlCache folder and reads them back,
 * with load and store serialized on a class-wide lock. Names follow hash_proxyId_urlKey, where the
 * URL hash and key carry no underscores, so names split into exactly three parts on underscores as
 * long as proxyId has none. Freshness is decided by isCached with a one-hour limit; load itself
 * reads with no practical age check.
 */
package com.dalvemex.helpers.cache;

import com.google.gson.Gson;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.support.logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores record lists as JSON files keyed by URL and proxy id.
 */
public class XmlCache extends FileCache<RecordList> {

    private static final String cacheDirectory = "xmlCache";
    private static final long expiryMillis = 3600000L;
    private static final String encoding = "UTF-8";
    private static final Object lock = new Object();

    protected void write(String name, RecordList data) {
        Logger.debug("CacheName","WriteFile"+name);
        Gson gson = new Gson();
        FileOutputStream fos = openOutput(name);
        OutputStreamWriter osw;
        BufferedWriter bw = null;
        try {
            osw = new OutputStreamWriter(fos, encoding);
            bw = new BufferedWriter(osw);
            // Gson writes straight into the buffered writer; closing it in finally flushes the
            // JSON and closes the file stream.
            gson.toJson(data, bw);
            // Serializes the list a second time only to log it.
            Logger.debug("PRINTSCAN", gson.toJson(data));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected RecordList read(String name) {
        final Gson gson = new Gson();
        FileInputStream is = openInput(name, Integer.MAX_VALUE);
        if (is != null) {
            try {
                InputStreamReader reader = new InputStreamReader(is, encoding);
                BufferedReader bufferedReader = new BufferedReader(reader);
                RecordList list = gson.fromJson(bufferedReader, RecordList.class);
                // Logs true when the file held no list, for example when it was empty.
                Logger.info("FeedDescriptorCache", String.format("%b", list == null));
                return list;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } finally {
                // The finally closes the file stream on every path, including a successful return.
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Echoes each remaining line to the debug log and leaves the reader open.
     */
    private void logLines(BufferedReader br){
        String line = null;
        try {
            while ((line = br.readLine()) != null) {
                Logger.debug("PRINTSCAN", line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the file when it is older than one hour, so a true result means load will find it
     * unless it is removed in between.
     */
    public boolean isCached(String url, String proxyId) {
        final String key = cacheKey(url, proxyId);
        Logger.debug("CacheName", key);
        return isValid(key, expiryMillis);
    }

    @Override
    protected String getCacheDirName() {
        return cacheDirectory;
    }

    public RecordList load(String url, String proxyId) {
        synchronized (lock) {
            return read(cacheKey(url, proxyId));
        }
    }

    public void store(RecordList recordList, String url, String proxyId) {
        synchronized (lock) {
            write(cacheKey(url, proxyId), recordList);
        }
    }

    private String cacheKey(String url, String proxyId) {
        return md5(String.format("%s", URLEncoder.encode(url))) + "_" + proxyId + "_" + CacheUtils.keyOf(url);
    }

    /**
     * Removes every file whose name ends with the URL key, so entries for all proxy ids are
     * removed together.
     */
    public void deleteCached(String url, int proxyId) {
        synchronized (lock) {
            final File root = context.getFilesDir();
            final File dir = new File(root.getPath() + File.separator + getCacheDirName());
            final String key = CacheUtils.keyOf(url);
            File[] files = dir.listFiles();
            List<File> todelete = new ArrayList<File>();
            for (File file : files) {
                if (file.getName().endsWith(key)) {
                    todelete.add(file);
                }
            }

            for (File file : todelete) {
                file.delete();
            }
        }
    }
}
