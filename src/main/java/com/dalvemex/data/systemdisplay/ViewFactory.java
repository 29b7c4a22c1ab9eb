/*
 * Static entry points that turn descriptors into views. buildView runs a HierarchyBuilder over the
 * descriptor tree, logs the elapsed milliseconds and returns the first view built, or null if none
 * was created. The create overloads choose buildView or buildPopup by argument type. buildPopup
 * wraps a single-child template in a ContainerView, and refresh runs a ViewUpdateVisitor over an
 * existing view tree.
 */
package com.dalvemex.data.systemdisplay;

import android.view.View;

import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.ToggleContainerDesc;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.ContainerView;
import com.dalvemex.data.systemdisplay.views.visitor.ViewUpdateVisitor;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public class ViewFactory {

    public static View buildView(SystemDisplay context, ActionContext bd) {

        long time = System.currentTimeMillis();
        HierarchyBuilder hierarchyBuilder = new HierarchyBuilder(context);
        bd.accept(hierarchyBuilder);
        Logger.debug("TimeLog", "Building descriptors hierarchy:" + (System.currentTimeMillis() - time));

        return hierarchyBuilder.getRootView();
    }

    public static View create(SystemDisplay context, ActionContext bd) {
        return buildView(context, bd);
    }

    public static ContainerView create(SystemDisplay context, ContainerDesc desc) {
        return buildPopup(context, desc);
    }

    public static void refresh(AGViewParent view) {
        setDefaultListener(view);
    }

    public static void setDefaultListener(AGViewParent view) {
        ViewUpdateVisitor listenerVisitor = new ViewUpdateVisitor();
        view.acceptVisitor(listenerVisitor);
    }

    public static ContainerView buildPopup(SystemDisplay context, ContainerDesc desc) {
        Component[] children = desc.getChildren();
        // Only a single child that is a BaseComponent is accepted. More children or another type
        // throw, and an empty array fails at children[0] with an index exception.
        if (children.length > 1 || !(children[0] instanceof BaseComponent)) {
            throw new InvalidParameterException("Popup template cannot have more than one control in root " +
                    "and root have to extend AbstractAGContainerDataDesc class");
        }
        View childView =  ViewFactory.buildView(context, children[0]);
        ContainerView template = new ContainerView(context, childView);
        if (desc instanceof ToggleContainerDesc) {
            ToggleContainerDesc todTempl = (ToggleContainerDesc) desc;
            // A collapsed toggle template marks the new ContainerView dirty before it is returned.
            if (todTempl.isCollapsed()) {
                template.setDirty();
            }
        }

        return template;
    }
}
