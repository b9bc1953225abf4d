/*
 * Contract for native services the bridge relies on: client-side location, opening a scan page,
 * and uploading a file by path and topic to a public-read or private-read bucket through listener
 * callbacks.
 */
package com.selvedor.jsbridge.interfaces;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.interfaces.ILocationListener;

public interface IJSBridgeListener {

    // 使用客户端定位
    void location(Context context, ILocationListener locationListener);

    // 打开扫码页面
    void openScan(AppCompatActivity context);

    // 上传文件公有读取Bucket
    void uploadCos(AppCompatActivity context, String path, String topic, ICosUploadListener uploadListener);

    // 上传文件私有读取Bucket
    void uploadCosTmp(AppCompatActivity context, String path, String topic, ICosUploadListener uploadListener);

}
