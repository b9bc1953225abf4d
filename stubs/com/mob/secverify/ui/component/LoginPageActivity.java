// Stand-in for Mob SecVerify (one-tap login by the SIM phone number): the SDK's login page, views built in
// code, handed to the app's LoginAdapter.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;

import java.util.function.Consumer;

public class LoginPageActivity extends Activity {
    private static String number;
    private static VerifyResult result;
    private static Class<? extends LoginAdapter> adapterClass;
    private static VerifyCallback callback;

    private LoginAdapter adapter;

    public static void start(Context context, String number, VerifyResult result, Class<? extends LoginAdapter> adapterClass,
                             VerifyCallback callback) {
        LoginPageActivity.number = number;
        LoginPageActivity.result = result;
        LoginPageActivity.adapterClass = adapterClass;
        LoginPageActivity.callback = callback;
        Intent intent = new Intent(context, LoginPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static String mask(String number) {
        if (number.length() < 8) {
            return number;
        }
        return number.substring(0, number.length() - 8) + "****" + number.substring(number.length() - 4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            finish();
            return;
        }
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleLayout = new LinearLayout(this);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView leftCloseImage = new ImageView(this);
        leftCloseImage.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        leftCloseImage.setOnClickListener(v -> finishWith(VerifyCallback::onUserCanceled));
        titleLayout.addView(leftCloseImage);
        TextView title = new TextView(this);
        title.setText("一键登录");
        titleLayout.addView(title);
        container.addView(titleLayout);

        LinearLayout bodyView = new LinearLayout(this);
        bodyView.setOrientation(LinearLayout.VERTICAL);
        bodyView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView securityPhoneText = new TextView(this);
        securityPhoneText.setText(mask(number));
        bodyView.addView(securityPhoneText);
        CheckBox agreementCheckbox = new CheckBox(this);
        agreementCheckbox.setText("同意《服务条款》");
        bodyView.addView(agreementCheckbox);
        Button loginBtn = new Button(this);
        loginBtn.setText("本机号码一键登录");
        loginBtn.setOnClickListener(v -> {
            if (!agreementCheckbox.isChecked()) {
                Toast.makeText(this, "请阅读并同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            // The login button hands back the result that was given to start, unchanged, and makes
            // no request to the mobile operator. In the SecVerify SDK, the operator token is
            // fetched only after the user confirms on its page.
            VerifyResult verified = result;
            finishWith(answer -> answer.onComplete(verified));
        });
        bodyView.addView(loginBtn);
        TextView switchAccText = new TextView(this);
        switchAccText.setText("其他方式登录");
        switchAccText.setOnClickListener(v -> finishWith(VerifyCallback::onOtherLogin));
        bodyView.addView(switchAccText);
        container.addView(bodyView);

        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (adapterClass != null) {
            try {
                adapter = adapterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("LoginAdapter " + adapterClass.getName() + " needs a public no-arg constructor", e);
            }
            adapter.attach(this, container, titleLayout, bodyView, leftCloseImage, securityPhoneText, agreementCheckbox, loginBtn, switchAccText);
            adapter.onCreate();
        }
    }

    private void finishWith(Consumer<VerifyCallback> answer) {
        VerifyCallback pending = callback;
        callback = null;
        finish();
        if (pending != null) {
            answer.accept(pending);
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(VerifyCallback::onUserCanceled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.onDestroy();
        }
    }
}
