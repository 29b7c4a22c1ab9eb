/*
 * Parses one textual call of the form name(args) into an ActionStep with its arguments attached in
 * order. A subclass supplies the step and the required argument count. parseCall builds the step,
 * cuts out the text between the first '(' and the final ')', and splits that text into arguments.
 * Each argument is a quoted string or a possibly chained call, and it goes back through
 * ActionParser.parseExpression, so nested calls are parsed recursively.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import java.util.ArrayList;

public abstract class ActionFunction {
    public abstract ActionStep createAction(ActionNode parent);

    /**
     * For "goToScreen('home')", '(' is at 10 and the last ')' at 17, which leaves 'home', quotes
     * included, as the argument text. An empty call makes charAt(-1) throw.
     */
    public ActionStep parseCall(String call, ActionNode parent) {
        ActionStep action = createAction(parent);
        int leftBracketIndex = call.indexOf('(');
        int rightBracketIndex = call.length() - 1;
        if (call.charAt(rightBracketIndex) != ')' || leftBracketIndex == -1 || leftBracketIndex > rightBracketIndex) {

            throw new IllegalArgumentException(String
                    .format("Wrong arguments in function: '%s' end char is '%s'", call, call.charAt(rightBracketIndex)));
        }
        ActionArgument[] arguments = parseArguments(call.substring(leftBracketIndex + 1, rightBracketIndex), parent.getContext());
        for (ActionArgument argument : arguments) {
            action.addArgument(argument);
        }
        return action;
    }

    /**
     * Required number of arguments; -1 turns the count check off.
     */
    public abstract int getArgCount();

    /**
     * A comma closes an argument, and blanks are skipped. Any other character starts an argument
     * that parseArgument consumes; it returns the argument's last index, so i++ steps past it. Two
     * commas with only blanks between them throw, while a leading or trailing comma does not.
     */
    private ActionArgument[] parseArguments(String args, ActionContext context) {
        Integer i = 0;
        boolean wasComma = false;
        ArrayList<ActionArgument> collect = new ArrayList<ActionArgument>();
        while (i < args.length()) {
            char firstChar = args.charAt(i);
            if (firstChar == ',') {
                if (wasComma) {
                    throw new IllegalArgumentException(String.format("%s - Empty attribute.", this.getClass().getName()));
                }
                wasComma = true;
            } else {
                if (firstChar != ' ') {
                    i = parseArgument(args, i, collect, context);
                    wasComma = false;
                }
            }
            i++;
        }
        int targetArgCount = getArgCount();
        if (targetArgCount != -1) {
            if (collect.size() != targetArgCount)
                throw new IllegalArgumentException(String.format("%s - Wrong count of arguments: was = [%d], expected = [%d]",
                        this.getClass().getName(), collect.size(), targetArgCount));

        }
        ActionArgument[] result = new ActionArgument[collect.size()];
        collect.toArray(result);
        return result;
    }

    private int parseArgument(String args, Integer i, ArrayList<ActionArgument> collect, ActionContext context) {
        // A quoted argument keeps the text between its quotes and skips any quote preceded by a
        // backslash. An unclosed quote runs off the end and throws.
        boolean isString = args.charAt(i) == '\'';
        int end = i;
        if (isString) {
            //STRING
            end += 1;
            while (args.charAt(end) != '\'' || end <= 0 || args.charAt(end - 1) == '\\') {
                end++;
            }
            collect.add(toArgument(args.substring(i + 1, end), context));
        } else {
            //FUNCTION CALL and OTHERS
            int depth = 0;
            boolean functionCall = false;
            while (true) {
                char c = args.charAt(end);
                if (c == '(') {
                    functionCall = true;
                    depth++;
                } else if (c == ')') {
                    depth--;
                }
                if (depth != 0 || !functionCall || (end + 1 < args.length() && args.charAt(end + 1) == '.')) {
                    if (args.charAt(end + 1) == '.') {
                        functionCall = false;
                    }
                    end += 1;
                } else {
                    collect.add(toArgument(
                            args.substring(i, end + 1),
                            context));
                    break;
                }
            }
        }
        return end;
    }

    private ActionArgument toArgument(String parameters, ActionContext context) {
        ActionLiteral literal = ActionParser.parseExpression(parameters, context);
        return new ActionArgument(literal);
    }
    
}
