package com.dalvemex.helpers.xpath.util;

import com.dalvemex.helpers.xpath.XpathStep;

import java.util.Vector;

/**
 * Customised <code>Vector</code> to represent a list of steps of an XPath
 * expression. It is similar to {@link StringList}, but for the type stored
 * in it, and it does not override <code>toArray()</code>.
 * 
 */
public class StepList extends Vector
{

    public StepList()
    {
    }

    public XpathStep getStep(int index)
    {
        // Throws ArrayIndexOutOfBoundsException for an index outside the list.
        return (XpathStep) super.elementAt(index);
    }

    public void addStep(XpathStep step)
    {
        super.addElement(step);
    }

    public XpathStep getLastStep()
    {
        // Throws NoSuchElementException when no step has been added.
        return (XpathStep) this.lastElement();
    }

}
