/*
 * Static wrapper over one private preferences file. init must run before any other call, because
 * every getter and setter uses the shared sp field and throws NullPointerException while it is
 * still null.
 */
package com.selvedor.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file, opened by init (ToolConfig.initSP).
 */
public class SPUtil {
    private static SharedPreferences sp;

    public static void init(Context context, String fileName) {
        // Keeps the application context rather than the caller's, so the static field holds no
        // activity alive. A second init switches every later call to the other file.
        sp = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * @return the value, or "" when absent
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // a put already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
