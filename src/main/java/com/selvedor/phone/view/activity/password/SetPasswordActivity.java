/*
 * Last step of registration: it takes a temporary token from the intent, asks for a password
 * twice, and registers through RegisterViewModel with the token and the confirmed password.
 * Success passes GuideActivity.class to ActivityManager.finishActivityList and opens
 * CompanyJoinActivity. An error dismisses the loader and toasts the message.
 */
package com.selvedor.phone.view.activity.password;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivitySetPasswordBinding;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.activity.GuideActivity;
import com.selvedor.phone.view.activity.company.CompanyJoinActivity;
import com.selvedor.phone.viewmodel.RegisterViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

public class SetPasswordActivity extends BaseActivity<RegisterViewModel, ActivitySetPasswordBinding> {

    /**
     * Read from the "temp_token" extra in initData. It is null if the starting screen did not
     * supply that extra, and it is passed to register as it is.
     */
    private String tempToken;
    /**
     * Holds the last password that passed the confirmation check; it is stored before the request
     * is sent.
     */
    private String password;

    @Override
    protected RegisterViewModel createViewModel() {
        return new ViewModelProvider(this).get(RegisterViewModel.class);
    }

    @Override
    protected void initData() {
        tempToken = getIntent().getStringExtra("temp_token");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        dataBinding.inputPasswordView1.setHint(R.string.text_new_password);
        dataBinding.inputPasswordView2.setHint(R.string.text_confirm_password);

        dataBinding.btnRegisterComplete.setOnClickListener(v -> {
            String password = dataBinding.inputPasswordView1.getPassword();
            String password1 = dataBinding.inputPasswordView2.getPassword();
            if (CheckUtil.checkConfirmPassword(activity, password, password1)) {
                // The local variable shadows the field, so this.password is needed to store the
                // value.
                this.password = password;
                showLoading();
                viewModel.register(tempToken, this.password);
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getRegisterLiveData().observe(this, data -> {
            dismissLoading();
            // Runs before CompanyJoinActivity is started, so the new screen is not yet among the
            // activities this call acts on.
            ActivityManager.getInstance().finishActivityList(GuideActivity.class);
            IntentManager.build(CompanyJoinActivity.class).startActivity(activity);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_password;
    }
}
