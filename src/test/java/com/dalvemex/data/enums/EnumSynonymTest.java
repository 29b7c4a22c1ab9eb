/*
 * Checks with assertSame that each mode name the screen code uses is the same instance as its
 * numbered constant, so comparing either by identity gives one answer. It then checks with
 * assertNotEquals that names of different meaning never compare equal.
 */
package com.dalvemex.data.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The names the screen code uses are the same objects as the byte constants, and names with
 * different meanings stay apart.
 */
public class EnumSynonymTest {

    @Test
    public void synonymsAreTheirByteConstants() {
        assertSame(UnitMode.VALUE_0, UnitMode.KPX);
        assertSame(UnitMode.VALUE_0, UnitMode.PIXELS);
        assertSame(UnitMode.VALUE_1, UnitMode.PERCENT);
        assertSame(UnitMode.VALUE_2, UnitMode.WRAP);
        assertSame(UnitMode.VALUE_3, UnitMode.FILL);
        assertSame(JustifyMode.VALUE_2, JustifyMode.CENTER);
        assertSame(GravityMode.VALUE_2, GravityMode.CENTER);
        assertSame(LayoutMode.ANY, LayoutMode.DEFAULT);
        assertSame(VisibilityMode.XML, VisibilityMode.VISIBLE);
        // KPX and a UnitMode newly built from ABSOLUTE are different objects, so this equality
        // holds only if SizeDesc compares the mode by value.
        assertEquals(new SizeDesc(5, UnitMode.KPX), new SizeDesc(5, new UnitMode(UnitMode.ABSOLUTE)));
    }

    @Test
    public void distinctMeaningsDiffer() {
        assertNotEquals(UnitMode.ABSOLUTE, UnitMode.PERCENT);
        assertNotEquals(UnitMode.WRAP, UnitMode.FILL);
        assertNotEquals(JustifyMode.LEFT, JustifyMode.RIGHT);
        assertNotEquals(JustifyMode.CENTER, JustifyMode.DISTRIBUTED);
        assertNotEquals(GravityMode.TOP, GravityMode.BOTTOM);
        assertNotEquals(LayoutMode.PORTRAIT, LayoutMode.LANDSCAPE);
        assertNotEquals(OverflowMode.FIT, OverflowMode.STRETCH);
        assertNotEquals(WrapMode.IMAGE, WrapMode.THUMBNAIL);
        assertNotEquals(PositionMode.ROUND, PositionMode.SHADOW);
    }
}
