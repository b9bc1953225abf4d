/*
 * Callback for a phone-number pre-verification step: completion, or failure with a code and
 * message.
 */
package com.selvedor.phone.interfaces;

public interface IMobPreVerifyListener {
    void onComplete();
    void onFailure(int code, String msg);
}
