/*
 * Edits the user's signature: the text field is prefilled from UserCompanyManager, and Save sends
 * the text through UserViewModel. Only after the update succeeds is the new value stored locally
 * and RESULT_OK returned. A failed update leaves the screen open with a toast, so the user can
 * retry.
 */
package com.selvedor.phone.view.activity.account;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdateSignatureBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.viewmodel.UserViewModel;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 修改签名
 */
public class UpdateSignatureActivity extends BaseActivity<UserViewModel, ActivityUpdateSignatureBinding> {

    // 签名
    private String sign;

    @Override
    protected UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_signature;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, v -> finish(),
                R.string.text_save, v -> {
                    // Captured at save time because the success observer stores this value. The
                    // text is sent as typed, with no length or empty check, so an empty field
                    // saves an empty signature.
                    sign = dataBinding.etSign.getText().toString();
                    showLoading();
                    viewModel.updateSignature(sign);
                });
        dataBinding.commonTitleView.setCenterText(R.string.text_sign);

        dataBinding.etSign.setText(UserCompanyManager.getSignature());
    }

    @Override
    protected void registerObserve() {
        viewModel.getUpdateSignatureLiveData().observe(this, data -> {
            dismissLoading();
            UserCompanyManager.setSignature(sign);
            setResult(Activity.RESULT_OK);
            finish();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
