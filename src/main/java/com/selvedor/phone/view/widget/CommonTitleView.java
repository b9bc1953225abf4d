/*
 * A title bar with a center text and, on each side, one text slot and two icon slots, all taken
 * from the data-binding layout widget_commont_title_view. Every show* method first calls initIcon
 * to hide all six side views with GONE. It then reveals only the combination it names and attaches
 * the given click listeners, so the latest show* call alone decides which side views are visible.
 * The center text and the text colors are set through separate methods and are not reset by show*
 * calls, because initIcon never touches the center view or any color.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.WidgetCommontTitleViewBinding;

public class CommonTitleView extends BaseLayoutView<WidgetCommontTitleViewBinding> {


    public CommonTitleView(Context context) {
        super(context);
    }

    public CommonTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing is set up here, so the side slots keep whatever the layout declares until a show*
     * method is called.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayout() {
        return R.layout.widget_commont_title_view;
    }


    /**
     * 设置背景色
     *
     * @param color 颜色
     */
    @Override
    public void setBackgroundResource(int color) {
        // The resource is applied to the binding's root view rather than passed to the superclass,
        // so the inflated layout's root background is what changes; the argument is a resource id,
        // not an ARGB value.
        dataBinding.getRoot().setBackgroundResource(color);
    }

    /**
     * The argument is a color resource id resolved through Context.getColor, which requires API 23
     * and throws Resources.NotFoundException for an id that is not a resource. Pass R.color
     * values, not ARGB ints; the center and right variants below work the same way.
     */
    public void setLeftTextColor(int color) {
        dataBinding.tvLeftText.setTextColor(getContext().getColor(color));
    }

    public void setCenterTextColor(int color) {
        dataBinding.tvCenterText.setTextColor(getContext().getColor(color));
    }

    public void setRightTextColor(int color) {
        dataBinding.tvRightText.setTextColor(getContext().getColor(color));
    }

    /**
     * Resets every side slot to GONE so no view from an earlier show* call stays on screen; GONE
     * also removes the view from layout, unlike INVISIBLE. Listeners set by earlier calls stay
     * attached, but a gone view receives no clicks.
     */
    private void initIcon() {
        dataBinding.ivLeftIcon.setVisibility(View.GONE);
        dataBinding.ivLeftIcon2.setVisibility(View.GONE);
        dataBinding.tvLeftText.setVisibility(View.GONE);

        dataBinding.tvRightText.setVisibility(View.GONE);
        dataBinding.ivRightIcon.setVisibility(View.GONE);
        dataBinding.ivRightIcon2.setVisibility(View.GONE);
    }

    public void showLeftIcon(@DrawableRes int leftIcon, OnClickListener onClickListener) {
        initIcon();
        dataBinding.ivLeftIcon.setVisibility(View.VISIBLE);
        dataBinding.ivLeftIcon.setImageResource(leftIcon);
        dataBinding.ivLeftIcon.setOnClickListener(onClickListener);

        // With only the left icon shown, the right icon is made INVISIBLE rather than left GONE,
        // so it still takes its space in the layout while showing nothing. showLeftText,
        // showRightIcon and showRightText do the same with the matching view on the opposite side.
        dataBinding.ivRightIcon.setVisibility(INVISIBLE);
    }

    public void showLeftText(@StringRes int leftText, OnClickListener onClickListener) {
        initIcon();
        dataBinding.tvLeftText.setVisibility(View.VISIBLE);
        dataBinding.tvLeftText.setText(leftText);
        dataBinding.tvLeftText.setOnClickListener(onClickListener);

        dataBinding.tvRightText.setVisibility(INVISIBLE);
    }

    public void showRightIcon(@DrawableRes int rightIcon, OnClickListener onClickListener) {
        initIcon();
        dataBinding.ivRightIcon.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon.setImageResource(rightIcon);
        dataBinding.ivRightIcon.setOnClickListener(onClickListener);

        dataBinding.ivLeftIcon.setVisibility(INVISIBLE);
    }

    public void showRightText(@StringRes int rightText, OnClickListener onClickListener) {
        initIcon();
        dataBinding.tvRightText.setVisibility(View.VISIBLE);
        dataBinding.tvRightText.setText(rightText);
        dataBinding.tvRightText.setOnClickListener(onClickListener);

        dataBinding.tvLeftText.setVisibility(INVISIBLE);
    }

    /**
     * Unlike the single-slot methods, nothing is set INVISIBLE here; each side gets a visible view
     * from the arguments, and the three methods below follow the same pattern with texts in place
     * of icons.
     */
    public void showLeftIconRightIcon(@DrawableRes int leftIcon, OnClickListener onLeftClickListener, @DrawableRes int rightIcon, OnClickListener onRightClickListener) {
        initIcon();
        dataBinding.ivLeftIcon.setVisibility(View.VISIBLE);
        dataBinding.ivLeftIcon.setImageResource(leftIcon);
        dataBinding.ivLeftIcon.setOnClickListener(onLeftClickListener);

        dataBinding.ivRightIcon.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon.setImageResource(rightIcon);
        dataBinding.ivRightIcon.setOnClickListener(onRightClickListener);
    }

    public void showLeftIconRightText(@DrawableRes int leftIcon, OnClickListener onLeftClickListener, @StringRes int rightText, OnClickListener onRightClickListener) {
        initIcon();
        dataBinding.ivLeftIcon.setVisibility(View.VISIBLE);
        dataBinding.ivLeftIcon.setImageResource(leftIcon);
        dataBinding.ivLeftIcon.setOnClickListener(onLeftClickListener);

        dataBinding.tvRightText.setVisibility(View.VISIBLE);
        dataBinding.tvRightText.setText(rightText);
        dataBinding.tvRightText.setOnClickListener(onRightClickListener);
    }

    public void showLeftTextRightText(@StringRes int leftText, OnClickListener onLeftClickListener, @StringRes int rightText, OnClickListener onRightClickListener) {
        initIcon();
        dataBinding.tvLeftText.setVisibility(View.VISIBLE);
        dataBinding.tvLeftText.setText(leftText);
        dataBinding.tvLeftText.setOnClickListener(onLeftClickListener);

        dataBinding.tvRightText.setVisibility(View.VISIBLE);
        dataBinding.tvRightText.setText(rightText);
        dataBinding.tvRightText.setOnClickListener(onRightClickListener);
    }

    public void showLeftTextRightIcon(@StringRes int leftText, OnClickListener onLeftClickListener, @DrawableRes int rightIcon, OnClickListener onRightClickListener) {
        initIcon();
        dataBinding.tvLeftText.setVisibility(View.VISIBLE);
        dataBinding.tvLeftText.setText(leftText);
        dataBinding.tvLeftText.setOnClickListener(onLeftClickListener);

        dataBinding.ivRightIcon.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon.setImageResource(rightIcon);
        dataBinding.ivRightIcon.setOnClickListener(onRightClickListener);
    }

    /**
     * Both left icons are set INVISIBLE, so the left side keeps the space of two icons while
     * showing nothing. The left text stays GONE from initIcon.
     */
    public void showRightIconRightIcon2(@DrawableRes int rightIcon, OnClickListener onRightClickListener, @DrawableRes int rightIcon2, OnClickListener onRight2ClickListener) {
        initIcon();
        dataBinding.ivLeftIcon.setVisibility(View.INVISIBLE);
        dataBinding.ivLeftIcon2.setVisibility(View.INVISIBLE);

        dataBinding.ivRightIcon.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon.setImageResource(rightIcon);
        dataBinding.ivRightIcon.setOnClickListener(onRightClickListener);

        dataBinding.ivRightIcon2.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon2.setImageResource(rightIcon2);
        dataBinding.ivRightIcon2.setOnClickListener(onRight2ClickListener);
    }

    /**
     * ivLeftIcon2 is set INVISIBLE to reserve its space beside the visible left icon, while both
     * right icons are shown with their own listeners.
     */
    public void showLeftIconRightIconRightIcon2(@DrawableRes int leftIcon, OnClickListener onLeftClickListener, @DrawableRes int rightIcon, OnClickListener onRightClickListener, @DrawableRes int rightIcon2, OnClickListener onRight2ClickListener) {
        initIcon();
        dataBinding.ivLeftIcon.setVisibility(View.VISIBLE);
        dataBinding.ivLeftIcon.setImageResource(leftIcon);
        dataBinding.ivLeftIcon.setOnClickListener(onLeftClickListener);

        dataBinding.ivLeftIcon2.setVisibility(View.INVISIBLE);

        dataBinding.ivRightIcon.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon.setImageResource(rightIcon);
        dataBinding.ivRightIcon.setOnClickListener(onRightClickListener);

        dataBinding.ivRightIcon2.setVisibility(View.VISIBLE);
        dataBinding.ivRightIcon2.setImageResource(rightIcon2);
        dataBinding.ivRightIcon2.setOnClickListener(onRight2ClickListener);
    }

    /**
     * Center text is independent of the show* methods and persists across them; the String
     * overload takes runtime text, and passing null leaves the center empty.
     */
    public void setCenterText(@StringRes int centerText) {
        dataBinding.tvCenterText.setText(centerText);
    }

    public void setCenterText(String centerText) {
        dataBinding.tvCenterText.setText(centerText);
    }

}
