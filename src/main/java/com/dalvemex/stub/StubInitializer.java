/*
 * Installs the package's icon and string providers into the shared helper registries; initialize
 * must run before code that reads them.
 */
package com.dalvemex.stub;

import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.LoadingIcons;

public class StubInitializer {
    private static void registerIconProvider() {
        LoadingIcons.setIconProvider(new PlaceholderIconProvider());
    }

    private static void registerStringResources() {
        AppResources.setResourceProvider(new StringResourceIds());
    }

    public static void initialize() {
        registerIconProvider();
        registerStringResources();
    }
}
