// Stand-in for the COS SDK's TransferManager: starts uploads of bytes or of a local file.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService cosXmlService;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        return new COSXMLUploadTask(cosXmlService, bucket, cosPath, bytes, null);
    }

    /**
     * uploadId is ignored here; the SDK uses it to resume that multipart upload.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(cosXmlService, bucket, cosPath, null, srcPath);
    }
}
