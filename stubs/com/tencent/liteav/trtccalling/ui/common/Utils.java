// Stand-in for TUICalling (com.tencent.liteav.trtccalling.ui.common.Utils): the call screens' window flags.
package com.tencent.liteav.trtccalling.ui.common;

import android.view.Window;
import android.view.WindowManager;

public class Utils {

    /** Shows the call screen over the lock screen, turns the screen on and keeps it on. */
    @SuppressWarnings("deprecation")
    public static void setScreenLockParams(Window window) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
