/*
 * Hosts the app's screens inside a FragmentActivity. onCreate reads flags from the permissions.txt
 * asset, registers for push, shows a RenderSurfaceView with a progress dialog, and posts an
 * ActivityInitTask to run later. resumeActivity wires singleton loaders and the repository into an
 * ApplicationData and a SystemDisplay; onScreenReady then puts each screen into mainContainer,
 * while dialogs and the map use sibling containers. Activity results that arrive before the first
 * screen is shown are held in pendingResult and replayed. Photo-picking state lives in static
 * fields and in the saved-instance bundle so it survives recreation, and layout size changes that
 * are not caused by a keyboard persist state and refresh the current screen.
 */
package com.dalvemex.components.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.session.actions.PhotoAction;
import com.dalvemex.data.context.AssetBitmapLoader;
import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.layout.CalculatorConfigurer;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.api.DataRepositoryManager;
import com.dalvemex.data.api.ManagedDataRepository;
import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.systemdisplay.ActivityCallbacks;
import com.dalvemex.data.systemdisplay.LifecycleListener;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewTracker;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.BackgroundImageView;
import com.dalvemex.data.systemdisplay.views.MapView;
import com.dalvemex.data.systemdisplay.views.PullToRefreshView;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.RenderSurfaceView;
import com.dalvemex.data.systemdisplay.views.text.FontMetricsLoader;
import com.dalvemex.data.systemdisplay.views.visitor.LayoutListenerVisitor;
import com.dalvemex.helpers.ActivityLifecycleHelper;
import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.DataPersistence;
import com.dalvemex.helpers.LayoutViewHelper;
import com.dalvemex.helpers.LoadingIcons;
import com.dalvemex.helpers.NetworkStateReceiver;
import com.dalvemex.helpers.VersionInfoGestureDetector;
import com.dalvemex.helpers.crash.ProgressDialogHelper;
import com.dalvemex.helpers.location.GooglePlayLocationProvider;
import com.dalvemex.helpers.settings.AppSettings;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.helpers.units.UnitConverter;
import com.dalvemex.support.layouts.SizeAwareRelativeLayout;
import com.dalvemex.support.layouts.SizeChangeListener;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.pushlib.PushRegistrar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OptionalDataException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DalvemexActivity extends FragmentActivity implements ActivityCallbacks, SizeChangeListener {

	/**
	 * Ordered largest to smallest, because selectImageSuffix takes the first entry that fits and
	 * so gets the largest allowed size.
	 */
	static int[] imageSizes = { 200, 150, 100, 60, 40, 30, 20 };

	private static final String TAG = "DalvemexActivity";
	private static final int MEMORY_LIMIT_BYTES = 16777216;
	/**
	 * Asset read line by line: any line containing "gps", "facebooktoken" or "twittertoken", in
	 * any letter case, sets the matching flag.
	 */
	private static final String permissionsFileName = "permissions.txt";
	private static final String GPS_PERMISSION = "gps";
	private static final String facebookTokenKey = "facebooktoken";
	private static final String twitterTokenKey = "twittertoken";
	/**
	 * Shared by all instances: incremented in onCreate and decremented in onDestroy, so it tells
	 * onDestroy whether this was the last live instance.
	 */
	private static int activeInstances = 0;
	private static String photoViewIdKey = "PhotoViewId";
	private static String photoPathKey = "FilePath";
	FrameLayout dialogContainer;
	FrameLayout mapContainer;
	VersionInfoGestureDetector sessionHelper;
	private SystemDisplay viewController;
	private ConfigurationInfo deviceConfigInfo;
	private View focusedView;
	private boolean initialized = false;
	private int currentOrientation = Configuration.ORIENTATION_UNDEFINED;
	private int lastOrientation;
	private boolean orientationPending = false;
	private ArrayList<LifecycleListener> lifecycleListeners = new ArrayList<LifecycleListener>();
	private ApplicationData dataManager;
	private UiLifecycleHelper facebookHelper;
	private RenderSurfaceView displayView;
	private boolean photoUpdated = false;
	/**
	 * Stays null until the asset is opened, then caches the gps flag; if opening fails it stays
	 * null and the file is tried again on the next call.
	 */
	private AtomicBoolean permissionsLoaded = null;
	boolean facebookTokenEnabled = false;
	private boolean twitterTokenEnabled = false;
	/**
	 * Set by onActivityResult while viewLoaded is false and replayed at the end of onScreenReady.
	 */
	PendingResult pendingResult;
	/**
	 * True after state has been saved or restored and reset in onResume; onDestroy keeps the
	 * persisted activity data only while it is true.
	 */
	private boolean stateSaved = false;
	/**
	 * False until onScreenReady has run once; onActivityResult uses it to decide whether to defer
	 * a result.
	 */
	private boolean viewLoaded = false;

	SizeAwareRelativeLayout rootLayout;
	FrameLayout mainContainer;

	/**
	 * Static so a picked photo path and its target view id survive recreation of the activity.
	 */
	private static String photoSource;
	private static BackgroundImageView photoView;
	private static Integer photoViewId;

	private static NetworkStateReceiver networkReceiver;

	/**
	 * Fifteen percent of the shorter display side in pixels, set in onCreate; selectImageSuffix
	 * falls back to it.
	 */
	private static int thumbnailSize;

	/**
	 * Picks the first entry of imageSizes below both the smaller input dimension and the thumbnail
	 * cap. For example, with inputs 120 and 300 and a cap of 150: 200 and 150 are not below 120,
	 * so 100 is returned. When nothing matches, as with a size of 20 or less, imageSizes[0] (200)
	 * is returned.
	 */
	public static int selectImageSuffix(int symetric, int asymertic) {
		int thumbnailSize = (int) Math.round(UnitConverter.toDeviceUnits(150.0));
		// A rounded conversion of 0 falls back to the pixel value computed in onCreate.
		if (thumbnailSize == 0) {
			thumbnailSize = DalvemexActivity.thumbnailSize;
		}

		int size = Math.min(symetric, asymertic);

		int suffix = imageSizes[0];

		for (int iconSize : imageSizes) {
			if (size > iconSize && iconSize < thumbnailSize) {
				suffix = iconSize;
				break;
			}
		}

		Logger.logError("Matched", "Sufix to:" + String.valueOf(suffix));
		return suffix;

	}

	/**
	 * Maps an exact size from imageSizes to its loading icon; any other value, including 20,
	 * yields LOADING_20.
	 */
	public static int getImageSizeSuffix(int size) {
		switch (size) {
			case 200:
				return LoadingIcons.LOADING_200;
			case 150:
				return LoadingIcons.LOADING_150;
			case 100:
				return LoadingIcons.LOADING_100;
			case 60:
				return LoadingIcons.LOADING_60;
			case 40:
				return LoadingIcons.LOADING_40;
			case 30:
				return LoadingIcons.LOADING_30;
			default:
				return LoadingIcons.LOADING_20;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Runs first so that twitterTokenEnabled is already known for the check just below.
		readPermissionsFile();

		ActivityLifecycleHelper.init(this);
		if (twitterTokenEnabled){
			ActivityLifecycleHelper.getInstance().refresh();
		}
		// A new receiver is created for each onCreate and stored in a static field; onResume
		// registers it and onPause unregisters it.
		networkReceiver = new NetworkStateReceiver();
		Logger.logError("DalvemexActivity", "onCreate");
		
		// For example, a 1080 by 1920 display gives round(0.15 * 1080) = 162.
		thumbnailSize = (int) Math.round(0.15 * Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels));

		super.onCreate(savedInstanceState);
		activeInstances++;

		ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		deviceConfigInfo = activityManager.getDeviceConfigurationInfo();

		// reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 and above means
		// OpenGL ES 2.0 or later.
		BackgroundHelper.setTextureLimited(deviceConfigInfo.reqGlEsVersion >= 0x20000);
		displayView = new RenderSurfaceView(this);

		setContentView(displayView);
		ProgressDialogHelper.show(this, getString(AppResources.ACRA_URL));

		// Fills the static settings of C2DMReceiver before the push registration request is made.
		registerC2dm();
		startLoader();
		AppSettings.getInstance().setActivity(this);

		sessionHelper = new VersionInfoGestureDetector(this);

		facebookHelper = new UiLifecycleHelper(this, AppSettings.getInstance().getSessionCallback());
		facebookHelper.onCreate(savedInstanceState);

		FontMetricsLoader.init(this);
		FontMetricsLoader.loadAllFonts(this);

		ActivityInitTask initTask = new ActivityInitTask(this, savedInstanceState);
		// Posting to the view defers initialisation to a later pass of the UI thread, after
		// onCreate has returned.
		displayView.post(initTask);
	}

	private String bytesToString(byte[] bytes) {
		String res = "{";

		for (int i = 0; i < bytes.length - 1; ++i) {
			res += (int) bytes[i];
			res += ",";
		}
		res += (int) bytes[bytes.length - 1];
		res += "}";

		return res;

	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		// After the first read the result comes from the cached permissionsLoaded, so the asset is
		// not read again.
		if (readPermissionsFile()) {
			GooglePlayLocationProvider.getInstance().start(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		if (readPermissionsFile()) {
			GooglePlayLocationProvider.getInstance().stop();
		}
	}

	public void hideKeyboard() {
		if (getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}

	/**
	 * mainContainer holds only the current screen, at index 0, where LayoutViewHelper and the map
	 * show/hide look for it. Failures are only reported, and viewLoaded is still set
	 * so a held activity result is delivered either way.
	 */
	@Override
	public void onScreenReady(SystemDisplay viewController, ScreenView screenView) {

		try {
			// Cached bitmaps are dropped before the new screen is built so images from the old
			// screen are not reused.
			BackgroundHelper.clearCache();
			AssetBitmapLoader.clearCache();

			Screen descriptor = (Screen) screenView.getDescriptor();
			// The requested orientation comes from the screen's descriptor. A null layout mode
			// throws here and is caught below.
			applyOrientation(descriptor.getLayoutMode());

			// The first controller given is kept, and later calls do not replace it.
			if (this.viewController == null) {
				this.viewController = viewController;
			}

			mainContainer.removeAllViews();

			BackgroundHelper.clearCache();
			Logger.logInfo("ViewFactoryManager", screenView.toString());

			mainContainer.addView(screenView, 0);
			rootLayout.setVisibility(View.VISIBLE);

		}
		catch (Exception e) {
			ExceptionManager.getInstance().reportException("AppGen", e, false);
		}

		viewLoaded = true;
		if (pendingResult != null) {
			pendingResult.onResult();
		}
	}

	/**
	 * Values other than the three matched ones leave the requested orientation as it is.
	 */
	private void applyOrientation(LayoutMode layout) {
		if (layout.equals(LayoutMode.PORTRAIT)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if (layout.equals(LayoutMode.LANDSCAPE)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else if (layout.equals(LayoutMode.ANY)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}

	/**
	 * Looks up the fragment by the tag MapView reports as current, empties and hides its view, and
	 * asks rootLayout for a transparent region before removing it. A missing fragment means
	 * nothing is done. commit() schedules the removal and does not run it at once.
	 */
	public void removeMapFragment() {

		String currTag = MapView.getCurrentMapTag();
		FragmentManager fm = getSupportFragmentManager();
		Fragment mapFragment = fm.findFragmentByTag(currTag);
		if (mapFragment != null) {
			FragmentTransaction ft = fm.beginTransaction();
			View view = mapFragment.getView();
			if (view != null) {
				if (view instanceof ViewGroup) {
					((ViewGroup) view).removeAllViews();
				}
				view.setVisibility(View.INVISIBLE);
				rootLayout.requestTransparentRegion(view);
			}

			ft.remove(mapFragment);
			ft.commit();
		}

	}

	@Override
	public void showDialog(View view) {
		// Only one dialog is shown at a time; a new view replaces any earlier one.
		dialogContainer.removeAllViews();
		dialogContainer.addView(view);
		dialogContainer.setVisibility(View.VISIBLE);

	}

	@Override
	public void hideDialog() {
		dialogContainer.setVisibility(View.GONE);
		dialogContainer.removeAllViews();
	}

	@Override
	public void showMap() {
		hideKeyboard();
		FragmentManager fm = getSupportFragmentManager();
		// Empties the whole fragment back stack before the map is shown.
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		mapContainer.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps the hidden containers' layout space.
		mainContainer.setVisibility(View.INVISIBLE);
		dialogContainer.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideMap() {
		mainContainer.setVisibility(View.VISIBLE);
		// Sets dialogContainer VISIBLE unconditionally, so isDialogVisible returns true afterwards
		// whether or not the container holds a view.
		dialogContainer.setVisibility(View.VISIBLE);
		mapContainer.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean isPlayServicesAvailable() {
		try {
			String apiKey = getString(AppResources.getMapKeyId());
			if (apiKey == null || apiKey.length() <= 0) {
				return false;
			}
			if (deviceConfigInfo.reqGlEsVersion < 0x20000) {
				return false;
			}
			return (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) ? true : false;
		}
		catch (NoClassDefFoundError e) {
			return false;
		}
	}

	@Override
	public void onViewReset() {
	}

	@Override
	public void addLifecycleListener(LifecycleListener listener) {
		lifecycleListeners.add(listener);
	}

	@Override
	public void removeLifecycleListener(LifecycleListener listener) {
		lifecycleListeners.remove(listener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retValue = true;
		// Back is passed to the framework only when the controller exists and does not handle it;
		// with no controller yet, back is consumed and true is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((viewController != null) && (!viewController.handleBack())) {
				retValue = super.onKeyDown(keyCode, event);
			}
		}
		else {
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
	}

	@Override
	public void onBackPressed() {
		FragmentManager fm = getSupportFragmentManager();

		// Pops every fragment entry, not just the top one, before the default back handling runs.
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		super.onBackPressed();
	}

	public boolean isDialogVisible() {
		return dialogContainer.getVisibility() == View.VISIBLE;
	}

	/**
	 * The order matters: the registry gets its context before ResourceLoader uses it as its
	 * source, and the UI executor gets this activity before ApplicationData receives it. The
	 * controller is added as an observer only after it exists. Restore failures are only printed,
	 * and without a saved bundle the data manager is paused.
	 */
	void resumeActivity(Bundle savedInstanceState) {
		CalculatorConfigurer calculatorManager = CalculatorManager.getInstance();
		AssetLoaderRegistry loaderRegistry = AssetLoaderRegistry.getInstance();
		loaderRegistry.setContext(getApplicationContext());
		ResourceLoader resourceLoader = ResourceLoader.getInstance();
		resourceLoader.setSourceStore(loaderRegistry);
		ParsingDataRepository repository = ParsingDataRepository.getInstance(loaderRegistry);
		ManagedDataRepository dataRepository = DataRepositoryManager.getInstance();
		dataRepository.setRepository(repository);

		DefaultUiExecutor.getInstance().setActivity(this);
		dataManager = new ApplicationData("AppGen", dataRepository, loaderRegistry, resourceLoader, DefaultUiExecutor.getInstance());

		// The data manager's event count is passed to SystemDisplay as its version.
		Long dataVersion = dataManager.getEventCount();
		viewController = new SystemDisplay(dataVersion, dataManager, calculatorManager, resourceLoader, this);
		// From here on onSizeChanged no longer returns early because of initialisation.
		initialized = true;

		dataManager.addObserver(viewController);
		// Uses mainContainer's current size, which is 0 by 0 if it has not been laid out yet.
		viewController.setDisplaySize(mainContainer.getWidth(), mainContainer.getHeight());

		Logger.logError("AAAA", String.format("%s - %s", mainContainer.getWidth(), mainContainer.getHeight()));

		if (savedInstanceState != null) {
			try {
				dataManager.restore(savedInstanceState, this);
			}
			catch (OptionalDataException e) {
				e.printStackTrace();
			}
			catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		else {
			dataManager.pause();
		}
		if (readPermissionsFile()) {
			GooglePlayLocationProvider.getInstance().start(this);
		}
	}

	/**
	 * Returns the gps flag, reading the asset only while permissionsLoaded is still null. Facebook
	 * and Twitter flags are set as a side effect of that read. On an IOException the result is
	 * false. An error part way through the read leaves the flags found up to that point.
	 */
	private boolean readPermissionsFile() {
		boolean gpsPermission = false;
		if (permissionsLoaded != null) {
			gpsPermission = permissionsLoaded.get();
		}
		else {
			BufferedReader reader = null;
			try {

				InputStream is = this.getAssets().open(permissionsFileName);

				reader = new BufferedReader(new InputStreamReader(is));
                String line;

				permissionsLoaded = new AtomicBoolean(false);
				while ((line = reader.readLine()) != null) {
					// A substring test, so any line containing these letters in any case counts.
					if (line.toLowerCase().contains(GPS_PERMISSION)) {
						permissionsLoaded.set(true);
					}
					if (line.toLowerCase().contains(facebookTokenKey)) {
						facebookTokenEnabled = true;
					}
					if (line.toLowerCase().contains(twitterTokenKey)){
						twitterTokenEnabled = true;
					}
				}
				gpsPermission = permissionsLoaded.get();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				if (reader != null) {
					try {
						reader.close();
					}
					catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return gpsPermission;
	}

	/**
	 * Copies the project id, sender number and registration URL from string resources into
	 * C2DMReceiver's statics, then registers with the sender number. Registration errors are
	 * logged and do not stop onCreate.
	 */
	private void registerC2dm() {
		C2DMReceiver.projectId = getString(AppResources.getPushProjectIdId());
		C2DMReceiver.senderId = getString(AppResources.getPushProjectNumberId());
		C2DMReceiver.serverUrl = getString(AppResources.getPushRegistrationUrlId());
		try {
			Logger.logDebug("C2DM", "DalvemexActivity: try to register PROJECT_ID: " + C2DMReceiver.projectId + ", SENDER_ID: " + C2DMReceiver.senderId
					+ ", SERVER_URL: " + C2DMReceiver.serverUrl);
			PushRegistrar.getInstance().register(this, C2DMReceiver.senderId);
		}
		catch (Exception e) {
			Logger.logError("C2DM", "try to register error");
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		Logger.logInfo(TAG, "onPause");

		// Listeners are paused only while lifecycle handling is enabled in AppSettings.
		ActionManager.reset();

		if (!AppSettings.getInstance().isLifecycleDisabled()) {
			for (LifecycleListener listener : lifecycleListeners) {
				listener.pause();
			}
		}

		if (viewController != null) {
			viewController.getDataProvider().stopAnimations();
		}
		facebookHelper.onPause();
		// Pairs with registerReceiver in onResume.
		unregisterReceiver(networkReceiver);

		if (displayView != null) {
			displayView.onPause();
		}

		super.onPause();
	}

	@Override
	public void onDestroy() {
		Logger.logInfo(TAG, "onDestroy");
		// If state was saved since the last resume, the persisted activity data is kept for the
		// next instance; otherwise it is cleared.
		activeInstances--;
		if (stateSaved) {
			stateSaved = false;
		}
		else {
			DataPersistence.clearActivity(this);
		}
		// Releases the static reference so a destroyed activity's view is not held on to.
		photoView = null;
		super.onDestroy();
		facebookHelper.onDestroy();
		// Only the last live instance notifies the controller, and the counter is clamped back to
		// 0.
		if (activeInstances <= 0 && viewController != null) {
			activeInstances = 0;
			viewController.notifyScreenShown();
		}
	}

	@Override
	protected void onResume() {
		Logger.logInfo(TAG, "onResume");
		if (twitterTokenEnabled){
			ActivityLifecycleHelper.getInstance().refresh();
		}
		// Cleared here so that only a save after this resume protects the persisted data in
		// onDestroy.
		stateSaved = false;

		super.onResume();
		BackgroundHelper.clearCache();
		AssetBitmapLoader.clearCache();
		if (displayView != null) {
			displayView.onResume();
		}

		facebookHelper.onResume();

		// Armed so that the next orientationChanged call with checkPending compares against the
		// orientation recorded just below.
		orientationPending = true;
		if (!AppSettings.getInstance().isLifecycleDisabled()) {
			for (LifecycleListener listener : lifecycleListeners) {
				listener.resume();
			}
		}

		if (viewController != null) {
			viewController.getDataProvider().startAnimations();
		}

		BackgroundHelper.clearCache();

		// Called with checkPending false, so it only records the system configuration's
		// orientation as lastOrientation.
		orientationChanged(Resources.getSystem().getConfiguration().orientation, false);
		if (viewController != null) {
			viewController.onAppResume();
		}

		// The receiver listens for Wi-Fi state and connectivity change broadcasts.
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(networkReceiver, filter);

	}

	/**
	 * With checkPending false it records the orientation and returns false. With checkPending true
	 * and a pending flag, it clears the flag and reports whether the orientation differs from the
	 * recorded one. For example, a resume records portrait; a later size change in landscape
	 * returns true once, and the next call records landscape and returns false.
	 */
	private boolean orientationChanged(int newOrientation, boolean checkPending) {
		if (checkPending && orientationPending) {
			orientationPending = false;
			if (lastOrientation != newOrientation) {
				return true;
			}
			return false;
		}
		lastOrientation = newOrientation;
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Keeps the focused view so onSizeChanged can give focus back after the layout is rebuilt.
		if (this.getCurrentFocus() != null) {
			hideKeyboard();

			View currentFocus = getCurrentFocus();
			if (currentFocus != null) {
				currentFocus.clearFocus();
			}
			focusedView = currentFocus;
		}

		super.onConfigurationChanged(newConfig);

		if (viewController != null) {
		}
		// Read by onSizeChanged to tell a rotation from other size changes.
		currentOrientation = newConfig.orientation;

		// A visible hardware keyboard turns the layout listener off; a hidden one turns it back
		// on.
		if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
			LayoutListenerVisitor.setEnabled(false);
		}

		if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
			LayoutListenerVisitor.setEnabled(true);
		}

	}

	/**
	 * Only an EditText gets focus again and a forced soft keyboard; anything else returns false.
	 */
	private boolean focusEditText(View currentFocus) {
		if (currentFocus != null && currentFocus instanceof EditText) {
			currentFocus.requestFocus();
			InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

			mgr.showSoftInput(currentFocus, InputMethodManager.SHOW_FORCED);
			mgr.restartInput(currentFocus);
			return true;
		}
		return false;
	}

	/**
	 * True for the large and extra-large screen-layout size buckets.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		Display display = getWindowManager().getDefaultDisplay();
		logDisplayMetrics(0, 0);

		Logger.logInfo("DisplaySize", String.format("%d na %d, nowe: %d na %d", 0, 0, w, h));

		// On phones, a root the full size of the display means no soft keyboard. On tablets the
		// flag stays true, so the method always returns at the guard below.
		boolean softKeyboardPresent = true;
		if (!isTablet(this)) {
			if (w == display.getWidth() && h == display.getHeight()) {
				softKeyboardPresent = false;
			}
		}

		if ((!initialized) || (w == oldw && h == oldh) || oldw <= 0 || softKeyboardPresent) {
			// keyboard showing or activity not yet displayed, or no change
			return;
		}

		AssetBitmapLoader.clearCache();

		// The layout listener is turned off only when an EditText gets focus again and no photo
		// has just been applied.
		if (focusEditText(focusedView) && !photoUpdated) {
			LayoutListenerVisitor.setEnabled(false);
		}
		try {
			DataPersistence.persistActivity(this);
		}
		catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		// The view tracker is cleared only when the orientation has not changed and no photo
		// update is pending. photoUpdated is reset in either case.
		if (!orientationChanged(currentOrientation, true) && !photoUpdated) {
			ViewTracker.getInstance().clear();
			photoUpdated = false;
		}
		photoUpdated = false;

		// viewController is set whenever initialized is true, because both are assigned in
		// resumeActivity.
		viewController.setDisplaySize(w, h);
		viewController.refreshCurrentScreen();

		// Gives focus back to the view saved in onConfigurationChanged and brings it into the body
		// content.
		if (focusedView != null) {
			focusedView.requestFocus();
			LayoutViewHelper.setBodyContent(mainContainer, focusedView);
		}

		focusedView = null;
	}

	private void logDisplayMetrics(final int w, final int h) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		int widthPixels = outMetrics.widthPixels;
		int heightPixels = outMetrics.heightPixels;
	}

	private void scrollToFocusedView(View focusedView) {
		if (!(focusedView instanceof PullToRefreshView)) {
			if (focusedView instanceof AGViewParent) {
				View parent = (View) ((AGViewParent) focusedView).getAGViewParent();
				scrollToFocusedView(parent);
				focusedView.scrollTo(0, focusedView.getTop());
			}
		}
	}

	private void startLoader() {
		// Passes three null parameters to the registration task.
		new GcmRegistrationTask(this).execute(null, null, null);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Logger.logInfo(TAG, "onSaveInstanceState");
		super.onSaveInstanceState(outState);
		facebookHelper.onSaveInstanceState(outState);
		// The photo path and view id are stored so they can be recovered after recreation.
		// stateSaved tells onDestroy to keep the persisted data. Persistence errors are only
		// printed.
		if (outState != null) {
			outState.putString(photoPathKey, PhotoAction.getPhotoPath());
			if (photoView != null) {
				outState.putInt(photoViewIdKey, photoView.getId());
			}
			stateSaved = true;
			try {
				DataPersistence.persistData(this, outState, dataManager);
				DataPersistence.persistSettings(this, outState, dataManager);
				DataPersistence.persistBundle(outState);
				DataPersistence.persistPhotoSource(outState, photoSource);
				DataPersistence.persistActivity(this);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		super.onRestoreInstanceState(outState);
		if (outState != null) {

			// Each key is read only if present, so an absent value leaves the current static value
			// unchanged.
			if (outState.containsKey("PhotoSource")) {
				photoSource = outState.getString("PhotoSource");
			}
			if (outState.containsKey(photoPathKey)) {
				PhotoAction.setPhotoPath((String) outState.get(photoPathKey));
			}
			if (outState.containsKey(photoViewIdKey)) {
				photoViewId = (Integer) outState.get(photoViewIdKey);
			}

			stateSaved = true;
		}
	}

	public String getPhotoSource() {
		return photoSource;
	}

	private void setPhotoSource(String photoSource) {
		DalvemexActivity.photoSource = photoSource;
	}

	/**
	 * After recreation the static view is null, so it is looked up again by photoViewId and cached
	 * when it is a BackgroundImageView.
	 */
	private BackgroundImageView getPhotoView() {
		if (photoView == null) {
			View view = findViewById(photoViewId);

			if (view != null && view instanceof BackgroundImageView) {
				DalvemexActivity.photoView = (BackgroundImageView) view;
				return (BackgroundImageView) view;
			}
		}
		return photoView;
	}

	/**
	 * A null view stores View.NO_ID as the id.
	 */
	public static void setPhotoView(BackgroundImageView photoView) {

		if (photoView != null) {
			photoViewId = photoView.getId();
		}
		else {
			photoViewId = View.NO_ID;
		}

		DalvemexActivity.photoView = photoView;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results that come before the first screen are held until onScreenReady. The Facebook
		// session gets every result either way.
		if (!viewLoaded) {
			pendingResult = new PendingActivityResult(this, requestCode, resultCode, data);
		}
		else {
			onActivityResultBegin(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);

		Session session = Session.getActiveSession();
		if (session != null) {
			session.onActivityResult(this, requestCode, resultCode, data);
		}
	}

	/**
	 * For request 0 with a data URI, a path containing "." is used as it is; otherwise the first
	 * column of the MediaStore DATA query gives the path, and a null or empty cursor ends the
	 * method. For request 2, the capture file at PhotoAction's path must exist. A known photo view
	 * gets the new background and is cleared; otherwise the value is kept in photoSource.
	 */
	void onActivityResultBegin(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0 && data != null && data.getData() != null) {
			String path;
			Uri uri = data.getData();
			if (data.getData().getPath().contains(".")) { //one of the ways of handling photo from gallery
				path = data.getData().getPath();
			}
			else {                                          //other way
				Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
				if (cursor == null) {
					return;
				}
				try {
					if (!cursor.moveToFirst()) {
						return;
					}
					int idx = 0;
					path = cursor.getString(idx);
				}
				finally {
					cursor.close();
				}
			}

			if (getPhotoView() != null) {
				getPhotoView().setUpdatedBackground(path);
				// Makes the next onSizeChanged skip clearing the view tracker.
				photoUpdated = true;
				DalvemexActivity.setPhotoView(null);
			}
			else {
				setPhotoSource(path);
			}
		}
		else if (requestCode == 2 && photoCaptureExists()) {
			if (getPhotoView() != null) {
				getPhotoView().setUpdatedBackground("PHOTOCAPTURED");
				photoUpdated = true;
				DalvemexActivity.setPhotoView(null);
			}
			else {
				setPhotoSource("PHOTOCAPTURED");
			}
		}
	}

	private boolean photoCaptureExists() {
		File newPhoto = new File(PhotoAction.getPhotoPath());
		return newPhoto.exists();

	}

	@Override
	public boolean isNetworkConnected() {

		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Connected only when an active network exists and reports itself connected.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}
		return false;
	}
}
