// Stand-in for the COS SDK's QCloudCredentialProvider: hands out the credentials of an upload.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {

    QCloudLifecycleCredentials getCredentials();
}
