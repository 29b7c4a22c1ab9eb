/*
 * Parses action text into node trees. parseAction accepts only a whole block wrapped in [d] and
 * [/d]. parseExpression decides whether a piece of text is a call chain or plain text. A call
 * chain is split at each ")." that lies outside parentheses. Each segment goes to the
 * ActionFunction that FunctionFactory picks by name prefix, and that function adds a step to the
 * parent node.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;

public class ActionParser {

    /**
     * Null yields null; text not wrapped in both delimiters throws.
     */
    public static ActionGroup parseAction(String action, ActionContext context) {
        ActionGroup result = null;
        if (action != null) {
            if (action.startsWith(ActionStrings.D_LEFT_BRACKET) && action.endsWith(ActionStrings.D_RIGHT_BRACKET)) {
                result = parseActionBlock(action, context);
            } else {
                throw new IllegalArgumentException(String.format("Invalid action: cannot parse '%s'", action));
            }
        }
        return result;
    }

    /**
     * Text that ends with ';' or ')', or starts with [d], has its backslashes removed and is read
     * as calls. Anything else, null included, becomes a text literal unchanged.
     */
    public static ActionLiteral parseExpression(String expression, ActionContext context) {
        ActionLiteral result;
        if (expression != null && (expression.endsWith(";") || expression.startsWith(ActionStrings.D_LEFT_BRACKET) || expression.endsWith(")"))) {
            expression = ActionStrings.removeEscapes(expression);
            result = parseExpressionOrText(expression, context);
        } else {
            result = new ActionLiteral(context);
            result.setText(expression);
        }
        return result;
    }

    /**
     * If parsing the chain fails for any reason, the literal takes the text instead, so a
     * malformed or unknown call turns into text rather than throwing.
     */
    private static ActionLiteral parseExpressionOrText(String expression, ActionContext context) {
        if (expression.startsWith(ActionStrings.D_LEFT_BRACKET)) {
            expression = ActionStrings.stripDelimiters(expression, ActionStrings.D_LEFT_BRACKET, ActionStrings.D_RIGHT_BRACKET);
        }
        ActionLiteral result = new ActionLiteral(context);
        try {
            ActionParser.parseCallChain(result, expression);
        } catch (Exception ex) {
            result.setText(expression);
        }
        return result;
    }

    /**
     * Unlike parseExpressionOrText, this has no fallback: parse failures propagate to the caller.
     */
    private static ActionGroup parseActionBlock(String action, ActionContext context) {
        String functions = ActionStrings.stripDelimiters(action, ActionStrings.D_LEFT_BRACKET, ActionStrings.D_RIGHT_BRACKET);
        ActionGroup result = new ActionGroup(context);
        parseCallChain(result, functions);
        return result;
    }

    /**
     * Example: "a(x).b(y);" loses its ';' and the first ")." is found at 3, giving "a(x)". The
     * next search finds none, so the rest ".b(y)" is taken and its leading '.' dropped, giving
     * "b(y)". Each segment keeps its closing ')'.
     */
    private static void parseCallChain(ActionNode parent, String calls) {
        int callBegin, callEnd = -1;
        callBegin = -1;
        int lastIndex = calls.length() - 1;
        if (calls.charAt(lastIndex) == ';')  calls = calls.substring(0, lastIndex);
        do {
            callEnd = calls.indexOf(").", callEnd + 1);
            // A ')' preceded by a backslash is escaped, so this match is skipped and the search
            // resumes after it.
            if ((callEnd - 1 > -1) && (calls.charAt(callEnd - 1) == '\\')) {
                //wrong callEnd - escaped char
                continue;
            }
            // In "a(b(c).d())" the ")." at 5 lies at depth 1, so it belongs to the argument's own
            // chain and must not split the outer call.
            if (ActionStrings.isInsideParens(callEnd, calls)) {
                //wrong callEnd - function name inside parens
                continue;
            }
            String functionCall;
            if (callEnd != -1) {
                functionCall = calls.substring(callBegin + 1, callEnd + 1);
            } else {
                functionCall = calls.substring(callBegin + 1);
            }
            if (functionCall.charAt(0) == '.') functionCall = functionCall.substring(1);
            parseCall(functionCall, parent);
            callBegin = callEnd;
        } while (callEnd != -1);
    }

    private static void parseCall(String functionCall, ActionNode parent) {
        final ActionFunction function = FunctionFactory.getFunction(functionCall);
        function.parseCall(functionCall, parent);
    }
}
