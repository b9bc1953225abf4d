package com.selvedor.phone;

/**
 * Written by hand in place of the generated build config. HOST is the backend's base URL; it
 * comes from the system property selvedor.host (the backend replacement on this machine by
 * default) and must end with "/".
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.selvedor.phone";
    public static final int VERSION_CODE = 10601;
    public static final String VERSION_NAME = "1.6.1";

    public static final int IM_APP_ID = 1400000001;
    public static final String HOST = System.getProperty("selvedor.host", "http://127.0.0.1:18181/");
}
