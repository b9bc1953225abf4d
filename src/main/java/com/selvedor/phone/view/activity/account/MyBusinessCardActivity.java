/*
 * Loads the current user's details through UserViewModel and shows them as a QR-code business card
 * with its validity date. The request starts in initData behind a loading indicator, and both the
 * user observer and the error observer dismiss it. Leaving by either the title back icon or the
 * back key reports RESULT_OK to the caller.
 */
package com.selvedor.phone.view.activity.account;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityMyBusinessCardBinding;
import com.selvedor.phone.viewmodel.UserViewModel;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 我的二维码名片
 */
public class MyBusinessCardActivity extends BaseActivity<UserViewModel, ActivityMyBusinessCardBinding> {

    @Override
    protected UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_business_card;
    }

    @Override
    protected void initData() {
        showLoading();
        viewModel.getUserInfo();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        dataBinding.commonTitleView.setCenterText(R.string.text_my_business_card);
    }

    @Override
    protected void registerObserve() {
        viewModel.getUserLiveData().observe(this, data -> {
            dismissLoading();
            // The validity text comes from a string resource with the expiry date as its argument,
            // and it is set before the rest of the user data is bound.
            dataBinding.tvExpireDate.setText(getString(R.string.text_qr_code_validity, data.getExpireDate()));
            dataBinding.setUser(data);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the title back icon, so the caller gets RESULT_OK
        // either way, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return false;
    }
}
