/*
 * Visitor that gathers each visited view that is an instance of viewClass into a set, so a view
 * met twice is kept only once. visit returns false for every view. viewClass should match T,
 * because the cast to T is unchecked.
 */
package com.dalvemex.data.systemdisplay;

import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;

import java.util.HashSet;
import java.util.Set;

public class ViewCollector<T extends AGViewParent> implements ViewVisitor{

    private final Set<T> views;
    private final Class viewClass;

    public ViewCollector(Class viewClass){
        this.viewClass = viewClass;
        this.views = new HashSet<T>();
    }

    @Override
    public boolean visit(AGViewParent view) {
        if (viewClass.isInstance(view)) {
            views.add((T)view);
        }
        return false;
    }

    public Set<T> getViews() {
        return views;
    }
}
