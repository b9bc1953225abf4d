/*
 * Uploads files to COS storage through CosManager, using two credential sets cached in static
 * fields that every caller shares. One endpoint returns both sets. initAuth can fill them ahead of
 * time; otherwise the first upload of each kind fetches them before uploading. An upload that
 * fails with CosManager.ERROR_CODE_10001 triggers a fresh fetch and a retry. getBucketUrl builds
 * its address prefix from the same cache.
 */
package com.selvedor.phone.utils;

import android.app.Activity;

import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.cos.CosBean;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.manager.CosManager;
import com.selvedor.tool.utils.FileUtil;

public class UploadFileUtil {
    /**
     * Both fields stay null until a credential fetch succeeds. While they are null, uploads fetch
     * first and the bucket-URL getters fall back to fixed addresses.
     */
    private static CosBean.AuthBean cosToken;  //永久token
    private static CosBean.AuthBean tmpCosToken; //临时token

    /**
     * 初始化token
     */
    public static void initAuth() {
        // A prefetch whose result nobody waits for: success overwrites both tokens, failure is
        // ignored, and later uploads then fetch on demand.
        new Request("/app/credential/cos/all").setRequestType(0)
                .setResponseType(CosBean.class)
                .request(new IRequestListener<CosBean>() {
                    @Override
                    public void onSuccess(CosBean data) {
                        cosToken = data.getCosToken();
                        tmpCosToken = data.getTmpCosToken();
                    }

                    @Override
                    public void onFailure(com.selvedor.netowrk.bean.Error error) {

                    }
                });
    }

    /**
     * 上传
     */
    public static void uploadCos(Activity mActivity, String cosPath, String filePath, ICosUploadListener listener) {
        //cosPath : 上传路径    filePath : 文件地址
        //{企业id}+{上传路径}+文件名
        cosPath = UserCompanyManager.getCompanyId() + cosPath + FileUtil.getFileName(filePath);
        // If the company id is "42", cosPath is "avatar/" and getFileName gives "a.jpg",
        // the key is "42avatar/a.jpg", so any separators must come from cosPath.
        if (cosToken == null) {
            // Only the token for this upload kind is tested; the cosPath passed on is already the
            // full object key.
            getAuth(mActivity, cosPath, filePath, false, listener);
        } else {
            upload(mActivity, cosPath, filePath, false, listener);
        }
    }


    /**
     * 临时上传
     */
    public static void uploadCosTmp(Activity mActivity, String cosPath, String filePath, ICosUploadListener listener) {
        //cosPath : 上传路径    filePath : 文件地址
        //{企业id}+{上传路径}+文件名
        cosPath = UserCompanyManager.getCompanyId() + cosPath + FileUtil.getFileName(filePath);
        // Same flow as uploadCos, but it tests and later uses tmpCosToken.
        if (tmpCosToken == null) {
            getAuth(mActivity, cosPath, filePath, true, listener);
        } else {
            upload(mActivity, cosPath, filePath, true, listener);
        }
    }

    /**
     * 获取token
     */
    private static void getAuth(Activity mActivity, String cosPath, String filePath, boolean isTmp, ICosUploadListener listener) {
        // Uses the same endpoint as initAuth. Both cached tokens are refreshed before upload runs,
        // so upload reads the new values.
        new Request("/app/credential/cos/all").setRequestType(0)
                .setResponseType(CosBean.class)
                .request(new IRequestListener<CosBean>() {
                    @Override
                    public void onSuccess(CosBean data) {
                        cosToken = data.getCosToken();
                        tmpCosToken = data.getTmpCosToken();
                        upload(mActivity, cosPath, filePath, isTmp, listener);
                    }

                    @Override
                    public void onFailure(com.selvedor.netowrk.bean.Error error) {
                        // Converts the request Error into the listener's (code, message) form, so
                        // callers see one failure shape.
                        listener.onFailure(error.getCode(), error.getMessage());
                    }
                });
    }

    /**
     * 上传
     */
    private static void upload(Activity mActivity, String cosPath, String filePath, boolean isTmp, ICosUploadListener listener) {

        CosBean.AuthBean token;
        // The token is read from the static cache at call time, so a fetch that has just finished
        // is picked up.
        if (isTmp) {
            token = tmpCosToken;
        } else {
            token = cosToken;
        }

        CosManager.build()
                .setActivity(mActivity)
                .setBucket(token.getBucket())
                .setSecretId(token.getTmpSecretId())
                .setSecretKey(token.getTmpSecretKey())
                .setSessionToken(token.getSessionToken())
                .setRegion(token.getRegion())
                .setExpiredTime(token.getExpiredTime())
                .setCosPath(cosPath)
                .setFilePath(filePath)
                .upload(new ICosUploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        listener.onSuccess(url);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // 凭证失效时重新获取token后再上传
                        if (code == CosManager.ERROR_CODE_10001) {
                            // Each such failure starts another credential fetch and then
                            // re-uploads with the same key; any other code goes straight to the
                            // caller.
                            getAuth(mActivity, cosPath, filePath, isTmp, listener);
                        } else {
                            listener.onFailure(code, message);
                        }
                    }
                });
    }

    /**
     * 获取上传地址
     */
    public static String getBucketUrl() {
        // The company id is appended directly, like the start of every upload key, so a full file
        // URL is this prefix plus cosPath plus the file name.
        if (cosToken == null) {
            return "https://cos-bucket.example/" + UserCompanyManager.getCompanyId();
        } else {
            return cosToken.getBucketUrl() + UserCompanyManager.getCompanyId();
        }
    }

    /**
     * 获取上传地址
     */
    public static String getBucketUrlTmp() {
        // Same as getBucketUrl, but reads tmpCosToken and uses its own fallback address.
        if (tmpCosToken == null) {
            return "https://cos-bucket-tmp.example/" + UserCompanyManager.getCompanyId();
        } else {
            return tmpCosToken.getBucketUrl() + UserCompanyManager.getCompanyId();
        }
    }

}
