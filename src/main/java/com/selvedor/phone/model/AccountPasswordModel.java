/*
 * Sends account changes for the signed-in user to the server: a password change, and changes to
 * the login number and the mobile number that each need a verification code. Every method builds
 * one Request for a fixed path, sets a numeric request type, adds named parameters, expects a
 * String response and passes the result to the caller's listener. No state is kept between calls,
 * so the caller must request a code before submitting it.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;

public class AccountPasswordModel extends BaseModel {

    //修改密码
    public void updatePassword(String srcPassword, String newPassword, IRequestListener<String> listener) {
        // The old and new passwords go out in the same call under the keys srcPassword and
        // newPassword. Request type 2 is the same type the two code-based modify calls below use.
        new Request("/app/user/modifyPassword")
                .setRequestType(2)
                .addRequestMap("srcPassword", srcPassword)
                .addRequestMap("newPassword", newPassword)
                .setResponseType(String.class)
                .request(listener);
    }

    //修改登录号验证码发送服务
    public void updateLoginNoVCode(IRequestListener<String> listener) {
        // This call takes no argument, so nothing in it chooses where the code is sent. Only the
        // listener sees the outcome.
        new Request("/app/user/sendModifyLoginNoCode")
                .setRequestType(1)
                .setResponseType(String.class)
                .request(listener);
    }

    //通过验证码修改登录号
    public void updateLoginNo(String loginNo, String vCode, IRequestListener<String> listener) {
        // The vCode argument is sent under the key code, not vCode. updateMobile does the same, so
        // the server reads one key name for both flows.
        new Request("/app/user/modifyLoginNoByCode")
                .setRequestType(2)
                .addRequestMap("loginNo", loginNo)
                .addRequestMap("code", vCode)
                .setResponseType(String.class)
                .request(listener);
    }

    //绑定手机号验证码发送服务
    public void updateMobileVCode(String mobile, IRequestListener<String> listener) {
        new Request("/app/user/sendModifyMobileCode")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .setResponseType(String.class)
                .request(listener);
    }

    //通过验证码绑定手机号
    public void updateMobile(String mobile, String vCode, IRequestListener<String> listener) {
        new Request("/app/user/modifyMobileByCode")
                .setRequestType(2)
                .addRequestMap("mobile", mobile)
                .addRequestMap("code", vCode)
                .setResponseType(String.class)
                .request(listener);
    }
}
