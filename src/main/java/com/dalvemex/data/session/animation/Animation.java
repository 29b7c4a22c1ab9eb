/*
 * Declares a timed effect on one tree element, advanced by elapsed milliseconds.
 */
package com.dalvemex.data.session.animation;

import com.dalvemex.data.tree.ActionContext;

public interface Animation {
    ActionContext getElement();

    /**
     * in miliseconds
     */
    boolean advance(int dt);
}
