/*
 * Final screen after account cancellation: the title back icon, the confirm button and the
 * hardware back key all call UserCompanyManager.exitLogin() instead of returning to the previous
 * screen.
 */
package com.selvedor.phone.view.activity.logout;

import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityCancelAccountSuccessBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.viewmodel.UserViewModel;

/**
 * @Desc: 注销账号成功
 */
public class CancelAccountSuccessActivity extends BaseActivity<UserViewModel, ActivityCancelAccountSuccessBinding> {


    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_account_success;
    }

    @Override
    protected UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> UserCompanyManager.exitLogin());
        dataBinding.commonTitleView.setCenterText(R.string.text_account_logout);
        dataBinding.tvConfirm.setOnClickListener(v -> UserCompanyManager.exitLogin());
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into exitLogin, so this screen is not simply popped. Other
        // keys return false without calling the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            UserCompanyManager.exitLogin();
            return true;
        }
        return false;
    }
}
