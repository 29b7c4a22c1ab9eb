package com.dalvemex.data.context;

/**
 * Interface defining methods for creating AppContext objects.
 */
public interface ContextFactory extends DataListener {
    /**
     * Returns an AppContext for the application at the given path. ParsingDataRepository calls
     * this on every source open.
     */
    AppContext createContext(String appPath);
}
