/*
 * Runs the sign-up screen: the user enters a mobile number with country code, requests a
 * verification code, ticks the agreement box and taps next. Both requests go through
 * RegisterViewModel, and registerObserve turns its LiveData results into UI. A sent code starts
 * the countdown, a pre-register result opens SetPasswordActivity with the returned token, and any
 * error hides the loading indicator and shows a toast. The only local state is the agreement flag,
 * which gates the next step.
 */
package com.selvedor.phone.view.activity.register;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityRegisterBinding;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.activity.password.SetPasswordActivity;
import com.selvedor.phone.viewmodel.RegisterViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {
    /**
     * Tracks whether the agreement box is ticked; it starts unticked, so the user must tap the box
     * before the next step passes the agreement check.
     */
    private boolean isAgreement = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        dataBinding.inputMobileView.setHint(R.string.text_mobile_number);
        dataBinding.inputVcodeView.setHint(R.string.text_v_code);
        dataBinding.inputVcodeView.setSendVCodeClickListener(v -> {
            String mobile = dataBinding.inputMobileView.getMobile();
            String countryCode = dataBinding.inputMobileView.getCountryCode();
            if (CheckUtil.checkMobile(activity, countryCode, mobile)) {
                // Country code and number are joined with one space, so code 86 and number 1380000
                // are sent as "86 1380000"; preRegister uses the same format.
                viewModel.registerVCode(countryCode + " " + mobile);
            }
        });

        //用户协议点击
        dataBinding.ivCheckBox.setOnClickListener(v -> {
            // The icon is picked from the old value before the flip below, so tapping an unticked
            // box shows the selected icon and the flag becomes true.
            if (!isAgreement) {
                dataBinding.ivCheckBox.setImageResource(R.mipmap.ic_selected);
            } else {
                dataBinding.ivCheckBox.setImageResource(R.mipmap.ic_unselected);
            }
            isAgreement = !isAgreement;
        });
        dataBinding.tvUserAgreement.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(activity, getString(R.string.text_user_agreement), getString(R.string.text_user_agreement_url));
        });
        dataBinding.tvPrivacyPolicy.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(activity, getString(R.string.text_privacy_policy), getString(R.string.text_privacy_policy_url));
        });

        //下一步
        dataBinding.btnNextStep.setOnClickListener(v -> {
            String countryCode = dataBinding.inputMobileView.getCountryCode();
            String mobile = dataBinding.inputMobileView.getMobile();
            String vCode = dataBinding.inputVcodeView.getVCode();
            // The checks run in order and stop at the first failure, so an invalid number is
            // reported before the code or the agreement are looked at.
            if (CheckUtil.checkMobile(activity, countryCode, mobile)
                    && CheckUtil.checkCode(activity, vCode)
                    && CheckUtil.checkUserAgreement(activity, isAgreement)) {
                // Loading is shown only once all checks pass; the pre-register and error observers
                // both dismiss it.
                showLoading();
                viewModel.preRegister(countryCode + " " + mobile, vCode);
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getVCodeLiveData().observe(this, data -> dataBinding.inputVcodeView.startCountDown());
        viewModel.getPreRegisterLiveData().observe(this, data -> {
            dismissLoading();
            // The value emitted by the pre-register request is handed on under the key temp_token
            // for the password step.
            IntentManager.build(SetPasswordActivity.class).putString("temp_token", data).startActivity(activity);

        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected RegisterViewModel createViewModel() {
        return new ViewModelProvider(this).get(RegisterViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result unchanged to the mobile input view.
        dataBinding.inputMobileView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the code input view, which started a countdown when a code was sent.
        dataBinding.inputVcodeView.release();
    }
}
