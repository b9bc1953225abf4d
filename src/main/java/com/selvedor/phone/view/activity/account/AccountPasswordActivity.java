/*
 * Shows the account-and-password menu and opens a screen for each item: changing the mobile
 * number, changing the login ID, changing the password and cancelling the account. It holds no
 * state of its own. The bound user-company data comes from UserCompanyManager and is refreshed
 * each time the screen resumes, while the opened screens do the actual work.
 */
package com.selvedor.phone.view.activity.account;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityAccountPasswordBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.logout.CancelAccountActivity;
import com.selvedor.phone.view.activity.password.UpdatePasswordActivity;
import com.selvedor.tool.manager.IntentManager;

/**
 * 账号与密码
 */
public class AccountPasswordActivity extends BaseActivity<TemplateViewModel, ActivityAccountPasswordBinding> {

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume, instead of once in initView, lets the rows show values
        // changed while another screen was on top, such as the login number stored by
        // UpdateAccountSecondActivity.
        dataBinding.setUserCompany(UserCompanyManager.getUserCompanyBean());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_password;
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_account);

        dataBinding.llMobile.setOnClickListener(v ->
                IntentManager.build(UpdatePhoneFirstActivity.class).startActivity(activity));
        dataBinding.llLoginAccount.setOnClickListener(v ->
                IntentManager.build(UpdateAccountFirstActivity.class).startActivity(activity));
        dataBinding.tvUpdatePassword.setOnClickListener(v ->
                IntentManager.build(UpdatePasswordActivity.class).startActivity(activity));
        dataBinding.tvLogout.setOnClickListener(v ->
                IntentManager.build(CancelAccountActivity.class).startActivity(activity));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerObserve() {

    }
}
