/*
 * Holds the database name and schema version constants for local storage.
 */
package com.selvedor.phone.db.config;

public class DbConfig {
    public static final String DB_NAME = "Selvedor-phone";

    public static final int DB_VERSION = 10601;
}
