/*
 * Whiteboard operation outcome: success, or failure with an error message.
 */
package com.selvedor.tool.interfaces;

public interface IWhiteboardListener {

    void onSuccess();

    void onFailure(String errMsg);

}
