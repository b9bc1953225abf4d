/*
 * Holds the string keys under which login details, the access token, the language, the company
 * bean and agreement consent are stored and read back.
 */
package com.selvedor.phone.constants;

public interface SPKey {

    String LAST_MOBILE = "current_mobile";
    String ACCESS_TOKEN = "access_token";
    String TOKEN_TYPE = "token_type";
    String LAST_PASSWORD = "last_password";
    String LANGUAGE = "language";

    String USER_COMPANY_BEAN = "user_company_bean";


    String IS_TRTC_VIDEO_GUIDE="is_trtc_video_guide";


    String IS_AGREE_AGREEMENT = "is_agree_agreement";

}
