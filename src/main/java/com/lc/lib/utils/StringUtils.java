package com.lc.lib.utils;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True when both are null or both hold the same characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().contentEquals(b);
    }
}
