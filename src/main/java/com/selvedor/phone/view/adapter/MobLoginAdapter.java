/*
 * Replaces the stock title and body of the one-click login screen with a custom layout, and
 * forwards each custom control's tap to the matching built-in control of the LoginAdapter base
 * class. onCreate hides the stock views, inflates activity_mob_login into the container, copies
 * the masked phone number, and wires the listeners. setImmTheme makes the status bar transparent
 * with dark icons. The agreement state lives only in isAgreement. It is copied into the built-in
 * agreement checkbox just before the built-in login button is clicked, so the two agree only at
 * the moment of login.
 */
package com.selvedor.phone.view.adapter;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mob.secverify.ui.component.LoginAdapter;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.utils.CheckUtil;

/**
 * 移动一键登录
 */
public class MobLoginAdapter extends LoginAdapter {

    private AppCompatImageView ivBack;  // 返回按钮
    private AppCompatTextView tvMobile; // 手机号
    private AppCompatTextView tvUserAgreement;  // 用户协议
    private AppCompatTextView tvPrivacyPolicy;  // 隐私政策
    private AppCompatImageView ivCheckBox;  // 复选框
    private AppCompatButton btnLogin;   // 授权登录按钮
    private AppCompatTextView tvOtherLogin; // 其他方式登录

    /**
     * Starts false, so CheckUtil blocks login until the user taps the checkbox once. Each tap
     * flips it and swaps the icon.
     */
    private boolean isAgreement = false;    // 是否同意用户协议

    @Override
    public void onCreate() {
        super.onCreate();

        setImmTheme();  // 设置状态栏颜色
        // 原有控件隐藏
        getTitlelayout().setVisibility(View.GONE);
        // The stock views are hidden, not removed, so they stay in the hierarchy and performClick
        // on them below still runs their listeners.
        getBodyView().setVisibility(View.GONE);
        // 添加布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_mob_login, null, false);
        // MATCH_PARENT on both axes makes the custom layout fill the whole container in place of
        // the hidden stock views.
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        getContainerView().addView(view, layoutParams);

        // 初始化布局
        ivBack = view.findViewById(R.id.iv_back);
        tvMobile = view.findViewById(R.id.tv_mobile);
        tvUserAgreement = view.findViewById(R.id.tv_user_agreement);
        tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
        ivCheckBox = view.findViewById(R.id.iv_check_box);
        btnLogin = view.findViewById(R.id.btn_login);
        tvOtherLogin = view.findViewById(R.id.tv_other_login);

        // 设置手机号
        tvMobile.setText(getSecurityPhoneText().getText());

        // 设置监听
        // 返回点击
        ivBack.setOnClickListener(v -> {
            // Delegates to the built-in close image so that the base class's own close handling
            // runs.
            getLeftCloseImage().performClick();
        });
        // 协议复选框点击
        ivCheckBox.setOnClickListener(v -> {
            if (!isAgreement) {
                // 同意协议
                ivCheckBox.setImageResource(R.mipmap.ic_selected);
            } else {
                // 取消同意协议
                ivCheckBox.setImageResource(R.mipmap.ic_unselected);
            }
            // The icon above is chosen from the old value before it flips. For example, false
            // shows the selected icon and then becomes true.
            isAgreement = !isAgreement;
        });
        // 用户协议点击事件
        tvUserAgreement.setOnClickListener(v -> {
            // Opens the agreement page in a web view, with its title and URL both taken from
            // string resources.
            JSBridgeConfig.openWebViewActivity(getActivity(), getActivity().getString(R.string.text_user_agreement), getActivity().getString(R.string.text_user_agreement_url));
        });
        // 隐私政策点击事件
        tvPrivacyPolicy.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(getActivity(), getActivity().getString(R.string.text_privacy_policy), getActivity().getString(R.string.text_privacy_policy_url));
        });
        // 点击授权并登录
        btnLogin.setOnClickListener(v -> {
            // When CheckUtil rejects the current isAgreement value, nothing is forwarded and the
            // built-in login is never triggered.
            if (CheckUtil.checkUserAgreement(getActivity(), isAgreement)) {
                // Must come before performClick so that the built-in login sees the agreement
                // state the user chose on the custom checkbox.
                getAgreementCheckbox().setChecked(isAgreement);
                getLoginBtn().performClick();
            }
        });
        // 其他方式登录
        tvOtherLogin.setOnClickListener(v -> {
            // Forwards to the built-in switch-account text so the base class leaves one-click
            // login for another method.
            getSwitchAccText().performClick();
        });
    }

    /**
     * 设置状态栏颜色
     */
    private void setImmTheme() {
        // Lets the content lay out under the status bar. The call at the end of this method
        // replaces these flags.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getActivity().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
        // lets setStatusBarColor take effect.
        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色透明
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This replaces the flags set above, so the final state is LAYOUT_FULLSCREEN plus
        // LIGHT_STATUS_BAR (dark status icons) without LAYOUT_STABLE.
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Pads the container for the system bars, so the custom layout is not drawn under the
        // now-transparent status bar.
        getContainerView().setFitsSystemWindows(true);
        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the window extend
        // into a display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getActivity().getWindow().setAttributes(lp);
        }
    }
}
