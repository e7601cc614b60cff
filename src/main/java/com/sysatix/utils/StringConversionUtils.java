/*
 * Every parser trims before parsing and catches all exceptions. A null value's
 * NullPointerException and a malformed value's NumberFormatException both end in the default.
 */
package com.sysatix.utils;

import java.math.BigDecimal;

/**
 * Reads the server's string fields as numbers and flags. Text that is null or cannot be parsed
 * gives the default (0, ZERO or false) instead of throwing.
 */
public class StringConversionUtils {

    /** "T", "true" (any case) and "1" are true; everything else, null included, is false. */
    public static boolean parseBoolean(String value) {
        return parseBoolean(value, false);
    }

    /** As {@link #parseBoolean(String)}, but a null or blank value gives defaultValue. */
    public static boolean parseBoolean(String value, boolean defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        String v = value.trim();
        // Only these exact trimmed forms count, so "yes" and "2" are false.
        return "T".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    public static int parseInt(String value, int defaultValue) {
        try {
            // Trimming lets " 42 " parse as 42, while out-of-range text such as "3000000000" gives
            // the default.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * There is no form with a default here, so a failure always gives 0.
     */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float parseFloat(String value) {
        return parseFloat(value, 0f);
    }

    public static float parseFloat(String value, float defaultValue) {
        try {
            // Float.parseFloat also accepts forms such as "1e3" and "NaN", which come back as
            // parsed.
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** A price or amount as BigDecimal; null or malformed text gives BigDecimal.ZERO. */
    public static BigDecimal parseBigDecimal(String value) {
        try {
            // BigDecimal keeps the text's scale, so "9.90" stays 9.90 with two decimals.
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
