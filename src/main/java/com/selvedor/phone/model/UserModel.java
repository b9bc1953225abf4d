/*
 * Wraps five user-account server calls. Each method builds a new Request for one endpoint, adds at
 * most one parameter, names the class the response is parsed into and passes the caller's listener
 * to request. No state is kept between calls, so they can run in any order, and results or
 * failures reach the caller only through that listener.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.user.UserBean;

public class UserModel extends BaseModel {

    /**
     * 个性签名
     */
    public void updateSignature(String signature, IRequestListener<String> listener) {
        // The signature goes out unchanged under the key "signature". Request type 2 is shared
        // with setEmail, updateAvatarUrl and cancelAccount; getUserInfo alone uses 0.
        new Request("/app/user/modifySignature").setRequestType(2)
                .addRequestMap("signature", signature)
                .setResponseType(String.class)
                .request(listener);
    }

    /**
     * 设置邮箱
     */
    public void setEmail(String email, IRequestListener<String> listener) {
        new Request("/app/user/setEmail").setRequestType(2)
                .addRequestMap("email", email)
                .setResponseType(String.class)
                .request(listener);
    }

    /**
     * 个人信息
     */
    public void getUserInfo(IRequestListener<UserBean> listener) {
        // Sends no parameters and parses the response into UserBean instead of a plain String.
        new Request("/app/userCompany/userInfo").setRequestType(0)
                .setResponseType(UserBean.class)
                .request(listener);
    }

    /**
     * 个人设置头像
     */
    public void updateAvatarUrl(String url, IRequestListener<String> listener) {
        new Request("/app/userCompany/setAvatarUrl").setRequestType(2)
                .addRequestMap("avatarUrl", url)
                .setResponseType(String.class)
                .request(listener);
    }

    /**
     * 注销
     */
    public void cancelAccount(IRequestListener<String> listener) {
        // Adds no request-map entries, so only the endpoint path selects this operation.
        new Request("/app/user/cancelAccount").setRequestType(2)
                .setResponseType(String.class)
                .request(listener);
    }
}
