/*
 * Bundles an organization snapshot: the employee and department lists, typed with the database
 * entity classes, plus an updated time.
 */
package com.selvedor.phone.bean.contacts;

import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;

import java.util.List;

public class OrganizationBean {

    /**
     * Text as received; nothing here parses or compares it.
     */
    private String updatedTime;
    /**
     * Both lists are stored by reference and are null until set, so callers check before
     * iterating.
     */
    private List<ContactsBean> employees;
    private List<DepartmentBean> departs;

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public List<ContactsBean> getEmployees() {
        return employees;
    }

    public void setEmployees(List<ContactsBean> employees) {
        this.employees = employees;
    }

    public List<DepartmentBean> getDeparts() {
        return departs;
    }

    public void setDeparts(List<DepartmentBean> departs) {
        this.departs = departs;
    }
}
