/*
 * Language choices: "zh" and "en" are ISO 639-1 codes, and "system" is a separate choice beside
 * them.
 */
package com.selvedor.phone.constants;

public interface Language {

    String SYSTEM = "system";
    String CHINA = "zh";
    String ENGLISH = "en";
}
