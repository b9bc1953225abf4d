/*
 * String keys under which values are handed between parts of the app. The writer and the reader
 * must use the same constant for a value to be found, so these are referenced by name rather than
 * typed as literals.
 */
package com.selvedor.phone.constants;

public interface IntentKey {

    String DATA = "data";
    String MOBILE = "mobile";
    String COUNTRY_CODE = "country_code";
    String QR_CODE_STR = "qr_code_str";
    String USER_COMPANY_ID = "user_company_id";
    /**
     * The only camelCase value among these keys; the rest use lower snake case, so a new key
     * cannot be derived from its constant name by one rule.
     */
    String BIZ_ID = "bizId";
    String V_CODE = "v_code";
    String TEMP_TOKEN = "temp_token";
    String CHAT_TYPE = "chat_type";
    String CHAT_ID = "chat_id";
    String ROOM_ID = "room_id";
    String IS_XR_ENABLE = "is_xr_enable";
    String MEMBER_USER_IDS = "member_user_ids";
    String SPONSOR_ID = "sponsor_id";
    String TYPE = "type";
    /**
     * Plural keys such as this one, member_user_ids and user_ids hold several ids at once, unlike
     * their singular neighbours.
     */
    String DATUM_IDS = "datum_ids";
    String CUSTOMER_BEAN = "customer_bean";
    String IS_INVITED = "is_invited";
    String INVITED_LIST = "invited_list";
    String CUSTOMER_COMPANY_BEAN = "customer_company_bean";
    String COMPANY_INVITATION_ID = "company_invitation_id";
    String DEPARTMENT_BEAN = "department_bean";
    String JOIN_TYPE = "join_type";
    String SERVICE_NAME = "service_name";
    String USER_IDS = "user_ids";
    String COMPANY_LANDING_PAGE_TYPE = "company_landing_page_type";
    String COMPANY_LIST = "company_list";
    String COMPANY_BEAN = "company_bean";
    String CONTACTS_MOVE = "contacts_move";
    String CONTACTS_BEAN = "contacts_bean";
    String ROLE = "role";
    String GROUP_NAME = "group_name";
    String GROUP_ID = "group_id";

    String GROUP_MEMBERS = "group_members";
    String FILE_PATH="file_path";
    String FILE_NAME="file_name";
}
