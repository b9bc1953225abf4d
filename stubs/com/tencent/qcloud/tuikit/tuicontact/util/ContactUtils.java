// Stand-in for TUIContact of the (modified) TUIKit 6.x: opening a chat.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactUtils {

    /** chatType 1 (V2TIM_C2C) with a user id, or 2 (V2TIM_GROUP) with a group id. */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle param = new Bundle();
        param.putString(TUIConstants.TUIChat.CHAT_ID, chatId);
        param.putInt(TUIConstants.TUIChat.CHAT_TYPE, chatType);
        param.putString(TUIConstants.TUIChat.CHAT_NAME, chatName);
        param.putString(TUIConstants.TUIChat.GROUP_TYPE, groupType);
        TUICore.startActivity(TUIConstants.TUIChat.CHAT_ACTIVITY_NAME, param);
    }
}
