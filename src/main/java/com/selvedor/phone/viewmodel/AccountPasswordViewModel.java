/*
 * Wraps the account-password model's network calls for a UI. Each public method starts one request
 * and routes the outcome into LiveData: the success payload goes to a field for that operation,
 * and any Error goes to the inherited errorLiveData. Nothing is returned directly, so callers
 * observe the getters' LiveData and then call the request methods. The login-number and mobile
 * verification-code requests both publish to the same vCodeLiveData, so an observer of it cannot
 * tell which request produced a value. Callbacks use setValue, which LiveData allows only on the
 * main thread, so the model must deliver results there.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.model.AccountPasswordModel;

public class AccountPasswordViewModel extends BaseViewModel<AccountPasswordModel, Error> {

    private final MutableLiveData<String> updatePasswordLiveData = new MutableLiveData<>();
    /**
     * Written by both updateLoginNoVCode and updateMobileVCode, so a later response overwrites the
     * earlier one.
     */
    private final MutableLiveData<String> vCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> updateLoginNoLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> updateMobileLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getUpdatePasswordLiveData() {
        return updatePasswordLiveData;
    }

    public MutableLiveData<String> getVCodeLiveData() {
        return vCodeLiveData;
    }

    public MutableLiveData<String> getUpdateLoginNoLiveData() {
        return updateLoginNoLiveData;
    }

    public MutableLiveData<String> getUpdateMobileLiveData() {
        return updateMobileLiveData;
    }

    /**
     * Builds a fresh AccountPasswordModel for the base class; the request methods below reach it
     * through the inherited model field.
     */
    @Override
    protected AccountPasswordModel createModel() {
        return new AccountPasswordModel();
    }

    public void updatePassword(String srcPassword, String newPassword) {
        model.updatePassword(srcPassword, newPassword, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                updatePasswordLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Takes no arguments, so what the code is sent for is left entirely to the model; the returned
     * String lands in vCodeLiveData.
     */
    public void updateLoginNoVCode() {
        model.updateLoginNoVCode(new IRequestListener<String>() {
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
     * Takes the vCode the user received after updateLoginNoVCode; on success the server's String
     * goes to updateLoginNoLiveData.
     */
    public void updateLoginNo(String loginNo, String vCode) {
        model.updateLoginNo(loginNo, vCode, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                updateLoginNoLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void updateMobileVCode(String mobile) {
        model.updateMobileVCode(mobile, new IRequestListener<String>() {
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
     * Pairs with updateMobileVCode, whose received code the caller passes back here as vCode
     * together with the same mobile.
     */
    public void updateMobile(String mobile, String vCode) {
        model.updateMobile(mobile, vCode, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                updateMobileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
