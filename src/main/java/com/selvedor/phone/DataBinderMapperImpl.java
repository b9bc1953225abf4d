/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout,
 * and answers the reverse lookups a data-binding mapper must supply. getDataBinder first
 * translates the resource id into a dense internal number from 1 to 124 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three helper switches by that number, and the
 * helper checks the view's tag string before constructing the binding. getLayoutId and
 * convertBrIdToString read two static tables held in nested classes, and collectDependencies
 * returns three further mappers. Each layout needs the same internal number, tag text and helper
 * case in every table, or its lookups miss.
 */
package com.selvedor.phone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.databinding.ActivityAboutBindingImpl;
import com.selvedor.phone.databinding.ActivityAccountPasswordBindingImpl;
import com.selvedor.phone.databinding.ActivityC2cChatProfileBindingImpl;
import com.selvedor.phone.databinding.ActivityCancelAccountBindingImpl;
import com.selvedor.phone.databinding.ActivityCancelAccountSuccessBindingImpl;
import com.selvedor.phone.databinding.ActivityCloudFileBindingImpl;
import com.selvedor.phone.databinding.ActivityCloudFileMoveBindingImpl;
import com.selvedor.phone.databinding.ActivityCommonSettingsBindingImpl;
import com.selvedor.phone.databinding.ActivityCompanyBindingImpl;
import com.selvedor.phone.databinding.ActivityCompanyCreateBindingImpl;
import com.selvedor.phone.databinding.ActivityCompanyEditBindingImpl;
import com.selvedor.phone.databinding.ActivityCompanyJoinBindingImpl;
import com.selvedor.phone.databinding.ActivityCompanyLandingPageBindingImpl;
import com.selvedor.phone.databinding.ActivityCompanyStayJoinBindingImpl;
import com.selvedor.phone.databinding.ActivityComplaintBindingImpl;
import com.selvedor.phone.databinding.ActivityComplaintEvidenceBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsAddBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsEditBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsInvitationBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsLandingPageBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsMoveBindingImpl;
import com.selvedor.phone.databinding.ActivityContactsUpdateBindingImpl;
import com.selvedor.phone.databinding.ActivityCountryCodeBindingImpl;
import com.selvedor.phone.databinding.ActivityCustomerAddBindingImpl;
import com.selvedor.phone.databinding.ActivityCustomerBindingImpl;
import com.selvedor.phone.databinding.ActivityCustomerCompanyBindingImpl;
import com.selvedor.phone.databinding.ActivityCustomerMobileAddBindingImpl;
import com.selvedor.phone.databinding.ActivityDepartmentSelectBindingImpl;
import com.selvedor.phone.databinding.ActivityGroupChatAddMemberBindingImpl;
import com.selvedor.phone.databinding.ActivityGroupChatCreateBindingImpl;
import com.selvedor.phone.databinding.ActivityGroupChatMemberBindingImpl;
import com.selvedor.phone.databinding.ActivityGroupChatProfileBindingImpl;
import com.selvedor.phone.databinding.ActivityGuideBindingImpl;
import com.selvedor.phone.databinding.ActivityLoginBindingImpl;
import com.selvedor.phone.databinding.ActivityMainBindingImpl;
import com.selvedor.phone.databinding.ActivityMyBusinessCardBindingImpl;
import com.selvedor.phone.databinding.ActivityPcLoginBindingImpl;
import com.selvedor.phone.databinding.ActivityPreviewBindingImpl;
import com.selvedor.phone.databinding.ActivityRegisterBindingImpl;
import com.selvedor.phone.databinding.ActivityRetrievePasswordCompleteBindingImpl;
import com.selvedor.phone.databinding.ActivityRetrievePasswordFirstBindingImpl;
import com.selvedor.phone.databinding.ActivityRetrievePasswordSecondBindingImpl;
import com.selvedor.phone.databinding.ActivityRetrievePasswordThirdBindingImpl;
import com.selvedor.phone.databinding.ActivityScanBindingImpl;
import com.selvedor.phone.databinding.ActivitySearchBindingImpl;
import com.selvedor.phone.databinding.ActivitySetPasswordBindingImpl;
import com.selvedor.phone.databinding.ActivitySplashBindingImpl;
import com.selvedor.phone.databinding.ActivityTemlateBindingImpl;
import com.selvedor.phone.databinding.ActivityTrtcCalledBindingImpl;
import com.selvedor.phone.databinding.ActivityTrtcVideoAddMemberBindingImpl;
import com.selvedor.phone.databinding.ActivityTrtcVideoBindingImpl;
import com.selvedor.phone.databinding.ActivityTrtcVideoCreateBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdateAccountFirstBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdateAccountSecondBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdateAccountSuccessBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdateGroupNameBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdateLanguageBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdatePasswordBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdatePhoneFirstBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdatePhoneSecondBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdatePhoneSuccessBindingImpl;
import com.selvedor.phone.databinding.ActivityUpdateSignatureBindingImpl;
import com.selvedor.phone.databinding.ActivityXrBindingBindingImpl;
import com.selvedor.phone.databinding.ActivityXrMuteBindingImpl;
import com.selvedor.phone.databinding.DialogCommonEditBindingImpl;
import com.selvedor.phone.databinding.DialogCommonListBindingImpl;
import com.selvedor.phone.databinding.DialogCommonTextBindingImpl;
import com.selvedor.phone.databinding.DialogUpdateVersionBindingImpl;
import com.selvedor.phone.databinding.DialogUserAgreementBindingImpl;
import com.selvedor.phone.databinding.FragmentContactsBindingImpl;
import com.selvedor.phone.databinding.FragmentConversationBindingImpl;
import com.selvedor.phone.databinding.FragmentOwnBindingImpl;
import com.selvedor.phone.databinding.FragmentPreviewFileBindingImpl;
import com.selvedor.phone.databinding.FragmentPreviewPicBindingImpl;
import com.selvedor.phone.databinding.FragmentPreviewVideoBindingImpl;
import com.selvedor.phone.databinding.FragmentWorkbenchBindingImpl;
import com.selvedor.phone.databinding.ItemAddOrganizationBindingImpl;
import com.selvedor.phone.databinding.ItemCloudFileBindingImpl;
import com.selvedor.phone.databinding.ItemCompanyBindingImpl;
import com.selvedor.phone.databinding.ItemCompanyCreateBindingImpl;
import com.selvedor.phone.databinding.ItemCompanySelectBindingImpl;
import com.selvedor.phone.databinding.ItemCompanyStayJoinBindingImpl;
import com.selvedor.phone.databinding.ItemComplaintBindingImpl;
import com.selvedor.phone.databinding.ItemComplaintPicBindingImpl;
import com.selvedor.phone.databinding.ItemContactsBindingImpl;
import com.selvedor.phone.databinding.ItemContactsCustomerBindingImpl;
import com.selvedor.phone.databinding.ItemContactsCustomerCheckedBindingImpl;
import com.selvedor.phone.databinding.ItemContactsCustomerSelectBindingImpl;
import com.selvedor.phone.databinding.ItemContactsEditBindingImpl;
import com.selvedor.phone.databinding.ItemContactsSelectBindingImpl;
import com.selvedor.phone.databinding.ItemCountryCodeBindingImpl;
import com.selvedor.phone.databinding.ItemCustomerAddBindingImpl;
import com.selvedor.phone.databinding.ItemCustomerBindingImpl;
import com.selvedor.phone.databinding.ItemCustomerCompanyBindingImpl;
import com.selvedor.phone.databinding.ItemCustomerMobileAddBindingImpl;
import com.selvedor.phone.databinding.ItemCustomerMyBindingImpl;
import com.selvedor.phone.databinding.ItemDepartmentBindingImpl;
import com.selvedor.phone.databinding.ItemDepartmentSelectBindingImpl;
import com.selvedor.phone.databinding.ItemDescribeBindingImpl;
import com.selvedor.phone.databinding.ItemDialogCommonListBindingImpl;
import com.selvedor.phone.databinding.ItemDictBindingImpl;
import com.selvedor.phone.databinding.ItemGroupChatMemberBindingImpl;
import com.selvedor.phone.databinding.ItemGroupChatProfileMemberBindingImpl;
import com.selvedor.phone.databinding.ItemSearchTextBindingImpl;
import com.selvedor.phone.databinding.ItemSelectedAvatarBindingImpl;
import com.selvedor.phone.databinding.ItemSelectedNameBindingImpl;
import com.selvedor.phone.databinding.ItemTrtcGroupAddMemberSelectBindingImpl;
import com.selvedor.phone.databinding.ItemTrtcVideoBindingImpl;
import com.selvedor.phone.databinding.ItemWorkbenchBannerBindingImpl;
import com.selvedor.phone.databinding.ItemWorkbenchGroupBindingImpl;
import com.selvedor.phone.databinding.ItemWorkbenchServiceBindingImpl;
import com.selvedor.phone.databinding.PopupConversationBindingImpl;
import com.selvedor.phone.databinding.PopupMarkChangeColorBindingImpl;
import com.selvedor.phone.databinding.PopupMarkChangeLineBindingImpl;
import com.selvedor.phone.databinding.WidgetCommontTitleViewBindingImpl;
import com.selvedor.phone.databinding.WidgetInputMobileViewBindingImpl;
import com.selvedor.phone.databinding.WidgetInputPasswordViewBindingImpl;
import com.selvedor.phone.databinding.WidgetInputTextViewBindingImpl;
import com.selvedor.phone.databinding.WidgetInputVcodeViewBindingImpl;
import com.selvedor.phone.databinding.WidgetMarkViewBindingImpl;
import com.selvedor.phone.databinding.WidgetMarkWhiteboardViewBindingImpl;
import com.selvedor.phone.databinding.WidgetSearchTitleViewBindingImpl;
import com.selvedor.phone.databinding.WindowNotificationCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is an override of the DataBinderMapper contract. The class keeps no instance
 * fields and every table is static, so all instances answer identically and one instance can serve
 * any number of calls. Initialising the outer class fills only INTERNAL_LAYOUT_ID_LOOKUP. The two
 * nested lookup classes are built later, each the first time the method that reads it runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not a layout of this mapper" through its greater-than-zero
   * test, so a layout numbered 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers rise by one with no gaps from 1 to 124. The count of layouts therefore equals the
   * highest number, which is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag
   * map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYC2CCHATPROFILE = 3;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCLOUDFILE = 6;

  private static final int LAYOUT_ACTIVITYCLOUDFILEMOVE = 7;

  private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYCOMPANY = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYCREATE = 10;

  private static final int LAYOUT_ACTIVITYCOMPANYEDIT = 11;

  private static final int LAYOUT_ACTIVITYCOMPANYJOIN = 12;

  private static final int LAYOUT_ACTIVITYCOMPANYLANDINGPAGE = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYSTAYJOIN = 14;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 15;

  private static final int LAYOUT_ACTIVITYCOMPLAINTEVIDENCE = 16;

  private static final int LAYOUT_ACTIVITYCONTACTS = 17;

  private static final int LAYOUT_ACTIVITYCONTACTSADD = 18;

  private static final int LAYOUT_ACTIVITYCONTACTSEDIT = 19;

  private static final int LAYOUT_ACTIVITYCONTACTSINVITATION = 20;

  private static final int LAYOUT_ACTIVITYCONTACTSLANDINGPAGE = 21;

  private static final int LAYOUT_ACTIVITYCONTACTSMOVE = 22;

  private static final int LAYOUT_ACTIVITYCONTACTSUPDATE = 23;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 24;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 25;

  private static final int LAYOUT_ACTIVITYCUSTOMERADD = 26;

  private static final int LAYOUT_ACTIVITYCUSTOMERCOMPANY = 27;

  private static final int LAYOUT_ACTIVITYCUSTOMERMOBILEADD = 28;

  private static final int LAYOUT_ACTIVITYDEPARTMENTSELECT = 29;

  /**
   * The group a number belongs to comes only from its value, not from where the constant is
   * declared. For example, 30 gives (30 - 1) / 50 = 0, so this layout must have its case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYGROUPCHATADDMEMBER = 30;

  private static final int LAYOUT_ACTIVITYGROUPCHATCREATE = 31;

  private static final int LAYOUT_ACTIVITYGROUPCHATMEMBER = 32;

  private static final int LAYOUT_ACTIVITYGROUPCHATPROFILE = 33;

  private static final int LAYOUT_ACTIVITYGUIDE = 34;

  private static final int LAYOUT_ACTIVITYLOGIN = 35;

  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMYBUSINESSCARD = 37;

  private static final int LAYOUT_ACTIVITYPCLOGIN = 38;

  private static final int LAYOUT_ACTIVITYPREVIEW = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORDCOMPLETE = 41;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORDFIRST = 42;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORDSECOND = 43;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORDTHIRD = 44;

  private static final int LAYOUT_ACTIVITYSCAN = 45;

  private static final int LAYOUT_ACTIVITYSEARCH = 46;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 47;

  private static final int LAYOUT_ACTIVITYSPLASH = 48;

  private static final int LAYOUT_ACTIVITYTEMLATE = 49;

  /**
   * 50 is the last number whose group index, (50 - 1) / 50 = 0, sends it to
   * internalGetViewDataBinding0. Giving this layout a number above 50 would also require moving
   * its case into the next helper.
   */
  private static final int LAYOUT_ACTIVITYTRTCCALLED = 50;

  /**
   * 51 is the first number of the second group: (51 - 1) / 50 = 1. This layout and every one up to
   * LAYOUT_ITEMDESCRIBE at 100 is therefore handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYTRTCVIDEO = 51;

  private static final int LAYOUT_ACTIVITYTRTCVIDEOADDMEMBER = 52;

  private static final int LAYOUT_ACTIVITYTRTCVIDEOCREATE = 53;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNTFIRST = 54;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNTSECOND = 55;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNTSUCCESS = 56;

  private static final int LAYOUT_ACTIVITYUPDATEGROUPNAME = 57;

  private static final int LAYOUT_ACTIVITYUPDATELANGUAGE = 58;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 59;

  private static final int LAYOUT_ACTIVITYUPDATEPHONEFIRST = 60;

  private static final int LAYOUT_ACTIVITYUPDATEPHONESECOND = 61;

  private static final int LAYOUT_ACTIVITYUPDATEPHONESUCCESS = 62;

  private static final int LAYOUT_ACTIVITYUPDATESIGNATURE = 63;

  private static final int LAYOUT_ACTIVITYXRBINDING = 64;

  /**
   * Constant names drop the underscores of the layout file names, so activity_xr_mute becomes
   * LAYOUT_ACTIVITYXRMUTE. The tag literals and error messages in the helpers keep the underscored
   * file name.
   */
  private static final int LAYOUT_ACTIVITYXRMUTE = 65;

  private static final int LAYOUT_DIALOGCOMMONEDIT = 66;

  private static final int LAYOUT_DIALOGCOMMONLIST = 67;

  private static final int LAYOUT_DIALOGCOMMONTEXT = 68;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 69;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 70;

  private static final int LAYOUT_FRAGMENTCONTACTS = 71;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 72;

  private static final int LAYOUT_FRAGMENTOWN = 73;

  private static final int LAYOUT_FRAGMENTPREVIEWFILE = 74;

  private static final int LAYOUT_FRAGMENTPREVIEWPIC = 75;

  private static final int LAYOUT_FRAGMENTPREVIEWVIDEO = 76;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 77;

  private static final int LAYOUT_ITEMADDORGANIZATION = 78;

  private static final int LAYOUT_ITEMCLOUDFILE = 79;

  private static final int LAYOUT_ITEMCOMPANY = 80;

  private static final int LAYOUT_ITEMCOMPANYCREATE = 81;

  private static final int LAYOUT_ITEMCOMPANYSELECT = 82;

  private static final int LAYOUT_ITEMCOMPANYSTAYJOIN = 83;

  private static final int LAYOUT_ITEMCOMPLAINT = 84;

  private static final int LAYOUT_ITEMCOMPLAINTPIC = 85;

  private static final int LAYOUT_ITEMCONTACTS = 86;

  private static final int LAYOUT_ITEMCONTACTSCUSTOMER = 87;

  private static final int LAYOUT_ITEMCONTACTSCUSTOMERCHECKED = 88;

  private static final int LAYOUT_ITEMCONTACTSCUSTOMERSELECT = 89;

  private static final int LAYOUT_ITEMCONTACTSEDIT = 90;

  private static final int LAYOUT_ITEMCONTACTSSELECT = 91;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 92;

  private static final int LAYOUT_ITEMCUSTOMER = 93;

  private static final int LAYOUT_ITEMCUSTOMERADD = 94;

  private static final int LAYOUT_ITEMCUSTOMERCOMPANY = 95;

  private static final int LAYOUT_ITEMCUSTOMERMOBILEADD = 96;

  private static final int LAYOUT_ITEMCUSTOMERMY = 97;

  private static final int LAYOUT_ITEMDEPARTMENT = 98;

  private static final int LAYOUT_ITEMDEPARTMENTSELECT = 99;

  /**
   * 100 closes the second group, since (100 - 1) / 50 is still 1. The next number, 101, gives 100
   * / 50 = 2.
   */
  private static final int LAYOUT_ITEMDESCRIBE = 100;

  /**
   * First member of the third group. It is handled by internalGetViewDataBinding2 together with
   * every number through 124.
   */
  private static final int LAYOUT_ITEMDIALOGCOMMONLIST = 101;

  private static final int LAYOUT_ITEMDICT = 102;

  private static final int LAYOUT_ITEMGROUPCHATMEMBER = 103;

  private static final int LAYOUT_ITEMGROUPCHATPROFILEMEMBER = 104;

  private static final int LAYOUT_ITEMSEARCHTEXT = 105;

  private static final int LAYOUT_ITEMSELECTEDAVATAR = 106;

  private static final int LAYOUT_ITEMSELECTEDNAME = 107;

  private static final int LAYOUT_ITEMTRTCGROUPADDMEMBERSELECT = 108;

  private static final int LAYOUT_ITEMTRTCVIDEO = 109;

  private static final int LAYOUT_ITEMWORKBENCHBANNER = 110;

  private static final int LAYOUT_ITEMWORKBENCHGROUP = 111;

  private static final int LAYOUT_ITEMWORKBENCHSERVICE = 112;

  private static final int LAYOUT_POPUPCONVERSATION = 113;

  private static final int LAYOUT_POPUPMARKCHANGECOLOR = 114;

  private static final int LAYOUT_POPUPMARKCHANGELINE = 115;

  private static final int LAYOUT_WIDGETCOMMONTTITLEVIEW = 116;

  private static final int LAYOUT_WIDGETINPUTMOBILEVIEW = 117;

  private static final int LAYOUT_WIDGETINPUTPASSWORDVIEW = 118;

  private static final int LAYOUT_WIDGETINPUTTEXTVIEW = 119;

  private static final int LAYOUT_WIDGETINPUTVCODEVIEW = 120;

  private static final int LAYOUT_WIDGETMARKVIEW = 121;

  private static final int LAYOUT_WIDGETMARKWHITEBOARDVIEW = 122;

  private static final int LAYOUT_WIDGETSEARCHTITLEVIEW = 123;

  /**
   * 124 is the highest number and equals the count of layouts in this mapper. A new layout would
   * take 125, which still falls in group (125 - 1) / 50 = 2. From 151 on, the group index reaches
   * 3, which the dispatch switch in getDataBinder has no case for, so such a layout would come
   * back as null.
   */
  private static final int LAYOUT_WINDOWNOTIFICATIONCOMMON = 124;

  /**
   * Keys are the application's R.layout ids and values are the internal numbers above. Its
   * capacity of 124 equals the number of put calls in the static block. Any resource id absent
   * from this table reads back as 0, which makes getDataBinder return null for it without reading
   * the view's tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one layout resource with its internal number. Putting the
    // same resource twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_password, LAYOUT_ACTIVITYACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_chat_profile, LAYOUT_ACTIVITYC2CCHATPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_success, LAYOUT_ACTIVITYCANCELACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_file, LAYOUT_ACTIVITYCLOUDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_file_move, LAYOUT_ACTIVITYCLOUDFILEMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_settings, LAYOUT_ACTIVITYCOMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company, LAYOUT_ACTIVITYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_create, LAYOUT_ACTIVITYCOMPANYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_edit, LAYOUT_ACTIVITYCOMPANYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_join, LAYOUT_ACTIVITYCOMPANYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_landing_page, LAYOUT_ACTIVITYCOMPANYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_stay_join, LAYOUT_ACTIVITYCOMPANYSTAYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_evidence, LAYOUT_ACTIVITYCOMPLAINTEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_add, LAYOUT_ACTIVITYCONTACTSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_edit, LAYOUT_ACTIVITYCONTACTSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_invitation, LAYOUT_ACTIVITYCONTACTSINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_landing_page, LAYOUT_ACTIVITYCONTACTSLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_move, LAYOUT_ACTIVITYCONTACTSMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_update, LAYOUT_ACTIVITYCONTACTSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_add, LAYOUT_ACTIVITYCUSTOMERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_company, LAYOUT_ACTIVITYCUSTOMERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_mobile_add, LAYOUT_ACTIVITYCUSTOMERMOBILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_select, LAYOUT_ACTIVITYDEPARTMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_add_member, LAYOUT_ACTIVITYGROUPCHATADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_create, LAYOUT_ACTIVITYGROUPCHATCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_member, LAYOUT_ACTIVITYGROUPCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_profile, LAYOUT_ACTIVITYGROUPCHATPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_business_card, LAYOUT_ACTIVITYMYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_login, LAYOUT_ACTIVITYPCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password_complete, LAYOUT_ACTIVITYRETRIEVEPASSWORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password_first, LAYOUT_ACTIVITYRETRIEVEPASSWORDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password_second, LAYOUT_ACTIVITYRETRIEVEPASSWORDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password_third, LAYOUT_ACTIVITYRETRIEVEPASSWORDTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temlate, LAYOUT_ACTIVITYTEMLATE);
    // Last entry that resolves into the first helper (internal number 50). The next put starts the
    // range served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc_called, LAYOUT_ACTIVITYTRTCCALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc_video, LAYOUT_ACTIVITYTRTCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc_video_add_member, LAYOUT_ACTIVITYTRTCVIDEOADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc_video_create, LAYOUT_ACTIVITYTRTCVIDEOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_account_first, LAYOUT_ACTIVITYUPDATEACCOUNTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_account_second, LAYOUT_ACTIVITYUPDATEACCOUNTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_account_success, LAYOUT_ACTIVITYUPDATEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_group_name, LAYOUT_ACTIVITYUPDATEGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_language, LAYOUT_ACTIVITYUPDATELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_first, LAYOUT_ACTIVITYUPDATEPHONEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_second, LAYOUT_ACTIVITYUPDATEPHONESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_success, LAYOUT_ACTIVITYUPDATEPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_signature, LAYOUT_ACTIVITYUPDATESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xr_binding, LAYOUT_ACTIVITYXRBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xr_mute, LAYOUT_ACTIVITYXRMUTE);
    // Dialog, fragment, item, popup, widget and window layouts share this table with the activity
    // layouts. The mapper distinguishes them only by resource id and tag, never by the kind of
    // screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_edit, LAYOUT_DIALOGCOMMONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_text, LAYOUT_DIALOGCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_own, LAYOUT_FRAGMENTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_file, LAYOUT_FRAGMENTPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_pic, LAYOUT_FRAGMENTPREVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_video, LAYOUT_FRAGMENTPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_organization, LAYOUT_ITEMADDORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_file, LAYOUT_ITEMCLOUDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_create, LAYOUT_ITEMCOMPANYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_select, LAYOUT_ITEMCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_stay_join, LAYOUT_ITEMCOMPANYSTAYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_pic, LAYOUT_ITEMCOMPLAINTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_customer, LAYOUT_ITEMCONTACTSCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_customer_checked, LAYOUT_ITEMCONTACTSCUSTOMERCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_customer_select, LAYOUT_ITEMCONTACTSCUSTOMERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_edit, LAYOUT_ITEMCONTACTSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_select, LAYOUT_ITEMCONTACTSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_add, LAYOUT_ITEMCUSTOMERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_company, LAYOUT_ITEMCUSTOMERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_mobile_add, LAYOUT_ITEMCUSTOMERMOBILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_my, LAYOUT_ITEMCUSTOMERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_select, LAYOUT_ITEMDEPARTMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_describe, LAYOUT_ITEMDESCRIBE);
    // From this entry on, the internal numbers exceed 100, so these layouts are built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_common_list, LAYOUT_ITEMDIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dict, LAYOUT_ITEMDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_member, LAYOUT_ITEMGROUPCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_profile_member, LAYOUT_ITEMGROUPCHATPROFILEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_text, LAYOUT_ITEMSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_avatar, LAYOUT_ITEMSELECTEDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_name, LAYOUT_ITEMSELECTEDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trtc_group_add_member_select, LAYOUT_ITEMTRTCGROUPADDMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trtc_video, LAYOUT_ITEMTRTCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_banner, LAYOUT_ITEMWORKBENCHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_group, LAYOUT_ITEMWORKBENCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_service, LAYOUT_ITEMWORKBENCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_conversation, LAYOUT_POPUPCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mark_change_color, LAYOUT_POPUPMARKCHANGECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mark_change_line, LAYOUT_POPUPMARKCHANGELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_commont_title_view, LAYOUT_WIDGETCOMMONTTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_input_mobile_view, LAYOUT_WIDGETINPUTMOBILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_input_password_view, LAYOUT_WIDGETINPUTPASSWORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_input_text_view, LAYOUT_WIDGETINPUTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_input_vcode_view, LAYOUT_WIDGETINPUTVCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mark_view, LAYOUT_WIDGETMARKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mark_whiteboard_view, LAYOUT_WIDGETMARKWHITEBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search_title_view, LAYOUT_WIDGETSEARCHTITLEVIEW);
    // Last entry. After this block the table holds 124 pairs, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_notification_common, LAYOUT_WINDOWNOTIFICATIONCOMMON);
  }

  /**
   * Builds the binding for an internal number from 1 to 50. Each case follows one rule: the view's
   * tag must equal "layout/" plus the layout file name plus "_0", or the call throws
   * IllegalArgumentException naming the layout and echoing the tag it received. The test is
   * String.equals called on the literal, so a tag that is not a String, such as an Integer, fails
   * the test and throws IllegalArgumentException rather than a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId arrives already resolved and grouped by getDataBinder. For a number outside 1 to
    // 50, no case matches and control falls to the null return at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Worked path: a root view tagged "layout/activity_about_0" passed with
        // R.layout.activity_about resolves to internal number 1 and group 0. It reaches this test,
        // which passes and returns a new ActivityAboutBindingImpl built from the component and the
        // view.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        // A tag belonging to another layout lands here, for example "layout/activity_login_0"
        // passed with the about layout's resource id. The message concatenates the received tag,
        // so it shows which inflated view was paired with the wrong id.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // The link from number to class is set by the constant, not by the case's position. A view
      // tagged for activity_account_password but passed with another layout's resource id is
      // rejected by that other layout's case, never accepted here.
      case  LAYOUT_ACTIVITYACCOUNTPASSWORD: {
        if ("layout/activity_account_password_0".equals(tag)) {
          return new ActivityAccountPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYC2CCHATPROFILE: {
        if ("layout/activity_c2c_chat_profile_0".equals(tag)) {
          return new ActivityC2cChatProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2c_chat_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNTSUCCESS: {
        if ("layout/activity_cancel_account_success_0".equals(tag)) {
          return new ActivityCancelAccountSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_success is invalid. Received: " + tag);
      }
      // Every case ends in either a return or a throw. Control therefore never falls through into
      // the next case, even though no break statements appear.
      case  LAYOUT_ACTIVITYCLOUDFILE: {
        if ("layout/activity_cloud_file_0".equals(tag)) {
          return new ActivityCloudFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDFILEMOVE: {
        if ("layout/activity_cloud_file_move_0".equals(tag)) {
          return new ActivityCloudFileMoveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_file_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSETTINGS: {
        if ("layout/activity_common_settings_0".equals(tag)) {
          return new ActivityCommonSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANY: {
        if ("layout/activity_company_0".equals(tag)) {
          return new ActivityCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYCREATE: {
        if ("layout/activity_company_create_0".equals(tag)) {
          return new ActivityCompanyCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYEDIT: {
        if ("layout/activity_company_edit_0".equals(tag)) {
          return new ActivityCompanyEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYJOIN: {
        if ("layout/activity_company_join_0".equals(tag)) {
          return new ActivityCompanyJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYLANDINGPAGE: {
        if ("layout/activity_company_landing_page_0".equals(tag)) {
          return new ActivityCompanyLandingPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYSTAYJOIN: {
        if ("layout/activity_company_stay_join_0".equals(tag)) {
          return new ActivityCompanyStayJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_stay_join is invalid. Received: " + tag);
      }
      // Each tag literal in the three helpers ends in "_0" and also appears as a key in
      // InnerLayoutIdLookup. A tag accepted here therefore maps back to this same layout's
      // resource id in getLayoutId.
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTEVIDENCE: {
        if ("layout/activity_complaint_evidence_0".equals(tag)) {
          return new ActivityComplaintEvidenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_evidence is invalid. Received: " + tag);
      }
      // activity_contacts and activity_contacts_add have separate numbers, 17 and 18, and separate
      // tags. equals compares whole strings, so "layout/activity_contacts_add_0" never passes the
      // activity_contacts check, even though it begins with the same characters.
      case  LAYOUT_ACTIVITYCONTACTS: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSADD: {
        if ("layout/activity_contacts_add_0".equals(tag)) {
          return new ActivityContactsAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSEDIT: {
        if ("layout/activity_contacts_edit_0".equals(tag)) {
          return new ActivityContactsEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSINVITATION: {
        if ("layout/activity_contacts_invitation_0".equals(tag)) {
          return new ActivityContactsInvitationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSLANDINGPAGE: {
        if ("layout/activity_contacts_landing_page_0".equals(tag)) {
          return new ActivityContactsLandingPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSMOVE: {
        if ("layout/activity_contacts_move_0".equals(tag)) {
          return new ActivityContactsMoveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSUPDATE: {
        if ("layout/activity_contacts_update_0".equals(tag)) {
          return new ActivityContactsUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_update is invalid. Received: " + tag);
      }
      // The constructor receives bindingComponent exactly as getDataBinder was given it. This
      // mapper neither checks nor replaces it, so whatever the caller passed, including null,
      // reaches the binding class unchanged.
      case  LAYOUT_ACTIVITYCOUNTRYCODE: {
        if ("layout/activity_country_code_0".equals(tag)) {
          return new ActivityCountryCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERADD: {
        if ("layout/activity_customer_add_0".equals(tag)) {
          return new ActivityCustomerAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCOMPANY: {
        if ("layout/activity_customer_company_0".equals(tag)) {
          return new ActivityCustomerCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERMOBILEADD: {
        if ("layout/activity_customer_mobile_add_0".equals(tag)) {
          return new ActivityCustomerMobileAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_mobile_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTSELECT: {
        if ("layout/activity_department_select_0".equals(tag)) {
          return new ActivityDepartmentSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATADDMEMBER: {
        if ("layout/activity_group_chat_add_member_0".equals(tag)) {
          return new ActivityGroupChatAddMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATCREATE: {
        if ("layout/activity_group_chat_create_0".equals(tag)) {
          return new ActivityGroupChatCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATMEMBER: {
        if ("layout/activity_group_chat_member_0".equals(tag)) {
          return new ActivityGroupChatMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATPROFILE: {
        if ("layout/activity_group_chat_profile_0".equals(tag)) {
          return new ActivityGroupChatProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // The message names the layout without the "layout/" prefix and the "_0" suffix. The text
      // after "The tag for" is therefore the resource name, while the text after "Received:" is
      // the raw tag.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBUSINESSCARD: {
        if ("layout/activity_my_business_card_0".equals(tag)) {
          return new ActivityMyBusinessCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_business_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPCLOGIN: {
        if ("layout/activity_pc_login_0".equals(tag)) {
          return new ActivityPcLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pc_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // The four retrieve-password layouts, numbered 41 to 44, each get their own case and binding
      // class. Their tag literals differ only in the final word, so a view from one step is
      // rejected if bound with another step's id.
      case  LAYOUT_ACTIVITYRETRIEVEPASSWORDCOMPLETE: {
        if ("layout/activity_retrieve_password_complete_0".equals(tag)) {
          return new ActivityRetrievePasswordCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASSWORDFIRST: {
        if ("layout/activity_retrieve_password_first_0".equals(tag)) {
          return new ActivityRetrievePasswordFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASSWORDSECOND: {
        if ("layout/activity_retrieve_password_second_0".equals(tag)) {
          return new ActivityRetrievePasswordSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASSWORDTHIRD: {
        if ("layout/activity_retrieve_password_third_0".equals(tag)) {
          return new ActivityRetrievePasswordThirdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password_third is invalid. Received: " + tag);
      }
      // The order of cases inside a switch has no effect on the result. What matters is that each
      // number appears in exactly one helper: the one its group index selects.
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMLATE: {
        if ("layout/activity_temlate_0".equals(tag)) {
          return new ActivityTemlateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_temlate is invalid. Received: " + tag);
      }
      // Internal number 50, the highest this helper accepts. (50 - 1) / 50 = 0 routes it here,
      // whereas 51 would go to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTRTCCALLED: {
        if ("layout/activity_trtc_called_0".equals(tag)) {
          return new ActivityTrtcCalledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trtc_called is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the fifty cases above. getDataBinder passes
    // this null straight back to its own caller.
    return null;
  }

  /**
   * Same pattern as the first helper, for internal numbers 51 to 100: match the tag, construct the
   * binding, otherwise throw. getDataBinder calls it when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked path: 51 gives (51 - 1) / 50 = 1. A view tagged "layout/activity_trtc_video_0" and
      // passed with the matching resource id returns a new ActivityTrtcVideoBindingImpl from this
      // case.
      case  LAYOUT_ACTIVITYTRTCVIDEO: {
        if ("layout/activity_trtc_video_0".equals(tag)) {
          return new ActivityTrtcVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trtc_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRTCVIDEOADDMEMBER: {
        if ("layout/activity_trtc_video_add_member_0".equals(tag)) {
          return new ActivityTrtcVideoAddMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trtc_video_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRTCVIDEOCREATE: {
        if ("layout/activity_trtc_video_create_0".equals(tag)) {
          return new ActivityTrtcVideoCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trtc_video_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEACCOUNTFIRST: {
        if ("layout/activity_update_account_first_0".equals(tag)) {
          return new ActivityUpdateAccountFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_account_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEACCOUNTSECOND: {
        if ("layout/activity_update_account_second_0".equals(tag)) {
          return new ActivityUpdateAccountSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_account_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEACCOUNTSUCCESS: {
        if ("layout/activity_update_account_success_0".equals(tag)) {
          return new ActivityUpdateAccountSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_account_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEGROUPNAME: {
        if ("layout/activity_update_group_name_0".equals(tag)) {
          return new ActivityUpdateGroupNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATELANGUAGE: {
        if ("layout/activity_update_language_0".equals(tag)) {
          return new ActivityUpdateLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONEFIRST: {
        if ("layout/activity_update_phone_first_0".equals(tag)) {
          return new ActivityUpdatePhoneFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONESECOND: {
        if ("layout/activity_update_phone_second_0".equals(tag)) {
          return new ActivityUpdatePhoneSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONESUCCESS: {
        if ("layout/activity_update_phone_success_0".equals(tag)) {
          return new ActivityUpdatePhoneSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATESIGNATURE: {
        if ("layout/activity_update_signature_0".equals(tag)) {
          return new ActivityUpdateSignatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_signature is invalid. Received: " + tag);
      }
      // Like every other case, the class name is the layout name in camel case with BindingImpl
      // appended. For the layout activity_xr_binding that yields ActivityXrBindingBindingImpl,
      // with Binding appearing twice, while the tag and the message keep the plain layout name.
      case  LAYOUT_ACTIVITYXRBINDING: {
        if ("layout/activity_xr_binding_0".equals(tag)) {
          return new ActivityXrBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_xr_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXRMUTE: {
        if ("layout/activity_xr_mute_0".equals(tag)) {
          return new ActivityXrMuteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_xr_mute is invalid. Received: " + tag);
      }
      // Dialog layouts start at 66 and are served by this helper exactly like the activity layouts
      // before them. The kind of layout plays no part in the lookup.
      case  LAYOUT_DIALOGCOMMONEDIT: {
        if ("layout/dialog_common_edit_0".equals(tag)) {
          return new DialogCommonEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLIST: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTEXT: {
        if ("layout/dialog_common_text_0".equals(tag)) {
          return new DialogCommonTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEVERSION: {
        if ("layout/dialog_update_version_0".equals(tag)) {
          return new DialogUpdateVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAGREEMENT: {
        if ("layout/dialog_user_agreement_0".equals(tag)) {
          return new DialogUserAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWN: {
        if ("layout/fragment_own_0".equals(tag)) {
          return new FragmentOwnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_own is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFILE: {
        if ("layout/fragment_preview_file_0".equals(tag)) {
          return new FragmentPreviewFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWPIC: {
        if ("layout/fragment_preview_pic_0".equals(tag)) {
          return new FragmentPreviewPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWVIDEO: {
        if ("layout/fragment_preview_video_0".equals(tag)) {
          return new FragmentPreviewVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCH: {
        if ("layout/fragment_workbench_0".equals(tag)) {
          return new FragmentWorkbenchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
      }
      // Item layouts 78 through 100 are handled here, and those from 101 on continue in
      // internalGetViewDataBinding2. The item entries are split across two helpers purely by
      // number.
      case  LAYOUT_ITEMADDORGANIZATION: {
        if ("layout/item_add_organization_0".equals(tag)) {
          return new ItemAddOrganizationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDFILE: {
        if ("layout/item_cloud_file_0".equals(tag)) {
          return new ItemCloudFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANY: {
        if ("layout/item_company_0".equals(tag)) {
          return new ItemCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYCREATE: {
        if ("layout/item_company_create_0".equals(tag)) {
          return new ItemCompanyCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYSELECT: {
        if ("layout/item_company_select_0".equals(tag)) {
          return new ItemCompanySelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYSTAYJOIN: {
        if ("layout/item_company_stay_join_0".equals(tag)) {
          return new ItemCompanyStayJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_stay_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINT: {
        if ("layout/item_complaint_0".equals(tag)) {
          return new ItemComplaintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTPIC: {
        if ("layout/item_complaint_pic_0".equals(tag)) {
          return new ItemComplaintPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTS: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ItemContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSCUSTOMER: {
        if ("layout/item_contacts_customer_0".equals(tag)) {
          return new ItemContactsCustomerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_customer is invalid. Received: " + tag);
      }
      // item_contacts_customer, item_contacts_customer_checked and item_contacts_customer_select
      // are separate layouts with the numbers 87, 88 and 89. The tag must name the exact variant,
      // so a view inflated from one of them cannot be bound through another's id.
      case  LAYOUT_ITEMCONTACTSCUSTOMERCHECKED: {
        if ("layout/item_contacts_customer_checked_0".equals(tag)) {
          return new ItemContactsCustomerCheckedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_customer_checked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSCUSTOMERSELECT: {
        if ("layout/item_contacts_customer_select_0".equals(tag)) {
          return new ItemContactsCustomerSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_customer_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSEDIT: {
        if ("layout/item_contacts_edit_0".equals(tag)) {
          return new ItemContactsEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSSELECT: {
        if ("layout/item_contacts_select_0".equals(tag)) {
          return new ItemContactsSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERADD: {
        if ("layout/item_customer_add_0".equals(tag)) {
          return new ItemCustomerAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERCOMPANY: {
        if ("layout/item_customer_company_0".equals(tag)) {
          return new ItemCustomerCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERMOBILEADD: {
        if ("layout/item_customer_mobile_add_0".equals(tag)) {
          return new ItemCustomerMobileAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_mobile_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERMY: {
        if ("layout/item_customer_my_0".equals(tag)) {
          return new ItemCustomerMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTMENT: {
        if ("layout/item_department_0".equals(tag)) {
          return new ItemDepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTMENTSELECT: {
        if ("layout/item_department_select_0".equals(tag)) {
          return new ItemDepartmentSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_department_select is invalid. Received: " + tag);
      }
      // Internal number 100, the last this helper accepts: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMDESCRIBE: {
        if ("layout/item_describe_0".equals(tag)) {
          return new ItemDescribeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_describe is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is not one of 51 to 100.
    return null;
  }

  /**
   * Covers the remaining internal numbers, 101 to 124, with the same tag check and constructor
   * call as the other two helpers. It holds 24 cases because the numbering ends at 124.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101 is the first number here: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMDIALOGCOMMONLIST: {
        if ("layout/item_dialog_common_list_0".equals(tag)) {
          return new ItemDialogCommonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICT: {
        if ("layout/item_dict_0".equals(tag)) {
          return new ItemDictBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dict is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHATMEMBER: {
        if ("layout/item_group_chat_member_0".equals(tag)) {
          return new ItemGroupChatMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHATPROFILEMEMBER: {
        if ("layout/item_group_chat_profile_member_0".equals(tag)) {
          return new ItemGroupChatProfileMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_profile_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTEXT: {
        if ("layout/item_search_text_0".equals(tag)) {
          return new ItemSearchTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDAVATAR: {
        if ("layout/item_selected_avatar_0".equals(tag)) {
          return new ItemSelectedAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDNAME: {
        if ("layout/item_selected_name_0".equals(tag)) {
          return new ItemSelectedNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRTCGROUPADDMEMBERSELECT: {
        if ("layout/item_trtc_group_add_member_select_0".equals(tag)) {
          return new ItemTrtcGroupAddMemberSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trtc_group_add_member_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRTCVIDEO: {
        if ("layout/item_trtc_video_0".equals(tag)) {
          return new ItemTrtcVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trtc_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHBANNER: {
        if ("layout/item_workbench_banner_0".equals(tag)) {
          return new ItemWorkbenchBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHGROUP: {
        if ("layout/item_workbench_group_0".equals(tag)) {
          return new ItemWorkbenchGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBENCHSERVICE: {
        if ("layout/item_workbench_service_0".equals(tag)) {
          return new ItemWorkbenchServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_service is invalid. Received: " + tag);
      }
      // Popup layouts 113 to 115 follow the same rule. Their tags begin "layout/popup_" just as
      // their resource names begin with popup_.
      case  LAYOUT_POPUPCONVERSATION: {
        if ("layout/popup_conversation_0".equals(tag)) {
          return new PopupConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMARKCHANGECOLOR: {
        if ("layout/popup_mark_change_color_0".equals(tag)) {
          return new PopupMarkChangeColorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_mark_change_color is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMARKCHANGELINE: {
        if ("layout/popup_mark_change_line_0".equals(tag)) {
          return new PopupMarkChangeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_mark_change_line is invalid. Received: " + tag);
      }
      // The literal must match the tag exactly, character for character. String.equals does no
      // trimming or case folding, so "layout/Widget_commont_title_view_0" or a tag with a trailing
      // space would throw here.
      case  LAYOUT_WIDGETCOMMONTTITLEVIEW: {
        if ("layout/widget_commont_title_view_0".equals(tag)) {
          return new WidgetCommontTitleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_commont_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETINPUTMOBILEVIEW: {
        if ("layout/widget_input_mobile_view_0".equals(tag)) {
          return new WidgetInputMobileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_input_mobile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETINPUTPASSWORDVIEW: {
        if ("layout/widget_input_password_view_0".equals(tag)) {
          return new WidgetInputPasswordViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_input_password_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETINPUTTEXTVIEW: {
        if ("layout/widget_input_text_view_0".equals(tag)) {
          return new WidgetInputTextViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_input_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETINPUTVCODEVIEW: {
        if ("layout/widget_input_vcode_view_0".equals(tag)) {
          return new WidgetInputVcodeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_input_vcode_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMARKVIEW: {
        if ("layout/widget_mark_view_0".equals(tag)) {
          return new WidgetMarkViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_mark_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMARKWHITEBOARDVIEW: {
        if ("layout/widget_mark_whiteboard_view_0".equals(tag)) {
          return new WidgetMarkWhiteboardViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_mark_whiteboard_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSEARCHTITLEVIEW: {
        if ("layout/widget_search_title_view_0".equals(tag)) {
          return new WidgetSearchTitleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_search_title_view is invalid. Received: " + tag);
      }
      // 124 is the final number. A layout added after this one needs its case here for as long as
      // its number stays at or below 150.
      case  LAYOUT_WINDOWNOTIFICATIONCOMMON: {
        if ("layout/window_notification_common_0".equals(tag)) {
          return new WindowNotificationCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for window_notification_common is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is outside 101 to 124.
    return null;
  }

  /**
   * Entry point for a single root view. The path runs from resource id to internal number through
   * INTERNAL_LAYOUT_ID_LOOKUP, then to a group index, a helper, the tag check and a new binding.
   * There are three outcomes: a binding, null when the resource id is not listed here, or an
   * exception when the view has no tag or the wrong one. The tag is read only after the id is
   * known, so views of unlisted layouts are never inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any resource id not put in the static block reads back as 0 here, including ids of layouts
    // that another mapper may own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout belongs to this mapper. Since the internal numbers start at 1, any
    // non-zero read from the table passes this test.
    if(localizedLayoutId > 0) {
      // getTag is read once, and the same object is handed to the helper, which compares it
      // against a single literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper owns but inflated without a tag cannot be checked. The call
        // therefore throws a plain RuntimeException instead of returning a binding for an
        // unchecked view.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 across the helper methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: number 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 1, 100 gives 1,
      // 101 gives 2 and 124 gives 123 / 50 = 2. Integer division truncates, and subtracting 1
      // first keeps each multiple of 50 in the lower group.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 2 is the last. Since 124 maps to group 2, this switch covers every internal number
        // currently defined.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not listed. It would also be reached if methodIndex were 3
    // or more, which no current number can produce because the highest is 124.
    return null;
  }

  /**
   * Entry point for a layout with several root views. It returns null for a null or empty array
   * and for an unlisted id. For a listed id it only checks that the first view carries a tag,
   * throwing if not, and then also returns null. No path in this method constructs a binding, so
   * any layout listed here gets either an exception or null from it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unlisted id skips the tag check entirely
    // and goes to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check. Given "layout/activity_main_0" it returns R.layout.activity_main
   * from InnerLayoutIdLookup, and it returns 0 for a null or unlisted tag. The first call with a
   * non-null tag initialises InnerLayoutIdLookup, filling all 124 entries at once.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag neither initialises InnerLayoutIdLookup nor
    // reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. The ternary turns a miss into 0 before unboxing, so an
    // unlisted tag such as "layout/activity_main_1" yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name string for a small integer id in InnerBrLookup: 0 gives "_all", 5 gives
   * "_data" and 10 gives "config". Ids outside 0 to 10, negatives included, give null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup. No other method reads that class, so it stays
    // uninitialised until this method runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of three new mapper instances on every call. Each caller gets its own
   * ArrayList and may change it without affecting later calls. The capacity of 3 equals the number
   * of add calls, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the add calls sets the order of the returned list: the androidx base adapters
    // mapper first, then com.selvedor.base, then com.selvedor.jsbridge.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvedor.base.DataBinderMapperImpl());
    result.add(new com.selvedor.jsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table apart from the outer class so that it is built only when first
   * read. Java initialises a nested class on the first access to its static field. Keys 0 through
   * 10 are dense, each holding one name, and the capacity of 11 matches the eleven puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 maps to "_all". The names follow in sorted order, with the underscore-prefixed names
      // first and "config" last at key 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "_bean");
      sKeys.put(2, "_bindingCode");
      sKeys.put(3, "_contacts");
      sKeys.put(4, "_context");
      sKeys.put(5, "_data");
      sKeys.put(6, "_dict");
      sKeys.put(7, "_isDrawer");
      sKeys.put(8, "_user");
      sKeys.put(9, "_userCompany");
      // 10 is the highest key, so convertBrIdToString(11) finds no entry and returns null.
      sKeys.put(10, "config");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId, and initialised lazily like InnerBrLookup. It
   * mirrors the helper literals in the opposite direction. Each key is exactly the string a helper
   * case compares against, and each value is the R.layout id that the outer static block maps to
   * that case's number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 124 matches the 124 puts below. The values are ids from
     * com.selvedor.phone.R, the same class the outer static block refers to as R.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Round trip: getLayoutId("layout/activity_about_0") returns R.layout.activity_about.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, group 0 picks internalGetViewDataBinding0,
      // and its first case accepts the same tag string.
      sKeys.put("layout/activity_about_0", com.selvedor.phone.R.layout.activity_about);
      sKeys.put("layout/activity_account_password_0", com.selvedor.phone.R.layout.activity_account_password);
      sKeys.put("layout/activity_c2c_chat_profile_0", com.selvedor.phone.R.layout.activity_c2c_chat_profile);
      sKeys.put("layout/activity_cancel_account_0", com.selvedor.phone.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_success_0", com.selvedor.phone.R.layout.activity_cancel_account_success);
      sKeys.put("layout/activity_cloud_file_0", com.selvedor.phone.R.layout.activity_cloud_file);
      sKeys.put("layout/activity_cloud_file_move_0", com.selvedor.phone.R.layout.activity_cloud_file_move);
      sKeys.put("layout/activity_common_settings_0", com.selvedor.phone.R.layout.activity_common_settings);
      sKeys.put("layout/activity_company_0", com.selvedor.phone.R.layout.activity_company);
      sKeys.put("layout/activity_company_create_0", com.selvedor.phone.R.layout.activity_company_create);
      sKeys.put("layout/activity_company_edit_0", com.selvedor.phone.R.layout.activity_company_edit);
      sKeys.put("layout/activity_company_join_0", com.selvedor.phone.R.layout.activity_company_join);
      sKeys.put("layout/activity_company_landing_page_0", com.selvedor.phone.R.layout.activity_company_landing_page);
      sKeys.put("layout/activity_company_stay_join_0", com.selvedor.phone.R.layout.activity_company_stay_join);
      sKeys.put("layout/activity_complaint_0", com.selvedor.phone.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_evidence_0", com.selvedor.phone.R.layout.activity_complaint_evidence);
      sKeys.put("layout/activity_contacts_0", com.selvedor.phone.R.layout.activity_contacts);
      sKeys.put("layout/activity_contacts_add_0", com.selvedor.phone.R.layout.activity_contacts_add);
      sKeys.put("layout/activity_contacts_edit_0", com.selvedor.phone.R.layout.activity_contacts_edit);
      sKeys.put("layout/activity_contacts_invitation_0", com.selvedor.phone.R.layout.activity_contacts_invitation);
      sKeys.put("layout/activity_contacts_landing_page_0", com.selvedor.phone.R.layout.activity_contacts_landing_page);
      sKeys.put("layout/activity_contacts_move_0", com.selvedor.phone.R.layout.activity_contacts_move);
      sKeys.put("layout/activity_contacts_update_0", com.selvedor.phone.R.layout.activity_contacts_update);
      sKeys.put("layout/activity_country_code_0", com.selvedor.phone.R.layout.activity_country_code);
      sKeys.put("layout/activity_customer_0", com.selvedor.phone.R.layout.activity_customer);
      sKeys.put("layout/activity_customer_add_0", com.selvedor.phone.R.layout.activity_customer_add);
      sKeys.put("layout/activity_customer_company_0", com.selvedor.phone.R.layout.activity_customer_company);
      sKeys.put("layout/activity_customer_mobile_add_0", com.selvedor.phone.R.layout.activity_customer_mobile_add);
      sKeys.put("layout/activity_department_select_0", com.selvedor.phone.R.layout.activity_department_select);
      sKeys.put("layout/activity_group_chat_add_member_0", com.selvedor.phone.R.layout.activity_group_chat_add_member);
      sKeys.put("layout/activity_group_chat_create_0", com.selvedor.phone.R.layout.activity_group_chat_create);
      sKeys.put("layout/activity_group_chat_member_0", com.selvedor.phone.R.layout.activity_group_chat_member);
      sKeys.put("layout/activity_group_chat_profile_0", com.selvedor.phone.R.layout.activity_group_chat_profile);
      sKeys.put("layout/activity_guide_0", com.selvedor.phone.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.selvedor.phone.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selvedor.phone.R.layout.activity_main);
      sKeys.put("layout/activity_my_business_card_0", com.selvedor.phone.R.layout.activity_my_business_card);
      sKeys.put("layout/activity_pc_login_0", com.selvedor.phone.R.layout.activity_pc_login);
      sKeys.put("layout/activity_preview_0", com.selvedor.phone.R.layout.activity_preview);
      sKeys.put("layout/activity_register_0", com.selvedor.phone.R.layout.activity_register);
      sKeys.put("layout/activity_retrieve_password_complete_0", com.selvedor.phone.R.layout.activity_retrieve_password_complete);
      sKeys.put("layout/activity_retrieve_password_first_0", com.selvedor.phone.R.layout.activity_retrieve_password_first);
      sKeys.put("layout/activity_retrieve_password_second_0", com.selvedor.phone.R.layout.activity_retrieve_password_second);
      sKeys.put("layout/activity_retrieve_password_third_0", com.selvedor.phone.R.layout.activity_retrieve_password_third);
      sKeys.put("layout/activity_scan_0", com.selvedor.phone.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.selvedor.phone.R.layout.activity_search);
      sKeys.put("layout/activity_set_password_0", com.selvedor.phone.R.layout.activity_set_password);
      sKeys.put("layout/activity_splash_0", com.selvedor.phone.R.layout.activity_splash);
      sKeys.put("layout/activity_temlate_0", com.selvedor.phone.R.layout.activity_temlate);
      sKeys.put("layout/activity_trtc_called_0", com.selvedor.phone.R.layout.activity_trtc_called);
      // From this entry on, the layouts are those routed to internalGetViewDataBinding1 (numbers
      // 51 to 100). The map itself has no grouping; its order only mirrors the constants.
      sKeys.put("layout/activity_trtc_video_0", com.selvedor.phone.R.layout.activity_trtc_video);
      sKeys.put("layout/activity_trtc_video_add_member_0", com.selvedor.phone.R.layout.activity_trtc_video_add_member);
      sKeys.put("layout/activity_trtc_video_create_0", com.selvedor.phone.R.layout.activity_trtc_video_create);
      sKeys.put("layout/activity_update_account_first_0", com.selvedor.phone.R.layout.activity_update_account_first);
      sKeys.put("layout/activity_update_account_second_0", com.selvedor.phone.R.layout.activity_update_account_second);
      sKeys.put("layout/activity_update_account_success_0", com.selvedor.phone.R.layout.activity_update_account_success);
      sKeys.put("layout/activity_update_group_name_0", com.selvedor.phone.R.layout.activity_update_group_name);
      sKeys.put("layout/activity_update_language_0", com.selvedor.phone.R.layout.activity_update_language);
      sKeys.put("layout/activity_update_password_0", com.selvedor.phone.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_phone_first_0", com.selvedor.phone.R.layout.activity_update_phone_first);
      sKeys.put("layout/activity_update_phone_second_0", com.selvedor.phone.R.layout.activity_update_phone_second);
      sKeys.put("layout/activity_update_phone_success_0", com.selvedor.phone.R.layout.activity_update_phone_success);
      sKeys.put("layout/activity_update_signature_0", com.selvedor.phone.R.layout.activity_update_signature);
      sKeys.put("layout/activity_xr_binding_0", com.selvedor.phone.R.layout.activity_xr_binding);
      sKeys.put("layout/activity_xr_mute_0", com.selvedor.phone.R.layout.activity_xr_mute);
      sKeys.put("layout/dialog_common_edit_0", com.selvedor.phone.R.layout.dialog_common_edit);
      sKeys.put("layout/dialog_common_list_0", com.selvedor.phone.R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_text_0", com.selvedor.phone.R.layout.dialog_common_text);
      sKeys.put("layout/dialog_update_version_0", com.selvedor.phone.R.layout.dialog_update_version);
      sKeys.put("layout/dialog_user_agreement_0", com.selvedor.phone.R.layout.dialog_user_agreement);
      sKeys.put("layout/fragment_contacts_0", com.selvedor.phone.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_conversation_0", com.selvedor.phone.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_own_0", com.selvedor.phone.R.layout.fragment_own);
      sKeys.put("layout/fragment_preview_file_0", com.selvedor.phone.R.layout.fragment_preview_file);
      sKeys.put("layout/fragment_preview_pic_0", com.selvedor.phone.R.layout.fragment_preview_pic);
      sKeys.put("layout/fragment_preview_video_0", com.selvedor.phone.R.layout.fragment_preview_video);
      sKeys.put("layout/fragment_workbench_0", com.selvedor.phone.R.layout.fragment_workbench);
      sKeys.put("layout/item_add_organization_0", com.selvedor.phone.R.layout.item_add_organization);
      sKeys.put("layout/item_cloud_file_0", com.selvedor.phone.R.layout.item_cloud_file);
      sKeys.put("layout/item_company_0", com.selvedor.phone.R.layout.item_company);
      sKeys.put("layout/item_company_create_0", com.selvedor.phone.R.layout.item_company_create);
      sKeys.put("layout/item_company_select_0", com.selvedor.phone.R.layout.item_company_select);
      sKeys.put("layout/item_company_stay_join_0", com.selvedor.phone.R.layout.item_company_stay_join);
      sKeys.put("layout/item_complaint_0", com.selvedor.phone.R.layout.item_complaint);
      sKeys.put("layout/item_complaint_pic_0", com.selvedor.phone.R.layout.item_complaint_pic);
      sKeys.put("layout/item_contacts_0", com.selvedor.phone.R.layout.item_contacts);
      sKeys.put("layout/item_contacts_customer_0", com.selvedor.phone.R.layout.item_contacts_customer);
      sKeys.put("layout/item_contacts_customer_checked_0", com.selvedor.phone.R.layout.item_contacts_customer_checked);
      sKeys.put("layout/item_contacts_customer_select_0", com.selvedor.phone.R.layout.item_contacts_customer_select);
      sKeys.put("layout/item_contacts_edit_0", com.selvedor.phone.R.layout.item_contacts_edit);
      sKeys.put("layout/item_contacts_select_0", com.selvedor.phone.R.layout.item_contacts_select);
      sKeys.put("layout/item_country_code_0", com.selvedor.phone.R.layout.item_country_code);
      sKeys.put("layout/item_customer_0", com.selvedor.phone.R.layout.item_customer);
      sKeys.put("layout/item_customer_add_0", com.selvedor.phone.R.layout.item_customer_add);
      sKeys.put("layout/item_customer_company_0", com.selvedor.phone.R.layout.item_customer_company);
      sKeys.put("layout/item_customer_mobile_add_0", com.selvedor.phone.R.layout.item_customer_mobile_add);
      sKeys.put("layout/item_customer_my_0", com.selvedor.phone.R.layout.item_customer_my);
      sKeys.put("layout/item_department_0", com.selvedor.phone.R.layout.item_department);
      sKeys.put("layout/item_department_select_0", com.selvedor.phone.R.layout.item_department_select);
      sKeys.put("layout/item_describe_0", com.selvedor.phone.R.layout.item_describe);
      // Entries from here belong to the numbers 101 to 124 served by internalGetViewDataBinding2.
      sKeys.put("layout/item_dialog_common_list_0", com.selvedor.phone.R.layout.item_dialog_common_list);
      sKeys.put("layout/item_dict_0", com.selvedor.phone.R.layout.item_dict);
      sKeys.put("layout/item_group_chat_member_0", com.selvedor.phone.R.layout.item_group_chat_member);
      sKeys.put("layout/item_group_chat_profile_member_0", com.selvedor.phone.R.layout.item_group_chat_profile_member);
      sKeys.put("layout/item_search_text_0", com.selvedor.phone.R.layout.item_search_text);
      sKeys.put("layout/item_selected_avatar_0", com.selvedor.phone.R.layout.item_selected_avatar);
      sKeys.put("layout/item_selected_name_0", com.selvedor.phone.R.layout.item_selected_name);
      sKeys.put("layout/item_trtc_group_add_member_select_0", com.selvedor.phone.R.layout.item_trtc_group_add_member_select);
      sKeys.put("layout/item_trtc_video_0", com.selvedor.phone.R.layout.item_trtc_video);
      sKeys.put("layout/item_workbench_banner_0", com.selvedor.phone.R.layout.item_workbench_banner);
      sKeys.put("layout/item_workbench_group_0", com.selvedor.phone.R.layout.item_workbench_group);
      sKeys.put("layout/item_workbench_service_0", com.selvedor.phone.R.layout.item_workbench_service);
      sKeys.put("layout/popup_conversation_0", com.selvedor.phone.R.layout.popup_conversation);
      sKeys.put("layout/popup_mark_change_color_0", com.selvedor.phone.R.layout.popup_mark_change_color);
      sKeys.put("layout/popup_mark_change_line_0", com.selvedor.phone.R.layout.popup_mark_change_line);
      sKeys.put("layout/widget_commont_title_view_0", com.selvedor.phone.R.layout.widget_commont_title_view);
      sKeys.put("layout/widget_input_mobile_view_0", com.selvedor.phone.R.layout.widget_input_mobile_view);
      sKeys.put("layout/widget_input_password_view_0", com.selvedor.phone.R.layout.widget_input_password_view);
      sKeys.put("layout/widget_input_text_view_0", com.selvedor.phone.R.layout.widget_input_text_view);
      sKeys.put("layout/widget_input_vcode_view_0", com.selvedor.phone.R.layout.widget_input_vcode_view);
      sKeys.put("layout/widget_mark_view_0", com.selvedor.phone.R.layout.widget_mark_view);
      sKeys.put("layout/widget_mark_whiteboard_view_0", com.selvedor.phone.R.layout.widget_mark_whiteboard_view);
      sKeys.put("layout/widget_search_title_view_0", com.selvedor.phone.R.layout.widget_search_title_view);
      // Final entry. A layout added to the constants, INTERNAL_LAYOUT_ID_LOOKUP and a helper case
      // but not here would still bind through getDataBinder, yet getLayoutId would return 0 for
      // its tag.
      sKeys.put("layout/window_notification_common_0", com.selvedor.phone.R.layout.window_notification_common);
    }
  }
}
