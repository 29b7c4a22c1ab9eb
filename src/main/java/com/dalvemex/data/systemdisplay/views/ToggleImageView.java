/*
 * Image toggle that acts like a radio button among its siblings. A click enables this item's
 * descriptor. Every other checked sibling is then disabled and shown with its placeholder image,
 * and this item's own image is loaded cropped. Sibling images are fitted to this view's image
 * size.
 */
package com.dalvemex.data.systemdisplay.views;

import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequestCrop;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequestFit;

public class ToggleImageView extends AGViewGroup {

    private BindableItem desc;

    public ToggleImageView(SystemDisplay c, BindableItem desc) {
        super(c, desc);
        this.desc = desc;
    }

    public boolean isChecked() {
        // The checked state is read from the image view, not from the descriptor.
        return getImageView().isChecked();
    }

    @Override
    public void onClick(View v) {
        toggleSelection();
    }

    public void toggleSelection() {
        ResourceLoader uniqueIdHolder = this.systemDisplay.getUniqueIdHolder();
        Long screenId = this.systemDisplay.getScreenId();

        descriptor.setEnabled(true);
        // Without a parent there are no siblings to walk, and only this item is updated.
        int childCount = getParent() != null ? ((ViewGroup) getParent()).getChildCount() : 0;

        for (int i = 0; i < childCount; i++) {
            // Every sibling under the same parent is cast to ToggleImageView; a child of any other
            // type throws ClassCastException.
            ToggleImageView child = (ToggleImageView) ((ViewGroup) getParent()).getChildAt(i);

            if (child.isChecked() && child != this) {

                ControlRadioButton childDesc = (ControlRadioButton) child.getDescriptor();

                // getOrCreateItem is called for the current screen before the descriptor is
                // disabled; its return value is not used.
                childDesc.getOrCreateItem(screenId);
                childDesc.setEnabled(false);

                // The placeholder request uses this view's image dimensions, not the sibling's own
                // size.
                ImageLoadRequestFit request = new ImageLoadRequestFit(child.getImageView(), Math.round(getImageView().getWidth()),
                        Math.round(getImageView().getHeight()));

                uniqueIdHolder.load(systemDisplay.getDataProvider().getApplicationId(), childDesc.getPlaceholder(), request, ResourceType.IMAGE);
            }
        }

        desc.getOrCreateItem(screenId);

        // The selected item's primary-text image is loaded at its own image size as a crop
        // request.
        ImageLoadRequestCrop request = new ImageLoadRequestCrop(getImageView(), Math.round(getImageView().getWidth()),
                Math.round(getImageView().getHeight()));

        uniqueIdHolder.load(systemDisplay.getDataProvider().getApplicationId(), descriptor.getPrimaryText(), request, ResourceType.IMAGE);
    }
}
