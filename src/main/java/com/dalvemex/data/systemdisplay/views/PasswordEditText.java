/*
 * Text input for password controls. It sets a text input type with the password variation and
 * masks characters with the shared PasswordTransformationMethod, both in the constructor and again
 * after every size change.
 */
package com.dalvemex.data.systemdisplay.views;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;

import com.dalvemex.data.description.ControlPassword;
import com.dalvemex.data.systemdisplay.SystemDisplay;

public class PasswordEditText extends ItemGroupView {

    public PasswordEditText(SystemDisplay systemDisplay, ControlPassword description) {
        super(systemDisplay, description);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void updateView() {
        super.updateView();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Applied after super, so the field leaves each resize as a masked password field whatever
        // the superclass changed.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
