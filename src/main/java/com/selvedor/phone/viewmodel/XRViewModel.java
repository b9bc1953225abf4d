/*
 * Switches an XR feature on and off and fetches a binding code. Each call is forwarded to the
 * model, and its result is published on a per-operation LiveData. Failures from all three
 * operations share the inherited errorLiveData.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.xr.XRBindingCodeBean;
import com.selvedor.phone.model.XRModel;

public class XRViewModel extends BaseViewModel<XRModel, Error> {

    /**
     * Enable and disable have separate holders rather than one state value, so each keeps its own
     * last response. After an enable followed by a disable, both hold a value, and neither one
     * alone shows the current state.
     */
    private final MutableLiveData<String> enableXRLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> disableXRLiveData = new MutableLiveData<>();
    /**
     * Receives the XRBindingCodeBean from getBindingXRCode. A repeated call replaces the earlier
     * code, so only the latest one is kept.
     */
    private final MutableLiveData<XRBindingCodeBean> xrBindingCodeLiveData = new MutableLiveData<>();

    @Override
    protected XRModel createModel() {
        return new XRModel();
    }

    public MutableLiveData<String> getEnableXRLiveData() {
        return enableXRLiveData;
    }

    public MutableLiveData<String> getDisableXRLiveData() {
        return disableXRLiveData;
    }

    public MutableLiveData<XRBindingCodeBean> getXRBindingCodeLiveData() {
        return xrBindingCodeLiveData;
    }

    public void enableXR() {
        model.enableXR(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                enableXRLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void disableXR() {
        model.disableXR(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                disableXRLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Returns nothing; the binding code arrives on xrBindingCodeLiveData through setValue, which
     * must be called on the main thread.
     */
    public void getBindingXRCode() {
        model.getBindingXRCode(new IRequestListener<XRBindingCodeBean>() {
            @Override
            public void onSuccess(XRBindingCodeBean data) {
                xrBindingCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
