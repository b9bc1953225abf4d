/*
 * A Serializable pair of an external company id and its name. Both are Strings, so Java
 * serialization needs no extra handling, and both are null until set.
 */
package com.selvedor.phone.bean.customer;

import java.io.Serializable;

public class CustomerCompanyBean implements Serializable {

    private String externalCompanyId;
    private String companyName;

    public String getExternalCompanyId() {
        return externalCompanyId;
    }

    public void setExternalCompanyId(String externalCompanyId) {
        this.externalCompanyId = externalCompanyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
