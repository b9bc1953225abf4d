/*
 * End-to-end account journeys driven through AppHost. Each test launches the app or signs up a
 * fresh user (mobile, name, company), then taps, types and reads the screen, the last toast or the
 * current activity. Views are addressed either by id name or by quoted visible text. Verification
 * codes are read back with lastCode, given the prefixed mobile and a purpose such as password,
 * register, mobile or loginNo. Each test uses its own mobile number. logIn, webUrl and all are
 * small helpers over AppHost and the view tree.
 */
package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.CountryCodeActivity;
import com.selvedor.phone.view.activity.LoginActivity;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.PCLoginActivity;
import com.selvedor.phone.view.activity.company.CompanyJoinActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.tool.utils.SPUtil;
import com.tencent.qcloud.tuicore.TUIThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void seesMyProfileOnTheOwnTab() {
        AppHost app = AppHost.signUp("13800120001", "Alice", "Acme Tools").tap("ll_own");
        // Only the first three and last four digits of the mobile are shown, so 13800120001
        // appears as 138****0001 after the +86 prefix.
        assertTrue(app.screen(), app.shows("Alice") && app.shows("Acme Tools") && app.shows("+86 138****0001"));
        // A freshly created company is reported on the Free edition.
        assertTrue(app.screen(), app.shows("Your company uses the Free edition"));
    }

    @Test
    public void changesThePasswordWithTheOldOneChecked() {
        AppHost app = AppHost.signUp("13800120002", "Bob", "Acme Tools");
        // The first attempt uses a wrong old password and must be refused. The retry with
        // secret123, the password that the later logins show signUp accounts have, is then
        // accepted.
        app.tap("ll_own").tap("tv_account_password").tap("\"Change Password\"")
                .type("input_old_password", "wrongpass1").type("input_new_password", "newpass123")
                .type("input_confirm_password", "newpass123").tap("btn_complete");
        assertEquals("The current password is wrong", app.toast());
        app.type("input_old_password", "secret123").tap("btn_complete");
        // After the change the app offers the login entry, and the new password logs in to the
        // company landing page.
        logIn(app.tap("btn_login"), "13800120002", "newpass123").current(CompanyLandingPageActivity.class);
    }

    @Test
    public void retrievesAForgottenPasswordByCodeThenLogsIn() {
        AppHost app = AppHost.signUp("13800120003", "Carl", "Acme Tools");
        // Logs out, then walks the forgot-password flow: the mobile, the code sent for purpose
        // password, and then the new password twice.
        app.tap("ll_own").tap("tv_exit_login").tap("\"OK\"").tap("btn_login").tap("tv_forget_password")
                .type("input_mobile_view", "13800120003").tap("btn_next_step").tap("\"Get Code\"")
                .type("input_vcode_view", AppHost.backend().lastCode("+86 13800120003", "password")).tap("btn_next_step")
                .type("input_password_view1", "fresh1234").type("input_password_view2", "fresh1234").tap("btn_reset_password");
        assertTrue(app.screen(), app.shows("Your password has been reset."));
        logIn(app.tap("btn_login"), "13800120003", "fresh1234").current(CompanyLandingPageActivity.class);
    }

    @Test
    public void registrationRefusesAnEmptyMobileAWrongCodeAndAShortPassword() {
        // Tapping Get Code with no mobile entered must produce the first toast.
        AppHost app = AppHost.launch().tap("\"Agree\"").tap("\"Register\"").tap("\"Get Code\"");
        assertEquals("Please enter your mobile number", app.toast());
        app.type("\"Mobile number\"", "13800120005").tap("\"Get Code\"")
                .type("\"Verification code\"", "000000").tap("iv_check_box").tap("\"Next\"");
        assertEquals("Wrong or expired verification code", app.toast());
        app.type("\"Verification code\"", AppHost.backend().lastCode("+86 13800120005", "register")).tap("\"Next\"")
                .type("\"New password\"", "abc").type("\"Confirm password\"", "abc").tap("\"Complete Registration\"");
        assertEquals("The password must have 6 to 32 characters", app.toast());
    }

    @Test
    public void changesTheMobileByCode() {
        AppHost app = AppHost.signUp("13800120006", "Eve", "Acme Tools");
        // The code goes to the new number 13800120007 with purpose mobile, and after submitting,
        // the user must log in again.
        app.tap("ll_own").tap("tv_account_password").tap("\"Mobile\"")
                .type("input_mobile_view", "13800120007").tap("btn_next_step")
                .type("et_vcode", AppHost.backend().lastCode("+86 13800120007", "mobile")).tap("btn_submit")
                .tap("btn_again_login").tap("btn_login");
        // The old mobile with the unchanged password now fails, while the same password with the
        // new mobile reaches the landing page.
        logIn(app, "13800120006", "secret123");
        assertEquals("Wrong mobile number or password", app.toast());
        app.type("\"Mobile number\"", "13800120007").tap("btn_login").waitMs(1500).current(CompanyLandingPageActivity.class);
    }

    @Test
    public void changesTheLoginIdByCode() {
        AppHost app = AppHost.signUp("13800120008", "Fay", "Acme Tools");
        // No mobile is typed here, because the loginNo code is requested for the account's own
        // number.
        app.tap("ll_own").tap("tv_account_password").tap("\"Login ID\"").tap("btn_next_step")
                .type("et_vcode", AppHost.backend().lastCode("+86 13800120008", "loginNo"))
                .type("et_new_login_no", "fay_2024").tap("btn_submit");
        assertTrue(app.screen(), app.shows("Your ID has been changed."));
        app.tap("btn_back");
        assertTrue(app.screen(), app.shows("Account and password") && app.shows("fay_2024"));
    }

    @Test
    public void cancelsTheAccountOnceItsCompanyIsDissolved() {
        AppHost app = AppHost.signUp("13800120009", "Gus", "Acme Tools");
        // Cancelling is refused while the user still has a company they created, and the loading
        // dialog must be gone after that refusal.
        app.tap("ll_own").tap("tv_account_password").tap("\"Cancel Account\"").tap("ll_read").tap("tv_confirm").tap("\"OK\"");
        assertEquals("Dismiss the companies you created before cancelling the account", app.toast());
        assertNull("the spinner is gone", app.dialog());
        // Dissolves Acme Tools through My Company, goes back to the settings, and repeats the same
        // cancel steps, which now succeed.
        app.back().back().tap("tv_my_company").tap("\"Acme Tools\"").tap("\"Dissolve Company\"").tap("\"OK\"").back().back()
                .tap("tv_account_password").tap("\"Cancel Account\"").tap("ll_read").tap("tv_confirm").tap("\"OK\"");
        assertTrue(app.screen(), app.shows("Your account has been cancelled."));
        app.tap("tv_confirm").tap("btn_login");
        // A cancelled account can no longer log in with its old mobile and password.
        logIn(app, "13800120009", "secret123");
        assertEquals("Wrong mobile number or password", app.toast());
    }

    @Test
    public void changesTheLanguage() {
        AppHost app = AppHost.signUp("13800120010", "Hal", "Acme Tools");
        // Saving without choosing anything stores system, while the request header carries the
        // resolved language, en.
        app.tap("ll_own").tap("tv_common_settings").tap("tv_change_language").tap("\"Save\"");
        assertEquals("system", SPUtil.getString("language"));
        assertEquals("en", NetworkConfig.getHeaderMap().get("language"));
        // After choosing Chinese the app ends on MainActivity, and the stored preference, the
        // network header and the TUI theme all read zh.
        app.tap("ll_own").tap("tv_common_settings").tap("tv_change_language").tap("tv_chinese").tap("\"Save\"");
        app.current(MainActivity.class);
        assertEquals("zh", SPUtil.getString("language"));
        assertEquals("zh", NetworkConfig.getHeaderMap().get("language"));
        assertEquals("zh", TUIThemeManager.getInstance().getCurrentLanguage());
        assertTrue(app.screen(), app.shows("工作台") && app.shows("消息"));
        app.tap("ll_own");
        assertTrue(app.screen(), app.shows("设置"));
        // The Save label is now Chinese, so the button is tapped by its id, tv_right_text.
        // Afterwards the English tab label replaces the Chinese one.
        app.tap("tv_common_settings").tap("tv_change_language").tap("tv_english").tap("tv_right_text");
        app.current(MainActivity.class);
        assertTrue(app.screen(), app.shows("Workbench") && !app.shows("工作台"));
    }

    @Test
    public void logsInWithOneTapByTheDeviceNumber() {
        // Sets the number the device reports, and the login screen then offers it masked without a
        // space, as +86138****0004.
        AppHost.phoneNumber("+8613800120004");
        AppHost app = AppHost.signUp("13800120004", "Dan", "Acme Tools");
        app.tap("ll_own").tap("tv_exit_login").tap("\"OK\"").tap("btn_login");
        assertTrue(app.screen(), app.shows("+86138****0004"));
        // waitMs gives the one-tap login time to finish before Enter Company is tapped.
        app.tap("iv_check_box").tap("\"One-Tap Login\"").waitMs(1500).tap("\"Enter Company\"");
        app.current(MainActivity.class);
    }

    @Test
    public void withoutADeviceNumberLogInOpensThePasswordScreen() {
        // With no device number set, the login button opens the password login screen directly.
        AppHost.launch().tap("\"Agree\"").tap("btn_login").current(LoginActivity.class);
    }

    @Test
    public void picksACountryCode() {
        // Tapping the +86 code opens the country picker, which shows letter headers such as A
        // above country names.
        AppHost app = AppHost.launch().tap("\"Agree\"").tap("btn_login").tap("\"+86\"");
        app.current(CountryCodeActivity.class);
        assertTrue(app.screen(), app.shows("A") && app.shows("Australia"));
        app.tap("\"Australia\"").current(LoginActivity.class);
        assertTrue(app.screen(), app.shows("+61"));
    }

    @Test
    public void changesTheAvatar() throws Exception {
        File png = File.createTempFile("head", ".png");
        // A 40x40 RGB PNG written to a temp file, used as the picture the album pick returns.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        AppHost app = AppHost.signUp("13800120011", "Ida", "Acme Tools");
        // answerPick is set before Choose from album is tapped, so the pick has a file to return;
        // the wait lets the upload complete.
        app.tap("ll_own").tap("iv_head").answerPick(png).tap("\"Choose from album\"").waitMs(1000);
        String url = UserCompanyManager.getAvatarUrl();
        assertTrue(url, url.contains("/head/"));
        // The stored avatar URL must serve exactly the bytes of the uploaded file.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(png.toPath()), in.readAllBytes()));
        }
        // The head view on the current screen must end up holding a bitmap.
        assertTrue(((ImageView) app.current().findViewById(R.id.iv_head)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void showsMyBusinessCardQr() throws Exception {
        AppHost app = AppHost.signUp("13800120015", "Jay", "Acme Tools");
        app.tap("ll_own").tap("ll_my_business_card");
        assertTrue(app.screen(), app.shows("Jay") && app.shows("QR code valid until"));
        ImageView qrView = null;
        // The QR image is the last ImageView without an id in tree order. If there is none, qrView
        // stays null and the getDrawable call fails.
        for (ImageView view : all(app.current().getWindow().getDecorView(), ImageView.class)) {
            qrView = view.getId() == View.NO_ID ? view : qrView;
        }
        Bitmap qr = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing binarises the ARGB pixels and decodes them, and the text must start with the
        // user_info_qrcode: prefix.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(text, text.startsWith("user_info_qrcode:"));
    }

    @Test
    public void aboutShowsTheVersionTheAgreementAndChecksForUpdates() {
        AppHost app = AppHost.signUp("13800120013", "Kim", "Acme Tools");
        app.tap("ll_own").tap("tv_about");
        assertTrue(app.screen(), app.shows("Version1.6.1"));
        app.tap("\"User Agreement\"");
        // The agreement opens in a WebView, and webUrl reads the URL it last loaded.
        assertEquals("https://example.com/legal/user-agreement.html", webUrl(app));
        app.back().tap("\"Check for Updates\"");
        assertEquals("You already have the latest version", app.toast());
    }

    @Test
    public void theMainScreenAsksToTurnNotificationsOn() {
        // Robolectric's shadow reports notifications as disabled before sign-up, which the main
        // screen must then ask about.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        AppHost app = AppHost.signUp("13800120020", "Ned", "Acme Tools");
        assertTrue(app.screen(), app.shows("Notifications are turned off."));
        app.tap("\"OK\"");
        assertNull(app.dialog());
    }

    @Test
    public void anAccountWithoutPasswordSetsOneByCode() {
        // This number is given without the +86 prefix. One-tap login with it lands on
        // CompanyJoinActivity, and the forgot-password flow then sets a first password that logs
        // in to the same screen.
        AppHost.phoneNumber("13800120022");
        AppHost app = AppHost.launch().tap("\"Agree\"").tap("btn_login").tap("iv_check_box").tap("btn_login").waitMs(1500);
        app.current(CompanyJoinActivity.class);
        app.back().tap("btn_login").tap("\"Log in another way\"").tap("tv_forget_password")
                .type("input_mobile_view", "13800120022").tap("btn_next_step").tap("\"Get Code\"")
                .type("input_vcode_view", AppHost.backend().lastCode("+86 13800120022", "password")).tap("btn_next_step")
                .type("input_password_view1", "mypass123").type("input_password_view2", "mypass123").tap("btn_reset_password");
        logIn(app.tap("btn_login"), "13800120022", "mypass123").current(CompanyJoinActivity.class);
    }

    @Test
    public void retrievalMasksAShortForeignNumber() {
        // After choosing Australia, the 9-digit number 412345678 is masked to its first digit and
        // last four: +61 4****5678.
        AppHost app = AppHost.launch().tap("\"Agree\"").tap("btn_login").tap("tv_forget_password").tap("\"+86\"")
                .tap("\"Australia\"").type("input_mobile_view", "412345678").tap("btn_next_step");
        assertTrue(app.screen(), app.shows("+61 4****5678"));
    }

    @Test
    public void opensTheEditionDetailsWithLanguageAndToken() {
        AppHost app = AppHost.signUp("13800120016", "Lea", "Acme Tools");
        app.tap("ll_own").tap("tv_version_detail");
        // The URL carries lang=en and the access_token read back from SPUtil.
        assertEquals("https://workspace.example/index_combo.html?lang=en&token=" + SPUtil.getString("access_token"), webUrl(app));
    }

    @Test
    public void approvesADesktopLoginByScanningItsQr() {
        AppHost app = AppHost.signUp("13800120012", "Jon", "Acme Tools");
        // The camera permission is granted and the scan answer is set before tv_scan is tapped.
        app.tap("iv_right_icon2").grant(Manifest.permission.CAMERA).answerScan("login_qr_code:desk42").tap("tv_scan");
        app.current(PCLoginActivity.class);
        app.tap("btn_login").current(MainActivity.class);
        // The backend records the desktop approval against the signed-in user's userCompanyId.
        assertEquals(UserCompanyManager.getUserCompanyBean().getUserCompanyId(),
                AppHost.backend().pcLoginApproval("login_qr_code:desk42"));
    }

    /**
     * Fills the login form, ticks the check box and waits 1.5 s, leaving the caller to assert
     * where the app ends.
     */
    private static AppHost logIn(AppHost app, String mobile, String password) {
        return app.type("\"Mobile number\"", mobile).type("\"Password\"", password).tap("iv_check_box")
                .tap("btn_login").waitMs(1500);
    }

    /**
     * Takes the first WebView in the current activity's view tree and returns the URL that
     * Robolectric recorded as last loaded.
     */
    private static String webUrl(AppHost app) {
        return shadowOf(all(app.current().getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
    }

    /**
     * Walks the tree depth-first, adding each parent before its children, so the list follows
     * layout tree order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
