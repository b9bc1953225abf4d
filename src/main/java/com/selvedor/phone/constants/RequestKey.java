/*
 * Parameter and header names used in server requests. A key must match the server's spelling
 * exactly, since a request with a differently cased or spelled key does not carry the value under
 * the expected name.
 */
package com.selvedor.phone.constants;

public interface RequestKey {

    /**
     * "Authorization" matches the standard HTTP header name. These three keys start with a capital
     * or stand apart in case from the lowerCamel keys below.
     */
    String PLATFORM = "Platform";
    String LANGUAGE = "language";
    String AUTHORIZATION = "Authorization";

    String CODE = "code";
    String RULE_URL = "ruleUrl";

    String MOBILE = "mobile";
    String PASSWORD = "password";
    String EMAIL = "email";

    String SRC_PASSWORD = "srcPassword";
    String NEW_PASSWORD = "newPassword";

    String NAME = "name";
    String DICT_INDUSTRY_ID = "dictIndustryId";
    String DICT_SCALE_ID = "dictScaleId";

    String LOGIN_NO = "loginNo";
    String USER_ID = "userId";

    String DEPART_NAME = "departName";
    String DEPART_ID = "departId";
    String COMPANY_ID = "companyId";
    String GROUP_ID = "groupId";
    String USER_COMPANY_ID = "userCompanyId";
    /**
     * Plural form of USER_COMPANY_ID, for requests that act on several members at once.
     */
    String USER_COMPANY_IDS = "userCompanyIds";
    String AVATAR_URL = "avatarUrl";
    String SIGNATURE = "signature";
    String COMPANY_NAME = "companyName";
    String TEMP_TOKEN = "tempToken";
    String DATUM_ID = "datumId";
    String DATUM_IDS = "datumIds";
    String PARENT_ID = "parentId";
    String DATUM_NAME = "datumName";
    String QR_CODE_STR = "qrCodeStr";
    String ROOM_NO = "roomNo";
    String VIDEO_PEOPLE_ID = "videoPeopleId";
    String COMPANY_INVITATION_ID = "companyInvitationId";
    String UPDATED_TIME = "updatedTime";

    String CLIENT_TYPE = "clientType";
    /**
     * DEVICE_BRAND and DEVICE_MODEL use snake case, unlike the camelCase keys around them.
     */
    String DEVICE_BRAND = "device_brand";
    String DEVICE_MODEL = "device_model";
    String IS_DIRECTORY = "isDirectory";
}
