package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.GuideActivity;
import com.selvedor.phone.view.activity.LoginActivity;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.view.activity.company.CompanyJoinActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.tool.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.smtt.sdk.QbSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void registersCreatesACompanyAndLandsOnTheMainScreen() {
        AppHost app = AppHost.signUp("13800000101", "Alice", "Acme Tools");
        app.current(MainActivity.class);
        assertTrue(app.screen(), app.shows("Workbench"));
    }

    @Test
    public void launchRoutesByLoginAndOpensAClipboardCompanyInvitation() throws Exception {
        AppHost.launch().current(GuideActivity.class);

        AppHost inviter = AppHost.signUp("13800110101", "Ann", "Invite Works");
        String invitation = "Join my company ##" + encrypt("{\"type\":\"1\",\"bizId\":\""
                + UserCompanyManager.getUserCompanyId() + "\"}") + "## in the app";
        logOut(inviter);

        AppHost.signUp("13800110102", "Ben", "Ben Parts").close();
        clipboard().setPrimaryClip(ClipData.newPlainText("", invitation));
        AppHost app = AppHost.launch();
        app.current(MainActivity.class);
        app.waitMs(1500);
        app.current(CompanyLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("Invite Works"));
        assertFalse(clipboard().hasPrimaryClip());
    }

    @Test
    public void agreementRefusedStaysAndAcceptedSetsUpImAndX5ThenLogin() {
        AppHost app = AppHost.launch().tap("\"Disagree\"");
        assertTrue(app.screen(), app.dialog() != null && app.shows("If you still do not agree, the app will close."));
        assertFalse(SPUtil.getBoolean("is_agree_agreement"));

        app.tap("\"Agree\"");
        assertNull(app.dialog());
        assertTrue(SPUtil.getBoolean("is_agree_agreement"));
        Map<String, Object> param = new HashMap<>();
        param.put("context", app.current());
        assertTrue(TUICore.getExtensionInfo("extensionSearch", param).containsKey("searchView"));
        assertTrue(QbSdk.isTbsCoreInited());
        app.tap("\"Log In\"").current(LoginActivity.class);
    }

    @Test
    public void logsInWithMobileAndPasswordChoosesACompanyAndLandsOnTheMainScreen() {
        AppHost app = AppHost.signUp("13800110201", "Cat", "Cat One");
        app.tap("ll_own").tap("\"My Companies\"").tap("\"Create a Company\"");
        createCompany(app, "Cat Two", "Cat");
        logOut(app);

        logIn(app.tap("\"Log In\""), "13800110201", "secret123");
        app.current(CompanyActivity.class);
        app.tap("\"Cat Two\"").tap("\"Enter Company\"");
        app.current(MainActivity.class);
        for (String tab : new String[]{"Messages", "Contacts", "Workbench", "Me"}) {
            assertTrue(app.screen(), app.shows(tab));
        }
        assertEquals("Cat Two", UserCompanyManager.getCompanyName());
        assertEquals(UserCompanyManager.getUserCompanyId(), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void logsInWithoutACompanyAndCreatesOne() {
        AppHost app = AppHost.launch().tap("\"Agree\"").tap("\"Register\"")
                .type("\"Mobile number\"", "13800110211").tap("\"Get Code\"")
                .type("\"Verification code\"", AppHost.backend().lastCode("+86 13800110211", "register"))
                .tap("iv_check_box").tap("\"Next\"")
                .type("\"New password\"", "secret123").type("\"Confirm password\"", "secret123")
                .tap("\"Complete Registration\"");
        app.current(CompanyJoinActivity.class);
        app.close();

        app = AppHost.launch();
        logIn(app.tap("\"Log In\""), "13800110211", "secret123");
        app.current(CompanyJoinActivity.class);
        createCompany(app.tap("\"Create a Company\""), "Dee Works", "Dee");
        app.current(MainActivity.class);
        assertEquals("Dee Works", UserCompanyManager.getCompanyName());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() {
        AppHost app = AppHost.signUp("13800110221", "Eve", "Eve Co");
        logOut(app);
        app.tap("\"Log In\"").tap("iv_check_box").tap("btn_login");
        assertEquals("Please enter your mobile number", app.toast());
        app.type("input_mobile_view", "13800110221").tap("btn_login");
        assertEquals("Please enter your password", app.toast());
        app.type("input_password_view", "secret124").tap("btn_login").waitMs(1500);
        assertEquals("Wrong mobile number or password", app.toast());
        app.current(LoginActivity.class);
        assertEquals("", SPUtil.getString("access_token"));
    }

    @Test
    public void logsOutToTheGuidePageAndTheTokenIsGone() {
        AppHost app = AppHost.signUp("13800110231", "Fay", "Fay Co");
        assertFalse(SPUtil.getString("access_token").isEmpty());
        logOut(app);
        app.current(GuideActivity.class);
        assertEquals("", SPUtil.getString("access_token"));
        assertFalse(NetworkConfig.getHeaderMap().containsKey("Authorization"));
        assertNull(V2TIMManager.getInstance().getLoginUser());
        app.close();
        AppHost.launch().current(GuideActivity.class);
    }

    private static void createCompany(AppHost app, String company, String name) {
        app.type("input_company_name", company).type("input_name", name)
                .tap("tv_industry_type").tap("\"Manufacturing\"").tap("tv_staff_size").tap("\"1-20\"")
                .tap("\"Create\"").tap("\"Enter Company\"");
    }

    private static void logIn(AppHost app, String mobile, String password) {
        app.type("input_mobile_view", mobile).type("input_password_view", password)
                .tap("iv_check_box").tap("btn_login").waitMs(1500);
    }

    private static void logOut(AppHost app) {
        app.tap("ll_own").tap("tv_exit_login").tap("tv_sure");
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0000000000000000".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
