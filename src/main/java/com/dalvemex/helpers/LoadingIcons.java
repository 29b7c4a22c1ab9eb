/*
 * Gives the drawable id of the loading icon, taken from getCount of the ItemCounter set by
 * setIconProvider, or DrawableIds.icon while none is set.
 */
package com.dalvemex.helpers;

import com.dalvemex.DrawableIds;

public class LoadingIcons {
    private static ItemCounter iconProvider;
    /**
     * getLoadingIcon does not read these size-named ids.
     */
    public static final int LOADING_20=DrawableIds.loading_20;
    public static final int LOADING_30=DrawableIds.loading_30;
    public static final int LOADING_40=DrawableIds.loading_40;
    public static final int LOADING_60=DrawableIds.loading_60;
    public static final int LOADING_100=DrawableIds.loading_100;
    public static final int LOADING_150=DrawableIds.loading_150;
    public static final int LOADING_200=DrawableIds.loading_200;


    public static void setIconProvider(ItemCounter iconProvider) {
        LoadingIcons.iconProvider=iconProvider;
    }

    public static int getLoadingIcon()
    {
        return iconProvider != null ? iconProvider.getCount() : DrawableIds.icon;
    }
}
