// Stand-in for the COS SDK's CosXmlServiceException (the stand-in reports every failure as a
// CosXmlClientException, so this is always null in onFail).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
