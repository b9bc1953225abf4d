/*
 * Floats a row of six colour swatches above an anchor view and reports the tapped one to a
 * listener. The listener gets a Result that pairs a number with that swatch's image: 1 red, 2
 * blue, 3 green, 4 orange, 5 yellow, 6 white. initData measures the layout so showAsUp can place
 * the popup from its natural size. The popup does not close on a pick or on an outside tap, so the
 * caller decides when to dismiss it.
 */
package com.selvedor.phone.view.popup;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.view.popup.BasePopup;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.PopupMarkChangeColorBinding;
import com.selvedor.tool.utils.ConvertUtil;

public class MarkChangeColorPopup extends BasePopup<PopupMarkChangeColorBinding> {

    // 界面宽/高
    private int popupWidth;
    private int popupHeight;
    //回调
    private IOnClickListener<Result> onClickListener;

    /**
     * Set this before any swatch can be tapped, because the click lambdas call the listener
     * without a null check.
     */
    public void setOnClickListener(IOnClickListener<Result> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MarkChangeColorPopup(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_mark_change_color;
    }

    @Override
    protected void initData() {
        //对view进行测量，就可以获取view的宽高
        dataBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = dataBinding.getRoot().getMeasuredWidth();
        popupHeight = dataBinding.getRoot().getMeasuredHeight();
    }

    @Override
    protected void initView() {
        //不需要自动消失
        setFocusable(false);
        setOutsideTouchable(false);

        // 设置点击事件
        dataBinding.ivRed.setOnClickListener(v -> onClickListener.onClick(new Result(1, R.mipmap.ic_color_red)));
        dataBinding.ivBlue.setOnClickListener(v -> onClickListener.onClick(new Result(2, R.mipmap.ic_color_blue)));
        dataBinding.ivGreen.setOnClickListener(v -> onClickListener.onClick(new Result(3, R.mipmap.ic_color_green)));
        dataBinding.ivOrange.setOnClickListener(v -> onClickListener.onClick(new Result(4, R.mipmap.ic_color_orange)));
        dataBinding.ivYellow.setOnClickListener(v -> onClickListener.onClick(new Result(5, R.mipmap.ic_color_yellow)));
        dataBinding.ivWhite.setOnClickListener(v -> onClickListener.onClick(new Result(6, R.mipmap.ic_color_white)));
    }

    public void showAsUp(View showCenterView) {
        // 获取要显示控件的位置
        int[] location = new int[2];
        showCenterView.getLocationOnScreen(location);

        // Places the top-left corner by hand. x is the anchor's left, minus half the popup width,
        // minus a fifth of the anchor width. y puts the popup's bottom 10dp above the anchor's
        // top. Example: an anchor at (300, 1000) that is 100px wide, a 400×120 popup, and 10dp =
        // 30px give x = 300 − 200 − 20 = 80 and y = 1000 − 120 − 30 = 850.
        showAtLocation(showCenterView, Gravity.NO_GRAVITY,
                location[0] - popupWidth / 2 - showCenterView.getWidth() / 5,
                location[1] - popupHeight - ConvertUtil.dp2px(activity, 10));
    }

    public static class Result {

        private int colorType;
        private int colorPicId;

        public Result(int colorType, int colorPicId) {
            this.colorType = colorType;
            this.colorPicId = colorPicId;
        }

        public int getColorType() {
            return colorType;
        }

        public void setColorType(int colorType) {
            this.colorType = colorType;
        }

        public int getColorPicId() {
            return colorPicId;
        }

        public void setColorPicId(int colorPicId) {
            this.colorPicId = colorPicId;
        }
    }

}
