package com.dalvemex.data.systemdisplay.views;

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

/**
 * Background image whose source can be replaced by a local file path, including a just-captured
 * photo.
 */
public class BackgroundImageView extends TouchableImageView {

    private TextCalcDesc sizeDescriptor;
    private DalvemexActivity activity;

    public BackgroundImageView(SystemDisplay c, BackgroundDescriptor vDesc) {
        super(c, vDesc);
        sizeDescriptor = desc.getTextCalcDesc(CalculatorManager.getId());
        activity = (DalvemexActivity) c.getActivity();
        ((BackgroundDescriptor) desc).setLocalPath("");
        if(((BackgroundDescriptor) desc).getUpdatedBackground() != null){
            setUpdatedBackground(((BackgroundDescriptor) desc).getUpdatedBackground());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing unless the descriptor has an action. Otherwise the view is bound and
        // focused before the action runs.
        if(desc.getOnClickAction() != null){
            BackgroundHelper.bindView(desc,this);
            DalvemexActivity.focusEditText(this);
            requestFocus();
            systemDisplay.getDataProvider().performAction(desc);
        }
    }

    @Override
    public void reloadImage() {
        BackgroundHelper.clearCache();
        // The cache is always cleared. Style-bound backgrounds are not reloaded from their source;
        // only the updated path is applied again.
        if (!((BackgroundDescriptor) desc).getStyleBinding()) {
            super.reloadImage();
        } else {
            if(((BackgroundDescriptor) desc).getUpdatedBackground() != null){
                setUpdatedBackground(((BackgroundDescriptor) desc).getUpdatedBackground());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setUpdatedBackground(String imagePath){
        String path;
        // The "PHOTOCAPTURED" marker means the last captured photo. imagePath must not be null.
        if (imagePath.equals("PHOTOCAPTURED")) {
            path = String.format("%s%s", "sdcard://", PhotoAction.getPhotoPath());
            MediaScannerConnection.scanFile(activity, new String[] { PhotoAction.getPhotoPath() }, null, null);
        } else {
            path = String.format("%s%s", "sdcard://", imagePath);
            MediaScannerConnection.scanFile(activity, new String[] { imagePath }, null, null);
        }

        ((BackgroundDescriptor) desc).setLocalPath(path.replace("sdcard://", ""));
        ((BackgroundDescriptor) desc).setEnabled(true);
        ((BackgroundDescriptor) desc).setPrimaryText(path);
        ((BackgroundDescriptor) desc).getSecondaryBinding().setValue(path);
        // The request size comes from the text calc descriptor read at construction.
        ImageLoadRequest request = new ImageLoadRequest(this,(int)Math.round(sizeDescriptor.getWidth()),(int)Math.round(sizeDescriptor.getHeight()));
        systemDisplay.getUniqueIdHolder().loadResource(systemDisplay.getDataProvider().getApplicationId(), path,request, ResourceType.IMAGE);
    }
}
