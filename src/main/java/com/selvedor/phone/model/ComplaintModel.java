/*
 * Submits a complaint. The ComplaintDto is the whole request body, and the listener gets the
 * server's String reply.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.dto.ComplaintDto;

public class ComplaintModel extends BaseModel {

    public void addComplaint(ComplaintDto dto, IRequestListener<String> listener) {
        new Request("/app/complains/record")
                .setRequestType(1)
                .setRequestBody(dto)
                .setResponseType(String.class)
                .request(listener);
    }
}
