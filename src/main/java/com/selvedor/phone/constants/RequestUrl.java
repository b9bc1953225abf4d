/*
 * Server endpoint paths grouped by feature, each a relative path starting with a slash. The prefix
 * of each constant name, GET, POST, PUT or DELETE, records the HTTP method it goes with. Most
 * paths live under /app, while cloud file and workbench paths sit under /extension, room paths
 * under /signal/assist/room and third-party authorization under /authorize. The room open and
 * close paths form the same four pairs as Command.Scene codes 1 to 8.
 */
package com.selvedor.phone.constants;

public interface RequestUrl {
    String API = "";




    /////////////////////////////       base         ///////////////////////////////////////////////////////////////

    String GET_THIRD_AUTH_CODE = "/authorize/oauth/authorization_code";


    /////////////////////////////       account         ///////////////////////////////////////////////////////////////
    String GET_COS_AUTH = "/app/credential/cos/all";

    /**
     * Several account changes come as a pair of paths, one that sends a code and one that acts by
     * that code, as here and for mobile and login number below.
     */
    String POST_REGISTER_V_CODE = "/app/user/sendRegCode";
    String POST_REGISTER = "/app/user/register";
    String POST_LOGIN = "/app/user/login";
    String POST_MOB_LOGIN = "/app/user/loginByMob";
    /**
     * Password recovery uses three paths in turn: send a code, check the code, then modify the
     * password by the code.
     */
    String POST_RETRIEVE_PASSWORD_V_CODE = "/app/user/sendModifyPasswordCode";
    String POST_CHECK_RETRIEVE_PASSWORD_V_CODE = "/app/user/checkModifyPasswordCode";
    String PUT_UPDATE_PASSWORD_BY_V_CODE = "/app/user/modifyPasswordByCode";
    String POST_UPDATE_MOBILE_V_CODE = "/app/user/sendModifyMobileCode";
    String PUT_UPDATE_MOBILE = "/app/user/modifyMobileByCode";
    String POST_UPDATE_LOGIN_NO_V_CODE = "/app/user/sendModifyLoginNoCode";
    String PUT_UPDATE_LOGIN_NO = "/app/user/modifyLoginNoByCode";
    /**
     * Unlike PUT_UPDATE_PASSWORD_BY_V_CODE, this path carries no code in its name.
     */
    String PUT_UPDATE_PASSWORD = "/app/user/modifyPassword";
    String PUT_SET_EMAIL = "/app/user/setEmail";
    String PUT_UPDATE_SIGNATURE = "/app/user/modifySignature";
    String PUT_CANCEL_ACCOUNT = "/app/user/cancelAccount";
    /**
     * Lives under /app/userCompany, not /app/user like the account paths around it.
     */
    String GET_USER_INFO = "/app/userCompany/userInfo";
    String POST_PRE_REGISTER = "/app/user/preRegister";


    /////////////////////////////       cos         ///////////////////////////////////////////////////////////////
    String GET_USER_SIG = "/app/credential/userSig";


    /////////////////////////////       dict         ///////////////////////////////////////////////////////////////
    String GET_COMPANY_INDUSTRIES = "/app/dict/industries";
    /**
     * Sits beside the industry list under /app/dict.
     */
    String GET_STAFF_SIZE = "/app/dict/scales";


    /////////////////////////////       country         ///////////////////////////////////////////////////////////////
    String GET_COUNTRY_CODE = "/app/country/code";


    /////////////////////////////       complaints       ///////////////////////////////////////////////////////////////
    String POST_ADD_COMPLINT = "/app/complains/record";


    /////////////////////////////       version         ///////////////////////////////////////////////////////////////
    String GET_VERSION_UPDATE = "/app/appVersion/current";


    /////////////////////////////       User      ///////////////////////////////////////////////////////////////
    String POST_RE_LOGIN = "/app/company/reLogin";


    /////////////////////////////       Company         ///////////////////////////////////////////////////////////////
    String POST_COMPANY_CREATE = "/app/company/create";
    /**
     * Pending company invitations. Joining goes by invitation id through the next path, by share
     * through joinFromShare, and by scan through applyJoinByCode.
     */
    String GET_COMPANY_STAY_JOIN = "/app/company/invitations";
    String POST_COMPANY_JOIN_BY_INVITATION_ID = "/app/company/join";
    String GET_COMPANY_LIST = "/app/company/myCompanies";
    /**
     * The Inc companion of GET_COMPANY_LIST under the same controller, in the same way that
     * GET_INC_ORGANIZATION is the Inc path for contacts.
     */
    String GET_INC_COMPANY_LIST = "/app/company/myIncCompanies";
    String PUT_COMPANY_CHANGE = "/app/company/changeCompany";
    /**
     * DELETE here dismisses a company, while PUT_COMPANY_EXIT under /app/userCompany is the quit
     * path for a single member.
     */
    String DELETE_COMPANY_DISMISS = "/app/company/dismiss";
    String GET_CONTACTS_INVITATION = "/app/company/companyInfo";
    /**
     * Carries a company prefix in its name, but its path lives under /app/userCompany.
     */
    String GET_COMPANY_BY_USER_COMPANY_ID = "/app/userCompany/invitationInfo";
    String POST_COMPANY_JOIN_COMPANY_ID = "/app/company/joinFromShare";
    String GET_COMPANY_BY_QR_CODE = "/app/company/companyOpenInfo";
    String PUT_COMPANY_EXIT = "/app/userCompany/quit";


    /////////////////////////////       Contacts         ///////////////////////////////////////////////////////////////
    String PUT_UPDATE_AVATAR_URL = "/app/userCompany/setAvatarUrl";
    String POST_CONTACTS_ADD = "/app/company/invitation";
    String POST_CONTACTS_UPDATE = "/app/userCompany/edit";
    String PUT_BATCH_MOVE = "/app/userCompany/batchMove";
    /**
     * Reject and approve act on an invitation, under /app/companyInvitation rather than
     * /app/userCompany.
     */
    String PUT_REFUSE_APPLY = "/app/companyInvitation/reject";
    String PUT_AGREE_APPLY = "/app/companyInvitation/approve";
    String GET_CONTACTS_CUSTOMER = "/app/userCompany/searchByName";
    String GET_CONTACTS_BY_QR_CODE = "/app/userCompany/userOpenInfo";
    String POST_COMPANY_JOIN_BY_QR_CODE = "/app/userCompany/applyJoinByCode";//申请加入-扫一扫
    /**
     * The by-id counterpart of GET_CONTACTS_BY_QR_CODE; both return open info for a member.
     */
    String GET_CONTACTS_BY_USER_COMPANY_ID = "/app/userCompany/userOpenInfoById";


    /////////////////////////////       Department         ///////////////////////////////////////////////////////////////
    String POST_DEPARTMENT_ADD = "/app/department/save";
    /**
     * Department save, update and delete all share the /app/department prefix.
     */
    String PUT_DEPARTMENT_UPDATE = "/app/department/update";
    String DELETE_DEPARTMENT_DELETE = "/app/department/delete";


    /////////////////////////////       Contacts Actual Deletion         ///////////////////////////////////////////////////////////////
    String DELETE_CONTACTS_DELETE = "/app/userCompany/delete";


    /////////////////////////////       Inc Contacts         ///////////////////////////////////////////////////////////////
    String GET_INC_ORGANIZATION = "/app/userCompany/incContacts";
    /**
     * A POST to /app/userCompany/kick, grouped with GET_INC_ORGANIZATION.
     */
    String POST_KILL_IM = "/app/userCompany/kick";


    /////////////////////////////       Cloud File         ///////////////////////////////////////////////////////////////
    String POST_NEW_FOLDER = "/extension/datum/addDirectory";
    /**
     * Cloud file paths share /extension/datum. Folders and files are created by separate paths,
     * and GET_CLOUD_FILE returns the listing.
     */
    String POST_UPLOAD_FILE = "/extension/datum/addFile";
    String DELETE_CLOUD_FILE_DELETE = "/extension/datum/delete";
    /**
     * Rename goes through the general update path.
     */
    String PUT_CLOUD_FILE_RENAME = "/extension/datum/update";
    String GET_CLOUD_FILE = "/extension/datum/datums";
    /**
     * moveFiles is plural, so several files move in one call.
     */
    String PUT_MOVE_FILE = "/extension/datum/moveFiles";


    /////////////////////////////       Customer         ///////////////////////////////////////////////////////////////
    String GET_CUSTOMER_BY_MOBILE = "/app/user/searchExternalUser";
    /**
     * The customer flow spans two controllers: applications and contact lists under
     * /app/externalContact, and invitations under /app/companyInvitation.
     */
    String POST_CUSTOMER_INVITATION = "/app/externalContact/apply";
    String GET_CUSTOMERS_MY_INVITATION = "/app/companyInvitation/myExternalInvitations";
    String GET_CUSTOMER_BY_COMPANY_INVITATION_ID = "/app/companyInvitation/externalInvitation";
    String GET_CUSTOMERS_STAY_JOIN = "/app/companyInvitation/externalInvitations";
    String GET_CUSTOMERS = "/app/externalContact/externalContacts";
    String GET_CUSTOMER_COMPANIES = "/app/externalContact/externalCompanies";
    /**
     * The code-based counterpart of POST_CUSTOMER_INVITATION, which maps to apply.
     */
    String POST_CUSTOMER_ADD_BY_QR_CODE = "/app/externalContact/applyByCode";


    /////////////////////////////       Room         ///////////////////////////////////////////////////////////////
    String POST_CREATE_ROOM = "/signal/assist/room/create";
    /**
     * Room paths share /signal/assist/room. Create and join enter a room, while close and leave
     * end it.
     */
    String POST_JOIN_ROOM = "/signal/assist/room/join";
    /**
     * Matches Command.Scene code 9, the close-room scene.
     */
    String DELETE_CLOSE_ROOM = "/signal/assist/room/close";
    String DELETE_LEAVE_ROOM = "/signal/assist/room/leave";
    /**
     * Open and close pairs for anchor, board, screen and AR, in the same order as Command.Scene
     * codes 1 to 8.
     */
    String POST_OPEN_ANCHOR = "/signal/assist/room/anchor/open";
    String DELETE_CLOSE_ANCHOR = "/signal/assist/room/anchor/close";
    String POST_OPEN_BOARD = "/signal/assist/room/board/open";
    String DELETE_CLOSE_BOARD = "/signal/assist/room/board/close";
    String POST_OPEN_SCREEN = "/signal/assist/room/screen/open";
    String DELETE_CLOSE_SCREEN = "/signal/assist/room/screen/close";
    String POST_OPEN_AR = "/signal/assist/room/ar/open";
    String DELETE_CLOSE_AR = "/signal/assist/room/ar/close";





    /////////////////////////////        XR         ///////////////////////////////////////////////////////////////

    String GET_XR_BINDING_CODE = "/app/deviceBind/qrCode";//XR设备绑定二维码
    String GET_CHECK_BIND = "/app/deviceBind/checkBind";//校验XR设备是否绑定
    /**
     * Enable and disable are both PUT paths under /app/deviceBind.
     */
    String PUT_XR_ENABLE = "/app/deviceBind/enable";//启用XR
    String PUT_XR_DISABLE = "/app/deviceBind/disable";//停用XR


    /////////////////////////////        Workbench         ///////////////////////////////////////////////////////////////
    String GET_WORKBENCH = "/extension/service/groups";
    /**
     * Shares the /extension/service prefix with the group listing.
     */
    String POST_WRAP = "/extension/service/wrap";


    /////////////////////////////        PC         ///////////////////////////////////////////////////////////////
    String POST_PC_LOGIN = "/app/userCompany/qrCodeLogin";//登陆


}
