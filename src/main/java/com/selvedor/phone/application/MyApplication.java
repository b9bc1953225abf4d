/*
 * Configures the app's shared modules once per process in onCreate: preferences, the network
 * client and its headers, the database, and the language, Mob and share managers. It also sets up
 * IM and the TBS engine after agreement, and the JSBridge callbacks. setNetworkAuthorization
 * stores a login token and puts it on the network headers, and onCreate restores that header on
 * the next launch. Both must therefore agree on the SPKey names and on the "type token" format.
 */
package com.selvedor.phone.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.interfaces.IJSBridgeListener;
import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.phone.BuildConfig;
import com.selvedor.phone.constants.CosSavePath;
import com.selvedor.phone.constants.RequestKey;
import com.selvedor.phone.constants.SPKey;
import com.selvedor.phone.db.manager.DbManager;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.LanguageManager;
import com.selvedor.phone.manager.LocationManager;
import com.selvedor.phone.manager.MobManager;
import com.selvedor.phone.manager.ShareManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.phone.utils.UploadFileUtil;
import com.selvedor.phone.view.activity.ScanActivity;
import com.selvedor.phone.view.activity.xr.XRMuteActivity;
import com.selvedor.tool.ToolConfig;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.interfaces.ILocationListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.ScanUtil;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 应用入口：初始化各模块
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Called ahead of every SPUtil call in this method; keep that order when adding reads.
        ToolConfig.initSP(this, "selvedor_phone");
        ToolConfig.isLog(BuildConfig.DEBUG);

        //网络
        NetworkConfig.init(this, BuildConfig.HOST, BuildConfig.DEBUG);
        // The platform, brand and model values never change while the process runs, so they are
        // put once here.
        NetworkConfig.putHeader(RequestKey.PLATFORM, "Android");
        NetworkConfig.putHeader(RequestKey.DEVICE_BRAND, Build.BRAND);
        NetworkConfig.putHeader(RequestKey.DEVICE_MODEL, Build.MODEL);
        String tokenType = SPUtil.getString(SPKey.TOKEN_TYPE);
        String accessToken = SPUtil.getString(SPKey.ACCESS_TOKEN);
        // Restores the Authorization header only when both saved parts are non-empty, since
        // TextUtils.isEmpty covers null and "". With type "T" and token "abc" the value is "T
        // abc". On a first launch no Authorization header is put.
        if (!TextUtils.isEmpty(tokenType) && !TextUtils.isEmpty(accessToken)) {
            NetworkConfig.putHeader(RequestKey.AUTHORIZATION, tokenType + " " + accessToken);
        }
        // exitLogin runs whenever NetworkConfig reports the token as invalid.
        NetworkConfig.setTokenInvalidListener(UserCompanyManager::exitLogin);
        // When NetworkConfig hands over XR data, XRMuteActivity is started from ActivityManager's
        // current activity, with the data text and is_xr_enable set to true.
        NetworkConfig.setXrModelListener(data -> IntentManager.build(XRMuteActivity.class)
                .putString("data", data)
                .putBoolean("is_xr_enable", true)
                .startActivity(ActivityManager.getInstance().getCurrentActivity()));

        //数据库
        DbManager.getInstance().init(this);

        LanguageManager.getInstance().init(this);
        MobManager.getInstance().init(this);
        ShareManager.getInstance().init(this);

        //同意协议后才初始化IM和TBS
        if (SPUtil.getBoolean(SPKey.IS_AGREE_AGREEMENT)) {
            // Skipped entirely while IS_AGREE_AGREEMENT reads false, leaving IM and TBS
            // uninitialised by this method. IM's init must come before its two register calls.
            IMManager.getInstance().init(this);
            IMManager.getInstance().registerSearchView();
            IMManager.getInstance().registerAppEvent();
            // Passing null means no callback is received when the X5 environment finishes
            // initialising.
            QbSdk.initX5Environment(this, null);
        }

        //JSBridge
        JSBridgeConfig.setJsSdkPath(CosSavePath.JS_SDK_FILE, CosSavePath.JS_SDK_PIC, CosSavePath.JS_SDK_VOICE);
        // Local folders for pictures and audio come from SaveFileUtils, alongside the JS SDK paths
        // set just above.
        JSBridgeConfig.setLocalPath(SaveFileUtils.getLocalPicPath(this), SaveFileUtils.getLocalAudioPath(this));
        // Forwards each bridge request to the app's own code: location to LocationManager,
        // scanning to ScanActivity through ScanUtil, and uploads to UploadFileUtil's permanent or
        // temporary COS upload.
        JSBridgeConfig.setBridgeListener(new IJSBridgeListener() {
            @Override
            public void location(Context context, ILocationListener locationListener) {
                LocationManager.getInstance().startLocation(context, locationListener);
            }

            @Override
            public void openScan(AppCompatActivity context) {
                ScanUtil.openScan(context, ScanActivity.class);
            }

            @Override
            public void uploadCos(AppCompatActivity context, String path, String topic, ICosUploadListener uploadListener) {
                UploadFileUtil.uploadCos(context, path, topic, uploadListener);
            }

            @Override
            public void uploadCosTmp(AppCompatActivity context, String path, String topic, ICosUploadListener uploadListener) {
                UploadFileUtil.uploadCosTmp(context, path, topic, uploadListener);
            }
        });
    }

    /**
     * 登录后保存并设置令牌
     */
    public static void setNetworkAuthorization(String tokenType, String accessToken) {
        // Saves both parts first, then puts the header. The saved pair is what onCreate restores
        // on the next launch, while the header makes the token active in this process at once.
        SPUtil.putString(SPKey.TOKEN_TYPE, tokenType);
        SPUtil.putString(SPKey.ACCESS_TOKEN, accessToken);
        NetworkConfig.putHeader(RequestKey.AUTHORIZATION, tokenType + " " + accessToken);
    }
}
