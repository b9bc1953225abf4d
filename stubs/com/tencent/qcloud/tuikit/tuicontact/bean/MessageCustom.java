// Stand-in for TUIContact of the (modified) TUIKit 6.x: the JSON body of the kit's custom messages (group_create).
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class MessageCustom {
    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";

    public int version = 0;
    public String businessID;
    public String opUser;
    public String content;
}
