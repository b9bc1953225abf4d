/*
 * A phone-number field paired with a country-code label. Tapping the label starts
 * CountryCodeActivity for a result; when onActivityResult receives RESULT_OK with the matching
 * request code, the returned "country_code" extra replaces the label text. A text watcher shows
 * the clear icon only while the field holds text, and tapping that icon empties the field, which
 * fires the watcher again and hides the icon. getMobile and getCountryCode return each view's
 * current text as typed, without trimming or validation.
 */
package com.selvedor.phone.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.WidgetInputMobileViewBinding;
import com.selvedor.phone.view.activity.CountryCodeActivity;
import com.selvedor.tool.manager.IntentManager;

public class InputMobileView extends BaseLayoutView<WidgetInputMobileViewBinding> {

    /**
     * Identifies the country picker's result in onActivityResult; results carrying any other
     * request code are ignored.
     */
    private static final int REQUEST_CODE_COUNTRY_CODE = 0x12131;

    public InputMobileView(Context context) {
        super(context);
    }

    public InputMobileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputMobileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // activity is the host supplied by the base class, and the picker's reply is read in this
        // view's onActivityResult below.
        dataBinding.tvCountryCode.setOnClickListener(v -> IntentManager.build(CountryCodeActivity.class).startActivityForResult(activity, REQUEST_CODE_COUNTRY_CODE));
        dataBinding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(getMobile())) {
                    dataBinding.ivClear.setVisibility(GONE);
                } else {
                    dataBinding.ivClear.setVisibility(VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.ivClear.setOnClickListener(v -> dataBinding.etMobile.setText(""));

    }

    @Override
    protected int getLayout() {
        return R.layout.widget_input_mobile_view;
    }

    public void setHint(@StringRes int hint) {
        dataBinding.etMobile.setHint(hint);
    }

    public void setText(String username) {
        dataBinding.etMobile.setText(username);
    }

    public String getMobile() {
        return dataBinding.etMobile.getText().toString();
    }

    public String getCountryCode() {
        return dataBinding.tvCountryCode.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the current country code unchanged; this check runs
        // before the request-code check, so any non-OK result returns early.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_COUNTRY_CODE) {
            // If the extra is absent, getStringExtra returns null and the label ends up empty.
            String countryCode = data.getStringExtra("country_code");
            dataBinding.tvCountryCode.setText(countryCode);
        }
    }
}
