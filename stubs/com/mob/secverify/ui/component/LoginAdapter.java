// Stand-in for Mob SecVerify (one-tap login by the SIM phone number): the hook that customises the SDK's login page; its views are the page's own.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class LoginAdapter {
    private Activity activity;
    private ViewGroup containerView;
    private ViewGroup titlelayout;
    private ViewGroup bodyView;
    private ImageView leftCloseImage;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private Button loginBtn;
    private TextView switchAccText;

    void attach(Activity activity, ViewGroup containerView, ViewGroup titlelayout, ViewGroup bodyView, ImageView leftCloseImage,
                TextView securityPhoneText, CheckBox agreementCheckbox, Button loginBtn, TextView switchAccText) {
        this.activity = activity;
        this.containerView = containerView;
        this.titlelayout = titlelayout;
        this.bodyView = bodyView;
        this.leftCloseImage = leftCloseImage;
        this.securityPhoneText = securityPhoneText;
        this.agreementCheckbox = agreementCheckbox;
        this.loginBtn = loginBtn;
        this.switchAccText = switchAccText;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public ViewGroup getTitlelayout() {
        return titlelayout;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public ImageView getLeftCloseImage() {
        return leftCloseImage;
    }

    /** The masked number, e.g. 138****0000. */
    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public TextView getSwitchAccText() {
        return switchAccText;
    }
}
