package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Labeled;

/**
 * Bindable labeled item that names and targets its RadioGroupDesc binding.
 */
public class ControlRadioButton extends BindableItem implements Labeled {

    private String text;
    private String label;
    private RadioGroupDesc binding;

    public ControlRadioButton(String id) {
        super(id);
    }

    @Override public String getValue() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // The group label is renamed only when this button is selected and belongs to a group;
        // otherwise only the text changes.
        if (isEnabled() && getRadioGroup() != null) {
            getRadioGroup().setLabel(text);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling makes this button its group's target, named by the current text; a button
        // without a group is only selected. Disabling leaves the binding as it was.
        if (enabled && getRadioGroup() != null) {
            getRadioGroup().setLabel(text);
            getRadioGroup().selectOnly(this);
        }
    }

    @Override public String getStyleName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public RadioGroupDesc getRadioGroup() {
        return binding;
    }

    public void setRadioGroup(RadioGroupDesc binding) {
        this.binding = binding;
    }

    @Override public BindableItem copyEmpty() {
        return new ControlRadioButton(getId());
    }

    public ControlRadioButton copyState() {
        ControlRadioButton copy = (ControlRadioButton) super.copy();
        copy.setLabel(label);
        // setText is used instead of assigning the field, so a selected copy in a group
        // also renames that group.
        copy.setText(text);
        return copy;
    }

    @Override public ActionContext copyContext() {
        return copyState();
    }

    @Override public ActionContext createEmpty() {
        return copyEmpty();
    }

    @Override public ViewDesc copyView() {
        return copyState();
    }

    @Override public TextWidget createEmptyText() {
        return copyEmpty();
    }

    @Override public BindableItem copy() {
        return copyState();
    }
}
