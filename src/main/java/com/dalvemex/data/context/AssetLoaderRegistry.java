/*
 * Holds one AppContext per application id in a lazily created process singleton. setContext must
 * be called before bindContext, because bindContext builds a new AssetBitmapLoader from that
 * context and replaces any loader already stored under the same id. createContext only looks up a
 * loader made earlier and returns null for unknown ids. unregisterApplication clears the loader's
 * two caches before dropping it and ignores unknown ids.
 */
package com.dalvemex.data.context;

import android.content.Context;

import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.ApplicationLifecycle;

import java.util.HashMap;

public class AssetLoaderRegistry implements DataListener, ContextFactory {

	private static AssetLoaderRegistry instance;

	private HashMap<String, AppContext> loaders = new HashMap<String, AppContext>();

    private Context context;

	private AssetLoaderRegistry() {
	}

	public static AssetLoaderRegistry getInstance() {
		if (instance == null) {
			instance = new AssetLoaderRegistry();
		}
		return instance;
	}

    public void setContext(Context ctx) {
        this.context = ctx;
    }

	@Override
	public AppContext createContext(String appId) {
		if (!loaders.containsKey(appId))
			return null;
		return loaders.get(appId);
	}

	@Override
	public void bindContext(ApplicationLifecycle a_app) {
        AppContext loader = new AssetBitmapLoader(
                context, a_app.getApplicationId(), ResourceLoader.getInstance());
        loaders.put(a_app.getApplicationId(), loader);
	}

	public void unregisterApplication(ApplicationData a_app) {
		String appId = a_app.getApplicationId();
		if (loaders.containsKey(appId)) {
			AppContext loader = loaders.get(appId);

			loader.getConfiguration().clear();
			loader.getSession().clear();

			loaders.remove(appId);
		}
	}

}
