/*
 * Collects the view and layout ids of the main screen as constants, so callers such as
 * TiledTextLayout read them from one class.
 */
package com.dalvemex.helpers;

import com.dalvemex.LayoutIds;
import com.dalvemex.ViewIds;

public final class MainViewIds {
    /**
     * The platform's root content view id, not an app resource.
     */
    public static final int CONTENT_VIEW = android.R.id.content;
    public static final int MAIN_DISPLAY = ViewIds.mainDisplay;
    public static final int MAIN_LAYOUT = ViewIds.mainLayout;
    public static final int OVERLAY = ViewIds.overlay;
    public static final int ACTIVITY_MAIN = LayoutIds.activity_main;
    public static final int LOADING = ViewIds.loading;
    public static final int AAA_LAYOUT = LayoutIds.aaa;
    public static final int MAP_PLACEHOLDER_LAYOUT = LayoutIds.map_placeholder;
}
