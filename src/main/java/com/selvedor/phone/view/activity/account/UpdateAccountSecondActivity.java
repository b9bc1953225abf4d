/*
 * Second step of changing the login ID: the user enters the verification code and the new ID, and
 * the pair is sent through this activity's own AccountPasswordViewModel. That instance is separate
 * from the first step's, because each activity gets its own ViewModelProvider. On success the new
 * ID is stored in UserCompanyManager and the success screen opens. On error the loading indicator
 * is dismissed and a toast is shown.
 */
package com.selvedor.phone.view.activity.account;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdateAccountSecondBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.viewmodel.AccountPasswordViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 更换TeamHelper ID - 输入验证码
 */
public class UpdateAccountSecondActivity extends BaseActivity<AccountPasswordViewModel, ActivityUpdateAccountSecondBinding> {

    // 新ID
    private String loginNo;

    @Override
    protected AccountPasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(AccountPasswordViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_account_second;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_update_selvedor_id);

        // Shows the mobile number stored for the account, formatted through BindingAdapterUtil.
        BindingAdapterUtil.setMobile(dataBinding.tvPhone, UserCompanyManager.getMobile());

        dataBinding.btnSubmit.setOnClickListener(v -> {
            String vCode = dataBinding.etVcode.getText().toString();
            // Kept in a field because the success observer stores this exact value. It is captured
            // at click time, so editing the field while the request runs does not change what is
            // saved.
            loginNo = dataBinding.etNewLoginNo.getText().toString();

            // The code is checked before the new ID, so an invalid code is reported even when the
            // new ID is also empty.
            if (!CheckUtil.checkCode(activity, vCode)) return;

            if (TextUtils.isEmpty(loginNo)) {
                ToastUtil.showToast(activity, R.string.toast_new_th_id_cannot_empty);
                return;
            }
            showLoading();
            viewModel.updateLoginNo(loginNo, vCode);
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getUpdateLoginNoLiveData().observe(this, data -> {
            dismissLoading();
            UserCompanyManager.setLoginNo(loginNo);
            IntentManager.build(UpdateAccountSuccessActivity.class).startActivity(activity);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
