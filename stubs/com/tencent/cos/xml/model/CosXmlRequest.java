// Stand-in for the COS SDK's CosXmlRequest: the upload a result belongs to.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
