/*
 * On each layout change of a scrollable view, restores its scroll position from offsets that
 * ViewTracker keeps under a key built from the view's tag and descriptor.
 */
package com.dalvemex.data.systemdisplay.views.visitor;

import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.systemdisplay.ViewTracker;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.scroll.ScrollState;

class ScrollMapListener implements LayoutChangeListener {
    final LayoutListenerVisitor owner;

    ScrollMapListener(LayoutListenerVisitor owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChanged(View v) {
        ActionContext descriptor = ((AGViewParent) v).getDescriptor();

        // Because && binds tighter than ||, the enabled flag gates only scrolling BaseComponent
        // views; ContentLayer views are restored whatever the flag says.
        if ((descriptor instanceof ContentLayer ||
                (descriptor instanceof BaseComponent && (((BaseComponent) descriptor).isHorizontalScroll() || ((BaseComponent) descriptor).isVerticalScroll())) && LayoutListenerVisitor.enabled)) {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                // Key example: tag "feed" and descriptor text "X" give "feed-X", and a null tag
                // gives "null-X".
                String id = String.format("%s-%s", vg.getTag(), descriptor.toString());
                // The tracker's stored width and height serve as the x and y offsets.
                int x = ViewTracker.getInstance().getWidth(id);
                int y = ViewTracker.getInstance().getHeight(id);
                // Example: content 1000 with viewport 400 caps y at 600, while content 300 caps it
                // at 0.
                if (v instanceof ScrollState) {
                    // The restored offset stays within the content laid out now, which may be
                    // shorter than when it was kept (a feed back to its first page).
                    y = Math.min(y, Math.max(0, ((ScrollState) v).getContentHeight() - ((ScrollState) v).getViewPortHeight()));
                }

                Logger.debug("ScrollMap", String.format("Visitor: %s x %s - ", x, y) + descriptor.toString());
                // Resetting to the origin first makes the stored values an absolute position
                // instead of adding them to the current scroll.
                vg.scrollTo(0, 0);
                vg.scrollBy(x, y);
                v.invalidate();
            }
        }
    }
}
