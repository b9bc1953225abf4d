// Stand-in for the COS SDK's CosXmlClientException: a failure on the client side, with the SDK's
// client error code (10001 invalid credentials, 10003 source not found, 20003 network error).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
