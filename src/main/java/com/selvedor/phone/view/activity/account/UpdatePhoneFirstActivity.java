/*
 * First step of changing the mobile number: it shows the current number and takes a country code
 * and a new number from the input view. It validates them, then asks AccountPasswordViewModel to
 * send a verification code for the new number. When the code request reports back, the second step
 * opens with the country code and number as extras, and errors show a toast.
 */
package com.selvedor.phone.view.activity.account;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdatePhoneFirstBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.viewmodel.AccountPasswordViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 更换手机号
 */
public class UpdatePhoneFirstActivity extends BaseActivity<AccountPasswordViewModel, ActivityUpdatePhoneFirstBinding> {

    // 新手机号
    private String newMobile;

    @Override
    protected AccountPasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(AccountPasswordViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_phone_first;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_change_mobile_number);

        BindingAdapterUtil.setMobile(dataBinding.tvCurrentPhone, UserCompanyManager.getMobile());

        dataBinding.inputMobileView.setHint(R.string.text_mobile_number);

        dataBinding.btnNextStep.setOnClickListener(v -> {
            String countryCode = dataBinding.inputMobileView.getCountryCode();
            // Stored in a field so the observer can forward the number that was requested.
            newMobile = dataBinding.inputMobileView.getMobile();
            if (!CheckUtil.checkMobile(activity, countryCode, newMobile)) return;
            // The number is sent as country code, one space, then number: with country code "86"
            // and number "12345" the request gets "86 12345", the same form the second step
            // rebuilds.
            viewModel.updateMobileVCode(countryCode + " " + newMobile);
        });
    }

    @Override
    protected void registerObserve() {
        // The country code is read from the input view again here rather than saved at click time.
        // The extra keys must match the ones read in UpdatePhoneSecondActivity.initData.
        viewModel.getVCodeLiveData().observe(this, data ->
                IntentManager.build(UpdatePhoneSecondActivity.class)
                        .putString("country_code", dataBinding.inputMobileView.getCountryCode())
                        .putString("mobile", newMobile)
                        .startActivity(activity));
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each activity result is handed on to the mobile input view after the base class has
        // handled it.
        dataBinding.inputMobileView.onActivityResult(requestCode, resultCode, data);
    }
}
