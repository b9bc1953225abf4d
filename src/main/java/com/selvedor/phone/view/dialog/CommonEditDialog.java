/*
 * Shows a text prompt with a title, a hint, and cancel and confirm buttons, and hands the trimmed
 * input to a caller-supplied listener on confirm. Callers configure it through the setters, which
 * write straight to the bound views, and then call show. Show empties the input every time, so
 * text meant for the field must be set after it.
 */
package com.selvedor.phone.view.dialog;

import android.text.InputFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.view.dialog.BaseDialog;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.DialogCommonEditBinding;

/**
 * 通用编辑弹框
 */
public class CommonEditDialog extends BaseDialog<DialogCommonEditBinding> {

    /**
     * Receives the trimmed text when the confirm button is tapped; it is set through
     * setOnSureClickListener.
     */
    private IOnClickListener<String> onSureClickListener;

    public CommonEditDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_common_edit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Dismisses first and then passes the input with surrounding whitespace removed, so "  ab
        // " arrives as "ab".
        dataBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            onSureClickListener.onClick(dataBinding.etContent.getText().toString().trim());
        });
    }

    /**
     * 设置确定按钮点击监听
     * @param onSureClickListener IOnClickListener
     */
    public void setOnSureClickListener(IOnClickListener<String> onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * 设置最大输入长度
     * @param len 长度
     */
    public void setMaxLength(int len) {
        // Replaces every filter on the field with a single length limit, so input is capped at len
        // characters.
        InputFilter[] filters = new InputFilter[] {new InputFilter.LengthFilter(len)};
        dataBinding.etContent.setFilters(filters);
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(String title) {
        dataBinding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(int title) {
        dataBinding.tvTitle.setText(title);
    }

    /**
     * 设置hint
     * @param hint hint
     */
    public void setHint(String hint) {
        dataBinding.etContent.setHint(hint);
    }

    public void setHint(int hint) {
        dataBinding.etContent.setHint(hint);
    }

    /**
     * 设置右侧按钮文字
     * @param rightText 文字
     */
    public void setRightText(String rightText) {
        dataBinding.tvSure.setText(rightText);
    }

    public void setRightText(int rightText) {
        dataBinding.tvSure.setText(rightText);
    }

    public void setContent(String content) {
        dataBinding.etContent.setText(content);
    }

    @Override
    public void show() {
        super.show();
        // Runs after the base show and clears the field, so setContent only takes effect when it
        // is called after show.
        dataBinding.etContent.setText("");
    }

}
