/*
 * Base for data-bound popup windows. Both constructors cast the host activity to BaseActivity,
 * inflate getLayout() as the content, clear the background and enable outside touch. They then
 * call initData and initView before attaching a root click listener that dismisses the popup.
 */
package com.selvedor.base.view.popup;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvedor.base.view.activity.BaseActivity;

public abstract class BasePopup<DB extends ViewDataBinding> extends PopupWindow {

    protected final String TAG = getClass().getSimpleName();
    protected DB dataBinding;
    public BaseActivity activity;
    public Fragment fragment;

    public BasePopup(AppCompatActivity activity) {
        super(activity);
        this.activity = (BaseActivity) activity;

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), null, false);
        setContentView(dataBinding.getRoot());
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        initData();
        initView();

        // Unlike BaseDialog, this listener checks no cancelable flag, so any click that reaches
        // the root dismisses the popup.
        dataBinding.getRoot().setOnClickListener(v -> {
            dismiss();
        });
    }

    public BasePopup(Fragment fragment) {
        // The fragment variant takes its context and inflater from the fragment but still casts
        // the fragment's activity to BaseActivity.
        super(fragment.getContext());
        this.fragment = fragment;
        this.activity = (BaseActivity) fragment.getActivity();

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), getLayout(), null, false);
        setContentView(dataBinding.getRoot());
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        initData();
        initView();

        dataBinding.getRoot().setOnClickListener(v -> {
            dismiss();
        });
    }

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initView();

}
