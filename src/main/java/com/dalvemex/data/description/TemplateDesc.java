/*
 * Wraps a copy of the single BaseComponent child of another container, and can stamp a depth onto
 * that copy and everything beneath it. The constructor checks that the source has exactly one
 * child of that type. A null source gives an empty template, which createEmpty relies on so that
 * ContainerDesc.copy can fill it with copied children. The template name is returned as the text
 * and is not carried into copies.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Parent;

import java.security.InvalidParameterException;

public class TemplateDesc extends ContainerDesc
{
    public static final int TYPE_TEMPLATE = 1;

    private String templateName;

    public TemplateDesc( ContainerDesc template )
    {
        if( template != null )
        {
            Component[] children = template.getChildren();
            // Example: a source with two children, with none, or with one that isn't a
            // BaseComponent is refused.
            if( children.length != 1 || children[0] instanceof BaseComponent == false )
            {
                throw new InvalidParameterException( "Template must have only one child which is instance of"
                        + "AbstractAGContainerDataDesc" );
            }
            addChild( ( ( BaseComponent )children[0] ).copyBaseComponent() );
        }
    }

    /**
     * Every node under the template gets the same depth value. The depth does not increase with
     * nesting.
     */
    public void setDepth(int depth) {
        Component []children = getChildren();
        for (int i = 0; i < children.length; i++) {
            applyDepth(children[i], depth);
        }
    }

    // Sets the depth on the element and, recursively, on all its children
    private void applyDepth(ActionContext actionContext, int depth) {
        if (actionContext instanceof Component) {
            ((Component)actionContext).setPosition(depth);
        }
        Component [] children;
        // Only BaseComponent and Parent children are walked. Any other node ends the
        // recursion at that node.
        if (actionContext instanceof BaseComponent) {
              children = ((BaseComponent)actionContext).getChildren();
              for (int i = 0; i < children.length; i++) {
                applyDepth(children[i], depth);
            }
        } else if (actionContext instanceof Parent) {
                children =  ((Parent)actionContext).getChildren();
                for (Component component : children) {
                    applyDepth(component, depth);
                }
            }
    }

    @Override
    public ContainerDesc createEmpty()
    {
        return createEmptyTemplate();
    }

    @Override
    public ContainerDesc copy()
    {
        return copyTemplate();
    }

    @Override
    public Parent deepCopy() {
        return copyTemplate();
    }

    public TemplateDesc createEmptyTemplate()
    {
        // The null source skips the constructor's checks, giving a template with no children.
        return new TemplateDesc( null );
    }

    public TemplateDesc copyTemplate()
    {
        return ( TemplateDesc )super.copy();
    }

    @Override
    public int getKind()
    {
        return TYPE_TEMPLATE;
    }

    @Override
    public String getText()
    {
        return templateName;
    }

    public void setTemplateName( String templateName )
    {
        this.templateName = templateName;
    }

    @Override
    public ActionContext getParentNode() {
        return null;
    }
}
