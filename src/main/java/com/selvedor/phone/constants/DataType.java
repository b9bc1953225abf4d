/*
 * Codes saying which data an updated time refers to, company 1 or contacts 2, and whether a
 * database change is an update 1 or a delete 2.
 */
package com.selvedor.phone.constants;

public interface DataType {

    interface UpdatedTime {
        //1：公司  2：联系人
        int COMPANY = 1;
        int CONTACTS = 2;
    }

    interface DBHandler {
        int UPDATE = 1;
        int DELETE = 2;
    }
}
