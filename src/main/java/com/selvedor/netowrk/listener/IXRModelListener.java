/*
 * Callback given the server's data text when XR is reported unavailable.
 */
package com.selvedor.netowrk.listener;

/**
 * XR模型监听
 */
public interface IXRModelListener {

    void onDisable(String msg);
}
