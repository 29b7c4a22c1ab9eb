/*
 * An image view with a checked flag, built from a BindableItem. A static builder copies the item's
 * text, style, colour and alignment into a fresh ImageWidget and zeroes its margins, paddings and
 * corner radii. It then sizes and lays out that widget for the current screen before the
 * superclass constructor sees it. Checking or unchecking swaps the bitmap and toggles the enabled
 * flag of the parent ImageItemView's TextDesc. ImageItemView reads isChecked to choose which
 * source to load next.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.layout.CalculatorConfigurer;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;

public class CheckableImageView extends ImageWithTextView {
	private boolean checked = false;
    private BindableItem acDescriptor;

	/**
	 * This constructor leaves acDescriptor null, so refresh skips the layout pass until
	 * setDescriptor supplies a BindableItem.
	 */
	protected CheckableImageView(SystemDisplay systemDisplay,
			ImageWidget imageWidget) {
		super(systemDisplay, imageWidget);
	}

	public CheckableImageView(SystemDisplay systemDisplay,
			BindableItem bindableItem) {
		// acDescriptor can only be stored after this() returns. The descriptor has to be built
		// statically before the superclass constructor runs, so the field is still null during
		// that constructor.
		this(systemDisplay, buildDescriptor(systemDisplay, bindableItem));
        this.acDescriptor = bindableItem;
	}

	private static ImageWidget buildDescriptor(SystemDisplay systemDisplay,
			BindableItem bindableItem) {

		ImageWidget imageWidget = new ImageWidget(bindableItem.getWidgetId());
		imageWidget.setPlaceholderBinding(new ActionLiteral(bindableItem.getPlaceholder(), imageWidget));
        imageWidget.setStyleBinding(bindableItem.getStyleBinding());
        imageWidget.setTitle(bindableItem.getTitle());
        imageWidget.setSubtitle(bindableItem.getSubtitle());
        imageWidget.setTextStyle(bindableItem.getTextStyle());
        imageWidget.setHint(bindableItem.getHint());
        imageWidget.setPrimaryBinding(bindableItem.getPrimaryBinding());
        imageWidget.setTextColor(bindableItem.getTextColor());
        imageWidget.setBackground(bindableItem.getBackground());

        // the check image is as wide and tall as the item's image column
        imageWidget.setWidth(bindableItem.getPrimaryBinding());
        imageWidget.setHeight(bindableItem.getSecondaryBinding());
        // Zeroes every spacing and radius so the widget fills exactly the item's calculated box.
        // The border width is then replaced below by the item's own value.
        imageWidget.setMarginLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setMarginTop(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setMarginRight(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setMarginBottom(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setPaddingTop(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setPaddingRight(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setPaddingBottom(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setPaddingLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setBorderWidth(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setRadiusTopLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setRadiusTopRight(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setRadiusBottomLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
        imageWidget.setRadiusBottomRight(new SizeDesc(0, UnitMode.ABSOLUTE));

        imageWidget.setStyleBinding(bindableItem.getStyleBinding());

        imageWidget.setBorderWidth(bindableItem.getBorderWidth());
        imageWidget.setBorderColor(bindableItem.getBorderColor());
        imageWidget.setBackgroundColor(bindableItem.getBackgroundColor());
        imageWidget.setHorizontalAlign(bindableItem.getHorizontalAlign());
        imageWidget.setVerticalAlign(bindableItem.getVerticalAlign());

        imageWidget.setOpacity(bindableItem.getOpacity());

        // The secondary binding becomes an empty literal, so nothing from the item's secondary
        // binding is used for content.
        imageWidget.setSecondaryBinding(new ActionLiteral("", imageWidget));

        final long id = systemDisplay.getScreenId();

        // The calc desc is keyed by screen id. Its height and width are taken from the item's
        // calculated entry for the same id, which getOrCreateItem makes if it is missing.
        ViewCalcDesc calcDesc = imageWidget.getCalcDesc(id);

        // Size uses the screen id here, while refresh uses CalculatorManager.getId().
        calcDesc.setHeight(bindableItem.getOrCreateItem(id).getHeight());
        calcDesc.setWidth(bindableItem.getOrCreateItem(id).getWidth());

        CalculatorConfigurer calculator = systemDisplay.getLayoutCalculator();

        // calculateHorizontal receives the item's height as both bounds and calculateVertical its
        // width. refresh and ImageItemView.onSizeUpdated use the same pairing. calculateBounds
        // runs only after both axis passes.
        calculator.calculateHorizontal(imageWidget,
                bindableItem.getOrCreateItem(id).getHeight(),
                bindableItem.getOrCreateItem(id).getHeight());
        calculator.calculateVertical(imageWidget,
                bindableItem.getOrCreateItem(id).getWidth(),
                bindableItem.getOrCreateItem(id).getWidth());
        calculator.calculateBounds(imageWidget);
        return imageWidget;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

    public boolean isChecked() {
        return checked;
    }

    /**
     * The enabled flag lives on the parent's TextDesc and is set to true here. The instanceof test
     * is already false for a null parent.
     */
    public void setCheckImageSrc(Bitmap imageBitmap) {
        checked = true;
        if(getParent() != null && getParent() instanceof ImageItemView) {
                TextDesc descriptor = (TextDesc) ((ImageItemView)getParent()).getDescriptor();

                descriptor.setEnabled(true);
        }

        getImageContainer().setImageBitmap(imageBitmap);
    }

    /**
     * Redoes the layout under CalculatorManager's id rather than the screen id that the builder
     * used. Afterwards it marks the parent's descriptor disabled, so a refresh leaves the item
     * looking unchecked even though the checked flag keeps its value.
     */
    @Override
    public void refresh() {
        if(acDescriptor != null) {
            CalculatorConfigurer calculator = getSystemDisplay().getLayoutCalculator();
            final long id = CalculatorManager.getId();
            calculator.calculateHorizontal(getDescriptor(),
                    acDescriptor.getOrCreateItem(id).getHeight(),
                    acDescriptor.getOrCreateItem(id).getHeight());
            calculator.calculateVertical(getDescriptor(),
                    acDescriptor.getOrCreateItem(id).getWidth(),
                    acDescriptor.getOrCreateItem(id).getWidth());

            calculator.calculateBounds(getDescriptor());
        }

        if(getParent() != null && getParent() instanceof ImageItemView) {
            TextDesc descriptor = (TextDesc) ((ImageItemView)getParent()).getDescriptor();

            // Parent is disabled before super.refresh runs.
            descriptor.setEnabled(false);
        }

        super.refresh();
    }

    /**
     * The cast throws ClassCastException for any ActionContext that is not a BindableItem. It runs
     * after super.setDescriptor, so the base view has already taken the new descriptor by then.
     */
    @Override
    public void setDescriptor(ActionContext bindableItem) {
        super.setDescriptor(bindableItem);
        this.acDescriptor = (BindableItem)bindableItem;
    }

    /**
     * This mirrors setCheckImageSrc. It clears the flag and disables the parent's TextDesc before
     * showing the given bitmap.
     */
    public void setUncheckedImageSrc(Bitmap imageBitmap) {
        checked = false;
        if(getParent() != null && getParent() instanceof ImageItemView){
            TextDesc descriptor = (TextDesc) ((ImageItemView) getParent()).getDescriptor();

            descriptor.setEnabled(false);
        }

        getImageContainer().setImageBitmap(imageBitmap);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
