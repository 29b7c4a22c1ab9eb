package com.dalvemex.data.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.InvalidParameterException;

import org.junit.Test;

/**
 * A radio group holds only radio buttons, keeps one of them selected and reports the selected
 * button's text as its value.
 */
public class RadioGroupDescTest {

    private ControlRadioButton button(String text) {
        ControlRadioButton button = new ControlRadioButton(text);
        button.setText(text);
        return button;
    }

    @Test
    public void selectingAButtonClearsTheOthersAndNamesTheGroup() {
        GradientFrame group = new GradientFrame("rating");
        ControlRadioButton one = button("one");
        ControlRadioButton two = button("two");
        group.addChild(one);
        group.addChild(two);

        two.setEnabled(true);
        assertEquals("two", group.getValue());
        one.setEnabled(true);
        assertTrue(one.isEnabled());
        assertFalse(two.isEnabled());
        assertEquals("one", group.getValue());

        one.setText("first");
        assertEquals("first", group.getValue());

        // a button written outside any group is selected on its own
        ControlRadioButton alone = button("alone");
        alone.setEnabled(true);
        assertTrue(alone.isEnabled());
    }

    @Test
    public void addingASelectedButtonNamesTheGroup() {
        GradientFrame group = new GradientFrame("rating");
        ControlRadioButton three = button("three");
        // the parser sets the group first, then the checked attribute
        three.setRadioGroup(group);
        three.setEnabled(true);
        group.addChild(three);

        assertEquals("three", group.getValue());
        assertEquals(1, group.getRadioButtons().length);
    }

    @Test(expected = InvalidParameterException.class)
    public void otherControlsAreRejected() {
        new GradientFrame("rating").addChild(new TextWidget("text"));
    }
}
