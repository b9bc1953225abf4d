/*
 * Result codes for request outcomes; only some, such as 200 and 401, match HTTP statuses.
 */
package com.selvedor.netowrk.constants;

/**
 * 请求结果错误码
 */
public interface ResponseCode {
    int HTTP_OK = 200;
    int HTTP_NO_NETWORK = 10001;
    int HTTP_BAD_REQUEST = 10000;
    int HTTP_FORBIDDEN = 401;
    int END_ROOM = 100104;
    int SCENE_OPERATOR_FAIL = 100107;
    int XR_MODEL = 684;
}
