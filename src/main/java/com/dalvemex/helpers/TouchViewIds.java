/*
 * Exposes the ViewIds id of the touch intercept view as a constant.
 */
package com.dalvemex.helpers;

import com.dalvemex.ViewIds;

public final class TouchViewIds {
    public static final int TOUCH_INTERCEPT_VIEW = ViewIds.touchInterceptView;
}
