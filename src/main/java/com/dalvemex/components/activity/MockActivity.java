/*
 * Minimal ActivityCallbacks implementation that only loads fonts and shows a fixed layout. Every
 * callback is empty, isPlayServicesAvailable reports false and isNetworkConnected reports true, so
 * callers see no screens, dialogs, map or lifecycle listeners.
 */
package com.dalvemex.components.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvemex.data.systemdisplay.ActivityCallbacks;
import com.dalvemex.data.systemdisplay.LifecycleListener;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.systemdisplay.views.text.FontMetricsLoader;
import com.dalvemex.helpers.MainViewIds;

public class MockActivity extends Activity implements ActivityCallbacks {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fonts are loaded before the layout is set, in the same order DalvemexActivity uses.
		FontMetricsLoader.init(this);
		FontMetricsLoader.loadAllFonts(this);
		
		setContentView(MainViewIds.AAA_LAYOUT);

	}

	@Override
	public void onScreenReady(SystemDisplay viewController, ScreenView screenView) {

	}

	@Override
	public void addLifecycleListener(LifecycleListener listener) {

	}

	@Override
	public void removeLifecycleListener(LifecycleListener listener) {

	}

	@Override
	public void showDialog(View dialogView) {

	}

	@Override
	public void hideDialog() {
	}

	@Override
	public void showMap() {

	}

	@Override
	public void hideMap() {

	}

	@Override
	public boolean isPlayServicesAvailable() {
		return false;
	}

	@Override
	public void onViewReset() {

	}

	@Override
	public boolean isNetworkConnected() {
		return true;
	}
}
