/*
 * Changes the password of a logged-in account. It checks the old, new and confirmation entries
 * with CheckUtil.checkUpdatePassword, then sends the old and new values through
 * AccountPasswordViewModel.updatePassword. On success it calls UserCompanyManager.exitLogin
 * instead of finishing the screen; on error it dismisses the loader and toasts the message.
 */
package com.selvedor.phone.view.activity.password;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdatePasswordBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.viewmodel.AccountPasswordViewModel;
import com.selvedor.tool.utils.ToastUtil;

public class UpdatePasswordActivity extends BaseActivity<AccountPasswordViewModel, ActivityUpdatePasswordBinding> {

    @Override
    protected AccountPasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(AccountPasswordViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_update_password);
        dataBinding.inputOldPassword.setHint(R.string.text_old_password);
        dataBinding.inputNewPassword.setHint(R.string.text_new_password);
        dataBinding.inputConfirmPassword.setHint(R.string.text_confirm_password);
        dataBinding.btnComplete.setOnClickListener(v -> {
            String password = dataBinding.inputOldPassword.getPassword();
            String password1 = dataBinding.inputNewPassword.getPassword();
            String password2 = dataBinding.inputConfirmPassword.getPassword();
            if (CheckUtil.checkUpdatePassword(activity, password, password1, password2)) {
                showLoading();
                // The confirmation entry is not sent; only the check above uses it.
                viewModel.updatePassword(password, password1);
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getUpdatePasswordLiveData().observe(this, data -> {
            dismissLoading();
            // The activity does not finish itself here, so leaving this screen after a successful
            // change depends on exitLogin.
            UserCompanyManager.exitLogin();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initData() {

    }
}
