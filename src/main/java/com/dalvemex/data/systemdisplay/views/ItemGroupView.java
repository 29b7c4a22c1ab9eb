/*
 * Edits one text value of an ItemGroup descriptor and keeps the descriptor in step with every
 * keystroke. The constructor applies text styling and paddings from the layout engine's
 * calculation for the current screen and shows the descriptor's text. Only then does it register
 * itself as TextWatcher, so the initial setText does not write back into the descriptor.
 * Measurement forces the exact size the engine computed, and setDescriptor or refresh copy the
 * descriptor's text back into the field.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;

/**
 * Text input for an ItemGroup: a single-line field sized by the layout engine, showing the descriptor's hint
 * in its hint colour (the order) where one is set;
 * what the user types is kept in the descriptor's text literal, where the form actions read it.
 */
public class ItemGroupView extends EditText implements AGViewParent, TextView.OnEditorActionListener,
        View.OnFocusChangeListener, TextWatcher {

    private final SystemDisplay systemDisplay;
    private ItemGroup descriptor;
    private LayoutChangeListener layoutChangeListener;

    public ItemGroupView(SystemDisplay systemDisplay, ItemGroup descriptor) {
        super(systemDisplay.getActivity());
        this.systemDisplay = systemDisplay;
        this.descriptor = descriptor;
        setOnFocusChangeListener(this);
        applyTextSettings();
        updatePadding();
        updateView();
        addTextChangedListener(this);
    }

    protected void applyTextSettings() {
        setSingleLine(true);
        // Subclasses change the alignment through getTextGravity; the default is left and
        // vertically centred.
        setGravity(getTextGravity());
        setTextColor(Color.BLACK);
        // The text is drawn at the floored font size that the layout sized the field for.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) Math.floor(descriptor.valueFor(systemDisplay.getScreenId()).getFontSize()));
        setHint(descriptor.getHint());
        // An order of 0 keeps the platform's default hint colour; any other value is used directly
        // as the colour int.
        if (descriptor.getOrder() != 0) {
            setHintTextColor(descriptor.getOrder());
        }
    }

    /**
     * The paddings come from the descriptor's calculation, as AGTextView's do, in place of the platform field's own.
     */
    private void updatePadding() {
        ViewCalcDesc calc = descriptor.getViewStatistic(systemDisplay.getScreenId());
        // Each value is a padding plus the border width, rounded: padding 4.4 with border 1.2
        // gives 6 px.
        setPadding((int) Math.round(calc.getPaddingTop() + calc.getBorder()),
                (int) Math.round(calc.getPaddingRight() + calc.getBorder()),
                (int) Math.round(calc.getPaddingBottom() + calc.getBorder()),
                (int) Math.round(calc.getPaddingLeft() + calc.getBorder()));
    }

    protected int getTextGravity() {
        return Gravity.LEFT | Gravity.CENTER_VERTICAL;
    }

    /**
     * Shows the text the descriptor holds.
     */
    protected void updateView() {
        ActionLiteral value = descriptor.getAction();
        // A missing literal or null text shows as an empty field.
        String text = value != null && value.getText() != null ? value.getText() : "";
        // Skipping setText when the text already matches avoids firing afterTextChanged and moving
        // the cursor when nothing changed.
        if (!text.contentEquals(getText())) {
            setText(text);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewCalcDesc calc = descriptor.getViewStatistic(systemDisplay.getScreenId());
        // The border counts on both sides: width 100 with border 2 measures exactly 104 px,
        // whatever the parent offers.
        int width = (int) Math.round(calc.getWidth() + 2 * calc.getBorder());
        int height = (int) Math.round(calc.getHeight() + 2 * calc.getBorder());
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The listener runs only after the field has its new bounds.
        if (layoutChangeListener != null) {
            layoutChangeListener.onLayoutChanged(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The first edit creates the literal with this descriptor as its context and attaches it.
        // Later edits only replace its text, so anything already holding the literal sees the
        // update.
        ActionLiteral value = descriptor.getAction();
        if (value == null) {
            value = new ActionLiteral(s.toString(), descriptor);
            descriptor.setAction(value);
        } else {
            value.setText(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves every editor action to the platform's default handling.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public ActionContext getDescriptor() {
        return descriptor;
    }

    @Override
    public void setDescriptor(ActionContext descriptor) {
        // Swapping descriptors refreshes the shown text but not the font, hint or paddings, which
        // stay as set for the constructor's descriptor.
        this.descriptor = (ItemGroup) descriptor;
        updateView();
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return systemDisplay;
    }

    @Override
    public AGViewParent getAGViewParent() {
        ViewParent parent = getParent();
        return parent instanceof AGViewParent ? (AGViewParent) parent : null;
    }

    @Override
    public Path getBackgroundClipPath() {
        return null;
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

    @Override
    public void applyBackground(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        // A new background drawable can bring its own padding, so the calculated paddings are
        // applied again after it.
        updatePadding();
    }

    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void refresh() {
        updateView();
        // Redraws even when the text was unchanged and setText was skipped.
        invalidate();
    }

    @Override
    public void release() {
    }

    /**
     * A tap only focuses the field; a click bubbles to the parent view.
     */
    @Override
    public void onClick(View v) {
        ViewParent parent = getParent();
        if (parent instanceof AGViewParent) {
            ((AGViewParent) parent).onClick(v);
        }
    }
}
