/*
 * Shows a code for binding an XR device and fetches a new one each time the current code runs out.
 * initData asks the view model for a code, and each code that arrives on the LiveData is bound to
 * the layout. A per-second runnable on the shared handler then counts that code's expireSeconds
 * down. When the count reaches zero the runnable asks for another code, which starts the same
 * cycle again. Request errors are shown as toasts.
 */
package com.selvedor.phone.view.activity.xr;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityXrBindingBinding;
import com.selvedor.phone.viewmodel.XRViewModel;
import com.selvedor.tool.utils.ToastUtil;

public class XRBindingActivity extends BaseActivity<XRViewModel, ActivityXrBindingBinding> {

    /**
     * Built while the activity is constructed on the main thread, so every countdown tick runs on
     * the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_xr_binding;
    }

    @Override
    protected XRViewModel createViewModel() {
        return new ViewModelProvider(this).get(XRViewModel.class);
    }

    @Override
    protected void initData() {
        viewModel.getBindingXRCode();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, view -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_bind_xr_device);
    }

    @Override
    protected void registerObserve() {
        viewModel.getXRBindingCodeLiveData().observe(this, data -> {
            dataBinding.setBindingCode(data.getQrCode());
            //每秒倒计时，过期后重新获取绑定码
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.postDelayed(this, 1000);
                    if (data.getExpireSeconds() == 0) {
                        handler.removeCallbacks(this);
                        viewModel.getBindingXRCode();
                    } else {
                        data.setExpireSeconds(data.getExpireSeconds() - 1);
                    }
                }
            }, 0);
        });
        viewModel.getErrorLiveData().observe(this, error -> ToastUtil.showToast(activity, error.getMessage()));

    }
}
