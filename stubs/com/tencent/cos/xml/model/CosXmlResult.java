// Stand-in for the COS SDK's CosXmlResult: accessUrl is where the stored object is served.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;
}
