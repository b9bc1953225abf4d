/*
 * Exposes five account operations: updating the signature, email and avatar URL, fetching the user
 * profile, and cancelling the account. Each one forwards to the model and publishes its success
 * value on a LiveData of its own. The profile fetch yields a UserBean, and the others yield a
 * String. All failures converge on the inherited errorLiveData, so that channel alone cannot show
 * which operation failed.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.user.UserBean;
import com.selvedor.phone.model.UserModel;

public class UserViewModel extends BaseViewModel<UserModel, Error> {

    private final MutableLiveData<String> updateSignatureLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> setEmailLiveData = new MutableLiveData<>();
    /**
     * This is the only holder with a structured object. Signature, email and avatar updates do not
     * write to it, so getUserInfo must be called again for those changes to show up here.
     */
    private final MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> updateAvatarUrlLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> cancelAccountLiveData = new MutableLiveData<>();

    /**
     * Returns the MutableLiveData itself, so the view observes the same instance that the success
     * callback writes to.
     */
    public MutableLiveData<String> getUpdateSignatureLiveData() {
        return updateSignatureLiveData;
    }

    public MutableLiveData<String> getSetEmailLiveData() {
        return setEmailLiveData;
    }

    public MutableLiveData<UserBean> getUserLiveData() {
        return userLiveData;
    }

    public MutableLiveData<String> getUpdateAvatarUrlLiveData() {
        return updateAvatarUrlLiveData;
    }

    public MutableLiveData<String> getCancelAccountLiveData() {
        return cancelAccountLiveData;
    }

    @Override
    protected UserModel createModel() {
        return new UserModel();
    }

    public void updateSignature(String signature) {
        model.updateSignature(signature, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                updateSignatureLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void setEmail(String email) {
        model.setEmail(email, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                setEmailLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Despite its getter-like name, this returns nothing. The UserBean arrives later on
     * userLiveData, once the model calls the listener.
     */
    public void getUserInfo() {
        model.getUserInfo(new IRequestListener<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                userLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void updateAvatarUrl(String avatarUrl) {
        model.updateAvatarUrl(avatarUrl, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                updateAvatarUrlLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * A successful cancellation is signalled only by a value on cancelAccountLiveData. setValue
     * needs the main thread, so the model's callback must arrive there.
     */
    public void cancelAccount() {
        model.cancelAccount(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                cancelAccountLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
