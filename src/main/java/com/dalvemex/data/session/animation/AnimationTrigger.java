/*
 * A visitor that drops every queued animation attached to each node it visits, returning false
 * from each visit.
 */
package com.dalvemex.data.session.animation;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.visitor.Visitor;

public class AnimationTrigger implements Visitor {
    private final AnimationQueue queue;

    public AnimationTrigger(AnimationQueue queue) {
        this.queue = queue;
    }

    @Override
    public boolean visit(ActionContext node, ActionContext parent) {
        queue.removeAnimationsFor(node);
        return false;
    }
}
