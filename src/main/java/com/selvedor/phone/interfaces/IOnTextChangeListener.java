/*
 * Callback that delivers a changed text value as a single string.
 */
package com.selvedor.phone.interfaces;

public interface IOnTextChangeListener {

    void onText(String text);
}
