/*
 * Resolves a resource uri for an application into data delivered through a DataListener, choosing
 * the source by uri prefix. Callers set the config and the ContextFactory first. loadSource then
 * builds an AppContext for the app id and handles assets, http(s) images through the bitmap cache
 * or a download task, control extras, stored preferences and sdcard files. Asset feeds, cached
 * bitmaps and downloads run on the ThreadPool, while the other branches call the listener before
 * loadSource returns. An unknown prefix or any throwable ends in a reported exception, onFailed
 * and, for IMAGE, the placeholder bitmap.
 */
package com.dalvemex.data.loader;

import android.graphics.Bitmap;
import android.text.Html;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.context.AppContext;
import com.dalvemex.data.context.ContextFactory;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.views.maps.PinInfo;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.helpers.BitmapDecoder;
import com.dalvemex.helpers.ImageOrientationHelper;
import com.dalvemex.helpers.cache.BitmapCache;
import com.dalvemex.helpers.cache.XmlCache;
import com.dalvemex.helpers.threading.RequestWrapper;
import com.dalvemex.helpers.threading.ThreadPool;
import com.dalvemex.support.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public class ResourceLoader {
    public static final String LOADING_PLACEHOLDER ="loadingPlaceholder";
    public static final String ERROR_PLACEHOLDER ="errorPlaceholder";
    public static final String SDCARD_PREFIX = "sdcard://";
	private static final String TAG = ResourceLoader.class.getSimpleName();
    private static final String ASSETS_PREFIX = "assets://";
    private static final String HTTP_PREFIX = "http://";
    private static final String CONTROL_PREFIX ="control://";
    private static final String HTTPS_PREFIX = "https://";
    private static final String STORAGE_PREFIX = "storage://";
    private static final String NO_CONNECTION_KEY = "NO_CONNECTION";
    private static final String HTTP_ERROR_KEY = "HTTP_ERROR";
    /**
     * Both must be set through setConfig and setSourceStore before any load or cache getter,
     * because those methods dereference them without checks.
     */
    private ApplicationData config;
    private ContextFactory sourceStore;

    /**
     * loadSource's uri parameter shadows this field, so loads neither read nor change it.
     */
    private String uri;

    private static ResourceLoader instance;

    /**
     * Lazily creates the shared loader on first call; the new instance has no config or source
     * store yet.
     */
    public static ResourceLoader getInstance() {
        if (instance == null) {
            instance = new ResourceLoader();
        }
        return instance;
    }

	public void setConfig(ApplicationData config) {
		this.config = config;
	}
	
	public void setSourceStore(ContextFactory sourceStore) {
		this.sourceStore = sourceStore;
	}
	
	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public void clearFonts() {
		FontCache.getInstance().clear();
	}

	/**
	 * Builds a fresh AppContext for the configured application id on every call and returns its
	 * session as the XML cache.
	 */
	public XmlCache getXmlCache() {
		AppContext context = sourceStore.createContext(this.config.getApplicationId());
		return context.getSession();
	}
	
	/**
	 * Returns true only when the network is down (config's isLoading gives the network state). In
	 * that case it logs the NO_CONNECTION settings text and asks the caller to retry. With the
	 * network up it logs the HTTP_ERROR text and returns false.
	 */
	public boolean handleConnectionError() {
		String type = HTTP_ERROR_KEY;
		boolean retryLoadingApplication = false;
		if(!config.isLoading()) {
			type = NO_CONNECTION_KEY;
			retryLoadingApplication = true;
		}
		ExceptionManager.getInstance().logEntry(config.getApplicationId(), config.getSettings().get(type));
		
		return retryLoadingApplication;
	}
	
	/**
	 * Same lookup as getXmlCache, but returns the context's configuration as the bitmap cache.
	 */
	public BitmapCache getBitmapCache() {
		AppContext context = sourceStore.createContext(this.config.getApplicationId());
		return context.getConfiguration();
	}
	
	/**
	 * Passes a null params map, whereas loadWithParams always passes a map, possibly an empty one.
	 */
	public void load(String appId, String sourcePath, DataListener listener, ResourceType format) {
		loadSource(appId, sourcePath, listener, format, (Map<String, String>) null);
	}

	public void loadResource(String appId, String sourcePath, DataListener listener, ResourceType format) {
		load(appId, sourcePath, listener, format);
	}

	public void loadResource(String appId, String sourcePath, DataListener listener, ResourceType format, ParamList params) {
		loadWithParams(appId, sourcePath, listener, format, params);
	}
	
	/**
	 * Each filter literal that has children is first run through ActionManager with the config,
	 * then its text is stored under the parameter name. Repeated names keep the last value, and a
	 * null list gives an empty map rather than null.
	 */
	public void loadWithParams(String appId, String sourcePath, DataListener listener, ResourceType format, ParamList params) {
		Map<String, String> map = new HashMap<String, String>();
		
		if(params!=null) {
			for(Parameter par : params.getFilters()) {
				ActionLiteral literal = par.getValue();
				if(literal.hasChildren()) {
					ActionManager.executeAction(literal, config);
				}
				map.put(par.getName(), literal.getText());
			}
		}

		loadSource(appId, sourcePath, listener, format, map);
	}

	/**
	 * Does nothing when the factory returns no context for appId, and in that case the listener
	 * gets no callback at all.
	 */
	public void loadSource(String appId, String uri, DataListener listener, ResourceType format, Map<String, String> params) {
		boolean reportError = false;
		AppContext context = sourceStore.createContext(appId);
		if (context != null) {
			try {
				Bitmap placeholderErrorBitmap = context.getLogoBitmap();
                Bitmap placeholderDefaultImgBitmap = context.getPlaceholderBitmap();

                // The placeholder shortcut below is taken only when uri is null or empty, the
                // listener is a PinInfo and the format is IMAGE. Any other null uri passes this
                // test, throws at startsWith and is handled by the catch.
                if( !(uri==null||"".equals(uri)) || !(listener instanceof PinInfo) || format!=ResourceType.IMAGE) {

                    Logger.debug("SourceManager", uri);
                    if (uri.startsWith(ASSETS_PREFIX)) {
                        // Asset feeds give the listener the logo bitmap, call its cancel and then
                        // load in the background through AssetLoadTask. Other asset formats are
                        // resolved synchronously by context.callMethod with the listener's params.
                        if(format == ResourceType.FEEDXML) {
                            listener.onDataReady(placeholderErrorBitmap, DataSourceType.ASSETS);
                            listener.cancel();
                            ThreadPool.getInstance().execute(new AssetLoadTask(uri, listener, context));
                        }else {
                            listener.onReset();
                            Object bitmap = context.callMethod(uri, listener.getParams());
                            listener.onLoaded(bitmap, DataSourceType.ASSETS);
                        }
                    }
                    else if (uri.startsWith(HTTP_PREFIX) ||
                            uri.startsWith(HTTPS_PREFIX)) {
                        // Html.fromHtml decodes entities in the uri, e.g. "&amp;" becomes "&", so
                        // the cache key and the request use the plain url.
                        String url = Html.fromHtml(uri).toString();
                        context.getConfiguration();
                        // default size when the listener gives no dimensions
                        int maxResolution = 32;
                        if (listener.getParams() != null) {
                            // Example: params 640 and 480 give 640. Params 2000 and 1500 give
                            // 2000, which the cap below reduces to 1024. Both entries must be
                            // Integers, or the cast throws into the catch.
                            maxResolution = Math.max(((Integer) listener.getParams()[0]).intValue(), ((Integer) listener.getParams()[1]).intValue());
                        }
                        if (maxResolution > 1024) {
                            maxResolution = 1024;
                        }
                        BitmapCache bCache = context.getConfiguration();
                        // A cache hit is read off the calling thread by BitmapLoadTask inside a
                        // RequestWrapper. A miss first shows the logo bitmap and calls cancel on
                        // the listener, then queues HttpDownloadTask with the default placeholder
                        // and the params map.
                        if (context.getConfiguration().isCached(url, maxResolution)) {
                            ThreadPool.getInstance().execute(new RequestWrapper(new BitmapLoadTask(this,
                                    bCache, url, maxResolution, listener)));
                        } else {
                            listener.onDataReady(placeholderErrorBitmap, DataSourceType.HTTP);
                            listener.cancel();
                            ThreadPool.getInstance().execute(new HttpDownloadTask(listener, format, placeholderDefaultImgBitmap,
                                    context.getConfiguration(), Html.fromHtml(uri).toString(), params));
                        }
                    }
                    else if (uri.startsWith(CONTROL_PREFIX)) {
                        listener.onLoaded(config.getDisplayListener().getExtra(), DataSourceType.CONTROL);
                    }
                    else if (uri.startsWith(STORAGE_PREFIX)) {
                        // The preferences name is the uri with the prefix text removed wherever it
                        // occurs, looked up through a second createContext call.
                        listener.onLoaded(sourceStore.createContext(appId).getPreferences(uri.replace(STORAGE_PREFIX, "")), DataSourceType.STORAGE);
                    }
                    else if (uri.startsWith(SDCARD_PREFIX)) {
                        // The path is decoded through decodeFileSampled with 800 and 600, then
                        // rotated by its EXIF orientation, all on the calling thread.
                        uri = uri.replace(SDCARD_PREFIX, "");
                        Bitmap bm = BitmapDecoder.decodeFileSampled(uri, 800, 600);
                        int orientation = ImageOrientationHelper.readExifOrientation(uri);
                        bm = ImageOrientationHelper.rotateBitmap(bm, orientation);
                        listener.onLoaded(bm, DataSourceType.STORAGE);
                    }
                    else {
                        reportError = true;
                    }
                } else {
                    // An empty uri for a PinInfo image delivers the default placeholder instead of
                    // loading anything.
                    listener.onLoaded(placeholderDefaultImgBitmap, DataSourceType.ASSETS);
                }

			} catch (Throwable exception) {
				// Any throwable from the branches, listener callbacks included, is reported
				// without rethrowing. The listener then gets onFailed and, for IMAGE, the
				// placeholder as a loaded bitmap.
				ExceptionManager.getInstance().reportException(appId, new Exception("Error occured in SourceManager, check parent exception for more info:", exception), false);
				exception.printStackTrace();
				listener.onFailed();
				if ( format == ResourceType.IMAGE) {
					listener.onLoaded(context.getPlaceholderBitmap(), DataSourceType.ASSETS);
				}
			}
			if (reportError) {
				final String information = String.format("Invalid source uri '%s' (unexpected prefix)", uri);
				final Exception exception = new Exception(information);
				ExceptionManager.getInstance().reportException(appId, new Exception("Error occured in SourceManager, check parent exception for more info:", exception), false);
                listener.onFailed();
				if ( format == ResourceType.IMAGE) {
					listener.onLoaded(context.getPlaceholderBitmap(), DataSourceType.ASSETS);
				}
			}
		}
	}

	/**
	 * Runs the FeedLoader on the caller's thread, so this blocks until the download ends and the
	 * listener has been called.
	 */
	public void loadFeed(String uri, DataListener listener) {
		FeedLoader loader = new FeedLoader(uri, listener);
        loader.run();
	}
}
