/*
 * Floats a row of three line-width choices above an anchor view and reports the tapped one to a
 * listener. The listener gets a Result holding the width (1, 2 or 3) and the matching image
 * resource. initData measures the layout once so showAsUp can position the popup by its natural
 * size. Picking a width or touching outside does not close the popup.
 */
package com.selvedor.phone.view.popup;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.view.popup.BasePopup;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.PopupMarkChangeLineBinding;
import com.selvedor.tool.utils.ConvertUtil;

public class MarkChangeLinePopup extends BasePopup<PopupMarkChangeLineBinding> {

    // 界面宽/高
    private int popupWidth;
    private int popupHeight;
    //回调
    private IOnClickListener<Result> onClickListener;

    /**
     * Set this before any choice can be tapped, because the click lambdas call it without a null
     * check.
     */
    public void setOnClickListener(IOnClickListener<Result> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MarkChangeLinePopup(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_mark_change_line;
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
        dataBinding.ivLine1dp.setOnClickListener(v -> onClickListener.onClick(new Result(1, R.mipmap.ic_line_1dp)));
        dataBinding.ivLine2dp.setOnClickListener(v -> onClickListener.onClick(new Result(2, R.mipmap.ic_line_2dp)));
        dataBinding.ivLine3dp.setOnClickListener(v -> onClickListener.onClick(new Result(3, R.mipmap.ic_line_3dp)));
    }

    public void showAsUp(View showCenterView) {
        // 获取要显示控件的位置
        int[] location = new int[2];
        showCenterView.getLocationOnScreen(location);

        // x is the anchor's left minus half the popup width and half the anchor width. y leaves a
        // 10dp gap above the anchor. Example: an anchor at (300, 1000) that is 100px wide, a
        // 300×90 popup, and 10dp = 30px give x = 300 − 150 − 50 = 100 and y = 1000 − 90 − 30 =
        // 880.
        showAtLocation(showCenterView, Gravity.NO_GRAVITY,
                location[0] - popupWidth / 2 - showCenterView.getWidth() / 2,
                location[1] - popupHeight - ConvertUtil.dp2px(activity, 10));
    }

    public static class Result {

        private int lineWidth;
        private int linePicId;

        public Result(int lineWidth, int linePicId) {
            this.lineWidth = lineWidth;
            this.linePicId = linePicId;
        }

        public int getLineWidth() {
            return lineWidth;
        }

        public void setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
        }

        public int getLinePicId() {
            return linePicId;
        }

        public void setLinePicId(int linePicId) {
            this.linePicId = linePicId;
        }
    }

}
