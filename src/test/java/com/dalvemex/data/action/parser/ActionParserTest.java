/*
 * Turns action text wrapped in [d]...[/d] into steps through ActionParser. parseAction gives an
 * ActionGroup of steps whose context is the item passed in, and parseExpression gives an
 * ActionLiteral that is either plain text or a chain of steps. Each call becomes one step class
 * chosen by its function name, in call order. Arguments are ActionLiterals too, so a nested call
 * is parsed into its own steps. Text without delimiters, or a call with the wrong number of
 * arguments, raises IllegalArgumentException.
 */
package com.dalvemex.data.action.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ConfirmStep;
import com.dalvemex.data.action.node.step.ContextStep;
import com.dalvemex.data.action.node.step.HideStep;
import com.dalvemex.data.action.node.step.PauseStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.TerminalStep;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.description.GroupItem;

import org.junit.Test;

/**
 * Action text from a screen description becomes a chain of steps, one per call, picked by the
 * function name's prefix.
 */
public class ActionParserTest {

    /**
     * One button item is the context for every parse in these tests.
     */
    private final GroupItem button = new GroupItem("button");

    @Test
    public void onclickTextBecomesTheNamedSteps() {
        ActionGroup group = ActionParser.parseAction("[d]goToScreen('Main screen');[/d]", button);

        assertSame(button, group.getContext());
        ActionStep[] steps = group.getChildren();
        assertEquals(1, steps.length);
        assertTrue(steps[0] instanceof SubmitStep);
        assertTrue(steps[0].isTerminal());
        // The quotes are dropped: the argument literal's text is just the screen name.
        assertEquals("Main screen", steps[0].getArguments()[0].getValue().getText());
    }

    @Test
    public void chainedValueExpressionKeepsOrderAndArguments() {
        ActionLiteral value = ActionParser.parseExpression("[d]getControl('feed').getItemField('NAME');[/d]", button);

        ActionStep[] steps = value.getChildren();
        assertEquals(2, steps.length);
        // getControl gives a RefreshStep and getItemField a ResetStep, in the order the calls are
        // written.
        assertTrue(steps[0] instanceof RefreshStep);
        assertEquals("feed", steps[0].getArguments()[0].getValue().getText());
        assertTrue(steps[1] instanceof ResetStep);
        assertEquals("NAME", steps[1].getArguments()[0].getValue().getText());
        // A value built from calls is dynamic, unlike the plain text in plainTextStaysText.
        assertTrue(value.isDynamic());
    }

    @Test
    public void similarNamesPickTheirOwnStep() {
        // Each row pairs the call text with the step class expected; names that begin like
        // goToScreen or getItemField must still get their own step.
        String[][] calls = {
                {"goToScreenWithContext('Details', 'feed')", ConfirmStep.class.getName()},
                {"goToPreviousScreen()", ValidateStep.class.getName()},
                {"closePopup()", TerminalStep.class.getName()},
                {"getContext()", HideStep.class.getName()},
                {"getActiveItemField('NAME')", PauseStep.class.getName()},
                {"merge('a', 'b', 'c')", ContextStep.class.getName()},
        };
        for (String[] call : calls) {
            ActionGroup group = ActionParser.parseAction("[d]" + call[0] + ";[/d]", button);
            // The call text is the failure message, so a failing row names itself.
            assertEquals(call[0], call[1], group.getChildren()[0].getClass().getName());
        }
    }

    @Test
    public void nestedCallArgumentIsParsedItself() {
        ActionGroup group = ActionParser.parseAction("[d]goToScreen(translate('HOME'));[/d]", button);

        ActionLiteral argument = group.getChildren()[0].getArguments()[0].getValue();
        // The nested translate call becomes the argument literal's only step, whose own argument
        // holds HOME.
        assertEquals(1, argument.getChildren().length);
        assertEquals("HOME", argument.getChildren()[0].getArguments()[0].getValue().getText());
    }

    @Test
    public void plainTextStaysText() {
        ActionLiteral value = ActionParser.parseExpression("Hello world", button);
        assertEquals("Hello world", value.getText());
        assertEquals(0, value.getChildren().length);
        // A null action gives a null group, not an empty one.
        assertNull(ActionParser.parseAction(null, button));
    }

    @Test(expected = IllegalArgumentException.class)
    public void onclickWithoutDelimitersIsRejected() {
        ActionParser.parseAction("goToScreen('Main')", button);
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrongArgumentCountIsRejected() {
        // goToScreen takes one argument, so two are refused.
        ActionParser.parseAction("[d]goToScreen('a', 'b');[/d]", button);
    }
}
