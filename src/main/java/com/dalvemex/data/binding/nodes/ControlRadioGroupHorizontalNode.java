/*
 * Parses the controlradiogrouphorizontal node into a GradientFrame. The new object is registered
 * as a radio group in the ParsingDataRepository singleton at the moment it is created.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.GradientFrame;

/**
 * Parses controlradiogrouphorizontal into a GradientFrame. Its attributes are handled
 * by RadioGroupNode and its base classes.
 */
public class ControlRadioGroupHorizontalNode extends RadioGroupNode
{
    /**
     * getNodeName returns this value, and the inherited ContainerNode error messages use it to
     * name the structure.
     */
    private static final String nodeName = "controlradiogrouphorizontal";

    @Override
    protected Object createNode(String componentType)
    {
        return createComponent(componentType);
    }

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    /**
     * componentType is passed to the GradientFrame constructor. During attribute parsing the
     * object must pass both the RadioGroupDesc cast in RadioGroupNode and the BaseComponent cast
     * in ContainerNode.
     */
    protected Component createComponent(String componentType)
    {
        GradientFrame node = new GradientFrame( componentType );
        ParsingDataRepository.getInstance().addRadioGroup(node);

        return node;
    }
}
