/*
 * Returns per-type folder paths under the app's external files directory. Each getter passes its
 * folder name to createFolder and appends "/", so a file name can be concatenated straight onto
 * the result.
 */
package com.selvedor.phone.utils;

import android.content.Context;

import java.io.File;

public class SaveFileUtils {
    /**
     * 本地保存图片路径
     *
     * @return path
     */
    public static String getLocalPicPath(Context mContext) {
        return createFolder(mContext, "pic") + "/";
    }

    /**
     * 本地视频路径
     */
    public static String getLocalVideoPath(Context mContext) {
        return createFolder(mContext, "video") + "/";
    }

    /**
     * 本地音频路径
     */
    public static String getLocalAudioPath(Context mContext) {
        return createFolder(mContext, "audio") + "/";
    }

    /**
     * 本地下载文件路径
     */
    public static String getLocalDownloadPath(Context mContext) {
        return createFolder(mContext, "download") + "/";
    }


    /**
     * 创建文件夹
     */
    public static String createFolder(Context mContext, String name) {
        // 该路径可以直接创建
        String path = mContext.getExternalFilesDir(name).getAbsolutePath();
        // mkdirs also creates missing parent folders. Its boolean result is not checked, so the
        // path is returned whatever happens.
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

}
