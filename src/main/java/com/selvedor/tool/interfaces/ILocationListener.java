/*
 * Location result: a LocationBean on success, or an error code and text.
 */
package com.selvedor.tool.interfaces;

import com.selvedor.tool.bean.LocationBean;

public interface ILocationListener {

    void onSuccess(LocationBean locationBean);

    void onFailure(int code, String errInfo);
}
