// Stand-in for the COS SDK's CosXmlSimpleService: the configuration and credentials of uploads.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    /**
     * Unlike the COS SDK, which keeps the context, this stub ignores it.
     */
    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
