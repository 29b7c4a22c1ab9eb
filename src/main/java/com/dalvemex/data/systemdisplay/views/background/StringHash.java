package com.dalvemex.data.systemdisplay.views.background;

public class StringHash
{
    /**
     * Function returns non-negative hash code for the string parameter.
     * In case the String.hashCode() returns MIN_VALUE, Math.abs() would
     * return MIN_VALUE again, because Integer.MIN_VALUE has no positive
     * counterpart in an int. Therefore we add 1 to MIN_VALUE to make sure
     * the Math.abs() works properly.
     *
     * @return Non-negative hash code.
     */
    public static int positiveHash(String string)
    {
        // A null string throws here. Example: a hash of Integer.MIN_VALUE becomes MIN_VALUE + 1,
        // and abs gives Integer.MAX_VALUE.
        int result = string.hashCode();

        if (result == Integer.MIN_VALUE)
        {
            result += 1;
        }

        return Math.abs(result);
    }
}
