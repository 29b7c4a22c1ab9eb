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

    @Override public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // The binding is renamed only when getPlaceholder() is true and a binding is set;
        // otherwise only the text changes.
        if (getPlaceholder() && getBinding() != null) {
            getBinding().setName(text);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling requires a non-null binding and makes this button its target, named by the
        // current text. Disabling leaves the binding as it was.
        if (enabled) {
            getBinding().setName(text);
            getBinding().setTarget(this);
        }
    }

    @Override public String getLabel() {
        return label;
    }

    @Override public void setLabel(String label) {
        this.label = label;
    }

    public RadioGroupDesc getBinding() {
        return binding;
    }

    public void setBinding(RadioGroupDesc binding) {
        this.binding = binding;
    }

    @Override public BindableItem createEmptyCopy() {
        return new ControlRadioButton(getId());
    }

    public ControlRadioButton copyState() {
        ControlRadioButton copy = (ControlRadioButton) super.copyItem();
        copy.setLabel(label);
        // setText is used instead of assigning the field, so a placeholder copy with a binding
        // also renames that binding.
        copy.setText(text);
        return copy;
    }

    @Override public BindableItem copyItem() {
        return copyState();
    }

    @Override public ActionContext copyAsContext() {
        return copyState();
    }

    @Override public ActionContext createEmptyContext() {
        return createEmptyCopy();
    }

    @Override public ViewDesc copyView() {
        return copyState();
    }

    @Override public TextWidget createEmptyText() {
        return createEmptyCopy();
    }

    @Override public Component copy() {
        return copyState();
    }
}
