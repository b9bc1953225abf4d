/*
 * Carries two credential sets of the same AuthBean shape, one in cosToken and one in tmpCosToken;
 * either is null if never set. Each AuthBean holds a bucket name and url, a region, a secret id
 * and key, a session token and an expiry text. No check ties the fields together, and any of them
 * may be null.
 */
package com.selvedor.phone.bean.cos;

/**
 * The permanent and the temporary upload credentials. expiredTime is a String: CosManager parses it.
 */
public class CosBean {

    /**
     * cosToken and tmpCosToken are separate objects, so replacing one leaves the other untouched.
     */
    private AuthBean cosToken;
    private AuthBean tmpCosToken;

    public AuthBean getCosToken() {
        return cosToken;
    }

    public void setCosToken(AuthBean cosToken) {
        this.cosToken = cosToken;
    }

    public AuthBean getTmpCosToken() {
        return tmpCosToken;
    }

    public void setTmpCosToken(AuthBean tmpCosToken) {
        this.tmpCosToken = tmpCosToken;
    }

    /**
     * A static nested class, so instances can be built without an enclosing CosBean. Every field
     * is a String, including expiredTime, which a caller has to parse before comparing times.
     */
    public static class AuthBean {

        private String bucket;
        private String bucketUrl;
        private String region;
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;
        private String expiredTime;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getBucketUrl() {
            return bucketUrl;
        }

        public void setBucketUrl(String bucketUrl) {
            this.bucketUrl = bucketUrl;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }
    }
}
