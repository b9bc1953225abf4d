/*
 * Shows the about screen: a back button, a version label, links that open the user agreement and
 * privacy policy in the in-app web view, and a control that asks VersionUpdateManager for a
 * version update.
 */
package com.selvedor.phone.view.activity.system;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityAboutBinding;
import com.selvedor.phone.manager.VersionUpdateManager;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<TemplateViewModel, ActivityAboutBinding> {

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        // The version label is a fixed literal, not read from the installed package, so it has to
        // be edited by hand alongside the app version.
        dataBinding.tvVersion.setText("Version1.6.1");
        //用户协议、隐私政策点击
        dataBinding.tvUserAgreement.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(activity, getString(R.string.text_user_agreement), getString(R.string.text_user_agreement_url));
        });
        dataBinding.tvPrivacyPolicy.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(activity, getString(R.string.text_privacy_policy), getString(R.string.text_privacy_policy_url));
        });
        //版本更新
        dataBinding.tvVersionUpdate.setOnClickListener(v -> {
            // Each tap makes a new update request through the manager's shared instance.
            VersionUpdateManager.getInstance().updateVersion(this, true);
        });
    }

    @Override
    protected void registerObserve() {

    }
}
