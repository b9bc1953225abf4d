/*
 * Base for data-bound activities. onCreate makes the status bar translucent with dark text,
 * inflates getLayout() as the content through data binding, asks the subclass for its view model
 * and registers with ActivityManager. It then calls initData, initView and registerObserve in that
 * order, so dataBinding and viewModel are already assigned when those hooks run. A single
 * LoadingDialog is created lazily and shared by both show methods, and onDestroy dismisses it
 * before unregistering.
 */
package com.selvedor.base.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.status.StatusBarUtil;
import com.selvedor.base.view.dialog.LoadingDialog;
import com.selvedor.base.viewmodel.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    public AppCompatActivity activity;
    public VM viewModel;
    public DB dataBinding;
    protected Bundle savedInstanceState;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentStatus(getWindow());
        StatusBarUtil.setStatusBarDarkTheme(getWindow(), true);

        activity = this;
        this.savedInstanceState = savedInstanceState;
        //Databinding
        dataBinding = DataBindingUtil.setContentView(this, getLayout());
        viewModel = createViewModel();
        ActivityManager.getInstance().onCreate(activity);
        // This call must follow setContentView above, since it reads the binding root; true lets
        // the root pad itself around the translucent status bar.
        setFitsSystemWindows(true);
        initData();
        initView();
        registerObserve();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.getInstance().onResume(activity);
    }

    protected void setStatusBarTxtColorWhite() {
        StatusBarUtil.setStatusBarDarkTheme(getWindow(), false);
    }

    protected void setStatusBarTxtColorBlack() {
        StatusBarUtil.setStatusBarDarkTheme(getWindow(), true);
    }

    protected void setFitsSystemWindows(boolean fitsSystemWindows) {
        dataBinding.getRoot().setFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * create or get viewModel and attach it to life cycle
     *
     * @return viewModel
     */
    protected abstract VM createViewModel();

    /**
     * create observer
     */
    protected abstract void registerObserve();

    /**
     * initial data of activity
     */
    protected abstract void initData();

    /**
     * set layout of activity
     *
     * @return layout resource
     */
    protected abstract int getLayout();

    /**
     * initial view of activity
     */
    protected abstract void initView();

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void showLoadingFullScreen() {
        // The full-screen flag is set only when this call creates the dialog; a dialog first
        // created by showLoading is reused without it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setFullScreen( );
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when neither show method has run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying shown on the window of a destroyed
        // activity.
        dismissLoading();
        ActivityManager.getInstance().onDestroy(activity);
    }

}
