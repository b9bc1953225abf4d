/*
 * Handles sign-in: password login, login through the DTO-based mobile flow, loading the user's
 * companies, approving a PC login from a scanned code, and fetching the country code. Each method
 * builds one Request, sends it and reports only through the listener. This class keeps no login
 * state, so any token in LoginBean must be stored by the caller.
 */
package com.selvedor.phone.model;

import com.alibaba.fastjson.TypeReference;
import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.dto.MobLoginDto;
import com.selvedor.phone.bean.user.LoginBean;
import com.selvedor.phone.db.entity.CompanyBean;

import java.util.List;

public class LoginMode extends BaseModel {

    //登录服务
    public void login(String mobile, String password, IRequestListener<LoginBean> listener) {
        // mobile and password are sent as named parameters, and the reply is parsed into
        // LoginBean.
        new Request("/app/user/login")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .addRequestMap("password", password)
                .setResponseType(LoginBean.class)
                .request(listener);
    }

    //查询用户所有的公司信息
    public void getCompanyList(IRequestListener<List<CompanyBean>> listener) {
        // TypeReference keeps List<CompanyBean> as a full generic type.
        new Request("/app/company/myCompanies")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<CompanyBean>>() {
                }.getType())
                .request(listener);
    }

    //移动端发起PC端登录
    public void pcLogin(String qrCodeStr, IRequestListener<String> listener) {
        // The scanned code from the PC screen is used as a path segment, and the reply is a
        // String.
        new Request("/app/userCompany/qrCodeLogin/" + qrCodeStr)
                .setRequestType(1)
                .setResponseType(String.class)
                .request(listener);
    }

    //移动端登录
    public void mobLogin(MobLoginDto dto, IRequestListener<LoginBean> listener) {
        // Everything the server needs comes from the DTO body. The reply type matches login.
        new Request("/app/user/loginByMob")
                .setRequestType(1)
                .setRequestBody(dto)
                .setResponseType(LoginBean.class)
                .request(listener);
    }


    public void getCountryCode(IRequestListener<String> listener) {
        new Request("/app/country/code")
                .setRequestType(0)
                .setResponseType(String.class)
                .request(listener);
    }
}
