/*
 * Confirms a desktop login from the phone. The QR code string arrives in the intent extra
 * "qr_code_str". Tapping the button sends it to the view model's pcLogin behind a loading
 * indicator. The screen closes on success, or shows the error message in a toast on failure.
 */
package com.selvedor.phone.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityPcLoginBinding;
import com.selvedor.phone.viewmodel.LoginViewModel;
import com.selvedor.tool.utils.ToastUtil;

public class PCLoginActivity extends BaseActivity<LoginViewModel, ActivityPcLoginBinding> {

    private String qrCodeStr;

    @Override
    protected LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pc_login;
    }

    @Override
    protected void initData() {
        // getStringExtra yields null when the extra is absent, and that null is passed unchanged
        // to pcLogin.
        qrCodeStr = getIntent().getStringExtra("qr_code_str");
    }

    @Override
    protected void initView() {

        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, view -> finish());

        dataBinding.btnLogin.setOnClickListener(view -> {
            // Loading is shown before the request, and both observers below dismiss it whichever
            // way the request ends.
            showLoading();
            viewModel.pcLogin(qrCodeStr);
        });
    }

    @Override
    protected void registerObserve() {

        //电脑端登录
        viewModel.getPcLoginLiveData().observe(this, data -> {
            dismissLoading();
            finish();
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }


}
