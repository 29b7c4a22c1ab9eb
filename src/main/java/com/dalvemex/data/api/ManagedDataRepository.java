package com.dalvemex.data.api;

import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;

import java.util.Map;

/**
 * Front for a DataRepository set through setRepository. Unlike DataRepository, it has no
 * getScreens.
 */
public interface ManagedDataRepository {

    /**
     * Returns {@link com.dalvemex.data.model.Screen} with given id
     * @param appPath application path
     * @param screenId id of screen to load
     * @return object with layout descriptors parsed
     */
    Screen getScreen(String appPath, String screenId);

    Attributes getApplicationDescription(String appPath);

    /**
     * Sets internal repository
     * @param repository DataRepository object, to which manager delegates actual work
     */
    void setRepository(DataRepository repository);

    Map<String, String> getDictionary(String appPath);

    Query getSkin(String appPath);

    void load(String appPath);
}
