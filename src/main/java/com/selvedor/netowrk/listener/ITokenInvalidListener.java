/*
 * Callback invoked when a reply reports the caller's token as invalid.
 */
package com.selvedor.netowrk.listener;

/**
 * 令牌无效回调
 */
public interface ITokenInvalidListener {
    void onTokenInvalid();
}
