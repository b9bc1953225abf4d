/*
 * Last input step of password retrieval. It takes the country code, mobile and verification code
 * passed from the second step and asks for the new password twice. It then submits the password
 * with the code through updatePasswordByVCode. On success it passes LoginActivity.class to
 * ActivityManager.finishActivityList and opens the completion screen; on error it toasts the
 * message.
 */
package com.selvedor.phone.view.activity.password;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityRetrievePasswordThirdBinding;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.activity.LoginActivity;
import com.selvedor.phone.viewmodel.RetrievePasswordViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

public class RetrievePasswordThirdActivity extends BaseActivity<RetrievePasswordViewModel, ActivityRetrievePasswordThirdBinding> {

    private String countryCode;
    private String mobile;
    /**
     * The code accepted in the second step, sent again here together with the new password.
     */
    private String vcode;

    @Override
    protected RetrievePasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(RetrievePasswordViewModel.class);
    }

    @Override
    protected void initData() {
        countryCode = getIntent().getStringExtra("country_code");
        mobile = getIntent().getStringExtra("mobile");
        vcode = getIntent().getStringExtra("v_code");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        dataBinding.inputPasswordView1.setHint(R.string.text_new_password);
        dataBinding.inputPasswordView2.setHint(R.string.text_confirm_password);

        dataBinding.btnResetPassword.setOnClickListener(v -> {
            String password = dataBinding.inputPasswordView1.getPassword();
            String password1 = dataBinding.inputPasswordView2.getPassword();
            // Only the first field's value is sent; the confirmation entry is used only by
            // CheckUtil.checkConfirmPassword.
            if (CheckUtil.checkConfirmPassword(activity, password, password1)) {
                showLoading();
                // Same phone format as the second step, for example "+86 13812345678", so both
                // requests name the same number.
                viewModel.updatePasswordByVCode(countryCode + " " + mobile, vcode, password);
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getUpdatePasswordByVCodeLiveData().observe(this, data -> {
            dismissLoading();
            // Called before the completion screen is started, so that screen is not yet among the
            // activities this call acts on.
            ActivityManager.getInstance().finishActivityList(LoginActivity.class);
            IntentManager.build(RetrievePasswordCompleteActivity.class).startActivity(activity);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_retrieve_password_third;
    }
}
