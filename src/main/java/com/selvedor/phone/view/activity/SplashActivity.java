/*
 * Decides where to go each time the activity resumes after the app is woken from the background.
 * Without a login, it opens GuideActivity and finishes the tracked activities. With a login but
 * MainActivity finished, it clears the tracked activities and restarts MainActivity with this
 * intent's data URI. Otherwise it passes itself to SchemeManager and closes, leaving the existing
 * pages open.
 */
package com.selvedor.phone.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivitySplashBinding;
import com.selvedor.phone.manager.SchemeManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.tool.manager.IntentManager;

/**
 * 用于在后台唤醒app时判断页面返回跳转
 */
public class SplashActivity extends BaseActivity<TemplateViewModel, ActivitySplashBinding> {

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void registerObserve() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!UserCompanyManager.isLogin()) {
            //需要重新登录
            IntentManager.build(GuideActivity.class).startActivity(activity);
            //关闭其他页面
            ActivityManager.getInstance().finishActivityList();
            return;
        }

        if (ActivityManager.getInstance().isFinish(MainActivity.class)) {
            //已登录且主页已关闭
            ActivityManager.getInstance().finishActivityList();
            // getData() is null when the waking intent carries no URI, and putUri receives that
            // null as is.
            IntentManager.build(MainActivity.class).
                    putUri(getIntent().getData()).
                    startActivity(activity);
            return;
        }

        //已登录且还在按home键后台运行，或其他情况
        SchemeManager.getInstance().setScheme(activity);
        // Only the splash itself closes here, so the page the user left stays on top.
        finish();
    }

}
