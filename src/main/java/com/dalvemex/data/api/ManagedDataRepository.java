package com.dalvemex.data.api;

import com.dalvemex.data.model.ApplicationDescription;
import com.dalvemex.data.model.Query;
import com.dalvemex.data.model.Screen;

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

    ApplicationDescription getApplicationDescription(String appPath);

    /**
     * Sets internal repository
     * @param repository DataRepository object, to which manager delegates actual work
     */
    void setRepository(DataRepository repository);

    Map<String, String> getDictionary(String appPath);

    Query getSkin(String appPath);

    void load(String appPath);
}
