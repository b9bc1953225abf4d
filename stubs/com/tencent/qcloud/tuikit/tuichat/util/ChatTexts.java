// Stand-in for TUIChat of the (modified) TUIKit 6.x: the texts of the plain chat screen, Chinese or English after the kit's language.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIThemeManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class ChatTexts {

    public static String text(String english, String chinese) {
        String language = TUIThemeManager.getInstance().getCurrentLanguage();
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        return "zh".equals(language) ? chinese : english;
    }

    /** One line for a message: its text, a file's name, or a custom message's content. */
    public static String getDisplayString(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return text("[File] ", "[文件] ") + message.getFileElem().getFileName();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                byte[] data = message.getCustomElem().getData();
                try {
                    JSONObject json = new JSONObject(new String(data == null ? new byte[0] : data, StandardCharsets.UTF_8));
                    if ("group_create".equals(json.optString("businessID"))) {
                        String creator = message.getNickName();
                        return (creator == null || creator.isEmpty() ? json.optString("opUser") : creator) + " " + json.optString("content");
                    }
                } catch (JSONException e) {
                    // not JSON: shown as a custom message
                }
                return text("[Custom message]", "[自定义消息]");
            default:
                return "";
        }
    }
}
