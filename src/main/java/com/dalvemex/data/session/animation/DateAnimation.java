/*
 * Advances a DateTimeDesc's date by each frame's elapsed time and refreshes its text.
 */
package com.dalvemex.data.session.animation;

import java.util.Date;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.support.logging.Logger;

public class DateAnimation extends ElementAnimationBase {

    @Override
    public ActionContext getElement() {
        return getDateNode();
    }

    public DateAnimation(DateTimeDesc e) {
        super(e);
    }

    @Override
    public boolean advance(int dt) {
        DateTimeDesc node = getDateNode();
        Logger.debug("DATE ANIM", "Desc: " + node.toString());
        Date next = new Date(node.getDate().getTime() + dt);
        node.setDate(next);
        node.syncText();
        // This always returns true, so the animation stays queued until it is cleared or removed
        // for its element. dt 100 applied to 12:00:00.000 gives 12:00:00.100.
        return true;
    }

    public DateTimeDesc getDateNode() {
        return (DateTimeDesc) super.getElement();
    }

}
