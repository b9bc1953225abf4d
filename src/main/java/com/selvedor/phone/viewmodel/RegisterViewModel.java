/*
 * Backs registration with three requests. The first asks for a verification code for a phone
 * number, the second submits the number with that code, and the third completes registration with
 * a temporary token and a password. Like login, the last step stores the returned token as the
 * network authorization before publishing the LoginBean, and every failure goes to the inherited
 * errorLiveData.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.application.MyApplication;
import com.selvedor.phone.bean.user.LoginBean;
import com.selvedor.phone.model.RegisterModel;

public class RegisterViewModel extends BaseViewModel<RegisterModel, Error> {

    private final MutableLiveData<String> vCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> preRegisterLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoginBean> registerLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getVCodeLiveData() {
        return vCodeLiveData;
    }

    public MutableLiveData<String> getPreRegisterLiveData() {
        return preRegisterLiveData;
    }

    public MutableLiveData<LoginBean> getRegisterLiveData() {
        return registerLiveData;
    }

    @Override
    protected RegisterModel createModel() {
        return new RegisterModel();
    }

    public void registerVCode(String mobilePhone) {
        model.registerVCode(mobilePhone, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                vCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Only the server's string reply is published. This class does not pass it on to register, so
     * the caller must keep whatever the next step needs.
     */
    public void preRegister(String mobilePhone, String verificationCode) {
        model.preRegister(mobilePhone, verificationCode, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                preRegisterLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Authorization is set before registerLiveData changes, so observers can make authenticated
     * calls as soon as they see the result. The tempToken is forwarded without checks.
     */
    public void register(String tempToken, String pwd) {
        model.register(tempToken, pwd, new IRequestListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                MyApplication.setNetworkAuthorization(data.getToken_type(), data.getAccess_token());
                registerLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
