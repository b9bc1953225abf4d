/*
 * A password field with a show/hide toggle and a clear icon. isShow records whether the text is
 * currently shown in plain form. initView starts the field masked, and each tap on the toggle
 * swaps the transformation method and icon to the other state before flipping the flag. As in the
 * other input widgets, a text watcher shows the clear icon only while the field is non-empty.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.WidgetInputPasswordViewBinding;

public class InputPasswordView extends BaseLayoutView<WidgetInputPasswordViewBinding> {

    /**
     * False means masked with PasswordTransformationMethod and the ic_hide_password icon; true
     * means plain text with ic_show_password. Only the toggle listener changes it, which keeps it
     * in step with the view.
     */
    private boolean isShow = false;

    public InputPasswordView(Context context) {
        super(context);
    }

    public InputPasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputPasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Sets the masked state in code so it matches isShow's initial false, whatever the layout
        // declares.
        dataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        dataBinding.ivTogglePassword.setImageResource(R.mipmap.ic_hide_password);
        dataBinding.ivTogglePassword.setOnClickListener(v -> {
            if (isShow) {
                dataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                dataBinding.ivTogglePassword.setImageResource(R.mipmap.ic_hide_password);
            } else {
                dataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                dataBinding.ivTogglePassword.setImageResource(R.mipmap.ic_show_password);
            }
            isShow = !isShow;
            // Changing the transformation method can move the caret, so it is put back after the
            // last character; for a 5-character password the selection becomes 5.
            dataBinding.etPassword.setSelection(dataBinding.etPassword.getText().length());
        });
        dataBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(getPassword())) {
                    dataBinding.ivClear.setVisibility(GONE);
                } else {
                    dataBinding.ivClear.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Emptying the field triggers onTextChanged, which hides this clear icon again; isShow and
        // the masking state are left as they were.
        dataBinding.ivClear.setOnClickListener(v -> dataBinding.etPassword.setText(""));
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_input_password_view;
    }


    public void setHint(@StringRes int hint) {
        dataBinding.etPassword.setHint(hint);
    }

    public void setText(String password) {
        dataBinding.etPassword.setText(password);
    }

    public String getPassword() {
        return dataBinding.etPassword.getText().toString();
    }
}
