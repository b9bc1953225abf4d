/*
 * A general text input with a clear icon that a text watcher shows only while the field is
 * non-empty. It also has setters for the hint, maximum length, enabled state and the visibility of
 * an underline view. getText returns the field's content as a string, which is empty when nothing
 * has been entered.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.WidgetInputTextViewBinding;

public class InputTextView extends BaseLayoutView<WidgetInputTextViewBinding> {


    public InputTextView(Context context) {
        super(context);
    }

    public InputTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        dataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(getText())) {
                    dataBinding.ivClear.setVisibility(GONE);
                } else {
                    dataBinding.ivClear.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.ivClear.setOnClickListener(v -> dataBinding.etText.setText(""));
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_input_text_view;
    }

    /**
     * Replaces the whole filter array with a single LengthFilter, so any other filters on the
     * field are dropped, including a length limit from the layout. With maxLength 11, typing or
     * pasting past 11 characters keeps only what fits.
     */
    public void setMaxLength(int maxLength) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        dataBinding.etText.setFilters(filters);
    }


    public void setHint(@StringRes int hint) {
        dataBinding.etText.setHint(hint);
    }

    public void setText(String account) {
        dataBinding.etText.setText(account);
    }

    public String getText() {
        return dataBinding.etText.getText().toString();
    }


    public void setEnable(boolean isEnable) {
        dataBinding.etText.setEnabled(isEnable);
        // Disabling hides the clear icon, so it cannot be tapped while the field is disabled.
        // Enabling again does not show it; it returns only on the next text change.
        if (!isEnable) {
            dataBinding.ivClear.setVisibility(GONE);
        }
    }

    public void setLine(int line) {
        // The argument goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or
        // GONE, not a line count.
        dataBinding.vLine.setVisibility(line);
    }
}
