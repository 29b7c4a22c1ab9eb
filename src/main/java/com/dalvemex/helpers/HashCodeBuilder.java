/*
 * Combines values into a hash, starting at 17 and multiplying by 37 before adding each value;
 * appended values chain.
 */
package com.dalvemex.helpers;

public class HashCodeBuilder {
    private int hash = 0;
    private final int multiplier;

    public HashCodeBuilder() {
        multiplier = 37;
        hash = 17;
    }

    public HashCodeBuilder appendByte(byte b) {
        // Example: appendByte(5) on a new builder gives 17*37+5 = 634; overflow wraps.
        hash = hash * multiplier + b;
        return this;
    }

    public HashCodeBuilder appendInt(int i) {
        hash = hash * multiplier + i;
        return this;
    }

    public int toHashCode() {
        return hash;
    }
}
