/*
 * Asks the user to accept an agreement and then confirm before requesting account cancellation,
 * and opens the success screen when the request answers. isReadCheck gates the confirm button: the
 * agreement row toggles it and restyles the button, and a tap while it is false does nothing. The
 * confirmation dialog is built on first use and reused, and its sure action starts the loading
 * indicator that both observers clear.
 */
package com.selvedor.phone.view.activity.logout;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityCancelAccountBinding;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.viewmodel.UserViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * @Desc: 注销账号
 */
public class CancelAccountActivity extends BaseActivity<UserViewModel, ActivityCancelAccountBinding> {

    /**
     * 是否已经同意协议
     */
    private boolean isReadCheck = false;
    private CommonTextDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_account_logout);

        dataBinding.llRead.setOnClickListener(v -> {
            isReadCheck = !isReadCheck;
            // Icon, background and text colour are set on every toggle, so the button's look
            // matches isReadCheck.
            if (isReadCheck) {
                dataBinding.ivSelected.setImageResource(R.mipmap.ic_selected);
                dataBinding.tvConfirm.setBackgroundResource(R.drawable.shape_10_1455f5);
                dataBinding.tvConfirm.setTextColor(getColor(R.color.color_ffffff));
            } else {
                dataBinding.ivSelected.setImageResource(R.mipmap.ic_unselected);
                dataBinding.tvConfirm.setBackgroundResource(R.drawable.shape_10_f4f4f4);
                dataBinding.tvConfirm.setTextColor(getColor(R.color.color_B4B4B4));
            }
        });

        dataBinding.tvConfirm.setOnClickListener(v -> {
            if(!isReadCheck){
                return;
            }
            // The dialog is built once; later taps show the same dialog with its listener already
            // attached.
            if(dialog == null){
                dialog = new CommonTextDialog(activity);
                dialog.setTips(R.string.text_account_logout_confirm);
                dialog.setOnSureClickListener(data -> {
                    showLoading();
                    viewModel.cancelAccount();
                });
            }
            dialog.show();
        });
    }

    @Override
    protected void registerObserve() {
        // On success the success screen is started; this activity is not finished here.
        viewModel.getCancelAccountLiveData().observe(this, data -> {
            dismissLoading();
            IntentManager.build(CancelAccountSuccessActivity.class).startActivity(activity);
        });
        // An error only shows its message; the agreement stays accepted, so the user can confirm
        // again.
        viewModel.getErrorLiveData().observe(this, data -> {
            dismissLoading();
            ToastUtil.showToast(activity, data.getMessage());
        });
    }
}
