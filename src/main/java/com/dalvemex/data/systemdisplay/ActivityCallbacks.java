package com.dalvemex.data.systemdisplay;

import android.view.View;

import com.dalvemex.data.systemdisplay.views.ScreenView;

/**
 * Host activity side. LifecycleListener adds itself through addLifecycleCallback in attach and
 * removes itself in detach.
 */
public interface ActivityCallbacks {

	 void onStart();

	 void onStop();

	 void addLifecycleCallback(LifecycleListener lifecycleListener);

	 void removeLifecycleCallback(LifecycleListener lifecycleListener);

	 void onDestroy();

	 boolean isVisible();
	 
	 boolean isActive();

	 void attachSection(SystemDisplay display, ScreenView container);
	 
	 void showDialog(View text);

	 void onBackground();
}
