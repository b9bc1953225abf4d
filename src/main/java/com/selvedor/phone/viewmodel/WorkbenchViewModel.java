/*
 * Loads workbench data and a third-party auth code through the model. Each success is published on
 * its own LiveData, and every failure goes to the inherited errorLiveData.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.workbench.WorkbenchBean;
import com.selvedor.phone.model.WorkbenchModel;

public class WorkbenchViewModel extends BaseViewModel<WorkbenchModel, Error> {

    private final MutableLiveData<WorkbenchBean> workbenchLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> thirdAuthCodeLiveData = new MutableLiveData<>();

    @Override
    protected WorkbenchModel createModel() {
        return new WorkbenchModel();
    }

    public MutableLiveData<WorkbenchBean> getWorkbenchLiveData() {
        return workbenchLiveData;
    }

    public MutableLiveData<String> getThirdAuthCodeLiveData() {
        return thirdAuthCodeLiveData;
    }

    /**
     * Returns nothing despite its name. The WorkbenchBean is delivered asynchronously to
     * workbenchLiveData, and an observer that attaches later still receives the last value it
     * holds.
     */
    public void getWorkbench() {
        model.getWorkbench(new IRequestListener<WorkbenchBean>() {
            @Override
            public void onSuccess(WorkbenchBean data) {
                workbenchLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Follows the same pattern for the auth code string. A failure here and a failure from
     * getWorkbench share errorLiveData, so concurrent calls cannot be told apart on that channel.
     */
    public void getThirdAuthCode() {
        model.getThirdAuthCode(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                thirdAuthCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
