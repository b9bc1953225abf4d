/*
 * Fetches the workbench service groups and a third-party authorization code. Each method makes one
 * independent Request and hands the parsed result to the caller's listener.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.workbench.WorkbenchBean;

public class WorkbenchModel extends BaseModel {

    /**
     * 工作台
     */
    public void getWorkbench(IRequestListener<WorkbenchBean> listener) {
        // clientType is always sent as the fixed integer 1, and the reply is parsed into
        // WorkbenchBean.
        new Request("/extension/service/groups").setRequestType(0)
                .addRequestMap("clientType", 1)
                .setResponseType(WorkbenchBean.class)
                .request(listener);
    }

    /**
     * 获取第三方授权码
     */
    public void getThirdAuthCode(IRequestListener<String> listener) {
        // Takes no parameters, and the code comes back as a plain String.
        new Request("/authorize/oauth/authorization_code").setRequestType(0)
                .setResponseType(String.class)
                .request(listener);
    }
}
