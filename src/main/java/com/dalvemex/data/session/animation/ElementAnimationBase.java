/*
 * Base for animations bound to one ActionContext, which is fixed at construction and returned by
 * getElement; subclasses supply advance.
 */
package com.dalvemex.data.session.animation;

import com.dalvemex.data.tree.ActionContext;

public abstract class ElementAnimationBase implements Animation {
    private ActionContext element;

    public ElementAnimationBase(ActionContext element) {
        this.element = element;
    }

    @Override
    public ActionContext getElement() {
        return element;
    }
}
