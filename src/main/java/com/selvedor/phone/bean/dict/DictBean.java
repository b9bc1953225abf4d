/*
 * Holds one value/label pair as two Strings. The no-arg constructor leaves both null for filling
 * through setters, while the two-argument one sets both at once.
 */
package com.selvedor.phone.bean.dict;

public class DictBean {

    private String value;
    private String label;

    public DictBean() {
    }

    /**
     * Value first: LoginViewModel builds the letter headers as (letter, "key").
     */
    public DictBean(String value, String label) {
        // Both parameters are Strings, so swapping the arguments still compiles but stores the
        // label as the value.
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
