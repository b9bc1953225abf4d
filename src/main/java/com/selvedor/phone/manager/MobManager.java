/*
 * Wraps MobTech SecVerify one-tap phone-number login. init must run first to register the app
 * credentials and the policy grant with MobSDK. preVerify then checks the environment ahead of
 * time, and verify shows the SDK login screen and maps its outcome onto the app's listener
 * interfaces. Every SDK callback is logged under TAG before it is forwarded, and failures pass the
 * exception's code and message through unchanged.
 */
package com.selvedor.phone.manager;

import android.content.Context;

import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.selvedor.phone.bean.dto.MobLoginDto;
import com.selvedor.phone.interfaces.IMobPreVerifyListener;
import com.selvedor.phone.interfaces.IMobVerifyListener;
import com.selvedor.phone.view.adapter.MobLoginAdapter;
import com.selvedor.tool.utils.LogUtil;

public class MobManager {
    private final static String TAG = "MobManager";
    private final static MobManager instance = new MobManager();

    public static MobManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // Passes true unconditionally, so the policy grant is recorded as accepted whenever init
        // runs.
        MobSDK.submitPolicyGrantResult(true);
    }

    /**
     * 预验证
     *
     * @param preVerifyListener
     */
    public void preVerify(IMobPreVerifyListener preVerifyListener) {
        // The result arrives asynchronously; onComplete carries no data, so the listener only
        // learns that pre-verification passed or failed.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                LogUtil.logD(TAG, "MOB-预验成功");
                preVerifyListener.onComplete();
            }

            @Override
            public void onFailure(VerifyException e) {
                LogUtil.logD(TAG, "MOB-" + e.getMessage());
                preVerifyListener.onFailure(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * 一键登入
     *
     * @param mobListener
     */
    public void verify(IMobVerifyListener mobListener) {
        // UI settings and the adapter class are set again on every call, before verify, so the
        // login screen always uses default settings customised through MobLoginAdapter.
        SecVerify.setUiSettings(new UiSettings.Builder().build());
        SecVerify.setAdapterClass(MobLoginAdapter.class);
        SecVerify.verify(new VerifyCallback() {
            // Fired when the user picks a different phone number instead of one-tap login; it is
            // only logged and forwarded.
            @Override
            public void onOtherLogin() {
                LogUtil.logD(TAG, "MOB-其他手机号登录");
                mobListener.onOtherLogin();
            }

            @Override
            public void onUserCanceled() {
                LogUtil.logD(TAG, "MOB-取消");
                mobListener.onUserCanceled();
            }

            @Override
            public void onComplete(VerifyResult data) {
                LogUtil.logD(TAG, "MOB-验证成功");
                // Copies token, opToken and operator from the SDK result and adds a fixed md5
                // value that is the same for every login.
                MobLoginDto dto = new MobLoginDto();
                dto.setToken(data.getToken());
                dto.setOpToken(data.getOpToken());
                dto.setOperator(data.getOperator());
                dto.setMd5("32:84:4A:11:EF:A3:28:4F:88:66:76:5A:37:19:94:C0");
                mobListener.onComplete(dto);
            }

            @Override
            public void onFailure(VerifyException e) {
                LogUtil.logD(TAG, "MOB-" + e.getMessage());
                mobListener.onFailure(e.getCode(), e.getMessage());
            }
        });
    }
}
