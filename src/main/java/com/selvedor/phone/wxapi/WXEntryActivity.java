/*
 * Receives callbacks from the WeChat open SDK: onCreate hands the launching intent to the shared
 * API object from ShareManager, which dispatches it to onReq or onResp on this activity, and any
 * response closes the screen.
 */
package com.selvedor.phone.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.phone.manager.ShareManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // 与微信交互完成后，回调此函数，此处销毁掉当前页面

        finish();
    }
}
