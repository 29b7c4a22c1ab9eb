/*
 * Parses the controlradiogroupvertical node into a RoundFrame. The new object is registered as a
 * radio group in the ParsingDataRepository singleton at the moment it is created.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.RoundFrame;

/**
 * Parses controlradiogroupvertical into a RoundFrame. Its attributes are handled by
 * RadioGroupNode and its base classes.
 */
public class ControlRadioGroupVerticalNode extends RadioGroupNode
{
    /**
     * getNodeName returns this value, and the inherited ContainerNode error messages use it to
     * name the structure.
     */
    private static final String nodeName = "controlradiogroupvertical";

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
     * componentType is passed to the RoundFrame constructor. During attribute parsing the object
     * must pass both the RadioGroupDesc cast in RadioGroupNode and the BaseComponent cast in
     * ContainerNode.
     */
    protected Component createComponent(String componentType)
    {
        RoundFrame node = new RoundFrame( componentType );
        ParsingDataRepository.getInstance().addRadioGroup(node);

        return node;
    }
}
