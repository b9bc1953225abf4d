/*
 * Stores the signed-in user and company as one JSON string in SPUtil under "user_company_bean" and
 * reads it back one field at a time. Each getter re-reads and re-parses that string, and returns
 * "" or role 4 when nothing is stored. Each setter reads the bean, changes one field and writes it
 * back through setUserCompanyBean, which also resets the SelvedorVersionUtil flags from the bean's
 * version key. isLogin checks the stored token pair and the bean together, and exitLogin removes
 * all three and returns to GuideActivity.
 */
package com.selvedor.phone.manager;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.view.activity.GuideActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.StringUtil;
import com.tencent.qcloud.tuicore.util.SelvedorVersionUtil;

public class UserCompanyManager {
    /**
     * 保存用户和企业信息
     *
     * @param bean
     */
    public static void setUserCompanyBean(UserCompanyBean bean) {
        // The whole bean is serialized each time, so a setter writes back every field it read, not
        // only the one it changed.
        SPUtil.putString("user_company_bean", JSON.toJSONString(bean));
        // The flags are reset before one flag is set, so they follow the most recently saved bean.
        // Any version key other than the three known ones is treated as FREE_VERSION.
        SelvedorVersionUtil.reset();
        if (StringUtil.equals(bean.getVersionKey(), "FREE_VERSION")) {
            SelvedorVersionUtil.setFreeVersion(true);
        } else if (StringUtil.equals(bean.getVersionKey(), "BASIC_VERSION")) {
            SelvedorVersionUtil.setBasicVersion(true);
        } else if (StringUtil.equals(bean.getVersionKey(), "ADVANCED_VERSION")) {
            SelvedorVersionUtil.setAdvancedVersion(true);
        } else {
            SelvedorVersionUtil.setFreeVersion(true);
        }
        // The toast resource is set on every save, whatever the version key is.
        SelvedorVersionUtil.setToastResId(R.string.toast_free_version);
    }

    /**
     * 获取用户和企业信息
     *
     * @return
     */
    public static UserCompanyBean getUserCompanyBean() {
        // Parses on every call and returns a new object, so changes to a returned bean are kept
        // only after it is passed to setUserCompanyBean.
        return JSON.parseObject(SPUtil.getString("user_company_bean"), UserCompanyBean.class);
    }

    /**
     * 获取UserCompanyId
     *
     * @return
     */
    public static String getUserCompanyId() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        // Returns an empty string instead of null when no bean is stored; the other string getters
        // below follow the same rule.
        if (userCompanyBean == null) return "";
        return userCompanyBean.getUserCompanyId();
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public static String getMobile() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getMobile();
    }

    /**
     * 获取工号
     *
     * @return
     */
    public static String getLoginNo() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getLoginNo();
    }

    /**
     * 获取用户名称
     *
     * @return
     */
    public static String getName() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getName();
    }

    /**
     * 获取用户头像
     *
     * @return
     */
    public static String getAvatarUrl() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getAvatarUrl();
    }

    /**
     * 获取签名
     * @return
     */
    public static String getSignature() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getSignature();
    }

    /**
     * 获取企业id
     *
     * @return
     */
    public static String getCompanyId() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getCompanyId();
    }

    /**
     * 获取企业名称
     *
     * @return
     */
    public static String getCompanyName() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return "";
        return userCompanyBean.getCompanyName();
    }

    /**
     * 获取角色Id
     *
     * @return
     */
    public static int getRoleId() {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        // Unlike the string getters, the fallback here is the role id 4 rather than an empty
        // value.
        if (userCompanyBean == null) return 4;
        return userCompanyBean.getRoleId();
    }

    /**
     * 设置用户名称
     *
     * @param name
     */
    public static void setName(String name) {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        // Setters do nothing when no bean is stored, so they cannot create one; only
        // setUserCompanyBean can.
        if (userCompanyBean == null) return;
        userCompanyBean.setName(name);
        // Saving through setUserCompanyBean also reapplies the version flags from the unchanged
        // version key.
        setUserCompanyBean(userCompanyBean);
    }

    /**
     * 设置工号
     *
     * @param loginNo
     */
    public static void setLoginNo(String loginNo) {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return;
        userCompanyBean.setLoginNo(loginNo);
        setUserCompanyBean(userCompanyBean);
    }

    /**
     * 设置用户头像
     *
     * @param avatarUrl
     */
    public static void setAvatarUrl(String avatarUrl) {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return;
        userCompanyBean.setAvatarUrl(avatarUrl);
        setUserCompanyBean(userCompanyBean);
    }

    /**
     * 设置签名
     *
     * @param signature
     */
    public static void setSignature(String signature) {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return;
        userCompanyBean.setSignature(signature);
        setUserCompanyBean(userCompanyBean);
    }

    /**
     * 设置UserSig
     *
     * @param userSig
     */
    public static void setUserSig(String userSig) {
        UserCompanyBean userCompanyBean = getUserCompanyBean();
        if (userCompanyBean == null) return;
        userCompanyBean.setUserSig(userSig);
        setUserCompanyBean(userCompanyBean);
    }

    /**
     * 判断是否是登录状态
     *
     * @return
     */
    public static boolean isLogin() {
        // Both token strings must be non-empty and a bean must parse. A stored bean without tokens
        // still counts as logged out.
        String tokenType = SPUtil.getString("token_type");
        String accessToken = SPUtil.getString("access_token");
        if (TextUtils.isEmpty(tokenType) || TextUtils.isEmpty(accessToken)) return false;
        return getUserCompanyBean() != null;
    }

    /**
     * 退出登录
     */
    public static void exitLogin() {
        AppCompatActivity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        // Returns early when the guide screen is already showing, leaving the tokens and the
        // stored bean in place.
        if (currentActivity instanceof GuideActivity) {
            return;
        }
        //关闭视频通话
        AppCompatActivity appCompatActivity = ActivityManager.getInstance().getActivity(TRTCVideoActivity.class);
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            TRTCVideoActivity trtcVideoActivity = (TRTCVideoActivity) appCompatActivity;
            trtcVideoActivity.closeTRTC();
        }
        //退出登录
        IMManager.getInstance().logout(null);
        // After the IM logout and the header removal, the stored tokens and bean are removed, so
        // isLogin returns false from here on.
        NetworkConfig.removeHeader("Authorization");
        SPUtil.remove("token_type");
        SPUtil.remove("access_token");
        SPUtil.remove("user_company_bean");
        ActivityManager.getInstance().finishActivityList();
        // currentActivity was read before finishActivityList and is still used as the launching
        // context for GuideActivity.
        IntentManager.build(GuideActivity.class).startActivity(currentActivity);
    }
}
