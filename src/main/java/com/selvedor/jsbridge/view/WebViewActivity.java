/*
 * Hosts a bridge-enabled web page whose title and address come from the intent extras
 * "service_name" and "service_url". initView reads serviceName, so it relies on initData having
 * run first. Back navigation, from the title-bar icon or the hardware key, walks page history
 * before closing, and activity results and destruction are forwarded to HandlerManager.
 */
package com.selvedor.jsbridge.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.jsbridge.R;
import com.selvedor.jsbridge.databinding.ActivityWebViewBinding;
import com.selvedor.jsbridge.manager.HandlerManager;

/**
 * webView页面
 */
public class WebViewActivity extends BaseActivity<TemplateViewModel, ActivityWebViewBinding> {

    private String serviceName;
    private String serviceUrl;


    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void registerObserve() {
    }


    @Override
    protected void initData() {
        serviceName = getIntent().getStringExtra("service_name");
        serviceUrl = getIntent().getStringExtra("service_url");
        // Rebinds the shared manager to this activity, replacing any handlers an earlier page
        // registered.
        HandlerManager.getInstance().register(activity, dataBinding.webView);
    }

    @Override
    protected void initView() {
        // Steps back through page history and closes the activity only when none is left; the
        // right icon closes at once.
        dataBinding.ivLeftIcon.setOnClickListener((view) -> {
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack();
            } else {
                finish();
            }
        });

        dataBinding.ivRightIcon.setOnClickListener(view -> finish());

        // The extra is only an initial title; onReceivedTitle overwrites it once the page reports
        // its own.
        dataBinding.tvCenterText.setText(serviceName);

        // JavaScript must be enabled for the bridge to work at all.
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        dataBinding.webView.getSettings().setDomStorageEnabled(true);
        dataBinding.webView.getSettings().setAllowFileAccess(true);
        dataBinding.webView.getSettings().setDatabaseEnabled(true);
        dataBinding.webView.setDefaultHandler(new DefaultHandler());
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                dataBinding.tvCenterText.setText(title);
            }
        });
        dataBinding.webView.loadUrl(serviceUrl);
        // 禁用长按事件
        dataBinding.webView.setOnLongClickListener((view) -> true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so bridge handlers that started an activity for a result receive
        // it.
        HandlerManager.getInstance().onActivityForResult(requestCode, resultCode, data);
    }

    /**
     * 系统回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack();
            } else {
                finish();
            }
            // Back is always consumed here, so the system never handles it for this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HandlerManager.getInstance().onDestroy();
    }
}
