/*
 * Tests, end to end under Robolectric, the management of companies and their members: departments,
 * staff invitations, joining by QR code, invitation or copied share text, switching, leaving and
 * dismissing companies, customer requests and contact cards. Private helpers build each scenario
 * by chaining AppHost taps and typing from sign-up, often logging user A out and registering user
 * B on the same app so both act through the UI. Assertions check the visible screen, toasts, the
 * current activity and the app's local stores in OrganizationManager and UserCompanyManager. The
 * data-binding helpers read the object behind a screen to get QR strings, which the tests later
 * feed to answerScan.
 */
package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvedor.phone.R;

import com.selvedor.phone.bean.contacts.ContactsInvitationBean;
import com.selvedor.phone.bean.user.UserBean;
import com.selvedor.phone.databinding.ActivityContactsInvitationBinding;
import com.selvedor.phone.databinding.ActivityMyBusinessCardBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.manager.OrganizationManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.account.MyBusinessCardActivity;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.view.activity.contacts.ContactsActivity;
import com.selvedor.phone.view.activity.contacts.ContactsInvitationActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;
import com.selvedor.phone.view.activity.contacts.ContactsEditActivity;
import com.selvedor.phone.view.activity.contacts.ContactsUpdateActivity;
import com.selvedor.phone.view.activity.customer.CustomerAddActivity;
import com.selvedor.phone.view.activity.department.DepartmentSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import host.AppHost;

/** Companies, contacts, departments and customers; user A signs up through the app in each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CompanyJobsTest {

    /** A, on the Contacts tab's settings: a department "Sales" and, in it, the colleague NAME invited by MOBILE. */
    private static AppHost withColleague(String mobileA, String name, String mobile) {
        // From the Contacts tab's settings: add Sales, then add a staff member by name and mobile.
        // Pick Sales as their department and confirm twice, once for the department choice and
        // once for the new entry.
        AppHost app = AppHost.signUp(mobileA, "Alice", "Acme Tools");
        return app.tap("ll_contacts").tap("iv_right_icon2")
                .tap("tv_add_sub_department").type("et_content", "Sales").tap("tv_sure")
                .tap("tv_add_staff").type("et_name", name).type("input_mobile_view", mobile)
                .tap("tv_department").tap("iv_select", "Sales").tap("tv_right_text")
                .tap("tv_right_text");
    }

    /** Logs the current user out and registers MOBILE through the app, ending on the join-or-create screen. */
    private static AppHost asNewUser(AppHost app, String mobile) {
        // Logs out from the Me tab, confirming the prompt, before registering MOBILE.
        return register(app.tap("ll_own").tap("tv_exit_login").tap("tv_sure"), mobile);
    }

    private static AppHost register(AppHost app, String mobile) {
        // The code typed in is the backend's last register code for the prefixed number; the check
        // box is ticked before Next.
        return app.tap("\"Register\"").type("\"Mobile number\"", mobile).tap("\"Get Code\"")
                .type("\"Verification code\"", AppHost.backend().lastCode("+86 " + mobile, "register"))
                .tap("iv_check_box").tap("\"Next\"")
                .type("\"New password\"", "secret123").type("\"Confirm password\"", "secret123")
                .tap("\"Complete Registration\"");
    }

    /** The invitation (QR code and share link) the Contacts tab shows to the signed-in admin. */
    private static ContactsInvitationBean invitation(AppHost app) {
        // Opens the invitation screen, reads its bound bean, then goes back so the caller's screen
        // is unchanged.
        app.tap("ll_contacts").tap("iv_right_icon");
        // The first child of the content view is the data-binding root.
        ContactsInvitationBean bean = ((ActivityContactsInvitationBinding) DataBindingUtil.getBinding(
                ((ViewGroup) app.current(ContactsInvitationActivity.class).findViewById(android.R.id.content)).getChildAt(0))).getData();
        app.back();
        return bean;
    }

    private static String invitationQr(AppHost app) {
        return invitation(app).getQrCodeStr();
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
        return create(openDrawer(app).tap("layout_company_create"), company, "Me");
    }

    /** Fills the create-a-company form and enters the new company. */
    private static AppHost create(AppHost app, String company, String name) {
        // Picks industry and staff size from their lists; the last tap enters the new company.
        return app.type("input_company_name", company).type("input_name", name)
                .tap("tv_industry_type").tap("\"Manufacturing\"").tap("tv_staff_size").tap("\"1-20\"")
                .tap("btn_create").tap("\"Enter Company\"");
    }

    /** A signs up with "Acme Tools"; B (named Bob) then joins it by its QR code and ends on the main screen. */
    private static AppHost twoColleagues(String mobileA, String mobileB) {
        AppHost app = AppHost.signUp(mobileA, "Alice", "Acme Tools");
        // Read while A is still signed in and still an admin, before the logout.
        String qr = invitationQr(app);
        // The camera permission lets the scan screen open, and answerScan gives it A's code to
        // return.
        return asNewUser(app, mobileB).grant(Manifest.permission.CAMERA).answerScan(qr).tap("tv_scan_join")
                .type("input_name_view", "Bob").tap("btn_join");
    }

    /** A invites B by mobile as a customer; B registers with a company of his own and opens the request. */
    private static AppHost customerRequest(String mobileA, String mobileB) {
        // A invites B's mobile before B has an account.
        AppHost app = AppHost.signUp(mobileA, "Alice", "Acme Tools").tap("ll_contacts").tap("\"Add customer\"")
                .tap("ll_phone_search_add").type("search_title_view", mobileB).tap("\"Invite\"");
        assertEquals("Invitation sent", app.toast());
        // Returns A to the main tabs before the logout.
        app.back().back();
        // B first creates a company of his own, then opens A's request from his Add customer list.
        return create(asNewUser(app, mobileB).tap("tv_create_company"), "Bob Co", "Bob")
                .tap("ll_contacts").tap("\"Add customer\"").tap("\"Alice\"");
    }

    /** The QR code on the signed-in user's business card (Me tab). */
    private static String cardQr(AppHost app) {
        // Opens the business card, reads its bound user, then goes back.
        app.tap("ll_own").tap("ll_my_business_card");
        UserBean user = ((ActivityMyBusinessCardBinding) DataBindingUtil.getBinding(
                ((ViewGroup) app.current(MyBusinessCardActivity.class).findViewById(android.R.id.content)).getChildAt(0))).getUser();
        app.back();
        return user.getQrCodeStr();
    }

    @Test
    public void browsesTheOrganisationByDepartment() {
        // Leaves the management screen for the Contacts tab, where Sales is listed.
        AppHost app = withColleague("13800130101", "Bob", "13800130102").back();
        assertTrue(app.screen(), app.shows("Sales"));

        app.tap("\"Sales\"");
        app.current(ContactsActivity.class);
        assertTrue(app.screen(), app.shows("Sales") && app.shows("Bob") && app.shows("Not activated"));
        // The root organisation (null id) lists Sales as its first department; its first employee
        // is the invited colleague, stored with the prefixed mobile.
        ContactsBean bob = OrganizationManager.getInstance().getOrganization(
                OrganizationManager.getInstance().getOrganization(null).getDeparts().get(0).getDepartId()).getEmployees().get(0);
        assertEquals("Bob", bob.getName());
        assertEquals("+86 13800130102", bob.getMobile());
        app.back();
        assertTrue(app.screen(), app.shows("Company contacts"));
    }

    @Test
    public void adminEditsAndRemovesAColleague() {
        // Tapping a member on the management screen opens the update form.
        AppHost app = withColleague("13800130111", "Bob", "13800130112").tap("\"Sales\"").tap("\"Bob\"");
        app.current(ContactsUpdateActivity.class);
        app.type("et_name", "Robert").tap("tv_right_text");
        app.current(ContactsEditActivity.class);
        assertTrue(app.screen(), app.shows("Robert"));

        app.tap("\"Robert\"").tap("btn_delete").tap("tv_sure");
        app.current(ContactsEditActivity.class);
        assertFalse(app.screen(), app.shows("Robert"));
        // The department is found again through the root organisation, so the check reads the
        // local store rather than the screen.
        String sales = OrganizationManager.getInstance().getOrganization(null).getDeparts().get(0).getDepartId();
        assertTrue(OrganizationManager.getInstance().getOrganization(sales).getEmployees().isEmpty());
    }

    @Test
    public void adminMovesAColleagueThenRenamesAndDeletesDepartments() {
        // Support is made beside Sales at the top level.
        AppHost app = withColleague("13800130121", "Bob", "13800130122")
                .tap("tv_add_sub_department").type("et_content", "Support").tap("tv_sure");
        // Move members: open Sales, tick the member, choose Support as the target and confirm.
        app.tap("tv_more_manager").tap("\"Move members\"").tap("\"Sales\"").tap("\"Bob\"").tap("tv_move")
                .tap("iv_select", "Support").tap("tv_right_text");
        app.current(ContactsEditActivity.class);
        app.tap("\"Support\"");
        assertTrue(app.screen(), app.shows("Bob"));

        app.tap("tv_more_manager").tap("\"Rename department\"").type("et_content", "Service").tap("tv_sure");
        assertTrue(app.screen(), app.shows("Service"));
        app.back();
        assertTrue(app.screen(), app.shows("Manage contacts"));
        // Sales can be deleted now that its only member has moved out.
        app.tap("\"Sales\"").tap("tv_more_manager").tap("\"Delete department\"").tap("tv_sure");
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
        // B's mobile matches the pending invitation, so registration offers that company to join.
        asNewUser(app, "13800130142").tap("tv_stay_join_company");
        app.tap("\"Acme Tools\"").tap("btn_join");
        app.current(MainActivity.class);
        app.tap("ll_contacts").tap("\"Sales\"");
        assertTrue(app.screen(), app.shows("Bob"));
        // Accepting activates B, so the not-activated label is gone.
        assertFalse(app.screen(), app.shows("Not activated"));
    }

    @Test
    public void createsASecondCompanyAndSwitchesBackFromTheDrawer() {
        AppHost app = AppHost.signUp("13800130151", "Alice", "Acme Tools");
        // The company name is left out to trigger the check; typing it and pressing create again
        // then succeeds.
        openDrawer(app).tap("layout_company_create")
                .type("input_name", "Alice").tap("tv_industry_type").tap("\"Manufacturing\"")
                .tap("tv_staff_size").tap("\"1-20\"").tap("btn_create");
        assertEquals("Please enter the company name", app.toast());
        app.type("input_company_name", "Beta Works").tap("btn_create").tap("\"Enter Company\"");
        app.current(MainActivity.class);
        // The new company becomes the current one.
        assertEquals("Beta Works", UserCompanyManager.getCompanyName());

        openDrawer(app);
        assertTrue(app.screen(), app.shows("Beta Works"));
        // Tapping the first company in the drawer switches back, and Contacts then lists its
        // members.
        app.tap("\"Acme Tools\"").tap("ll_contacts");
        assertEquals("Acme Tools", UserCompanyManager.getCompanyName());
        assertTrue(app.screen(), app.shows("Acme Tools") && app.shows("Alice"));
    }

    @Test
    public void leavesACompanyFromMyCompanies() {
        AppHost app = twoColleagues("13800130161", "13800130162");
        // B makes a company of his own, then opens A's company under My companies, where as a
        // plain member he is offered Leave.
        createFromDrawer(app, "Bob Co").tap("ll_own").tap("tv_my_company").tap("\"Acme Tools\"");
        assertTrue(app.screen(), app.shows("Leave"));
        app.tap("tv_exit_company").tap("tv_sure");
        app.current(CompanyActivity.class);
        assertTrue(app.screen(), app.shows("Bob Co"));
        // Afterwards only his own company is listed.
        assertFalse(app.screen(), app.shows("Acme Tools"));
    }

    @Test
    public void dismissesACompanyItsCreatorMade() {
        AppHost app = createFromDrawer(AppHost.signUp("13800130171", "Alice", "Acme Tools"), "Beta Works");
        app.tap("ll_own").tap("tv_my_company").tap("\"Acme Tools\"");
        // The creator gets no Leave; dismissing is offered instead.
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
        // The card shows the colleague's mobile in the prefixed form.
        assertTrue(app.screen(), app.shows("+86 13800130181"));

        app.tap("btn_send_message");
        app.current(TUIChatActivity.class);
        assertTrue(app.screen(), app.shows("Alice"));
        app.back().grant(Manifest.permission.CALL_PHONE).tap("tv_mobile");
        assertEquals(Intent.ACTION_CALL, app.handedToPhone().getAction());
        // The dialled URI has no space between the prefix and the number.
        assertEquals("tel:+8613800130181", app.handedToPhone().getDataString());

        app.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).tap("btn_send_video");
        app.current(TRTCVideoActivity.class);
        TRTCCalling calling = TRTCCalling.sharedInstance(app.current());
        assertTrue(calling.isInRoom());
        // The colleague is invited and still pending while the caller is already in the room.
        assertEquals(1, calling.getPendingInvitees().size());
    }

    @Test
    public void searchesPeopleByName() {
        AppHost app = twoColleagues("13800130191", "13800130192").tap("ll_contacts").tap("\"Search\"");
        // Name search ignores case: "ali" and "ALI" both find the colleague, and "zed" finds
        // nobody.
        app.type("search_title_view", "ali");
        assertTrue(app.screen(), app.shows("Alice"));
        app.type("search_title_view", "zed");
        assertFalse(app.screen(), app.shows("Alice"));
        app.type("search_title_view", "ALI").tap("\"Alice\"");
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("+86 13800130191"));
    }

    @Test
    public void invitesColleaguesByShareWithoutWeChat() {
        AppHost app = AppHost.signUp("13800130201", "Alice", "Acme Tools").tap("ll_contacts").tap("iv_right_icon");
        app.current(ContactsInvitationActivity.class);
        assertTrue(app.screen(), app.shows("Share"));
        app.tap("btn_share");
        // With the share app missing, the share tap only shows a toast.
        assertEquals("WeChat is not installed on this phone", app.toast());
    }

    @Test
    public void addsACustomerByMobileWhoAcceptsThenBrowsesThem() {
        AppHost app = customerRequest("13800130211", "13800130212").tap("btn_agree");
        app.current(CustomerAddActivity.class);

        app.back().tap("My customers", 1).tap("\"Acme Tools\"").tap("\"Alice\"");
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("Acme Tools") && app.shows("Send Message"));
    }

    @Test
    public void refusesACustomersRequest() {
        AppHost app = customerRequest("13800130221", "13800130222").tap("btn_refuse");
        app.current(CustomerAddActivity.class);
        app.tap("\"Alice\"");
        // The refused request is shown as Declined on B's side.
        assertTrue(app.screen(), app.shows("Declined"));
        app.back().back().tap("My customers", 1);
        // A refusal adds no customer, so the list shows its empty state.
        assertTrue(app.screen(), app.shows("No customers yet"));
    }

    @Test
    public void organisationRulesRefuseWhatTheyShould() {
        AppHost app = withColleague("13800130231", "Bob", "13800130232");
        // Tries, in turn, an empty name, a short mobile and the mobile already invited.
        app.tap("tv_add_staff").tap("tv_right_text");
        assertEquals("Please enter a name", app.toast());
        app.type("et_name", "Carol").type("input_mobile_view", "1380013").tap("tv_right_text");
        assertEquals("Invalid mobile number", app.toast());
        app.type("input_mobile_view", "13800130232").tap("tv_right_text");
        assertEquals("This person has already been invited", app.toast());
        app.back();

        // At the top level, rename and delete would act on the company itself, so both are
        // refused.
        app.tap("tv_add_sub_department").tap("tv_sure");
        assertEquals("Please enter the department name", app.toast());
        app.tap("tv_more_manager").tap("\"Rename department\"");
        assertEquals("The company name cannot be changed here", app.toast());
        app.tap("tv_more_manager").tap("\"Delete department\"");
        assertEquals("The company itself cannot be deleted", app.toast());
        // Sales still holds its member, so deleting it is refused.
        app.tap("\"Sales\"").tap("tv_more_manager").tap("\"Delete department\"").tap("tv_sure");
        assertEquals("Only an empty department can be deleted", app.toast());

        // Makes a Support department with its own Sales inside it, so moving the top-level Sales
        // into Support would clash by name.
        app.back().tap("tv_add_sub_department").type("et_content", "Support").tap("tv_sure")
                .tap("\"Support\"").tap("tv_add_sub_department").type("et_content", "Sales").tap("tv_sure").back();
        app.tap("tv_more_manager").tap("\"Move members\"").tap("iv_select", "Sales").tap("tv_move")
                .tap("iv_select", "Support").tap("tv_right_text");
        assertEquals("A department with this name already exists here", app.toast());
        // The move is refused and the department picker stays open.
        app.current(DepartmentSelectActivity.class);
    }

    @Test
    public void joiningRulesRefuseWhatTheyShould() {
        AppHost app = AppHost.signUp("13800130241", "Alice", "Acme Tools");
        String qr = invitationQr(app);
        asNewUser(app, "13800130242").grant(Manifest.permission.CAMERA);
        // A URL that is not an invitation is not recognised, and a code in the invitation form
        // with an unknown id is rejected as invalid or expired.
        app.answerScan("https://example.com/").tap("tv_scan_join");
        assertEquals("QR code not recognised", app.toast());
        app.answerScan("internal_invitation_qrcode:nosuchcode").tap("tv_scan_join");
        assertEquals("This QR code is invalid or has expired", app.toast());
        // The real code works, but joining with the name cleared is refused until a name is typed.
        app.answerScan(qr).tap("tv_scan_join").type("input_name_view", "").tap("btn_join");
        assertEquals("Please enter a name", app.toast());

        app.type("input_name_view", "Bob").tap("btn_join").tap("ll_contacts");
        // B joined as a plain member, so the management icon is hidden.
        assertFalse(app.current().findViewById(R.id.iv_right_icon2).isShown());
    }

    @Test
    public void adminAddsAColleagueIntoANestedDepartment() {
        // Three nested levels, with East inside Sales and North inside East; going back twice
        // returns to the top.
        AppHost app = AppHost.signUp("13800130251", "Alice", "Acme Tools").tap("ll_contacts").tap("iv_right_icon2")
                .tap("tv_add_sub_department").type("et_content", "Sales").tap("tv_sure").tap("\"Sales\"")
                .tap("tv_add_sub_department").type("et_content", "East").tap("tv_sure").tap("\"East\"")
                .tap("tv_add_sub_department").type("et_content", "North").tap("tv_sure").back().back();
        app.tap("tv_add_staff").type("et_name", "Bob").type("input_mobile_view", "13800130252")
                .tap("tv_department").tap("\"Sales\"").tap("\"East\"").tap("iv_select", "North").tap("tv_right_text");
        assertTrue(app.screen(), app.shows("North"));
        // Saves the new staff entry, then walks down to North, where the member is listed.
        app.tap("tv_right_text").tap("\"Sales\"").tap("\"East\"").tap("\"North\"");
        assertTrue(app.screen(), app.shows("Bob"));
    }

    @Test
    public void addsACustomerByScanningTheirCard() {
        AppHost app = AppHost.signUp("13800130261", "Alice", "Acme Tools");
        // A's card code is read while A is signed in.
        String card = cardQr(app);
        create(asNewUser(app, "13800130262").tap("tv_create_company"), "Bob Co", "Bob")
                .grant(Manifest.permission.CAMERA).answerScan(card).tap("iv_right_icon2").tap("tv_scan");
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("Alice") && app.shows("Acme Tools"));
        // Adding A as a customer returns to the main screen, and A then shows under B's own
        // invitations.
        app.tap("btn_add_customer").current(MainActivity.class);
        app.tap("ll_contacts").tap("\"Add customer\"").tap("tv_my_invitation");
        assertTrue(app.screen(), app.shows("Alice"));
    }

    @Test
    public void joinsFromTheShareLinksTextCopiedToTheClipboard() throws Exception {
        AppHost app = AppHost.signUp("13800130271", "Alice", "Acme Tools");
        String page;
        // Fetches the share page over HTTP. The copied text runs from the first ## to the last
        // one, with both markers kept: lastIndexOf finds where the closing marker starts, and +2
        // takes in its two characters.
        try (InputStream in = new URL(invitation(app).getShareShortUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String copied = page.substring(page.indexOf("##"), page.lastIndexOf("##") + 2);
        // A logs out; B, on the same phone, opens the share link and copies its text a moment later
        app.tap("ll_own").tap("tv_exit_login").tap("tv_sure").waitMs(1500);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The clipboard now holds the copied text, as after B copies it from the page.
        clipboard.setPrimaryClip(ClipData.newPlainText("", copied));

        // After registering, the app reads the clipboard and offers A's company to join.
        register(app, "13800130272").waitMs(1500);
        assertTrue(app.screen(), app.shows("Acme Tools"));
        app.type("input_name_view", "Bob").tap("btn_join");
        app.current(MainActivity.class);
        assertEquals("Acme Tools", UserCompanyManager.getCompanyName());
        // Once joined, the clipboard holds no non-empty text, so the used invitation text is gone.
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }
}
