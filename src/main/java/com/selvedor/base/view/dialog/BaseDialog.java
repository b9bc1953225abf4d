/*
 * Base for data-bound dialogs that use a full-screen style. Each constructor casts the host to
 * BaseActivity, inflates getLayout() without a parent and calls initData, then initView. These run
 * inside the superclass constructor, before subclass field initializers. The inflated root becomes
 * the content in onCreate and is stretched to fill the window, and a tap on it dismisses the
 * dialog unless setCancelable(false) was called.
 */
package com.selvedor.base.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvedor.base.R;
import com.selvedor.base.status.StatusBarUtil;
import com.selvedor.base.view.activity.BaseActivity;

public abstract class BaseDialog<DB extends ViewDataBinding> extends Dialog {

    protected final String TAG = getClass().getSimpleName();
    public BaseActivity activity;
    public DB dataBinding;
    protected Fragment fragment;
    private boolean isCancelable = true;


    public BaseDialog(AppCompatActivity activity) {
        super(activity, R.style.full_screen_Dialog);
        // The host must be a BaseActivity; any other AppCompatActivity throws ClassCastException
        // here.
        this.activity = (BaseActivity) activity;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), null, false);
        initData();
        initView();
    }

    public BaseDialog(Fragment fragment) {
        super(fragment.getActivity(), R.style.full_screen_Dialog);
        this.fragment = fragment;
        this.activity = (BaseActivity) fragment.getActivity();

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), null, false);
        initData();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(getWindow());
        StatusBarUtil.setStatusBarDarkTheme(getWindow(), true);

        setContentView(dataBinding.getRoot());
        // Filling the window makes the root cover the whole screen, so its click listener below
        // acts as a tap outside the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dataBinding.getRoot().setOnClickListener(v -> {
            if (isCancelable) {
                dismiss();
            }
        });
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // The flag is kept alongside the Dialog setting because the root click listener reads it.
        isCancelable = flag;
    }

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initView();

    /**
     * 全屏
     */
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
