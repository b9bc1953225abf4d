// Stand-in for TUIContact of the (modified) TUIKit 6.x: constants.
package com.tencent.qcloud.tuikit.tuicontact;

public class TUIContactConstants {
    /** Version of the custom message JSON. */
    public static final int version = 4;
}
