/*
 * Form validators for login, verification code, name, password change and company creation. Each
 * returns true only when every check passes. On the first failed check it shows one toast from a
 * string resource and returns false, so the user sees one message at a time. checkLogin and
 * checkUpdatePassword chain the smaller checks, so the order of their messages follows the order
 * of those calls.
 */
package com.selvedor.phone.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

public class CheckUtil {

    /**
     * 检查手机号码
     */
    public static boolean checkMobile(Context context, String countryCode, String mobile) {
        // Emptiness is checked before the country code, so a blank number always gets the "cannot
        // be empty" toast.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(context, R.string.toast_mobile_cannot_empty);
            return false;
        }
        // "+86" requires exactly 11 characters. Any other code needs at least 7 and has no upper
        // limit; "123456" fails and "1234567" passes. The characters are not checked to be digits.
        if (StringUtil.equals("+86", countryCode)) {
            if (mobile.length() != 11) {
                ToastUtil.showToast(context, R.string.toast_mobile_format_error);
                return false;
            }
        } else {
            if (mobile.length() < 7) {
                ToastUtil.showToast(context, R.string.toast_mobile_format_error);
                return false;
            }
        }
        return true;
    }


    /**
     * 登录
     */
    public static boolean checkLogin(Context context, String countryCode, String mobile, String password, boolean userAgreement) {
        // The order is mobile, then password, then agreement, so a bad mobile number hides any
        // password or agreement message.
        if (!checkMobile(context, countryCode, mobile)) {
            return false;
        }
        // The password is only checked for emptiness, with no length or character rule.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(context, R.string.toast_password_cannot_empty);
            return false;
        }
        if (!checkUserAgreement(context, userAgreement)) {
            return false;
        }
        return true;
    }


    /**
     * 用户协议
     */
    public static boolean checkUserAgreement(Context context, boolean userAgreement) {
        if (!userAgreement) {
            ToastUtil.showToast(context, R.string.toast_read_and_agree_user_agreement);
            return false;
        }
        return true;
    }

    /**
     * 验证码
     */
    public static boolean checkCode(Context context, String code) {
        // Only the length is checked: exactly 6 characters passes, so "12a45b" is accepted while
        // "12345" gets the error toast.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(context, R.string.toast_cannot_v_code);
            return false;
        } else if (code.length() == 6) {
            return true;
        } else {
            ToastUtil.showToast(context, R.string.toast_v_code_error);
            return false;
        }
    }

    /**
     * 检查姓名
     */
    public static boolean checkName(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(context, R.string.toast_name_cannot_empty);
            return false;
        }
        return true;
    }

    /**
     * 检查密码
     */
    public static boolean checkConfirmPassword(Context context, String password1, String password2) {
        // The new password is checked first, then the confirmation, and only then are the two
        // compared, so an empty field is never reported as a mismatch.
        if (TextUtils.isEmpty(password1)) {
            ToastUtil.showToast(context, R.string.toast_new_password_cannot_empty);
            return false;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastUtil.showToast(context, R.string.toast_confirm_password_cannot_empty);
            return false;
        }
        if (!StringUtil.equals(password1, password2)) {
            ToastUtil.showToast(context, R.string.toast_two_password_inconsistent);
            return false;
        }
        return true;
    }

    /**
     * 更新密码
     */
    public static boolean checkUpdatePassword(Context context, String currentPassword, String newPassword, String confirmPassword) {

        // The current password must be non-empty; the new/confirm pair is then validated by
        // checkConfirmPassword, which returns its own result.
        if (TextUtils.isEmpty(currentPassword)) {
            ToastUtil.showToast(context, R.string.toast_old_password_cannot_empty);
            return false;
        }

        return checkConfirmPassword(context, newPassword, confirmPassword);

    }


    /**
     * 创建企业
     */
    public static boolean checkCreateCompany(Context context, String companyName, DictBean industryDict, DictBean staffSizeDict, String userName) {
        // The dictionary selections are checked only for null, not for content. An empty userName
        // reuses the same toast as checkName.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showToast(context, R.string.toast_company_cannot_empty);
            return false;
        }
        if (industryDict == null) {
            ToastUtil.showToast(context, R.string.toast_industry_type_cannot_empty);
            return false;
        }
        if (staffSizeDict == null) {
            ToastUtil.showToast(context, R.string.toast_staff_size_cannot_empty);
            return false;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(context, R.string.toast_name_cannot_empty);
            return false;
        }
        return true;
    }


}
