/*
 * Resets a forgotten password in three calls: send a code, check the code, then set the new
 * password with the code. Each call resends the mobile number, and nothing is stored here, so the
 * caller keeps the mobile and code across the steps.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;

public class RetrievePasswordModel extends BaseModel {

    //找回密码验证码服务接口
    public void retrievePasswordVCode(String mobile, IRequestListener<String> listener) {
        new Request("/app/user/sendModifyPasswordCode")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .setResponseType(String.class)
                .request(listener);
    }

    //“找回密码”页面，验证验证码接口
    public void checkRetrievePasswordVCode(String mobile, String vcode, IRequestListener<String> listener) {
        // Checks the code without changing anything. The code is sent again to
        // updatePasswordByVCode, so passing this check does not replace that later call.
        new Request("/app/user/checkModifyPasswordCode")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .addRequestMap("code", vcode)
                .setResponseType(String.class)
                .request(listener);
    }

    //“找回密码”页面，修改密码接口
    public void updatePasswordByVCode(String mobile, String vcode, String password, IRequestListener<String> listener) {
        // mobile, code and the new password all go out in one call, with request type 2.
        new Request("/app/user/modifyPasswordByCode")
                .setRequestType(2)
                .addRequestMap("mobile", mobile)
                .addRequestMap("code", vcode)
                .addRequestMap("password", password)
                .setResponseType(String.class)
                .request(listener);
    }
}
