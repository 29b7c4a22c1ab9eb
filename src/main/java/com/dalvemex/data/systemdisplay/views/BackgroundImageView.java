/*
 * Shows a background image that the user can replace with a photo. A click with a configured
 * action registers this view as the photo target and runs that action. setUpdatedBackground then
 * writes the chosen file path into the descriptor and loads it at the size cached when the view
 * was built. refresh reapplies the updated background while the descriptor is enabled.
 */
package com.dalvemex.data.systemdisplay.views;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.view.MotionEvent;
import android.view.View;

import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.session.actions.PhotoAction;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequest;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.loader.ResourceType;

public class BackgroundImageView extends TouchableImageView {

    private TextCalcDesc sizeDescriptor;
    private Activity activity;

    public BackgroundImageView(SystemDisplay c, BackgroundDescriptor vDesc) {
        super(c, vDesc);
        // The size is read once, for the screen id from CalculatorManager, and reused by every
        // later image load.
        sizeDescriptor = descriptor.getTextCalcDesc(CalculatorManager.getId());
        activity = c.getActivity();
        ((BackgroundDescriptor) descriptor).setLocalPath("");
        if(((BackgroundDescriptor) descriptor).getUpdatedBackground() != null){
            setUpdatedBackground(((BackgroundDescriptor) descriptor).getUpdatedBackground());
        }
    }

    @Override
    public void onClick(View v) {
        // Without an onClick action the click does nothing. The view is registered with
        // setPhotoView before executeAction runs, so the action can find its target.
        if(descriptor.getOnClickAction() != null){
            BackgroundHelper.applyTransparencyIfNeeded(descriptor,this);
            DalvemexActivity.setPhotoView(this);
            requestFocus();
            systemDisplay.getDataProvider().executeAction(descriptor);
        }
    }

    @Override
    public void refresh() {
        // The helper cache is cleared on every refresh. A disabled descriptor uses the superclass
        // refresh, and an enabled one re-applies its updated background.
        BackgroundHelper.clearCache();
        if (!((BackgroundDescriptor) descriptor).isEnabled()) {
            super.refresh();
        } else {
            if(((BackgroundDescriptor) descriptor).getUpdatedBackground() != null){
                setUpdatedBackground(((BackgroundDescriptor) descriptor).getUpdatedBackground());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setUpdatedBackground(String imagePath){
        String path;
        // imagePath must be non-null. "PHOTOCAPTURED" selects the path held by PhotoAction; any
        // other value is used as the file path itself.
        if (imagePath.equals("PHOTOCAPTURED")) {
            path = String.format("%s%s", "sdcard://", PhotoAction.getPhotoPath());
            MediaScannerConnection.scanFile(activity, new String[] { PhotoAction.getPhotoPath() }, null, null);
        } else {
            path = String.format("%s%s", "sdcard://", imagePath);
            MediaScannerConnection.scanFile(activity, new String[] { imagePath }, null, null);
        }

        ((BackgroundDescriptor) descriptor).setLocalPath(path.replace("sdcard://", ""));
        ((BackgroundDescriptor) descriptor).setEnabled(true);
        ((BackgroundDescriptor) descriptor).setPrimaryText(path);
        ((BackgroundDescriptor) descriptor).getSource().setValue(path);
        // The load uses the size cached in the constructor, rounded to whole pixels.
        ImageLoadRequest request = new ImageLoadRequest(this,(int)Math.round(sizeDescriptor.getWidth()),(int)Math.round(sizeDescriptor.getHeight()));
        systemDisplay.getUniqueIdHolder().load(systemDisplay.getDataProvider().getApplicationId(), path,request, ResourceType.IMAGE);
    }
}
