/*
 * Application subclass that runs stub setup and registration before the parent onCreate.
 */
package com.dalvemex.stub;

import com.dalvemex.components.application.DalvemexApplication;

public class InjectDalvemexApplication extends DalvemexApplication {

    @Override
    public void onCreate() {
        StubInitializer.initialize();
        RideScreenBuilder.register();
        super.onCreate();
    }
}
