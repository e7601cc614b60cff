/*
 * Checks that StringConversionUtils' parsers fall back to a default, or to zero, on null or
 * malformed text rather than throwing.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class StringConversionUtilsTest {

    @Test
    public void flags() {
        assertTrue(StringConversionUtils.parseBoolean("T"));
        assertTrue(StringConversionUtils.parseBoolean("true"));
        assertTrue(StringConversionUtils.parseBoolean("1"));
        assertFalse(StringConversionUtils.parseBoolean("F"));
        assertFalse(StringConversionUtils.parseBoolean(null));
        // The default applies to empty text, but an explicit "F" still reads false.
        assertTrue(StringConversionUtils.parseBoolean("", true));
        assertFalse(StringConversionUtils.parseBoolean("F", true));
    }

    @Test
    public void numbersFallBackOnBadText() {
        assertEquals(12, StringConversionUtils.parseInt(" 12 "));
        // A decimal is refused as an int, giving 0 rather than 12.
        assertEquals(0, StringConversionUtils.parseInt("12.5"));
        assertEquals(7, StringConversionUtils.parseInt(null, 7));
        assertEquals(5_000_000_000L, StringConversionUtils.parseLong("5000000000"));
        // Integer.MAX_VALUE is widened to float on both sides, so the exact comparison holds.
        assertEquals(Integer.MAX_VALUE, StringConversionUtils.parseFloat("abc", Integer.MAX_VALUE), 0f);
        assertEquals(1.5f, StringConversionUtils.parseFloat("1.5", 0), 0f);
    }

    @Test
    public void prices() {
        // BigDecimal.equals compares scale, so "12.50" must come back with scale 2, not as 12.5.
        assertEquals(new BigDecimal("12.50"), StringConversionUtils.parseBigDecimal("12.50"));
        assertEquals(BigDecimal.ZERO, StringConversionUtils.parseBigDecimal(null));
        // A currency sign makes the text unparsable, giving ZERO.
        assertEquals(BigDecimal.ZERO, StringConversionUtils.parseBigDecimal("¥12"));
    }
}
