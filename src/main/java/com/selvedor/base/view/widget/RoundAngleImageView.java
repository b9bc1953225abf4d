/*
 * Image view that clips its drawing to a rounded rectangle as large as the view. roundWidth and
 * roundHeight are the corner radii on x and y, and each setter triggers a redraw. With both radii
 * at 0, the default, no clipping is done. Path and rect are reused on every draw instead of being
 * allocated.
 */
package com.selvedor.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to rounded corners of roundWidth x roundHeight pixels.
 */
public class RoundAngleImageView extends AppCompatImageView {

    private int roundWidth;
    private int roundHeight;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(@NonNull Context context) {
        super(context);
    }

    public RoundAngleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAngleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setRoundHeight(int roundHeight) {
        this.roundHeight = roundHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips when either radius is positive. With 20 and 0, for example, the x radius alone is
        // positive, so clipping still happens.
        if (roundWidth > 0 || roundHeight > 0) {
            path.reset();
            // Rebuilt on every draw so that the clip follows any change in size.
            rect.set(0, 0, getWidth(), getHeight());
            // Unequal radii give elliptical corners; 20 and 10 round each corner 20 px across and
            // 10 px down.
            path.addRoundRect(rect, roundWidth, roundHeight, Path.Direction.CW);
            canvas.clipPath(path);
        }
        // super.onDraw runs after clipPath, so the image is drawn only inside the rounded path.
        super.onDraw(canvas);
    }
}
