/*
 * Switches the phone into or out of XR mode for the current user's company. The company comes from
 * the "data" JSON extra or, without it, from UserCompanyManager. The "is_xr_enable" extra sets the
 * starting mode. Entering XR mode runs in this order: the view model's enableXR, then an IM
 * logout, then isXREnable is set and refreshView runs. While in XR mode the back icon does nothing
 * and onKeyDown consumes keys. Leaving XR mode calls the view model's disableXR and then goes to
 * the main screen or to company selection.
 */
package com.selvedor.phone.view.activity.xr;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.databinding.ActivityXrMuteBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.viewmodel.XRViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

public class XRMuteActivity extends BaseActivity<XRViewModel, ActivityXrMuteBinding> {

    /**
     * Read by refreshView to choose which controls to show and by onKeyDown to decide whether to
     * swallow keys. It changes only at start-up and after a successful IM logout.
     */
    private boolean isXREnable;//是否进入XR模式
    private UserCompanyBean bean;


    @Override
    protected int getLayout() {
        return R.layout.activity_xr_mute;
    }

    @Override
    protected XRViewModel createViewModel() {
        return new ViewModelProvider(this).get(XRViewModel.class);
    }

    @Override
    protected void initData() {
        // A company passed in the intent takes priority over the stored one.
        if (getIntent().hasExtra("data")) {
            bean = JSON.parseObject(getIntent().getStringExtra("data"), UserCompanyBean.class);
        } else {
            bean = UserCompanyManager.getUserCompanyBean();
        }
        isXREnable = getIntent().getBooleanExtra("is_xr_enable", false);
    }

    @Override
    protected void initView() {
        refreshView();
        dataBinding.setUserCompany(bean);
        dataBinding.btnXrLogin.setOnClickListener(view -> {
            showLoading();
            viewModel.enableXR();
        });
        dataBinding.tvPhoneLogin.setOnClickListener(view -> {
            showLoading();
            viewModel.disableXR();
        });
    }

    /**
     * Sets controls for the current mode. In XR mode the title gets icon 0 and an empty click
     * action, so tapping it does nothing, and only the phone-login text shows. Outside XR mode the
     * back icon finishes the screen and only the XR button shows. The description text is
     * INVISIBLE in both modes.
     */
    private void refreshView() {
        if (isXREnable) {
            dataBinding.commonTitleView.showLeftIcon(0, view -> {
            });
            dataBinding.btnXrLogin.setVisibility(View.GONE);
            dataBinding.tvXrLoginDesc.setVisibility(View.INVISIBLE);
            dataBinding.tvPhoneLogin.setVisibility(View.VISIBLE);
        } else {
            dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, view -> finish());
            dataBinding.btnXrLogin.setVisibility(View.VISIBLE);
            dataBinding.tvXrLoginDesc.setVisibility(View.INVISIBLE);
            dataBinding.tvPhoneLogin.setVisibility(View.GONE);
        }

    }

    @Override
    protected void registerObserve() {
        viewModel.getEnableXRLiveData().observe(this, data -> {
            // Loading stays visible here and is dismissed in the IM logout callbacks of enableXR.
            enableXR();
        });
        viewModel.getDisableXRLiveData().observe(this, data -> {
            dismissLoading();
            disableXR();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    /**
     * The mode flips only when the IM logout succeeds. If the logout fails, the screen stays
     * outside XR mode and the error is toasted.
     */
    private void enableXR() {
        IMManager.getInstance().logout(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                //IM登出成功，进入XR模式
                dismissLoading();
                isXREnable = true;
                refreshView();
            }

            @Override
            public void onFailure(com.selvedor.netowrk.bean.Error error) {
                dismissLoading();
                ToastUtil.showToast(activity, error.getMessage());
            }
        });
    }

    private void disableXR() {
        // If ActivityManager reports MainActivity finished, this opens CompanyActivity with
        // join_type SELECT_COMPANY_INTO and closes this screen. Otherwise it calls
        // finishActivityList and then starts MainActivity.
        if (ActivityManager.getInstance().isFinish(MainActivity.class)) {
            IntentManager.build(CompanyActivity.class).putInt("join_type", CompanyActivity.SELECT_COMPANY_INTO).startActivity(activity);
            finish();
        } else {
            ActivityManager.getInstance().finishActivityList();
            IntentManager.build(MainActivity.class).startActivity(activity);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key press, including back, so XR mode can only be left
        // through the phone-login action.
        if (isXREnable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
