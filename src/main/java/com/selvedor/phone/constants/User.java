/*
 * Holds the integer and string codes that describe a user: creator and activation flags as 0 or 1,
 * roles numbered 1 to 4, and three version tiers.
 */
package com.selvedor.phone.constants;

public interface User {

    /**
     * 创建人：0 否  1 是
     */
    interface Creator {
        int NO = 0;
        int YES = 1;
    }

    /**
     * 激活状态：0 否  1 是
     */
    interface ActiveStatus {
        int NO = 0;
        int YES = 1;
    }


    /**
     * 角色：1创建人 2超管 3普管 4员工
     */
    interface Role {
        int CREATE_PEOPLE = 1;
        int SUPER_ADMIN = 2;
        int ORDINARY_ADMIN = 3;
        int STAFF = 4;
    }

    /**
     * Version tiers are strings, not ints, so they are compared with equals.
     */
    interface Version {

        String FREE = "FREE_VERSION";
        String BASIC = "BASIC_VERSION";
        String ADVANCED = "ADVANCED_VERSION";
    }
}
