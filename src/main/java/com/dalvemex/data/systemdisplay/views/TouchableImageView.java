/*
 * An image with a text label that shows an active image and a pressed text colour while touched. A
 * click on release brings back the normal image and colour. The flags track where a press is:
 * pressed marks a press in progress and loading marks an active-image request in flight.
 * activeImageSet stops a second request from being made, and deactivated blocks further releases
 * until setImageSrc runs again. hasImageSrc records whether any bitmap has been set.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;

import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.image.ActiveImageBinding;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequest;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.support.logging.Logger;

public class TouchableImageView extends ImageWithTextView {
	private boolean loading = false;
	private boolean activeImageSet = false;
	private boolean deactivated = false;
	private boolean hasImageSrc = false;
	private boolean pressed = false;
	private GroupItem descriptor2;

	public TouchableImageView(SystemDisplay systemDisplay, GroupItem groupItem) {
		super(systemDisplay, groupItem);
		descriptor2 = groupItem;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			AlphaAnimation animation = new AlphaAnimation(0.5f, 0.5f);
			animation.setFillAfter(true);
			animation.setDuration(0);
		}
	}

	/**
	 * Clearing activeImageSet lets a later press request the active image again. While loading
	 * stays true that request is still held back until release.
	 */
	public void setActiveImageSrc(Bitmap imageBitmap) {
		setImageSrc(imageBitmap);
		activeImageSet = false;
	}

	@Override
	public void setImageSrc(Bitmap imageBitmap) {
		super.setImageSrc(imageBitmap);
		deactivated = false;
		// hasImageSrc stays true from here on, so release reloads the normal image only when the
		// two sources differ.
		hasImageSrc = true;
	}

	@Override
	public void refresh() {
		super.refresh();
        if(getTextContainer() != null) {
            int pressedColor = getTextContainer().getCurrentTextColor();
            getTextContainer().setTextColor(pressedColor);
        }
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        // Returns true only for DOWN, MOVE and UP inside the drawing rect. Android stops
        // delivering the rest of a gesture when DOWN returns false, so a touch that starts outside
        // is ignored.
        boolean result = false;

		Rect outRect = new Rect();
		getDrawingRect(outRect);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
            Logger.debug("msn", "Action down");
            if (outRect.contains((int) event.getX(), (int) event.getY()))
                result = createTextContainer();
            break;
		case MotionEvent.ACTION_UP:
            Logger.debug("msn", "Action up");
            if (outRect.contains((int) event.getX(), (int) event.getY()))
                result = release(true);
            break;
		// Moving outside ends the press without a click. Moving back inside starts the press
		// again, and its image load is skipped while loading is still true.
		case MotionEvent.ACTION_MOVE:
            if (!outRect
                    .contains((int) event.getX(), (int) event.getY())) {
                Logger.debug("msn", "Action move: outside");
                release(false);
            } else {
                Logger.debug("msn", "Action move: inside");
                result = createTextContainer();
            }
            break;
		case MotionEvent.ACTION_CANCEL:
            Logger.debug("msn", "Action cancel");
            release(false);
            break;
		case MotionEvent.ACTION_OUTSIDE:
            Logger.debug("msn", "Action outside");
            release(false);
            break;
		}

		return result;
	}

	private boolean createTextContainer() {
        if (activeImageSet == false) {
            String activeImgSrc = descriptor2.getBinding().getText();
            String normalImgSrc = descriptor2.getSource().getText();

            if(getTextContainer() != null) {
                // The pressed colour comes from the group item's index, converted through
                // BackgroundHelper.colorToRgb.
                int pressedColor = BackgroundHelper.colorToRgb(descriptor2.getIndex());
                getTextContainer().setTextColor(pressedColor);
            }
            // The loader is asked for the active image only when the active source exists and
            // differs from the normal one, and only when no earlier load is still pending.
            if (activeImgSrc != null && !activeImgSrc.equals(normalImgSrc)) {
                ResourceLoader rl = systemDisplay.getUniqueIdHolder();
                if (rl != null && loading == false) {
                    ViewCalcDesc viewCalcDesc = descriptor2
                            .getCalcDesc(systemDisplay.getScreenId());
                    Logger.info("JANEDOELOG",String.format("activeImgSrc = %s", activeImgSrc));
                    // The request size is the calc desc width and height for the current screen,
                    // rounded to ints. activeImageSet is set before load and loading after it.
                    ActiveImageBinding req = new ActiveImageBinding(
                            this, (int) Math.round(viewCalcDesc.getWidth()),
                            (int) Math.round(viewCalcDesc.getHeight()));
                    activeImageSet = true;

                    rl.load(systemDisplay.getDataProvider().getApplicationId(),
                            activeImgSrc, req, ResourceType.IMAGE);
                    loading = true;
                }
            }
        }

        pressed = true;

        return true;
    }

	protected boolean release(boolean shouldPerformClick) {
		// Does nothing unless a press is active and no earlier release has deactivated the view.
		// pressed is cleared after every call either way.
		if (!deactivated && pressed) {
            if (shouldPerformClick)
                onClick(this);

            String activeImgSrc = descriptor2.getBinding().getText();
            String normalImgSrc = descriptor2.getSource().getText();

            if(getTextContainer() != null) {
                int normalColor = BackgroundHelper.colorToRgb(descriptor2.getTextColor());
                getTextContainer().setTextColor(normalColor);
            }
            // A normal image is needed when the sources differ or when no bitmap has been set yet.
            // It is reloaded only if an active-image load was started, which loading shows.
            if ((activeImgSrc != null && !activeImgSrc.equals(normalImgSrc))
                    || hasImageSrc == false) {
                ViewCalcDesc viewCalcDesc = descriptor2
                        .getCalcDesc(systemDisplay.getScreenId());
                ImageLoadRequest req = new ImageLoadRequest(this,
                        (int) Math.round(viewCalcDesc.getWidth()),
                        (int) Math.round(viewCalcDesc.getHeight()));
                ResourceLoader rl = systemDisplay.getUniqueIdHolder();

                if (rl != null && loading == true) {
                    activeImageSet = false;
                    // Setting deactivated before the load blocks repeated releases from asking for
                    // the normal image again before setImageSrc clears the flag.
                    deactivated = true;
                    rl.load(systemDisplay.getDataProvider().getApplicationId(),
                            normalImgSrc, req, ResourceType.IMAGE);
                    loading = false;
                }
            }
        }

        pressed = false;

        return true;
    }

    /**
     * Returns the pressed flag, which is true from a press inside the bounds until the next
     * release.
     */
    public boolean resetPadding() {
        return pressed;
    }
}
