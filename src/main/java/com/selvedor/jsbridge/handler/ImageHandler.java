/*
 * Gets a picture for the web page from the camera or the album, optionally compresses it, uploads
 * it, and returns its URL, name, size and pixel dimensions. The "getImage" call stores its
 * callback and parsed request in fields and starts the chosen source. onActivityForResult resolves
 * the returned photo to a file path. handlerImage checks the file and either uploads it directly
 * or compresses it first. uploadCos then replies and removes the compressed copy. Requests share
 * these fields, so only the latest call's callback and options are used.
 */
package com.selvedor.jsbridge.handler;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.R;
import com.selvedor.jsbridge.bean.input.InputImageBean;
import com.selvedor.jsbridge.bean.output.OutputImageBean;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.ImageUtil;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.MediaUtil;
import com.selvedor.tool.utils.PermissionUtil;

import java.io.File;

public class ImageHandler extends BaseHandler {
    private CallBackFunction function;
    private InputImageBean imageBean;
    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.function = function;
        imageBean = JSON.parseObject(data, InputImageBean.class);
        // For sourceType 0, camera permission must already be granted, because it is checked here
        // but not requested. Any sourceType other than 0 or 1 starts nothing and sends no reply.
        if (imageBean.getSourceType() == 0) {
            if (PermissionUtil.isPermission(activity, PermissionUtil.CAMERA_PERMISSIONS)) {
                MediaUtil.openCameraPhoto(activity);
            } else {
                handlerManager.callbackFailure(function, activity.getString(R.string.toast_js_permission_camera_and_file));
            }
        } else if (imageBean.getSourceType() == 1) {
            MediaUtil.openAlbumPhoto(activity);
        }
    };

    public ImageHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("getImage", handler);
    }

    @Override
    public void onActivityForResult(int requestCode, int resultCode, Intent data) {
        super.onActivityForResult(requestCode, resultCode, data);
        // A cancelled or failed result returns without any reply. FileHandler and ScanHandler, by
        // contrast, report a cancel.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 17: camera photo, 19: album photo
        if (requestCode == 17) {
            String cameraPicPath = MediaUtil.getCameraPhotoPath();
            handlerImage(cameraPicPath);
        } else if (requestCode == 19) {
            String albumPicPath = FileUtil.getPathFromUri(activity, data.getData());
            handlerImage(albumPicPath);
        }
    }

    private void handlerImage(String filePath) {
        // A path that could not be resolved and a path to a missing file both fail with the same
        // no-file message.
        if (filePath == null) {
            handlerManager.callbackFailure(function, activity.getString(R.string.text_js_no_get_file));
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            handlerManager.callbackFailure(function, activity.getString(R.string.text_js_no_get_file));
            return;
        }
        // An isCompress of 0 uploads the original. Any other value compresses the image into the
        // local picture path and uploads the path handed to the callback.
        if (imageBean.getIsCompress() == 0) {
            uploadCos(filePath);
        } else {
            ImageUtil.compressPic(activity, JSBridgeConfig.getLocalPicPath(), filePath, path -> uploadCos(path));
        }
    }

    private void uploadCos(final String picPath) {
        ICosUploadListener uploadListener = new ICosUploadListener() {
            @Override
            public void onSuccess(String result) {
                File file = new File(picPath);
                OutputImageBean outputBean = new OutputImageBean();
                outputBean.setUrl(result);
                outputBean.setName(file.getName());
                outputBean.setSize(file.length() / 1024);
                // The whole file is decoded only to read its width and height. If decoding fails
                // they are left unset, and the bitmap is recycled right after use.
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                if (bitmap != null) {
                    outputBean.setWidth(bitmap.getWidth());
                    outputBean.setHeight(bitmap.getHeight());
                    bitmap.recycle();
                }
                handlerManager.callbackSuccess(function, outputBean);
                deleteCompressPic(picPath);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                handlerManager.callbackFailure(function, msg);
                deleteCompressPic(picPath);
            }
        };
        if (imageBean.getIsTmp() == STORAGE_TYPE_PRE) {
            JSBridgeConfig.getBridgeListener().uploadCos(activity, JSBridgeConfig.getJsSdkPicPath(), picPath, uploadListener);
        } else {
            JSBridgeConfig.getBridgeListener().uploadCosTmp(activity, JSBridgeConfig.getJsSdkPicPath(), picPath, uploadListener);
        }
    }

    /**
     * 删除压缩图片
     */
    private void deleteCompressPic(String compressPicPath) {
        // The file is removed only when isCompress is exactly 1, so the original file from a
        // request with isCompress 0 is never deleted.
        if (imageBean.getIsCompress() == 1) {
            File file = new File(compressPicPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }


}
