/*
 * A view group for a selectable image item. The text descriptor's paddings are forced to zero both
 * when it is created and after each text settings update. The image widget is sized to the
 * descriptor's calculated item whenever the size changes. An image is loaded once at construction
 * when the descriptor is enabled, and again on every click. The checked state of the
 * CheckableImageView decides whether the placeholder is loaded to fit or the primary text source
 * is loaded cropped.
 */
package com.dalvemex.data.systemdisplay.views;

import android.view.View;

import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.layout.CalculatorConfigurer;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequestCrop;
import com.dalvemex.data.systemdisplay.views.image.ImageLoadRequestFit;
import com.dalvemex.helpers.ViewsConstructorsTimer;

public class ImageItemView extends AGViewGroup {

	public ImageItemView(SystemDisplay systemDisplay, TextDesc bindableItem) {
		super(systemDisplay, bindableItem);

        // Only the time spent in this subclass, including the first image request, is added to
        // ViewsConstructorsTimer.
        long startTime = System.currentTimeMillis();

        if (bindableItem.isEnabled()) {
            loadImage();
        }

        ViewsConstructorsTimer.addExecutionTime(System.currentTimeMillis() - startTime);
	}

	@Override
	protected TextWidget createTextDesc(BindableItem bindableItem) {

        // The paddings are zeroed on the calc desc for CalculatorManager's current id, so calc
        // descs kept for other ids keep their values.
        TextWidget descriptor = super.createTextDesc(bindableItem);

        long id = CalculatorManager.getId();

        TextCalcDesc calcDesc = descriptor.getCalcDesc(id);

        calcDesc.setPaddingTop(0.0d);
        calcDesc.setPaddingRight(0.0d);
        calcDesc.setPaddingLeft(0.0d);
        calcDesc.setPaddingBottom(0.0d);

		return descriptor;
	}

	@Override
	protected void updateTextSettings() {
		// This runs after super.updateTextSettings so that any paddings the superclass writes are
		// overwritten with zero.
		super.updateTextSettings();
        long id = CalculatorManager.getId();
        TextCalcDesc textCalcDesc = (TextCalcDesc) getTextView().getDescriptor().getCalcDesc(id);

        textCalcDesc.setPaddingRight(0.0d);
        textCalcDesc.setPaddingTop(0.0d);
        textCalcDesc.setPaddingLeft(0.0d);
        textCalcDesc.setPaddingBottom(0.0d);
	}

	@Override
	protected void onSizeUpdated() {
		// Copies the descriptor's item size into the image's calc desc and then reruns the layout
		// passes. This uses the same height and width pairing as CheckableImageView.
		long id = CalculatorManager.getId();
		ImageWidget image = (ImageWidget)getImageView().getDescriptor();
		TextDesc textDesc = (TextDesc)getDescriptor();

		ViewCalcDesc viewCalcDesc = image.getCalcDesc(id);

        viewCalcDesc.setHeight(textDesc.getOrCreateItem(id).getHeight());
        viewCalcDesc.setWidth(textDesc.getOrCreateItem(id).getWidth());

        CalculatorConfigurer calculator = getSystemDisplay().getLayoutCalculator();
        calculator.calculateHorizontal(image, textDesc.getOrCreateItem(id).getHeight(), textDesc.getOrCreateItem(id).getHeight());
        calculator.calculateVertical(image, textDesc.getOrCreateItem(id).getWidth(), textDesc.getOrCreateItem(id).getWidth());
        calculator.calculateBounds(image);
	}

	@Override
	public void onClick(View v) {
        loadImage();
	}

	private void loadImage() {
		ResourceLoader rl = systemDisplay.getUniqueIdHolder();
		String rootPath = systemDisplay.getDataProvider().getApplicationId();

		CheckableImageView imageView = getImageView();

		final Long screenId = systemDisplay.getScreenId();
		// The return value is thrown away. The call only makes sure an item exists for the screen
		// id before the image is requested.
		descriptor.getOrCreateItem(screenId);

		boolean selected = imageView.isChecked();

		String src = selected ? descriptor.getPlaceholder() : descriptor.getPrimaryText();

		// Android reports width and height as 0 before the first layout, so a request made from
		// the constructor can carry a 0 by 0 size.
		int width = Math.round(imageView.getWidth());
		int height = Math.round(imageView.getHeight());

		// Checked loads the placeholder scaled to fit, unchecked loads the primary text source
		// cropped. Both requests target the same image view.
		rl.load(rootPath, src,
				selected
				? new ImageLoadRequestFit(imageView, width, height)
				: new ImageLoadRequestCrop(imageView, width, height), ResourceType.IMAGE);
	}

	@Override
	public void release() {
		super.release();
	}
}
