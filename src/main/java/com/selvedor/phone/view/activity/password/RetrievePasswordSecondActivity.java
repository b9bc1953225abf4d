/*
 * Second step of password retrieval: it shows the number received from the first step, asks the
 * view model to send a verification code, and submits the typed code for checking. Control comes
 * back through the view model's live data. A sent code starts the input's countdown, a passing
 * check opens the third step, and an error dismisses the loader and toasts the message. The phone
 * is always sent as the country code, a space, then the number.
 */
package com.selvedor.phone.view.activity.password;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityRetrievePasswordSecondBinding;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.viewmodel.RetrievePasswordViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

public class RetrievePasswordSecondActivity extends BaseActivity<RetrievePasswordViewModel, ActivityRetrievePasswordSecondBinding> {

    /**
     * Filled from the intent in initData; initView and the observers build the phone string from
     * these fields, so initData must run before them.
     */
    private String countryCode;
    private String mobile;

    @Override
    protected RetrievePasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(RetrievePasswordViewModel.class);
    }

    @Override
    protected void initData() {
        countryCode = getIntent().getStringExtra("country_code");
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        // Masks the middle of the number, e.g. "+86 138****5678"; 7 to 11 digits are masked.
        BindingAdapterUtil.setMobile(dataBinding.tvMobile, countryCode + " " + mobile);

        dataBinding.inputVcodeView.setHint(R.string.text_v_code);
        // For "+86" and "13812345678" the request carries "+86 13812345678". The countdown starts
        // only when the view model publishes to the vcode live data, not on the click itself.
        dataBinding.inputVcodeView.setSendVCodeClickListener(v -> viewModel.retrievePasswordVCode(countryCode + " " + mobile));
        dataBinding.btnNextStep.setOnClickListener(v -> {
            String vCode = dataBinding.inputVcodeView.getVCode();
            if (CheckUtil.checkCode(activity, vCode)) {
                showLoading();
                // The loader shown here is dismissed by either the success observer or the error
                // observer.
                viewModel.checkRetrievePasswordVCode(countryCode + " " + mobile, vCode);
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getVCodeLiveData().observe(this, data -> dataBinding.inputVcodeView.startCountDown());
        viewModel.getCheckRetrievePasswordVCodeLiveData().observe(this, data -> {
            dismissLoading();
            // The code is read again from the input at this point rather than taken from the
            // submit, so an edit made while the check is running is what gets forwarded.
            IntentManager.build(RetrievePasswordThirdActivity.class)
                    .putString("country_code", countryCode)
                    .putString("mobile", mobile)
                    .putString("v_code", dataBinding.inputVcodeView.getVCode())
                    .startActivity(activity);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the code input view on destruction, after the base teardown has run.
        dataBinding.inputVcodeView.release();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_retrieve_password_second;
    }
}
