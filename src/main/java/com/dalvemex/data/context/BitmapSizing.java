/*
 * Power-of-two edge lengths from 32 to 1024, used to pick size-suffixed image assets.
 */
package com.dalvemex.data.context;

public class BitmapSizing {
    public static final int SIZE_32 = 32;

    public static final int SIZE_64 = 64;

    public static final int SIZE_128 = 128;

    public static final int SIZE_256 = 256;

    public static final int SIZE_512 = 512;

    public static final int SIZE_1024 = 1024;

    /**
     * AssetBitmapLoader reads only its length, which bounds the size fallback to five halvings.
     */
    final static int[] SIZES = {
            SIZE_32,
            SIZE_64,
            SIZE_128,
            SIZE_256,
            SIZE_512,
            SIZE_1024,
    };

    /*
     * Smallest power of two from 32 up that covers requested, but not above previous;
     * a previous below 32 gives 32.
     */
    public static int roundToPowerOfTwo(int requested, int previous) {
        final int MIN = SIZE_32;
        int current;
        if (previous < MIN) {
            previous = MIN;
        } else {
            current = MIN;
            // Example: requested 300 doubles 32 up to 512; with previous 1024 the result is 512,
            // with previous 256 it is 256. A requested value of 0 or less stays at 32.
            while (current < requested) {
                current = current << 1;
            }
            if (current <= previous) {
                previous = current;
            }
        }

        return previous;
    }
}
