// Stand-in for the COS SDK's QCloudLifecycleCredentials: credentials valid until an expiry time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    String getSecretKey();

    String getToken();

    /**
     * Seconds since the epoch.
     */
    long getExpiredTime();

    boolean isValid();
}
