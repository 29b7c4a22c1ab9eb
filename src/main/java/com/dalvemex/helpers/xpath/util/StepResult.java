package com.dalvemex.helpers.xpath.util;

/**
 * Result of matching one element against an XPath expression. The type tells the walker what to
 * do: 0 nothing, 1 start collecting text, 2 keep collecting inside a match, 3 take the predicate
 * value.
 */
public class StepResult
{
    private final int step;

    private final int type;

    public StepResult(int step, int type)
    {
        this.step = step;
        this.type = type;
    }

    public int getType()
    {
        return type;
    }
}
