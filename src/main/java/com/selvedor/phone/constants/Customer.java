/*
 * Status codes for a customer request: 0 untreated, 1 agreed, 2 refused.
 */
package com.selvedor.phone.constants;

public interface Customer {

    interface Status {
        int UNTREATED = 0;
        int AGREE = 1;
        int REFUSE = 2;
    }
}
