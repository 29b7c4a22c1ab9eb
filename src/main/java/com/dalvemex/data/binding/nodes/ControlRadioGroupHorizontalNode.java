package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.descriptors.components.RadioGroupHorizontalDesc;

/**
 * Parses controlradiogrouphorizontal into a RadioGroupHorizontalDesc. Its attributes are handled
 * by RadioGroupNode and its base classes.
 */
public class ControlRadioGroupHorizontalNode extends RadioGroupNode
{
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

    protected Component createComponent(String componentType)
    {
        RadioGroupHorizontalDesc node = new RadioGroupHorizontalDesc( componentType );
        // Every group is registered when it is created, so each parsed node adds one entry to the
        // ParsingDataRepository singleton.
        ParsingDataRepository.getInstance().addRadioGroup(node);

        return node;
    }
}
