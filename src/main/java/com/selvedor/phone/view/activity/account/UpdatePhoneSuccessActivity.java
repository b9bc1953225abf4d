/*
 * Confirms that the mobile number was changed and offers one way out. The title back icon, the
 * login-again button and the hardware back key each call UserCompanyManager.exitLogin, and this
 * screen never calls finish itself.
 */
package com.selvedor.phone.view.activity.account;

import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdatePhoneSuccessBinding;
import com.selvedor.phone.manager.UserCompanyManager;

/**
 * 修改手机号成功
 */
public class UpdatePhoneSuccessActivity extends BaseActivity<TemplateViewModel, ActivityUpdatePhoneSuccessBinding> {

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_phone_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> UserCompanyManager.exitLogin());
        dataBinding.commonTitleView.setCenterText(R.string.text_change_mobile_number);

        dataBinding.btnAgainLogin.setOnClickListener(v -> UserCompanyManager.exitLogin());
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to exitLogin instead of the default finish, so the
        // screen is not simply closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserCompanyManager.exitLogin();
            return true;
        }
        return false;
    }
}
