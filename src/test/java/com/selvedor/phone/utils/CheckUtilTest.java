/*
 * Checks each CheckUtil validator on the application context: bad input returns false and shows
 * one specific string-resource toast, and good input returns true with no toast. The checks run in
 * order and share Robolectric's toast record. refused clears that record after every check, which
 * is why passed can require that no toast was shown at all.
 */
package com.selvedor.phone.utils;

import android.content.Context;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.dict.DictBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckUtilTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private void refused(boolean result, int toast) {
        assertFalse(result);
        // Compares with the latest toast only, so an earlier toast from the same call would go
        // unnoticed.
        assertEquals(context.getString(toast), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private void passed(boolean result) {
        assertTrue(result);
        // Counts every toast since the last reset, so a passing check must follow a refused one or
        // start the test.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void mobileAndLogin() {
        refused(CheckUtil.checkMobile(context, "+86", ""), R.string.toast_mobile_cannot_empty);
        // For +86 a 10-digit number is refused and 11 digits pass; for +44, 6 digits are refused
        // and 7 pass.
        refused(CheckUtil.checkMobile(context, "+86", "1380000000"), R.string.toast_mobile_format_error);
        passed(CheckUtil.checkMobile(context, "+86", "13800000000"));
        refused(CheckUtil.checkMobile(context, "+44", "123456"), R.string.toast_mobile_format_error);
        passed(CheckUtil.checkMobile(context, "+44", "1234567"));

        // Checks run in this order: mobile format, then password, then agreement; each case breaks
        // only the first rule it reaches.
        refused(CheckUtil.checkLogin(context, "+86", "138", "pw", true), R.string.toast_mobile_format_error);
        refused(CheckUtil.checkLogin(context, "+86", "13800000000", "", true), R.string.toast_password_cannot_empty);
        refused(CheckUtil.checkLogin(context, "+86", "13800000000", "pw", false), R.string.toast_read_and_agree_user_agreement);
        passed(CheckUtil.checkLogin(context, "+86", "13800000000", "pw", true));
    }

    @Test
    public void codeNameAndPasswords() {
        refused(CheckUtil.checkCode(context, ""), R.string.toast_cannot_v_code);
        // A 5-digit code is refused and a 6-digit one passes.
        refused(CheckUtil.checkCode(context, "12345"), R.string.toast_v_code_error);
        passed(CheckUtil.checkCode(context, "123456"));

        refused(CheckUtil.checkName(context, ""), R.string.toast_name_cannot_empty);
        passed(CheckUtil.checkName(context, "Alice"));

        refused(CheckUtil.checkUpdatePassword(context, "", "a", "a"), R.string.toast_old_password_cannot_empty);
        refused(CheckUtil.checkUpdatePassword(context, "old", "", "a"), R.string.toast_new_password_cannot_empty);
        // The confirmation rules come from checkConfirmPassword: an empty confirmation and a
        // mismatch each give their own toast.
        refused(CheckUtil.checkConfirmPassword(context, "a", ""), R.string.toast_confirm_password_cannot_empty);
        refused(CheckUtil.checkConfirmPassword(context, "a", "b"), R.string.toast_two_password_inconsistent);
        passed(CheckUtil.checkUpdatePassword(context, "old", "a", "a"));
    }

    @Test
    public void createCompany() {
        DictBean industry = new DictBean("1", "Software");
        DictBean size = new DictBean("2", "1-50");
        // The order is company name, industry, staff size, then contact name, and a null DictBean
        // counts as empty.
        refused(CheckUtil.checkCreateCompany(context, "", industry, size, "Alice"), R.string.toast_company_cannot_empty);
        refused(CheckUtil.checkCreateCompany(context, "Acme", null, size, "Alice"), R.string.toast_industry_type_cannot_empty);
        refused(CheckUtil.checkCreateCompany(context, "Acme", industry, null, "Alice"), R.string.toast_staff_size_cannot_empty);
        refused(CheckUtil.checkCreateCompany(context, "Acme", industry, size, ""), R.string.toast_name_cannot_empty);
        passed(CheckUtil.checkCreateCompany(context, "Acme", industry, size, "Alice"));
    }
}
