/*
 * Singleton ManagedDataRepository that forwards every call to the DataRepository given to
 * setRepository. It differs from plain forwarding only in getScreen, which returns screen.copy()
 * instead of the repository's own Screen and times that copy with Tracer.
 */
package com.dalvemex.data.api;

import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.Tracer;

import java.util.Map;

public class DataRepositoryManager implements ManagedDataRepository {

    /**
     * Null until setRepository runs, so any other call made before that throws
     * NullPointerException.
     */
    private DataRepository repository;

    private static ManagedDataRepository instance;

    private DataRepositoryManager() {
    }

    public static ManagedDataRepository getInstance() {
        if(instance == null) {
            instance = new DataRepositoryManager();
        }
        return instance;
    }

    @Override
    public Attributes getApplicationDescription(String appPath) {
        return repository.getApplicationDescription(appPath);
    }

    @Override
    public Map<String, String> getDictionary(String appPath) {
        return repository.getDictionary(appPath);
    }

    @Override
    public Query getSkin(String appPath) {
        return repository.getSkin(appPath);
    }

    public Screen getScreen(String appPath, String screenId) {
        Screen screen = repository.getScreen(appPath, screenId);
        Tracer.startTimer(true, "ScreenHierarchy copy");
        // Callers get the result of copy(), never the object the repository keeps in its screen
        // map.
        screen = screen.copy();
        Tracer.stopTimer("ScreenHierarchy copy");
        return screen;
    }

    @Override
    public void setRepository(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void load(String appPath) {
        repository.load(appPath);
    }

}
