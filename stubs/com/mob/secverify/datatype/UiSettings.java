// Stand-in for Mob SecVerify (one-tap login by the SIM phone number): settings of the login page (none are read here).
package com.mob.secverify.datatype;

public class UiSettings {

    public static class Builder {
        public UiSettings build() {
            return new UiSettings();
        }
    }
}
