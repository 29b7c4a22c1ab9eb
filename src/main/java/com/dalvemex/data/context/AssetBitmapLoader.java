package com.dalvemex.data.context;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;

import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.loader.FontCache;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.BitmapDecoder;
import com.dalvemex.helpers.ClickTimeLogger;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.helpers.cache.BitmapCache;
import com.dalvemex.helpers.cache.XmlCache;
import com.dalvemex.helpers.environment.AppEnvironment;
import com.dalvemex.support.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class AssetBitmapLoader implements AppContext {

    /**
     * Only names that start with this prefix are treated as assets by callMethod; the prefix is
     * cut off and the rest is used as the asset path.
     */
    private static final String ASSETS_PREFIX = "assets://";

    /**
     * These endings are compared with the end of the lower-cased path, with no leading dot: xml
     * and json paths are read as text and ttf paths as fonts.
     */
    private static final String XML_EXTENSION = "xml";

    private static final String TTF_EXTENSION = "ttf";

    private static final String JSON_EXTENSION = "json";

    private static final String ENCODING_UTF8 = "UTF-8";

    private static final int BUFFER_SIZE = 1024;

    /**
     * Shared by every loader instance and keyed by the string loadBitmap builds from the name and
     * requested size; soft references let the garbage collector reclaim bitmaps, so an entry can
     * remain while its referent has been cleared.
     */
    private static LruCache<String, SoftReference<Bitmap>> bitmapCache =
            new LruCache<String, SoftReference<Bitmap>>(1024 * 1024 * 6);

    /**
     * Empties the shared cache for all instances at once; the placeholder and logo bitmaps held in
     * instance fields are not affected.
     */
    public static void clearCache() {
        bitmapCache.evictAll();
    }

    /**
     * Asset directory named by a string resource, or empty; it is stripped from sized file names
     * before they are looked up in assetList.
     */
    private final String assetDir;

    /**
     * Used here only for its URI in a log line.
     */
    private final ResourceLoader screenInfo;

    /**
     * Created and initialised in the constructor and returned by getConfiguration;
     * AssetLoaderRegistry clears it when the application is unregistered.
     */
    private final BitmapCache bitmapOptions;

    /**
     * Returned by getSession and likewise cleared by AssetLoaderRegistry on unregistration.
     */
    private final XmlCache fileOptions;

    @Override
    public BitmapCache getConfiguration() {
        return bitmapOptions;
    }

    @Override
    public XmlCache getSession() {
        return fileOptions;
    }

    /**
     * Context given to the constructor; readAssetText, and loadBitmap for sized requests, use
     * AppEnvironment's context instead when it is initialised.
     */
    private Context context;

    /**
     * File names directly inside the asset directory, listed once in the constructor and left null
     * if the listing throws; openBitmapStream checks sized variants against it.
     */
    private List<String> assetList;

    public AssetBitmapLoader(
            Context ctx, String appId, ResourceLoader a_info
    ) {
        // context is assigned first because getAssetDir reads a string resource through it.
        context = ctx;
        try {
            assetList = Arrays.asList(context.getAssets().list(getAssetDir()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        assetDir = getAssetDir();
        screenInfo = a_info;
        bitmapOptions = new BitmapCache();
        bitmapOptions.init(context);
        fileOptions = new XmlCache();
        fileOptions.init(ctx);
    }

    /**
     * AppEnvironment supplies the project text when it is initialised; otherwise the asset whose
     * name is held in the project XML string resource is read, giving null if that read fails.
     */
    private String resolveDefaultAsset() {
        if (AppEnvironment.isInitialized()) {
            return AppEnvironment.readAssetFile();
        }
        String xmlFileName = context.getString(AppResources.getProjectXmlFileId());
        return readAssetText(xmlFileName);
    }

    /**
     * Reads an asset as UTF-8 text line by line and rejoins the lines with '\n', so the result
     * ends with a newline and CRLF endings become LF; on IOException the error is reported as
     * non-fatal and null is returned.
     */
    private String readAssetText(String assetFile) {
        Logger.log("MSN2", assetFile);
        InputStream istr = null;
        BufferedReader br = null;
        StringBuilder stringBuilder = null;
        Context ctx = context;
        // When AppEnvironment is initialised, its context opens the asset here whatever the
        // caller.
        if (AppEnvironment.isInitialized()) {
            ctx = AppEnvironment.getContext();
        }
        try {
            istr = ctx.getAssets().open(assetFile);
            br = new BufferedReader(new InputStreamReader(istr, ENCODING_UTF8));
            String line;
            stringBuilder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
        } catch (final IOException e) {
            ExceptionManager.getInstance().reportError(e, false);
            e.printStackTrace();
            stringBuilder = null;
        } finally {
            // Closing the reader also closes the asset stream it wraps.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return (stringBuilder != null) ? stringBuilder.toString() : null;
    }

    /**
     * Returns the string resource at AppResources.getErrorPlaceholderId; getPlaceholderBitmap uses
     * it as an asset name.
     */
    @Override
    public synchronized String getVersionName() {
        return context.getString(AppResources.getErrorPlaceholderId());
    }

    private Bitmap iconBitmap;

    /**
     * Loads the placeholder once at full size and keeps it in iconBitmap; a failed load leaves the
     * field null, so the next call tries again. loadBitmap may call back into this synchronized
     * method on the same thread, which Java's reentrant monitor allows.
     */
    @Override
    public synchronized Bitmap getPlaceholderBitmap() {
        if (iconBitmap == null) {
            iconBitmap = loadBitmap(getVersionName(), null);
        }
        return iconBitmap;
    }

    /**
     * Returns the string resource at AppResources.getLoadingPlaceholderId, which getLogoBitmap
     * uses as an asset name.
     */
    @Override
    public synchronized String getDeviceId() {
        return context.getString(AppResources.getLoadingPlaceholderId());
    }

    /**
     * Unlike its neighbours this is not synchronized; it only reads a string resource.
     */
    @Override
    public String getLanguage() {
        return context.getString(AppResources.getMapPlaceholderId());
    }

    private Bitmap backgroundBitmap;

    /**
     * Same lazy scheme as getPlaceholderBitmap, for the asset named by getDeviceId; when that load
     * fails, loadBitmap hands back the placeholder and that is what gets kept here.
     */
    @Override
    public synchronized Bitmap getLogoBitmap() {
        if (backgroundBitmap == null) {
            backgroundBitmap = loadBitmap(getDeviceId(), null);
        }
        return backgroundBitmap;
    }

    /**
     * Returns a bitmap for the asset name. When params is given it must hold at least two
     * Integers, read as height then width, which select a sized variant decoded with sampling;
     * null params decode the named asset itself at full size.
     */
    private Bitmap loadBitmap(String bitmapUrl, Object[] params) {
        // Example: name "a.png" with params {100, 200} gives "getBitmapFromAssets: name[a.png],
        // params[100,200]", so each requested size is cached apart from the full-size entry.
        String cacheId = "getBitmapFromAssets: name[" + bitmapUrl + "]"
                + (params == null ? "" : ", params[" + params[0] + ","
                + params[1] + "]");
        Tracer.start(false, cacheId);
        Bitmap bitmap = null;
        Context ctx = context;
        // The AppEnvironment context is used only for sized requests; full-size loads keep the
        // constructor's context.
        if (AppEnvironment.isInitialized() && params != null) {
            ctx = AppEnvironment.getContext();
        }

        InputStream is = null;

        try {
            // Both the entry and its soft referent are checked, because the collector may clear
            // the bitmap while the entry stays in the cache.
            if (bitmapCache.get(cacheId) != null
                    && bitmapCache.get(cacheId).get() != null) {
                // A cached bitmap is returned right away, without stopping the trace
                bitmap = bitmapCache.get(cacheId).get();
                return bitmap;
            } else {
                Tracer.start(false, "getBitmapWithSizeFromAssets");
                is = openBitmapStream(ctx, bitmapUrl, params);
                Tracer.stop("getBitmapWithSizeFromAssets");
                // openBitmapStream returns null only when no sized variant exists; the placeholder
                // is used then and nothing is cached.
                if (is == null) {
                    bitmap = getPlaceholderBitmap();
                } else {
                    boolean skipDecode = false;
                    Logger.log("CheckApp", String.format(
                            "cacheKey: %s on Screen %s, is not null %b",
                            bitmapUrl, screenInfo.getUri(), skipDecode));
                    if (!skipDecode) {
                        if (params != null) {
                            bitmap = BitmapDecoder.decodeSampled(is,
                                    (Integer) params[0], (Integer) params[1]);
                        } else {
                            bitmap = BitmapDecoder.decodeStream(is);
                        }
                        bitmapCache.put(cacheId, new SoftReference<>(bitmap));
                    }
                }
            }
        } catch (IOException e) {
            // An asset that cannot be opened or read leaves bitmap null, so the placeholder step
            // below applies.
            e.printStackTrace();
        } catch (Error e) {
            Exception ex = new Exception(
                    "BitmapFactory.decodeStream - fail! OutOfMemoryError!!");
            ExceptionManager.getInstance().reportException("", ex, false);
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Any failure above ends here with the placeholder, except when loading the placeholder
        // itself.
        if (bitmap == null && !getVersionName().equals(bitmapUrl)) {
            // Without the name check, a failing placeholder load would re-enter
            // getPlaceholderBitmap, find iconBitmap still null and recurse without end.
            bitmap = getPlaceholderBitmap();
        }
        Tracer.stop(cacheId);
        return bitmap;
    }

    /**
     * Sized requests for ordinary names go through the size-suffix search; everything else opens
     * the name as given, and an IOException for a missing asset reaches loadBitmap.
     */
    private InputStream openBitmapStream(Context ctx, String bitmapUrl, Object[] params) throws IOException {
        InputStream is;
        long startTime = System.currentTimeMillis();
        if (params != null && !isSpecialAsset(bitmapUrl)) {
            int height = (Integer)params[0];
            int width = (Integer)params[1];
            /*
             * Assets come in sized variants named (name)_(size).(extension);
             * pick the one matching the larger requested dimension.
             */
            int size = Math.max(height, width);
            Tracer.start(false, "getBitmapSuffix");
            // Example: height 300 and width 100 give size 300, which rounds up to 512; any size
            // above 1024 is capped at 1024.
            int current = BitmapSizing.roundToPowerOfTwo(size, BitmapSizing.SIZE_1024);
            Tracer.stop("getBitmapSuffix");
            /*
             * Try the rounded size first, then successively smaller sizes;
             * return null if none of them is among the assets.
             */
            String[] originalNameParts =  bitmapUrl.split("\\.");
            String extension = originalNameParts[originalNameParts.length - 1];
            StringBuffer sb = new StringBuffer();
            for(int i = 0; i < originalNameParts.length - 1; i++){
                if (i > 0) {
                    sb.append('.');
                }
                sb.append(originalNameParts[i]);
            }
            String baseName = sb.toString();
            sb.delete(0,sb.length());
            String fileName = String.format("%s_%d.%s", baseName, current, extension);
            // assetList holds names relative to the asset directory, so the prefix is removed for
            // the lookup, while the full name is what gets opened.
            String filePathInAssets = fileName.replace(assetDir + "/", "");
            Logger.debug("AssetsFile", fileName);
            if (!assetList.contains(filePathInAssets)) {
                // Each pass halves the cap: from 512 the sizes tried are 256, 128, 64 and 32, and
                // the next pass computes 32 again and breaks. The bound of SIZES.length - 1 passes
                // covers the full walk down from 1024.
                for (int i = 0; i < BitmapSizing.SIZES.length - 1; i++) {
                    int smaller = BitmapSizing.roundToPowerOfTwo(size, current >> 1);
                    if (smaller == current) {
                        break;
                    }
                    String smallerFileName = String.format("%s_%d.%s", baseName, smaller, extension);
                    String smallerPathInAssets = smallerFileName.replace(assetDir + "/", "");
                    Logger.debug("AssetsFile", smallerFileName);
                    if (assetList.contains(smallerPathInAssets)) {
                        ClickTimeLogger.addExecutionTime(System.currentTimeMillis() - startTime);
                        return ctx.getAssets().open(smallerFileName);
                    }
                    current = smaller;
                }
                // None of the sizes is among the assets; null makes loadBitmap use the
                // placeholder.
                return null;
            }
            ClickTimeLogger.addExecutionTime(System.currentTimeMillis() - startTime);
            is = ctx.getAssets().open(fileName);
        } else {
            ClickTimeLogger.addExecutionTime(System.currentTimeMillis() - startTime);
            is = ctx.getAssets().open(bitmapUrl);
        }
        return is;
    }

    private InputStream openScaledStream(Context ctx, String bitmapUrl, Object[] params) throws IOException {
        int size;
        if (params != null) {
            size = DalvemexActivity.selectImageSuffix((Integer) params[0], (Integer) params[1]);
        } else {
            size = DalvemexActivity.selectImageSuffix(1024, 1024);
        }
        String[] split = bitmapUrl.split(Pattern.quote("."));
        String bitmapUrlScaled = String.format("%s%dx%d.%s", split[0], size, size, split[1]);
        return ctx.getAssets().open(bitmapUrlScaled);
    }

    private boolean isLogoAsset(Context context, String bitmapUrl, Object[] params) {
        return getDeviceId().equals(bitmapUrl);
    }

    /**
     * True for the names given by getVersionName, getDeviceId and getBaseUrl; openBitmapStream
     * opens these without a size suffix even when params are given.
     */
    private boolean isSpecialAsset(String bitmapUrl) {
        return getVersionName().equals(bitmapUrl)
                || getDeviceId().equals(bitmapUrl)
                || getBaseUrl().equals(bitmapUrl);
    }

    /**
     * A null resource string is replaced by an empty one, which names the asset root for the
     * directory listing.
     */
    private String getAssetDir() {
        String developerAssetsPrefix = context.getString(AppResources.getDeveloperAssetsPrefixId());
        if (developerAssetsPrefix == null) {
            developerAssetsPrefix = "";
        }
        return developerAssetsPrefix;
    }

    /**
     * Returns the project text from resolveDefaultAsset, not a resource string.
     */
    @Override
    public synchronized String getAppName() {
        return resolveDefaultAsset();
    }

    /**
     * Same as callMethod with no size, so bitmaps are decoded at full size.
     */
    @Override
    public synchronized Object getProperty(String name) {
        return callMethod(name, null);
    }

    @Override
    public synchronized Object callMethod(
            String a_methodName, Object[] params) {
        Object retVal = a_methodName;
        if (a_methodName.startsWith(ASSETS_PREFIX)) {
            String assetUrl = a_methodName
                    .substring(ASSETS_PREFIX.length());
            String assetLowerCaseUrl = assetUrl.toLowerCase();
            if (assetLowerCaseUrl.endsWith(XML_EXTENSION)
                    || assetLowerCaseUrl.endsWith(JSON_EXTENSION)) {
                retVal = readAssetText(assetUrl);
            } else if (assetLowerCaseUrl.endsWith(TTF_EXTENSION)) {
                retVal = loadTypeface(assetUrl);
            } else {
                retVal = loadBitmap(assetUrl, params);
            }
        }
        return retVal;
    }

    /**
     * Fonts are cached in FontCache by relative path and created from this instance's context on a
     * miss; any exception is reported as non-fatal and null is returned.
     */
    private Typeface loadTypeface(String ttfRelativePath) {
        Typeface tf = null;
        try {
            FontCache fontsCache = FontCache.getInstance();
            tf = fontsCache.getFont(ttfRelativePath);
            if (null == tf) {
                tf = Typeface.createFromAsset(context.getAssets(), ttfRelativePath);
                fontsCache.putFont(ttfRelativePath, tf);
            }
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(context.getPackageName(), e, false);
            tf = null;
        }
        return tf;
    }

    /**
     * Preferences file named by the caller, opened in private mode.
     */
    @Override
    public synchronized SharedPreferences getPreferences(String a_prefName) {
        return context.getSharedPreferences(a_prefName, Context.MODE_PRIVATE);
    }

    /**
     * Returns the string resource at AppResources.getCurtainImageId, one of the names
     * isSpecialAsset treats as unsized.
     */
    @Override
    public synchronized String getBaseUrl() {
        return context.getString(AppResources.getCurtainImageId());
    }

    @Override
    public String getStringById(int id) {
        return context.getString(id);
    }
}
