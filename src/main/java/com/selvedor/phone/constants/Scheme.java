/*
 * Holds two string type codes, "1" and "2", as shared constants.
 */
package com.selvedor.phone.constants;

public interface Scheme {

    String TYPE_1 = "1";
    String TYPE_2 = "2";
}
