/*
 * Draws 27 labels, A to Z then #, in equal vertical cells and turns touches into letter callbacks.
 * A press or drag maps the finger's y to a cell through letterIndex. select then reports that
 * cell's letter once, stores it in selectedIndex and redraws, so onDraw colours it. Lifting or
 * cancelling resets selectedIndex to -1, so the highlight shows only while the finger is down.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 字母索引条：竖排 A-Z 和 #，按下或滑过一个字母时回调这个字母
 */
public class LetterIndexView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no cell is highlighted; any other value is an index into LETTERS.
     */
    private int selectedIndex = -1;
    private OnLetterListener onLetterListener;

    public interface OnLetterListener {
        void onLetter(String letter);
    }

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11 sp is converted with the display metrics, so the label size follows the user's font
        // scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        // Centre alignment makes the x given to drawText the middle of each label, so getWidth() /
        // 2 centres it horizontally.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterListener(OnLetterListener onLetterListener) {
        this.onLetterListener = onLetterListener;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selectedIndex ? Color.parseColor("#1455F5") : Color.parseColor("#666666"));
            // ascent is negative, so this baseline centres the glyph box in its cell. For a 30 px
            // cell with ascent -11 and descent 3, the baseline sits (30 + 11 - 3) / 2 = 19 px into
            // the cell, and the glyphs span 8 to 22 around the middle at 15.
            float y = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Returning true for DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                select(letterIndex(event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Clearing the selection also means the next press on the same letter calls back
                // again.
                selectedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int letterIndex(float y) {
        // Before layout the height is 0; returning -1 makes select ignore the touch.
        if (getHeight() <= 0) {
            return -1;
        }
        // Scales y to a cell number and clamps it, so a drag above or below the bar still reports
        // A or #. With height 540, y 100 gives 100 / 540 * 27 = 5, letter F; y -20 gives 0.
        int index = (int) (y / getHeight() * LETTERS.length);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    // 同一个字母只回调一次，手指停在原处不会重复触发
    private void select(int index) {
        if (index < 0 || index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        invalidate();
        if (onLetterListener != null) {
            onLetterListener.onLetter(LETTERS[index]);
        }
    }
}
