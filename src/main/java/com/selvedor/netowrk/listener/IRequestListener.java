/*
 * Receives one request's outcome: a parsed result of type T, or an Error.
 */
package com.selvedor.netowrk.listener;

import com.selvedor.netowrk.bean.Error;

/**
 * 网络请求监听
 */
public interface IRequestListener<T> {
    void onSuccess(T response);

    void onFailure(Error error);
}
