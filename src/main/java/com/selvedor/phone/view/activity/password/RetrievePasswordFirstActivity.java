/*
 * First step of password retrieval. It reads a country code and a mobile number from the input
 * view and checks them with CheckUtil.checkMobile. If they pass, it opens the second step with
 * both values as intent extras; this screen makes no view model call.
 */
package com.selvedor.phone.view.activity.password;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityRetrievePasswordFirstBinding;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.viewmodel.RetrievePasswordViewModel;
import com.selvedor.tool.manager.IntentManager;

public class RetrievePasswordFirstActivity extends BaseActivity<RetrievePasswordViewModel, ActivityRetrievePasswordFirstBinding> {

    @Override
    protected RetrievePasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(RetrievePasswordViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        dataBinding.inputMobileView.setHint(R.string.text_mobile_number);
        dataBinding.btnNextStep.setOnClickListener(v -> {
            String countryCode = dataBinding.inputMobileView.getCountryCode();
            String mobile = dataBinding.inputMobileView.getMobile();
            if (CheckUtil.checkMobile(activity, countryCode, mobile)) {
                // The extra keys "country_code" and "mobile" must match the keys that
                // RetrievePasswordSecondActivity reads in initData. A failed check starts nothing.
                IntentManager.build(RetrievePasswordSecondActivity.class)
                        .putString("country_code", countryCode)
                        .putString("mobile", mobile)
                        .startActivity(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed on to the mobile input view after the base handling, so any screen
        // that view started for a result can hand its data back to it.
        dataBinding.inputMobileView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_retrieve_password_first;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerObserve() {

    }
}
