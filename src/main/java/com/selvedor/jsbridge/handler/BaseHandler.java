/*
 * Base class for the bridge handlers. It holds the hosting activity and the shared HandlerManager
 * singleton used to answer JavaScript, and it defines the register, activity-result and destroy
 * hooks that subclasses override.
 */
package com.selvedor.jsbridge.handler;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selvedor.jsbridge.manager.HandlerManager;

public abstract class BaseHandler {
    protected AppCompatActivity activity;
    protected HandlerManager handlerManager;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Compared against a request's isTmp value: 0 selects uploadCos and any other value selects
     * uploadCosTmp.
     */
    protected static final int STORAGE_TYPE_PRE = 0;
    protected static final int STORAGE_TYPE_TMP = 1;

    public BaseHandler(AppCompatActivity activity) {
        this.activity = activity;
        handlerManager = HandlerManager.getInstance();
    }

    public abstract void register(BridgeWebView webView);

    public void onActivityForResult(int requestCode, int resultCode, Intent data) {}

    public void onDestroy() {}

}
