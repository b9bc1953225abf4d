/*
 * A verification-code field whose send button is wired by the caller through
 * setSendVCodeClickListener and throttled by startCountDown. The countdown runs on a Handler owned
 * by this view, decrementing seconds and showing the count on the button until it reaches zero. At
 * zero it restores the try-again text and re-enables the button. release removes any pending ticks
 * and drops the handler, so call it only when no further countdown is needed.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.WidgetInputVcodeViewBinding;

public class InputVCodeView extends BaseLayoutView<WidgetInputVcodeViewBinding> {

    /**
     * Seconds left in the current countdown; it is reset to 60 when a countdown finishes, so each
     * countdown starts again from 60.
     */
    private int seconds = 60;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view, which lets the runnable update the button directly.
     */
    private Handler handler = new Handler();

    public InputVCodeView(Context context) {
        super(context);
    }

    public InputVCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputVCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        dataBinding.etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(getVCode())) {
                    dataBinding.ivClear.setVisibility(GONE);
                } else {
                    dataBinding.ivClear.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.ivClear.setOnClickListener(v -> dataBinding.etVcode.setText(""));
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_input_vcode_view;
    }

    public void setHint(@StringRes int hint) {
        dataBinding.etVcode.setHint(hint);
    }


    public void setSendVCodeClickListener(OnClickListener onClickListener) {
        dataBinding.tvSendVcode.setOnClickListener(onClickListener);
    }

    // Counts down once per second on the send button, then re-enables it
    public void startCountDown() {
        // The button is disabled before the first tick, so further taps do nothing until the
        // countdown re-enables it.
        dataBinding.tvSendVcode.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first run is posted with no delay, so the button shows 59s at once. After 59
                // more one-second ticks, seconds reaches 0 and the 0s text is immediately replaced
                // by the try-again string.
                seconds--;
                dataBinding.tvSendVcode.setText(seconds + "s");
                if (seconds == 0) {
                    seconds = 60;
                    dataBinding.tvSendVcode.setText(R.string.text_try_again);
                    dataBinding.tvSendVcode.setEnabled(true);
                    // Clears anything still queued on the handler; the final run has not re-posted
                    // itself, so this ends the countdown.
                    handler.removeCallbacksAndMessages(null);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 0);

    }

    public String getVCode() {
        return dataBinding.etVcode.getText().toString();
    }

    public void release() {
        if (handler != null) {
            // Drops pending ticks so the runnable no longer updates the button; the null check
            // makes repeated calls harmless.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
