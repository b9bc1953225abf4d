/*
 * Shows a drawable that the user can pinch, drag and double-tap to zoom. The drawn transform has
 * two parts: baseMatrix fits the drawable, centred, into the padded view, and zoomMatrix holds the
 * user's zoom and pan on top of it. Every gesture edits zoomMatrix and then calls apply. apply
 * composes both matrices into drawMatrix, pushes the image back so it fills or stays centred in
 * the view, and sets the result as the image matrix. fit rebuilds baseMatrix whenever the size or
 * the drawable changes.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：双指缩放、单指拖动、双击在原始大小和 2 倍之间切换
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Upper bound for getScale; zoomBy keeps the scale between 1 and this value.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only with the MATRIX scale type does the view draw with the matrix set in apply.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous scale event, so zoomBy
                // multiplies it onto the current scale.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // onScroll distances are the last position minus the new one, so they are negated
                // to make the image follow the finger; apply then clamps the pan.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, reset drops all zoom and pan and leaves only the fitted base;
                // otherwise the image zooms to 2x around the tapped point.
                if (getScale() > 1f) {
                    zoomMatrix.reset();
                    apply();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    /**
     * 当前相对适配屏幕大小的缩放倍数，1 表示未放大
     */
    public float getScale() {
        // zoomMatrix only ever receives uniform scales and translations, so its x scale entry is
        // the zoom factor; the translations added in apply leave it unchanged.
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call setImageDrawable before this class's field
        // initializers run, while zoomMatrix is still null. The check skips the reset and fit for
        // that call, and the fit happens once the view gets a size in onSizeChanged.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable the gestures have nothing to move, so the default touch handling
        // applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event. The gesture detector is skipped while a pinch is in
        // progress, so two-finger movement doesn't also pan or count as a tap.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Always consuming the event keeps the rest of the gesture stream coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the product, then scales by target / scale so the resulting scale equals target
        // exactly. At scale 3 with factor 2, the target is min(4, 6) = 4 and the matrix is scaled
        // by 4 / 3 around the focus.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        apply();
    }

    // 图片按 fitCenter 放进控件
    private void fit() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // Until the view is measured, or when the drawable has no intrinsic size, the base stays
        // the identity.
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, width, height);
            // CENTER scales uniformly so the whole image fits, then centres it, like fitCenter.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    // 放大后不让图片边缘离开控件边缘，未放大时回到居中位置
    private void apply() {
        // Base first, then zoom: postConcat applies the user's zoom in view coordinates, after
        // fitting.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // rect becomes the image's on-screen bounds under the composed matrix.
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // A dimension smaller than the view is centred; a larger one is shifted only if an
            // edge has moved inside the view. For view width 1000 and image bounds 50 to 2050, dx
            // = -50 moves the left edge to 0. Bounds 100 to 900 give dx = (1000 - 800) / 2 - 100 =
            // 0.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction is also stored in zoomMatrix, so the next gesture starts from the
            // clamped position; it is added to drawMatrix so the two don't have to be composed
            // again.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
