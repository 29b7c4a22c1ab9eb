package com.dalvemex.data.api;

import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;

import java.util.Map;

/**
 * Interface allowing to fetch application data.
 */
public interface DataRepository {

    /**
     * Returns {@link com.dalvemex.data.model.Screen} with given id
     * @param appPath application context path
     * @param screenName id of screen to load
     * @return object with layout descriptors parsed
     */
    Screen getScreen(String appPath, String screenName);

    /**
     * Returns application description
     * @param appPath application context path
     */
    Attributes getApplicationDescription(String appPath);

    /**
     * Returns map with application dictionary
     * @param appPath application context path
     */
    Map<String, String> getDictionary(String appPath);

    /**
     * Returns object which contains information about skin
     * @param appPath application context path
     */
    Query getSkin(String appPath);

    /**
     * Returns map containing screen names as keys and screen objects as values
     * @param appPath application context path
     */
    Map<String, Screen> getScreens(String appPath);

    /**
     * Loads all data for application and buffers it
     * @param appPath application context path
     */
    void load(String appPath);
}
