package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.GuideActivity;
import com.selvedor.phone.view.activity.LoginActivity;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.tool.utils.SPUtil;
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
