/*
 * Uploads either an in-memory byte array or a local file to a Tencent COS bucket using temporary
 * session credentials. A caller starts from build(), chains setters to supply the activity,
 * bucket, region, keys, token, expiry and target path, and then calls upload. Each upload call
 * builds a fresh service and TransferManager. Results arrive on the SDK's callback and are
 * re-posted to the activity's UI thread before they reach the ICosUploadListener, while progress
 * reports are received and dropped.
 */
package com.selvedor.tool.manager;

import android.app.Activity;

import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.utils.LogUtil;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

/**
 * COS上传
 */
public class CosManager {

    private static final String TAG = CosManager.class.getSimpleName();

    // 错误码
    public static final int ERROR_CODE_10001 = 10001;

    private Activity activity;
    private String bucket;
    private String secretId;
    private String secretKey;
    private String sessionToken;
    private String region;
    /**
     * Parsed by setExpiredTime from a decimal string, so a non-numeric string throws
     * NumberFormatException at the time it is set.
     */
    private long expiredTime;
    private String cosPath;
    private String filePath;
    /**
     * When non-null, upload sends these bytes and ignores filePath.
     */
    private byte[] bytes;
    private ICosUploadListener listener;

    public static CosManager build() {
        return new CosManager();
    }

    public CosManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CosManager setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public CosManager setSecretId(String secretId) {
        this.secretId = secretId;
        return this;
    }

    public CosManager setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public CosManager setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }

    public CosManager setRegion(String region) {
        this.region = region;
        return this;
    }

    public CosManager setExpiredTime(String expiredTime) {
        this.expiredTime = Long.parseLong(expiredTime);
        return this;
    }

    public CosManager setCosPath(String cosPath) {
        this.cosPath = cosPath;
        return this;
    }

    public CosManager setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it must be called as a separate statement
     * rather than inside the builder chain.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void upload(ICosUploadListener listener) {
        this.listener = listener;
        // 1. 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        // The provider reads secretId, secretKey, sessionToken and expiredTime from this instance
        // each time the SDK asks for new credentials, not when upload is called.
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(activity, serviceConfig, new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() {
                return new SessionQCloudCredentials(secretId, secretKey, sessionToken, expiredTime);
            }
        });

        // 1.初始化TransferConfig，这里使用默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        // 2.初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // 3.上传数据
        COSXMLUploadTask cosxmlUploadTask;
        // A byte array takes precedence whenever it was set; otherwise the file at filePath is
        // uploaded.
        if (bytes != null) {
            cosxmlUploadTask = transferManager.upload(bucket, cosPath, bytes);
        } else {
            cosxmlUploadTask = transferManager.upload(bucket, cosPath, filePath, null);
        }

        // 4.设置上传过程进度的回调
        cosxmlUploadTask.setCosXmlProgressListener(cosXmlProgressListener);

        // 5.设置上传结果的回调
        cosxmlUploadTask.setCosXmlResultListener(cosXmlResultListener);

    }

    /**
     * Progress (bytes complete out of target) is received here but not passed on to the listener.
     */
    private final CosXmlProgressListener cosXmlProgressListener = (complete, target) -> {

    };

    /**
     * One listener object is shared by every upload on this instance, and it reads the listener
     * field when a result arrives, so the listener from the latest upload call is the one
     * notified.
     */
    private final CosXmlResultListener cosXmlResultListener = new CosXmlResultListener() {
        @Override
        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
            // The SDK callback thread may not be the main thread; runOnUiThread lets the listener
            // touch views.
            activity.runOnUiThread(() -> {
                listener.onSuccess(result.accessUrl);
                LogUtil.logD(TAG, result.accessUrl);
            });
        }

        @Override
        public void onFail(CosXmlRequest request, CosXmlClientException exception,
                           CosXmlServiceException serviceException) {
            activity.runOnUiThread(() -> {
                // A client-side exception is checked first; only when it is null is the service
                // exception's HTTP status code reported as the code.
                if (exception != null) {
                    listener.onFailure(exception.errorCode, exception.getMessage());
                    LogUtil.logD(TAG, exception.getMessage());
                } else {
                    listener.onFailure(serviceException.getStatusCode(), serviceException.getMessage());
                    LogUtil.logD(TAG, serviceException.getMessage());
                }
            });
        }
    };
}
