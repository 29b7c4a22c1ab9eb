/*
 * Builds an Android view tree from a descriptor tree as a Visitor. Each visit creates one view
 * through ViewFactoryManager and attaches it under the view registered for the parent descriptor.
 * viewsByDescriptor maps container descriptors to their views, so a parent must be visited before
 * its children. The first view created becomes rootView, a parentless Screen's ScreenView is kept
 * as sectionContainer, and a BodyNode directly under a Screen becomes that screen's section.
 * Errors in a visit are passed to ExceptionManager instead of propagating.
 */
package com.dalvemex.data.systemdisplay;

import android.view.View;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.visitor.Visitor;
import com.dalvemex.data.systemdisplay.views.ExtendedViewParentGroup;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.BottomPanelView;
import com.dalvemex.data.systemdisplay.views.ContainerListView;
import com.dalvemex.data.systemdisplay.views.PullToRefreshView;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.systemdisplay.views.AGScrollView;
import com.dalvemex.data.systemdisplay.views.ViewFactoryManager;
import com.dalvemex.helpers.ViewsTimer;

import java.security.InvalidParameterException;
import java.util.HashMap;

public class HierarchyBuilder implements Visitor{

    private HashMap<Parent, ExtendedViewParentGroup> viewsByDescriptor = new HashMap<Parent, ExtendedViewParentGroup>();
    private final SystemDisplay context;
    private View rootView;
    private ScreenView sectionContainer;

    private AGScrollView currentSection;

    public HierarchyBuilder(SystemDisplay context) {
        this.context = context;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public boolean visit(ActionContext leaf, ActionContext parent) {
        try{
            // The elapsed milliseconds of view creation are passed to ViewsTimer.
            long startTime = System.currentTimeMillis();
            View createdView = ViewFactoryManager.createView(leaf, context);
            ViewsTimer.addExecutionTime(System.currentTimeMillis()-startTime);

            // Only the first created view becomes the root, and it stays the root even if later
            // visits fail.
            if (rootView == null) {
                rootView = createdView;
            }
            if (parent == null && leaf instanceof Screen) {
                sectionContainer = (ScreenView) createdView;
            } else if (parent != null && parent instanceof Screen && leaf instanceof BodyNode) {
                // A BodyNode under a Screen needs sectionContainer from an earlier parentless
                // Screen visit. A view of another AGScrollView type is registered but not set as
                // the section.
                currentSection = (AGScrollView) createdView;
                if (currentSection instanceof ContainerListView) {
                    sectionContainer.setSection((ContainerListView) currentSection);
                } else if (currentSection instanceof PullToRefreshView) {
                    sectionContainer.setSection((PullToRefreshView) currentSection);
                } else if (currentSection instanceof BottomPanelView) {
                    sectionContainer.setSection((BottomPanelView) currentSection);
                }
                registerView((Parent) leaf, currentSection);
            } else if (parent != null && parent instanceof Parent) {
                // A missing parent makes findParentView report and return null, so addChildView
                // then throws and this visit's catch reports a second error.
                ExtendedViewParentGroup parentView = findParentView((Parent) parent);
                parentView.addChildView((AGViewParent) createdView);
                if (leaf instanceof Parent) {
                    registerView((Parent) leaf, (ExtendedViewParentGroup) createdView);
                }
            } else {
                // A view with no usable parent is still registered when it is a container bound to
                // a DataSource, or when it is a root. Any other parent type means the tree is
                // malformed, and an exception is thrown.
                if (leaf instanceof Component && ((Component) leaf).getDataSource() instanceof DataSource) {
                    if (leaf instanceof Parent) {
                        registerView((Parent) leaf, (ExtendedViewParentGroup) createdView);
                    }
                } else if (parent == null){
                    if (leaf instanceof Parent) {
                        registerView((Parent) leaf, (ExtendedViewParentGroup) createdView);
                    }
                } else {
                    throw new InvalidParameterException(String.format("Cannot create views because of wrong data descriptors hierarchy: %s with parent %s",
                            leaf.getClass().getSimpleName(), parent!=null?parent.getClass().getSimpleName():"NULL"));
                }
            }
        }catch (Exception ex) {
            ExceptionManager.getInstance().handleException("", ex);
        }
        // Returns false for every node, whether or not its view was built.
        return false;
    }

    /**
     * Keeps the first view for a descriptor; later registrations of the same descriptor are
     * ignored.
     */
    private void registerView(Parent leaf, ExtendedViewParentGroup createdView) {
        if (!viewsByDescriptor.containsKey(leaf)) {
            viewsByDescriptor.put(leaf, createdView);
        }
    }

    /**
     * Returns null after reporting an error when the parent descriptor was never registered.
     */
    private ExtendedViewParentGroup findParentView(Parent parent) {

        ExtendedViewParentGroup result = null;
        try {
            if (viewsByDescriptor.containsKey(parent)) {
                result = viewsByDescriptor.get(parent);
            } else{
                throw new InvalidParameterException(String.format("Cannot find parent view with data desc: %s", parent.toString()));
            }
        } catch (Exception ex) {
            ExceptionManager.getInstance().handleException("", ex);
        }

        return result;
    }

}
