/*
 * Final screen of password retrieval, reached after the reset succeeds. The back icon and the
 * login button both only finish this activity, so the user next sees whatever screen lies beneath
 * it in the back stack.
 */
package com.selvedor.phone.view.activity.password;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityRetrievePasswordCompleteBinding;
import com.selvedor.phone.viewmodel.RetrievePasswordViewModel;

public class RetrievePasswordCompleteActivity extends BaseActivity<RetrievePasswordViewModel, ActivityRetrievePasswordCompleteBinding> {

    @Override
    protected RetrievePasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(RetrievePasswordViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        // No screen is started here, so getting back to login depends on the back stack left by
        // the reset step.
        dataBinding.btnLogin.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_retrieve_password_complete;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerObserve() {

    }
}
