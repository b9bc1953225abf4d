/*
 * Drives a three-step password reset by phone number: request a verification code, check it, then
 * set a new password with it. Each public method passes its arguments to the model along with a
 * listener. A success result goes into that step's own LiveData, while any failure goes into the
 * inherited errorLiveData, which all three steps share. The class does not enforce the step order,
 * so callers must sequence the calls themselves.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.model.RetrievePasswordModel;

public class RetrievePasswordViewModel extends BaseViewModel<RetrievePasswordModel, Error> {

    /**
     * Each step has its own holder for its latest result string. Because LiveData keeps the last
     * value, an observer that attaches later still receives it.
     */
    private final MutableLiveData<String> vCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> checkRetrievePasswordVCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> updatePasswordByVCodeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getVCodeLiveData() {
        return vCodeLiveData;
    }

    public MutableLiveData<String> getCheckRetrievePasswordVCodeLiveData() {
        return checkRetrievePasswordVCodeLiveData;
    }

    public MutableLiveData<String> getUpdatePasswordByVCodeLiveData() {
        return updatePasswordByVCodeLiveData;
    }

    @Override
    protected RetrievePasswordModel createModel() {
        return new RetrievePasswordModel();
    }

    /**
     * setValue must run on the main thread, so this relies on the model invoking the listener
     * there. A failure here looks the same on errorLiveData as a failure in either of the other
     * two steps.
     */
    public void retrievePasswordVCode(String mobile) {
        model.retrievePasswordVCode(mobile, new IRequestListener<String>() {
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

    public void checkRetrievePasswordVCode(String mobile, String vcode) {
        model.checkRetrievePasswordVCode(mobile, vcode, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                checkRetrievePasswordVCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Sends mobile and vcode again together with the new password, so the caller has to keep both
     * values from the earlier check step.
     */
    public void updatePasswordByVCode(String mobile, String vcode, String password) {
        model.updatePasswordByVCode(mobile, vcode, password, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                updatePasswordByVCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
