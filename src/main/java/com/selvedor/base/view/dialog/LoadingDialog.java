/*
 * Loading dialog built on the dialog_loading layout; initView uses Glide to load the ic_loading
 * drawable into ivLoading.
 */
package com.selvedor.base.view.dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selvedor.base.R;
import com.selvedor.base.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    public LoadingDialog(AppCompatActivity activity) {
        super(activity);
    }

    public LoadingDialog(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Runs from the BaseDialog constructor after dataBinding has been inflated, so ivLoading
        // is already available here.
        Glide.with(getContext()).load(R.drawable.ic_loading).into(dataBinding.ivLoading);
    }
}
