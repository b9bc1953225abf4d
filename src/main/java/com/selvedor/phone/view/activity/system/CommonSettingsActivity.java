/*
 * Shows general settings: a row that opens UpdateLanguageActivity and a notification switch. The
 * switch does not flip itself; tapping it only calls PermissionUtil.openNotifications. Its icon is
 * set in onResume from areNotificationsEnabled, so it matches the actual setting whenever the
 * screen returns to the front.
 */
package com.selvedor.phone.view.activity.system;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityCommonSettingsBinding;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.PermissionUtil;

/**
 * 常规
 */
public class CommonSettingsActivity extends BaseActivity<TemplateViewModel, ActivityCommonSettingsBinding> {

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_settings;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_general);
        //切换语言
        dataBinding.tvChangeLanguage.setOnClickListener(v -> IntentManager.build(UpdateLanguageActivity.class).startActivity(activity));
        //通知开关
        dataBinding.ivSwitch.setOnClickListener(v -> {
            PermissionUtil.openNotifications(activity);
        });
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //通知开关
        if (PermissionUtil.areNotificationsEnabled(activity)) {
            dataBinding.ivSwitch.setImageResource(R.mipmap.ic_notification_open);
        } else {
            dataBinding.ivSwitch.setImageResource(R.mipmap.ic_notification_close);
        }
    }
}
