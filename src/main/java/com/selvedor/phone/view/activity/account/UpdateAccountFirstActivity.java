/*
 * First step of changing the login ID: it shows the current account and, on Next, asks
 * AccountPasswordViewModel to send a verification code. When the code request reports back through
 * the verification-code LiveData, the second step is opened, and errors are shown as a toast.
 * Nothing is passed to the next screen, which reads what it needs from UserCompanyManager itself.
 */
package com.selvedor.phone.view.activity.account;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdateAccountFirstBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.viewmodel.AccountPasswordViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 更换TeamHelper ID
 */
public class UpdateAccountFirstActivity extends BaseActivity<AccountPasswordViewModel, ActivityUpdateAccountFirstBinding> {

    @Override
    protected AccountPasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(AccountPasswordViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_account_first;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_update_selvedor_id);

        // Bound once here, not on resume, so it reflects the account as it was when the screen
        // opened.
        dataBinding.setUserCompany(UserCompanyManager.getUserCompanyBean());

        dataBinding.btnNextStep.setOnClickListener(v -> viewModel.updateLoginNoVCode());
    }

    @Override
    protected void registerObserve() {
        viewModel.getVCodeLiveData().observe(this, data ->
                IntentManager.build(UpdateAccountSecondActivity.class).startActivity(activity));
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
