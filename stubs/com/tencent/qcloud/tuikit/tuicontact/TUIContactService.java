// Stand-in for TUIContact of the (modified) TUIKit 6.x: the module's service, here only its application context.
package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public class TUIContactService {

    /** Set once the kit has a context (login or language). */
    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
