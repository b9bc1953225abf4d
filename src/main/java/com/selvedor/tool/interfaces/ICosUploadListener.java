/*
 * Upload outcome from CosManager: the URL on success, or a code and message.
 */
package com.selvedor.tool.interfaces;

public interface ICosUploadListener {

    void onSuccess(String url);

    void onFailure(int code, String msg);
}
