/*
 * Confirms that the login ID was changed and closes the whole change flow. The title back icon,
 * the Back button and the hardware back key all go through back(). That method finishes both
 * earlier steps through ActivityManager before finishing itself, so the user does not land on a
 * form that was already submitted.
 */
package com.selvedor.phone.view.activity.account;

import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdateAccountSuccessBinding;

/**
 * 修改TeamHelper ID成功
 */
public class UpdateAccountSuccessActivity extends BaseActivity<TemplateViewModel, ActivityUpdateAccountSuccessBinding> {

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_account_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> back());
        dataBinding.commonTitleView.setCenterText(R.string.text_update_selvedor_id);

        dataBinding.btnBack.setOnClickListener(v -> back());
    }

    @Override
    protected void registerObserve() {

    }

    /**
     * Because the two earlier steps are finished first, the screen beneath the first step is what
     * shows when this one closes.
     */
    private void back() {
        ActivityManager.getInstance().finishActivity(UpdateAccountFirstActivity.class);
        ActivityManager.getInstance().finishActivity(UpdateAccountSecondActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return false;
    }
}
