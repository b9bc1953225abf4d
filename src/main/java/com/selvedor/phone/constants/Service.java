/*
 * Groups service constants: an integer type that tells base services from third-party services,
 * and one intent action string.
 */
package com.selvedor.phone.constants;

public interface Service {

    interface Type {
        /**
         * 基础服务
         */
        int BASE_SERVICE = 1;
        /**
         * 第三方服务
         */
        int THIRD_PARTY_SERVICE = 2;
    }

    interface Action {

        String ACTION_CLOUD_FILE = "app.intent.action.CLOUD_FILE";
    }
}
