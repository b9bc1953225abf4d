// Stand-in for XBanner: a banner showing one ImageView per item, one at a time; a horizontal swipe
// turns the page, the images are loaded by the XBannerAdapter and a tap on the shown item goes to
// the OnItemClickListener (a tap on the banner is a tap on the shown item).
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub switches pages by hiding the other images, with no paging animation, no auto-play and
 * no indicator, unlike XBanner, which pages through a ViewPager and auto-plays by default.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final List<BaseBannerInfo> models = new ArrayList<>();
    private final List<ImageView> itemViews = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int currentItem;
    private float downX;
    private final int touchSlop;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < this.models.size(); i++) {
            final int position = i;
            ImageView itemView = new ImageView(getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.setContentDescription(this.models.get(i).getXBannerTitle());
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, this.models.get(position), view, position);
                }
            });
            itemViews.add(itemView);
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        currentItem = 0;
        showCurrentItem();
        loadImages();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        loadImages();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void loadImages() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            adapter.loadBanner(this, models.get(i), itemViews.get(i), i);
        }
    }

    private void showCurrentItem() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }

    private void turnPage(int step) {
        if (itemViews.isEmpty()) {
            return;
        }
        currentItem = (currentItem + step + itemViews.size()) % itemViews.size();
        showCurrentItem();
    }

    @Override
    public boolean performClick() {
        if (currentItem < itemViews.size()) {
            return itemViews.get(currentItem).performClick();
        }
        return super.performClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getX() - downX) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                turnPage(dx < 0 ? 1 : -1);
            }
        }
        return true;
    }
}
