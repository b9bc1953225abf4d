/*
 * Helpers that treat null as an ordinary value: two nulls are equal, null counts as empty, and
 * null on either side of contains gives false.
 */
package com.selvedor.tool.utils;

/**
 * Null-safe string checks.
 */
public class StringUtil {

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean contains(String s, String part) {
        return s != null && part != null && s.contains(part);
    }
}
