package com.dalvemex.data.systemdisplay;

import android.view.View;

import com.dalvemex.data.systemdisplay.views.ScreenView;

/**
 * Host activity side. LifecycleListener adds itself through addLifecycleListener in attach and
 * removes itself in detach.
 */
public interface ActivityCallbacks {

	 void onScreenReady(SystemDisplay display, ScreenView container);

	 void addLifecycleListener(LifecycleListener lifecycleListener);

	 void removeLifecycleListener(LifecycleListener lifecycleListener);

	 void showDialog(View text);

	 void hideDialog();

	 void showMap();

	 void hideMap();

	 boolean isPlayServicesAvailable();

	 void onViewReset();

	 boolean isNetworkConnected();
}
