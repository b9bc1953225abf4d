/*
 * Reads and manages customer links between companies: customer company and customer lists, pending
 * invitations in both directions, lookup by mobile, inviting, approving or rejecting, joining by
 * QR code, and looking up people by code or userCompany id. Each method builds one Request with
 * parameters or a path id, sets the response type and passes the listener on. Lists use fastjson
 * TypeReference so their element type is kept. Ids and scanned strings in paths are added by
 * string concatenation.
 */
package com.selvedor.phone.model;

import com.alibaba.fastjson.TypeReference;
import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.contacts.ContactsInfoBean;
import com.selvedor.phone.bean.customer.CustomerAddBean;
import com.selvedor.phone.bean.customer.CustomerBean;
import com.selvedor.phone.bean.customer.CustomerCompanyBean;

import java.util.List;

public class CustomerModel extends BaseModel {


    //客户-查询客户公司下拉联想接口
    public void getCustomerCompanies(IRequestListener<List<CustomerCompanyBean>> listener) {
        // No filter is sent, and the full list of customer companies comes back.
        new Request("/app/externalContact/externalCompanies")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<CustomerCompanyBean>>() {
                }.getType())
                .request(listener);
    }

    //客户-查询客户列表
    public void getCustomers(String externalCompanyId, IRequestListener<List<CustomerBean>> listener) {
        // The external company id becomes the final path segment. getCustomerCompanies supplies
        // the companies these ids belong to.
        new Request("/app/externalContact/externalContacts/" + externalCompanyId)
                .setRequestType(0)
                .setResponseType(new TypeReference<List<CustomerBean>>() {
                }.getType())
                .request(listener);
    }

    //客户-查询邀请我的客户待加入
    public void getCustomersStayJoin(IRequestListener<List<CustomerBean>> listener) {
        // This path and myExternalInvitations below both return List<CustomerBean>. Only the path
        // separates invitations to the user from those the user sent.
        new Request("/app/companyInvitation/externalInvitations")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<CustomerBean>>() {
                }.getType())
                .request(listener);
    }

    //客户-查询我邀请待加入客户
    public void getCustomersMyInvitation(IRequestListener<List<CustomerBean>> listener) {
        new Request("/app/companyInvitation/myExternalInvitations")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<CustomerBean>>() {
                }.getType())
                .request(listener);
    }

    //客户-查询客户是否已经在系统中（根据手机号）
    public void getCustomerByMobile(String mobile, IRequestListener<List<CustomerAddBean>> listener) {
        // The result is a list, not a single user, so a mobile number can match zero or more
        // entries.
        new Request("/app/user/searchExternalUser")
                .setRequestType(0)
                .addRequestMap("mobile", mobile)
                .setResponseType(new TypeReference<List<CustomerAddBean>>() {
                }.getType())
                .request(listener);
    }

    //客户-邀请客户接口
    public void customerInvitation(String mobile, String name, IRequestListener<String> listener) {
        // mobile and name are sent as parameters to start a customer application.
        new Request("/app/externalContact/apply")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .addRequestMap("name", name)
                .setResponseType(String.class)
                .request(listener);
    }

    //客户-同意申请接口
    public void agreeApply(String companyInvitationId, IRequestListener<String> listener) {
        // approve and reject differ only in the path verb, and both use request type 2 with the
        // invitation id as the path segment.
        new Request("/app/companyInvitation/approve/" + companyInvitationId)
                .setRequestType(2)
                .setResponseType(String.class)
                .request(listener);
    }

    //客户-拒绝申请接口
    public void refuseApply(String companyInvitationId, IRequestListener<String> listener) {
        new Request("/app/companyInvitation/reject/" + companyInvitationId)
                .setRequestType(2)
                .setResponseType(String.class)
                .request(listener);
    }

    //客户-加入客户公司，扫码
    public void customerAddByQrCode(String qrCodeStr, IRequestListener<String> listener) {
        // The scanned string is a path segment, and the call uses request type 1.
        new Request("/app/externalContact/applyByCode/" + qrCodeStr)
                .setRequestType(1)
                .setResponseType(String.class)
                .request(listener);
    }

    //客户-通过扫码信息查询公司人员信息
    public void getContactsByQrCode(String qrCodeStr, IRequestListener<ContactsInfoBean> listener) {
        // Both lookups return ContactsInfoBean, keyed by a scanned code here and by a userCompany
        // id in the next method.
        new Request("/app/userCompany/userOpenInfo/" + qrCodeStr)
                .setRequestType(0)
                .setResponseType(ContactsInfoBean.class)
                .request(listener);
    }

    //客户-查询用户所在公司信息
    public void getContactsByUserCompanyId(String userCompanyId, IRequestListener<ContactsInfoBean> listener) {
        new Request("/app/userCompany/userOpenInfoById/" + userCompanyId)
                .setRequestType(0)
                .setResponseType(ContactsInfoBean.class)
                .request(listener);
    }

    //客户-查询客户对象
    public void getCustomerByCompanyInvitationId(String companyInvitationId, IRequestListener<CustomerBean> listener) {
        // A single CustomerBean is read for one invitation id placed in the path.
        new Request("/app/companyInvitation/externalInvitation/" + companyInvitationId)
                .setRequestType(0)
                .setResponseType(CustomerBean.class)
                .request(listener);
    }
}
