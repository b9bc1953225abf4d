/*
 * Enables or disables XR and fetches a binding code. Each method issues one stateless Request with
 * no parameters and reports only through the listener it is given, so calls need no particular
 * order.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.xr.XRBindingCodeBean;

public class XRModel extends BaseModel {

    /**
     * 开启XR
     */
    public void enableXR(IRequestListener<String> listener) {
        // enableXR and disableXR differ only in their endpoint path; both use request type 2 and
        // read a String reply.
        new Request("/app/deviceBind/enable").setRequestType(2)
                .setResponseType(String.class)
                .request(listener);
    }

    /**
     * 关闭XR
     */
    public void disableXR(IRequestListener<String> listener) {
        new Request("/app/deviceBind/disable").setRequestType(2)
                .setResponseType(String.class)
                .request(listener);
    }

    /**
     * 获取绑定码
     */
    public void getBindingXRCode(IRequestListener<XRBindingCodeBean> listener) {
        // Uses request type 0 and parses the reply into XRBindingCodeBean.
        new Request("/app/deviceBind/qrCode").setRequestType(0)
                .setResponseType(XRBindingCodeBean.class)
                .request(listener);
    }
}
