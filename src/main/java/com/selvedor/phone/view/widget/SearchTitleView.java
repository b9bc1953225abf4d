/*
 * A search title bar that wires a back icon, a clear icon and a text field from the data-binding
 * layout in initView; the remaining methods tune that field or the layout. Each text change shows
 * or hides the clear icon and passes the full current text to an optional listener. The back icon
 * calls an optional listener and then finishes the host activity. Listeners are read at event
 * time, so they can be set before or after the view is set up.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.WidgetSearchTitleViewBinding;
import com.selvedor.phone.interfaces.IOnTextChangeListener;
import com.selvedor.tool.utils.ConvertUtil;
import com.selvedor.tool.utils.StringUtil;

/**
 * 搜索标题栏
 */
public class SearchTitleView extends BaseLayoutView<WidgetSearchTitleViewBinding> {

    /**
     * Called with an empty string before the activity finishes; when null, the back icon only
     * finishes the activity.
     */
    private IOnClickListener<String> onBackClickListener;
    private IOnTextChangeListener onTextChangeListener;

    public SearchTitleView(Context context) {
        super(context);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The listener runs first and activity.finish() always follows, so the callback cannot
        // stop the screen from closing.
        dataBinding.ivBack.setOnClickListener(v -> {
            if (null != onBackClickListener) {
                onBackClickListener.onClick("");
            }
            activity.finish();
        });
        // Clearing the text fires onTextChanged, which hides this icon and reports "" to the text
        // listener.
        dataBinding.ivClear.setOnClickListener(v -> dataBinding.etSearch.setText(""));
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span, so deleting the last
                // character gives "" and hides the icon.
                if (StringUtil.isEmpty(getContent())) {
                    dataBinding.ivClear.setVisibility(GONE);
                } else {
                    dataBinding.ivClear.setVisibility(VISIBLE);
                }
                if (null != onTextChangeListener) {
                    onTextChangeListener.onText(getContent());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_search_title_view;
    }

    public void hideBack() {
        dataBinding.ivBack.setVisibility(GONE);
        // llSearch's parent must give it LinearLayoutCompat.LayoutParams, or this cast throws;
        // both side margins become 10dp, converted to pixels for the screen density.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) dataBinding.llSearch.getLayoutParams();
        layoutParams.leftMargin = ConvertUtil.dp2px(getContext(), 10);
        layoutParams.rightMargin = ConvertUtil.dp2px(getContext(), 10);
        dataBinding.llSearch.setLayoutParams(layoutParams);
    }

    public void setOnTextChangeListener(IOnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnBackClickListener(IOnClickListener<String> onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setHint(@StringRes int strRes) {
        dataBinding.etSearch.setHint(strRes);
    }

    public void setHint(String content) {
        dataBinding.etSearch.setHint(content);
    }

    public String getContent() {
        return dataBinding.etSearch.getText().toString();
    }

    public void setInputType(int type) {
        dataBinding.etSearch.setInputType(type);
    }

    /**
     * Replaces any earlier filters with a single LengthFilter; for example, setMaxLength(5) keeps
     * at most five characters and truncates longer input.
     */
    public void setMaxLength(int maxLength) {
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(maxLength);
        dataBinding.etSearch.setFilters(inputFilters);
    }



}
