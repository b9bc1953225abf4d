/*
 * Manages the company contact book: incremental sync, adding by invitation, editing and deleting
 * members, the invitation page data, department add, update and delete, moving members in bulk,
 * and searching by name. Each method sends one Request and returns nothing, so outcomes reach the
 * caller only through the listener. Member calls use userCompany ids, and department calls use
 * departId and parentId to place a node in the tree.
 */
package com.selvedor.phone.model;

import com.alibaba.fastjson.TypeReference;
import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;
import com.selvedor.phone.bean.contacts.ContactsInvitationBean;
import com.selvedor.phone.bean.contacts.OrganizationBean;
import com.selvedor.phone.bean.dto.BatchMoveDto;
import com.selvedor.phone.db.entity.DepartmentBean;

import java.util.List;

public class ContactsModel extends BaseModel {

    //查询变更后的多个组织架构和userCompany信息的映射
    public void getIncOrganization(String updatedTime, IRequestListener<OrganizationBean> listener) {
        // The caller must keep updatedTime and pass it back to get only later changes. The reply
        // combines department and userCompany data in one OrganizationBean.
        new Request("/app/userCompany/incContacts")
                .setRequestType(0)
                .addRequestMap("updatedTime", updatedTime)
                .setResponseType(OrganizationBean.class)
                .request(listener);
    }

    //通讯录-添加通讯录
    public void contactsAdd(String mobile, String name, String departId, IRequestListener<String> listener) {
        // Adding a contact posts to the company invitation path, so there is no userCompany id
        // yet. departId picks the target department.
        new Request("/app/company/invitation")
                .setRequestType(1)
                .addRequestMap("mobile", mobile)
                .addRequestMap("name", name)
                .addRequestMap("departId", departId)
                .setResponseType(String.class)
                .request(listener);
    }

    //通讯录-修改通信录（换部门，改名字）
    public void contactsUpdate(String userCompanyId, String name, String departId, IRequestListener<String> listener) {
        // One call both renames a member and changes their department, since name and departId are
        // sent together.
        new Request("/app/userCompany/edit")
                .setRequestType(2)
                .addRequestMap("userCompanyId", userCompanyId)
                .addRequestMap("name", name)
                .addRequestMap("departId", departId)
                .setResponseType(String.class)
                .request(listener);
    }

    //通讯录-删除通信录
    public void contactsDelete(String userCompanyId, IRequestListener<String> listener) {
        // The userCompany id is the last path segment, and request type 3 is used, as in
        // departmentDelete.
        new Request("/app/userCompany/delete/" + userCompanyId)
                .setRequestType(3)
                .setResponseType(String.class)
                .request(listener);
    }

    //查询员工邀请页面数据
    public void getContactsInvitation(IRequestListener<ContactsInvitationBean> listener) {
        // No input is sent. The whole invitation page is filled from one ContactsInvitationBean.
        new Request("/app/company/companyInfo")
                .setRequestType(0)
                .setResponseType(ContactsInvitationBean.class)
                .request(listener);
    }

    //添加部门
    public void departmentAdd(String parentId, String departName, IRequestListener<DepartmentBean> listener) {
        // The reply is the new DepartmentBean, so the caller gets the created department back
        // rather than a String.
        new Request("/app/department/save")
                .setRequestType(1)
                .addRequestMap("parentId", parentId)
                .addRequestMap("departName", departName)
                .setResponseType(DepartmentBean.class)
                .request(listener);
    }

    //部门修改接口
    public void departmentUpdate(String departId, String parentId, String departName, IRequestListener<String> listener) {
        // departId picks the department. parentId and departName are sent as well, so one call can
        // rename and move it.
        new Request("/app/department/update")
                .setRequestType(2)
                .addRequestMap("departId", departId)
                .addRequestMap("parentId", parentId)
                .addRequestMap("departName", departName)
                .setResponseType(String.class)
                .request(listener);
    }

    //部门删除接口
    public void departmentDelete(String departId, IRequestListener<String> listener) {
        // The id is placed in the path, and the reply is a String.
        new Request("/app/department/delete/" + departId)
                .setRequestType(3)
                .setResponseType(String.class)
                .request(listener);
    }

    //移动部门成员
    public void batchMove(BatchMoveDto dto, IRequestListener<String> listener) {
        // All move details come from the DTO, which is sent as the body.
        new Request("/app/userCompany/batchMove")
                .setRequestType(2)
                .setRequestBody(dto)
                .setResponseType(String.class)
                .request(listener);
    }

    // 搜客户列表
    public void getContactsCustomer(String name, IRequestListener<List<ContactsCustomerBean>> listener) {
        // name is the search text. The list type is kept through TypeReference.
        new Request("/app/userCompany/searchByName")
                .setRequestType(0)
                .addRequestMap("name", name)
                .setResponseType(new TypeReference<List<ContactsCustomerBean>>() {
                }.getType())
                .request(listener);
    }
}
