package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvedor.phone.R;

import com.selvedor.phone.bean.contacts.ContactsInvitationBean;
import com.selvedor.phone.databinding.ActivityContactsInvitationBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.manager.OrganizationManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.view.activity.contacts.ContactsActivity;
import com.selvedor.phone.view.activity.contacts.ContactsInvitationActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;
import com.selvedor.phone.view.activity.contacts.ContactsEditActivity;
import com.selvedor.phone.view.activity.contacts.ContactsUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;

/** Companies, contacts, departments and customers; user A signs up through the app in each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CompanyJobsTest {

    /** A, on the Contacts tab's settings: a department "Sales" and, in it, the colleague NAME invited by MOBILE. */
    private static AppHost withColleague(String mobileA, String name, String mobile) {
        AppHost app = AppHost.signUp(mobileA, "Alice", "Acme Tools");
        return app.tap("ll_contacts").tap("iv_right_icon2")
                .tap("tv_add_sub_department").type("et_content", "Sales").tap("tv_sure")
                .tap("tv_add_staff").type("et_name", name).type("input_mobile_view", mobile)
                .tap("tv_department").tap("iv_select", "Sales").tap("tv_right_text")
                .tap("tv_right_text");
    }

    /** Logs the current user out and registers MOBILE through the app, ending on the join-or-create screen. */
    private static AppHost asNewUser(AppHost app, String mobile) {
        app.tap("ll_own").tap("tv_exit_login").tap("tv_sure");
        return app.tap("\"Register\"").type("\"Mobile number\"", mobile).tap("\"Get Code\"")
                .type("\"Verification code\"", AppHost.backend().lastCode("+86 " + mobile, "register"))
                .tap("iv_check_box").tap("\"Next\"")
                .type("\"New password\"", "secret123").type("\"Confirm password\"", "secret123")
                .tap("\"Complete Registration\"");
    }

    /** The invitation QR code the Contacts tab shows to the signed-in admin. */
    private static String invitationQr(AppHost app) {
        app.tap("ll_contacts").tap("iv_right_icon");
        ContactsInvitationBean bean = ((ActivityContactsInvitationBinding) DataBindingUtil.getBinding(
                ((ViewGroup) app.current(ContactsInvitationActivity.class).findViewById(android.R.id.content)).getChildAt(0))).getData();
        app.back();
        return bean.getQrCodeStr();
    }

    /** Taps the drawer icon of the Messages tab; the drawer's slide, which needs frames, is run to its end. */
    private static AppHost openDrawer(AppHost app) {
        app.tap("iv_left_icon");
        ((DrawerLayout) app.current().findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT, false);
        app.settle();
        return app;
    }

    /** Creates COMPANY from the drawer and enters it. */
    private static AppHost createFromDrawer(AppHost app, String company) {
        return openDrawer(app).tap("layout_company_create").type("input_company_name", company).type("input_name", "Me")
                .tap("tv_industry_type").tap("\"Manufacturing\"").tap("tv_staff_size").tap("\"1-20\"")
                .tap("btn_create").tap("\"Enter Company\"");
    }

    /** A signs up with "Acme Tools"; B (named Bob) then joins it by its QR code and ends on the main screen. */
    private static AppHost twoColleagues(String mobileA, String mobileB) {
        AppHost app = AppHost.signUp(mobileA, "Alice", "Acme Tools");
        String qr = invitationQr(app);
        return asNewUser(app, mobileB).grant(Manifest.permission.CAMERA).answerScan(qr).tap("tv_scan_join")
                .type("input_name_view", "Bob").tap("btn_join");
    }

    @Test
    public void browsesTheOrganisationByDepartment() {
        AppHost app = withColleague("13800130101", "Bob", "13800130102").back();
        assertTrue(app.screen(), app.shows("Sales"));

        app.tap("\"Sales\"");
        app.current(ContactsActivity.class);
        assertTrue(app.screen(), app.shows("Sales") && app.shows("Bob"));
        ContactsBean bob = OrganizationManager.getInstance().getOrganization(
                OrganizationManager.getInstance().getOrganization(null).getDeparts().get(0).getDepartId()).getEmployees().get(0);
        assertEquals("Bob", bob.getName());
        assertEquals("+86 13800130102", bob.getMobile());
        app.back();
        assertTrue(app.screen(), app.shows("Company contacts"));
    }

    @Test
    public void adminEditsAndRemovesAColleague() {
        AppHost app = withColleague("13800130111", "Bob", "13800130112").tap("\"Sales\"").tap("\"Bob\"");
        app.current(ContactsUpdateActivity.class);
        app.type("et_name", "Robert").tap("tv_right_text");
        app.current(ContactsEditActivity.class);
        assertTrue(app.screen(), app.shows("Robert"));

        app.tap("\"Robert\"").tap("btn_delete").tap("tv_sure");
        app.current(ContactsEditActivity.class);
        assertFalse(app.screen(), app.shows("Robert"));
    }

    @Test
    public void adminMovesAColleagueThenRenamesAndDeletesDepartments() {
        AppHost app = withColleague("13800130121", "Bob", "13800130122")
                .tap("tv_add_sub_department").type("et_content", "Support").tap("tv_sure");
        app.tap("tv_more_manager").tap("\"Move members\"").tap("\"Sales\"").tap("\"Bob\"").tap("tv_move")
                .tap("iv_select", "Support").tap("tv_right_text");
        app.current(ContactsEditActivity.class);
        app.tap("\"Support\"");
        assertTrue(app.screen(), app.shows("Bob"));

        app.tap("tv_more_manager").tap("\"Rename department\"").type("et_content", "Service").tap("tv_sure");
        assertTrue(app.screen(), app.shows("Service"));
        app.back().tap("\"Sales\"").tap("tv_more_manager").tap("\"Delete department\"").tap("tv_sure");
        assertTrue(app.screen(), app.shows("Manage contacts") && app.shows("Service"));
        assertFalse(app.screen(), app.shows("Sales"));
    }

    @Test
    public void secondUserJoinsByScanningTheCompanyQrCode() {
        AppHost app = twoColleagues("13800130131", "13800130132");
        app.current(MainActivity.class);
        app.tap("ll_contacts");
        assertTrue(app.screen(), app.shows("Acme Tools") && app.shows("Alice") && app.shows("Bob"));
    }

    @Test
    public void secondUserAcceptsAPendingInvitation() {
        AppHost app = withColleague("13800130141", "Bob", "13800130142").tap("tv_right_text");
        asNewUser(app, "13800130142").tap("tv_stay_join_company");
        app.tap("\"Acme Tools\"").tap("btn_join");
        app.current(MainActivity.class);
        app.tap("ll_contacts").tap("\"Sales\"");
        assertTrue(app.screen(), app.shows("Bob"));
        assertFalse(app.screen(), app.shows("Not activated"));
    }

    @Test
    public void createsASecondCompanyAndSwitchesBackFromTheDrawer() {
        AppHost app = AppHost.signUp("13800130151", "Alice", "Acme Tools");
        openDrawer(app).tap("layout_company_create")
                .type("input_name", "Alice").tap("tv_industry_type").tap("\"Manufacturing\"")
                .tap("tv_staff_size").tap("\"1-20\"").tap("btn_create");
        assertEquals("Please enter the company name", app.toast());
        app.type("input_company_name", "Beta Works").tap("btn_create").tap("\"Enter Company\"");
        app.current(MainActivity.class);
        assertEquals("Beta Works", UserCompanyManager.getCompanyName());

        openDrawer(app);
        assertTrue(app.screen(), app.shows("Beta Works"));
        app.tap("\"Acme Tools\"").tap("ll_contacts");
        assertEquals("Acme Tools", UserCompanyManager.getCompanyName());
        assertTrue(app.screen(), app.shows("Acme Tools") && app.shows("Alice"));
    }

    @Test
    public void leavesACompanyFromMyCompanies() {
        AppHost app = twoColleagues("13800130161", "13800130162");
        createFromDrawer(app, "Bob Co").tap("ll_own").tap("tv_my_company").tap("\"Acme Tools\"");
        assertTrue(app.screen(), app.shows("Leave"));
        app.tap("tv_exit_company").tap("tv_sure");
        app.current(CompanyActivity.class);
        assertTrue(app.screen(), app.shows("Bob Co"));
        assertFalse(app.screen(), app.shows("Acme Tools"));
    }

    @Test
    public void dismissesACompanyItsCreatorMade() {
        AppHost app = createFromDrawer(AppHost.signUp("13800130171", "Alice", "Acme Tools"), "Beta Works");
        app.tap("ll_own").tap("tv_my_company").tap("\"Acme Tools\"");
        assertFalse(app.screen(), app.shows("Leave"));
        app.tap("tv_dismiss_company").tap("tv_sure");
        app.current(CompanyActivity.class);
        assertTrue(app.screen(), app.shows("Beta Works"));
        assertFalse(app.screen(), app.shows("Acme Tools"));
    }

    @Test
    public void messagesCallsAndVideoCallsAColleagueFromTheirCard() {
        AppHost app = twoColleagues("13800130181", "13800130182").tap("ll_contacts").tap("\"Alice\"");
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("+86 13800130181"));

        app.tap("btn_send_message");
        app.current(TUIChatActivity.class);
        assertTrue(app.screen(), app.shows("Alice"));
        app.back().grant(Manifest.permission.CALL_PHONE).tap("tv_mobile");
        assertEquals(Intent.ACTION_CALL, app.handedToPhone().getAction());
        assertEquals("tel:+8613800130181", app.handedToPhone().getDataString());

        app.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).tap("btn_send_video");
        app.current(TRTCVideoActivity.class);
        TRTCCalling calling = TRTCCalling.sharedInstance(app.current());
        assertTrue(calling.isInRoom());
        assertEquals(1, calling.getPendingInvitees().size());
    }

    @Test
    public void searchesPeopleByName() {
        AppHost app = twoColleagues("13800130191", "13800130192").tap("ll_contacts").tap("\"Search\"");
        app.type("search_title_view", "ali");
        assertTrue(app.screen(), app.shows("Alice"));
        app.type("search_title_view", "zed");
        assertFalse(app.screen(), app.shows("Alice"));
        app.type("search_title_view", "ALI").tap("\"Alice\"");
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("+86 13800130191"));
    }
}
