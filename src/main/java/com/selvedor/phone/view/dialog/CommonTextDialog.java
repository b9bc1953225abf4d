/*
 * Shows a tip message with cancel and confirm buttons, and reports a confirm tap to a listener
 * after dismissing. The tip comes from setTips, and hideCancel turns the dialog into a
 * single-button notice.
 */
package com.selvedor.phone.view.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.view.dialog.BaseDialog;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.DialogCommonTextBinding;

/**
 * 通用文字弹窗
 */
public class CommonTextDialog extends BaseDialog<DialogCommonTextBinding> {

    private IOnClickListener<String> onSureClickListener;

    public CommonTextDialog(AppCompatActivity activity) {
        super(activity);
    }

    public CommonTextDialog(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_common_text;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        dataBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            // The listener receives the confirm button's own label as its argument, because the
            // dialog has no input field.
            onSureClickListener.onClick(dataBinding.tvSure.getText().toString());
        });
    }

    /**
     * 设置确定按钮点击监听
     * @param onSureClickListener IOnClickListener
     */
    public void setOnSureClickListener(IOnClickListener<String> onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public void setTips(String tips) {
        dataBinding.tvTips.setText(tips);
    }

    public void setTips(int tips) {
        dataBinding.tvTips.setText(tips);
    }

    public void hideCancel() {
        // The vLine divider is hidden together with the cancel button, and nothing here shows
        // either of them again.
        dataBinding.tvCancel.setVisibility(View.GONE);
        dataBinding.vLine.setVisibility(View.GONE);
    }


}
