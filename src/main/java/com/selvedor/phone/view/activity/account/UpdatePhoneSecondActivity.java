/*
 * Second step of changing the mobile number: it receives the country code and new number from the
 * first step's extras, shows them, and submits them with the entered verification code. A clear
 * icon is visible only while the code field has text. On success the success screen opens. On
 * error the loading indicator is dismissed and a toast is shown.
 */
package com.selvedor.phone.view.activity.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdatePhoneSecondBinding;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.viewmodel.AccountPasswordViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 更换手机号-输入验证码
 */
public class UpdatePhoneSecondActivity extends BaseActivity<AccountPasswordViewModel, ActivityUpdatePhoneSecondBinding> {

    /**
     * Filled from the "country_code" extra in initData and joined with mobile wherever the full
     * number is needed.
     */
    private String countryCode;
    /**
     * Filled from the "mobile" extra in initData.
     */
    private String mobile;

    @Override
    protected AccountPasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(AccountPasswordViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_phone_second;
    }

    @Override
    protected void initData() {
        countryCode = getIntent().getStringExtra("country_code");
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_change_mobile_number);

        // Shows the same "code number" string that is later sent with the verification code.
        BindingAdapterUtil.setMobile(dataBinding.tvPhone, countryCode + " " + mobile);

        dataBinding.etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The icon is hidden whenever the field becomes empty, including after the clear
                // icon sets it to an empty string.
                if (TextUtils.isEmpty(dataBinding.etVcode.getText().toString())) {
                    dataBinding.ivClear.setVisibility(View.GONE);
                } else {
                    dataBinding.ivClear.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dataBinding.ivClear.setOnClickListener(v -> dataBinding.etVcode.setText(""));

        dataBinding.btnSubmit.setOnClickListener(v -> {
            String vCode = dataBinding.etVcode.getText().toString();
            // Only the code is validated here, because the number was already checked in the first
            // step.
            if (!CheckUtil.checkCode(activity, vCode)) return;

            showLoading();
            // Rebuilds the full number in the same "code number" form the first step used when it
            // requested the code.
            viewModel.updateMobile(countryCode + " " + mobile, vCode);
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getUpdateMobileLiveData().observe(this, data -> {
            dismissLoading();
            IntentManager.build(UpdatePhoneSuccessActivity.class).startActivity(activity);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
