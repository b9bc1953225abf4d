/*
 * Submits a complaint: addComplaint forwards a ComplaintDto to the model and publishes either the
 * server's String reply to addComplaintLiveData or the Error to the inherited errorLiveData.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.dto.ComplaintDto;
import com.selvedor.phone.model.ComplaintModel;

public class ComplaintViewModel extends BaseViewModel<ComplaintModel, Error> {

    private final MutableLiveData<String> addComplaintLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getAddComplaintLiveData() {
        return addComplaintLiveData;
    }

    @Override
    protected ComplaintModel createModel() {
        return new ComplaintModel();
    }

    /**
     * The dto is passed through unchanged with no validation here, and setValue in both callbacks
     * requires the model to deliver on the main thread.
     */
    public void addComplaint(ComplaintDto dto) {
        model.addComplaint(dto, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                addComplaintLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });

    }
}
