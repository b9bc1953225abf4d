/*
 * Pairs a list of CompanyBean entities with an updatedTime kept as text. Nothing copies or checks
 * the list: getData returns the very list given to setData, or null if none was set.
 */
package com.selvedor.phone.bean.company;

import com.selvedor.phone.db.entity.CompanyBean;

import java.util.List;

public class CompanyDataBean {

    private String updatedTime;
    private List<CompanyBean> data;

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public List<CompanyBean> getData() {
        return data;
    }

    public void setData(List<CompanyBean> data) {
        this.data = data;
    }
}
