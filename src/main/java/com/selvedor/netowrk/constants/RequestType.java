/*
 * Integer codes that select the HTTP method of a request.
 */
package com.selvedor.netowrk.constants;

/**
 * 请求类型
 */
public interface RequestType {
    int GET = 0;
    int POST = 1;
    int PUT = 2;
    int DELETE = 3;
}
