/*
 * Registers a user in three separate calls: send a code, pre-register with mobile and code, then
 * finish with a temporary token and password. The class keeps nothing between them, so the caller
 * must carry the order and pass values from one step to the next.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.user.LoginBean;

public class RegisterModel extends BaseModel {

    //注册验证码发送服务
    public void registerVCode(String mobile, IRequestListener<String> listener) {
        new Request("/app/user/sendRegCode")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .setResponseType(String.class)
                .request(listener);
    }

    //注册预处理
    public void preRegister(String mobile, String vcode, IRequestListener<String> listener) {
        // The code goes out under the key code. The String reply is returned to the caller, who
        // keeps it.
        new Request("/app/user/preRegister")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .addRequestMap("code", vcode)
                .setResponseType(String.class)
                .request(listener);
    }

    //完成注册
    public void register(String tempToken, String password, IRequestListener<LoginBean> listener) {
        // Only tempToken and password are sent, not the mobile. The reply is a LoginBean, like the
        // login calls.
        new Request("/app/user/register")
                .setRequestType(1)
                .addRequestMap("tempToken", tempToken)
                .addRequestMap("password", password)
                .setResponseType(LoginBean.class)
                .request(listener);
    }
}
