/*
 * Result of a permission request, reported as either agreed or refused.
 */
package com.selvedor.tool.interfaces;

public interface IPermissionListener {

    void onAgree();

    void onRefuse();
}
