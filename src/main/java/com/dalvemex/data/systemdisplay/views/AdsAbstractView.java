package com.dalvemex.data.systemdisplay.views;

/**
 * The ad view that ViewRunnable holds. Ads are not part of this build: the class is only named, not rebuilt.
 */
abstract class AdsAbstractView {
}
