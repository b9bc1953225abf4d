/*
 * Checks whether a string is a single http or https address.
 */
package com.selvedor.tool.utils;

import java.util.regex.Pattern;

public class UrlUtil {
    private static final Pattern URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    /**
     * True for an http or https address.
     */
    public static boolean isUrl(String s) {
        return s != null && URL.matcher(s.trim()).matches();
    }
}
