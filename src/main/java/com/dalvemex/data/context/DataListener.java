package com.dalvemex.data.context;

import com.dalvemex.data.session.ApplicationLifecycle;

/**
 * Implemented by components that receive an ApplicationLifecycle through bindContext.
 */
public interface DataListener {
    /**
     * Binds context of {@link ApplicationLifecycle} with object implementing this interface
     */
    void bindContext(ApplicationLifecycle applicationLifecycleComponent);
}
