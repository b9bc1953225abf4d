/*
 * Records finger strokes as annotation lines, draws them into an off-screen bitmap that onDraw
 * copies to the screen, and exchanges them with a peer through IMarkListener. A touch gesture
 * collects points in view coordinates. When the finger lifts, the stroke is stored in lineMap
 * under a millisecond-timestamp key and handed to the listener. Incoming strokes are scaled from
 * the sender's screen size to this view's size, drawn, and stored the same way. Undo removes one
 * entry and repaints every remaining stroke, while clear wipes both the map and the bitmap. The
 * shared paint and path are reconfigured before each stroke is drawn.
 */
package com.selvedor.tool.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selvedor.tool.bean.LineBean;
import com.selvedor.tool.interfaces.IMarkListener;
import com.selvedor.tool.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 白板视图
 */
public class WhiteboardView extends View {

    private static final String TAG = "WhiteboardView";
    private Paint paint;
    private Path path;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private Paint bitmapPaint;
    private boolean isMark;
    private int lineWidth;
    private int colorType;
    private List<Float> xPositions;
    private List<Float> yPositions;
    /**
     * Keys are timestamp strings sorted as text. For keys of equal digit count this is also time
     * order, which undo relies on to find the newest stroke.
     */
    private final Map<String, LineBean> lineMap = new TreeMap<>();
    private IMarkListener markListener;
    /**
     * When true, strokes are collected and sent but not drawn locally.
     */
    private boolean isAR;

    public WhiteboardView(Context context) {
        super(context);
        init();
    }

    public WhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhiteboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setMarkListener(IMarkListener markListener) {
        this.markListener = markListener;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineWidth() {
        return this.lineWidth;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getColorType() {
        return this.colorType;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    private void init() {
        paint = new Paint();
        path = new Path();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bitmap is made only at the first size change, so later size changes keep the
        // original bitmap and its content.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // Requests another frame after each draw, so the bitmap is shown again continuously.
        this.invalidate();
    }

    private void setPaintColor(int colorType) {
        // Types 1 to 6 each select a fixed color, and any other value falls back to the color of
        // type 2.
        if (colorType == 1) {
            this.paint.setColor(Color.parseColor("#F82C2B"));
        } else if (colorType == 2) {
            this.paint.setColor(Color.parseColor("#1F69FF"));
        } else if (colorType == 3) {
            this.paint.setColor(Color.parseColor("#5DE439"));
        } else if (colorType == 4) {
            this.paint.setColor(Color.parseColor("#FF6715"));
        } else if (colorType == 5) {
            this.paint.setColor(Color.parseColor("#FFFC23"));
        } else if (colorType == 6) {
            this.paint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            this.paint.setColor(Color.parseColor("#1F69FF"));
        }
    }

    private void setStrokeWidth(int lineWidth) {
        // Levels 1, 2 and 3 map to 2, 4 and 6 dp, and any other value leaves the paint's previous
        // width in place.
        if (lineWidth == 1) {
            this.paint.setStrokeWidth(ConvertUtil.dp2px(getContext(), 2));
        } else if (lineWidth == 2) {
            this.paint.setStrokeWidth(ConvertUtil.dp2px(getContext(), 4));
        } else if (lineWidth == 3) {
            this.paint.setStrokeWidth(ConvertUtil.dp2px(getContext(), 6));
        }
    }

    /**
     * Resets width and color to level 1 and, once the bitmap exists, erases all strokes. Before
     * the first layout only the settings and isAR change.
     */
    public void startPoint(boolean isAR) {
        this.isAR = isAR;
        this.lineWidth = 1;
        this.colorType = 1;
        if (bitmapCanvas == null) {
            return;
        }
        lineMap.clear();
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        path.reset();
        this.invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when marking is off, so views below never receive them.
        if (!isMark) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The listener is called without a null check, so setMarkListener must run before
            // marking starts.
            markListener.onMarking();
            // A press outside the horizontal bounds is ignored and starts no new point lists.
            if (event.getX() < 0 || event.getX() > getWidth()) return true;

            xPositions = new ArrayList<>();
            yPositions = new ArrayList<>();
            xPositions.add(event.getX());
            yPositions.add(event.getY());
            if (isAR) return true;
            setPaintColor(colorType);
            setStrokeWidth(lineWidth);
            path.reset();
            path.moveTo(event.getX(), event.getY());
            // Drawing the one-point path right away gives feedback as soon as the finger lands.
            bitmapCanvas.drawPath(path, paint);
            this.invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            markListener.onMarking();
            if (event.getX() < 0 || event.getX() > getWidth()) return true;
            // Lists are created here if a gesture arrives with no prior press, for example when
            // the very first press fell outside the bounds.
            if (xPositions == null) xPositions = new ArrayList<>();
            if (yPositions == null) yPositions = new ArrayList<>();
            xPositions.add(event.getX());
            yPositions.add(event.getY());
            if (isAR) return true;
            path.lineTo(event.getX(), event.getY());
            bitmapCanvas.drawPath(path, paint);
            this.invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (xPositions == null) xPositions = new ArrayList<>();
            if (yPositions == null) yPositions = new ArrayList<>();
            xPositions.add(event.getX());
            yPositions.add(event.getY());
            // The stroke is stored and sent before its last segment is drawn, and in AR mode only
            // the sending happens.
            onSendMarkLine();
            if (isAR) return true;
            path.lineTo(event.getX(), event.getY());
            bitmapCanvas.drawPath(path, paint);
            this.invalidate();
        }
        return true;
    }

    /**
     * 发送批注线条
     */
    public void onSendMarkLine() {
        // The current time in milliseconds serves as both the stroke id shared with the peer and
        // its sort key in lineMap.
        String drawingTime = String.valueOf(System.currentTimeMillis());
        LineBean lineBean = new LineBean();
        // The lists are stored by reference, and the next press replaces the fields with new lists
        // rather than clearing these.
        lineBean.setxLineList(this.xPositions);
        lineBean.setyLineList(this.yPositions);
        lineBean.setColorType(this.colorType);
        lineBean.setLineWidth(this.lineWidth);
        lineMap.put(drawingTime, lineBean);
        markListener.onSendLine(drawingTime, lineBean);
    }

    /**
     * 接收批注线条
     *
     * @param drawingTime 线条id
     * @param xPositions  x轴坐标集合
     * @param yPositions  y轴坐标集合
     */
    public void receiveMarkLine(int screenWidth, int screenHeight, String drawingTime, List<Float> xPositions, List<Float> yPositions, int colorType, int lineWidth) {
        // Missing or empty point lists are ignored, and the two lists are indexed together, so
        // they are expected to have the same size.
        if (xPositions == null || xPositions.size() == 0 || yPositions == null || yPositions.size() == 0) return;
        //计算屏幕比例
        float xProportion = (float) ((1.0 * this.getWidth()) / (1.0 * screenWidth));
        float yProportion = (float) ((1.0 * this.getHeight()) / (1.0 * screenHeight));
        //初始化画笔和线条粗细
        setPaintColor(colorType);
        setStrokeWidth(lineWidth);
        for (int i = 0; i < xPositions.size(); i++) {
            float x = xPositions.get(i) * xProportion;
            float y = yPositions.get(i) * yProportion;
            if (i == 0) {
                path.reset();
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // Each entry of the caller's lists is replaced with its scaled value, so the stored
            // line is in this view's coordinates and undo can redraw it without rescaling.
            xPositions.remove(i);
            xPositions.add(i, x);
            yPositions.remove(i);
            yPositions.add(i, y);
        }
        // Before the first layout the scaled stroke is neither drawn nor stored.
        if (bitmapCanvas == null) return;
        bitmapCanvas.drawPath(path, paint);
        LineBean lineBean = new LineBean();
        lineBean.setxLineList(xPositions);
        lineBean.setyLineList(yPositions);
        lineBean.setColorType(colorType);
        lineBean.setLineWidth(lineWidth);
        lineMap.put(drawingTime, lineBean);
        this.invalidate();
    }

    /**
     * 发送批注回退
     */
    public void onSendMarkBack() {
        // The loop leaves the last and largest key, which is the newest stroke when all keys have
        // equal length.
        if (lineMap.size() == 0) return;
        Set<String> lineSet = lineMap.keySet();
        Iterator<String> iterator = lineSet.iterator();
        String drawingTime = "";
        while (iterator.hasNext()) {
            drawingTime = iterator.next();
        }
        lineMap.remove(drawingTime);
        onMarkBack();
        markListener.onSendBack(drawingTime);
    }

    /**
     * 接收批注回退
     */
    public void onReceiveMarkBack(String drawingTime) {
        // Unknown ids, such as a stroke already removed, are ignored.
        if (!lineMap.containsKey(drawingTime)) return;
        lineMap.remove(drawingTime);
        onMarkBack();
    }

    /**
     * Repaints from scratch and needs bitmapCanvas to exist. Every remaining stroke is drawn in
     * key order, so later strokes stay on top.
     */
    private void onMarkBack() {
        // 清空画布
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // 重新渲染
        Set<String> lineSet = lineMap.keySet();
        for (String drawingTime : lineSet) {
            LineBean lineBean = lineMap.get(drawingTime);
            List<Float> xList = lineBean.getxLineList();
            List<Float> yList = lineBean.getyLineList();
            setPaintColor(lineBean.getColorType());
            setStrokeWidth(lineBean.getLineWidth());
            for (int i = 0; i < xList.size(); i++) {
                if (i == 0) {
                    path.reset();
                    path.moveTo(xList.get(i), yList.get(i));
                } else {
                    path.lineTo(xList.get(i), yList.get(i));
                }
            }
            // The path holds only the current stroke, since it is reset at each stroke's first
            // point.
            bitmapCanvas.drawPath(path, paint);
        }
        this.invalidate();
    }

    /**
     * 发送批注清空
     */
    public void onSendMarkClear() {
        // Clears locally first, then tells the peer. The receive variant skips this notification,
        // so a clear is not echoed back.
        onMarkClear();
        markListener.onSendClear();
    }

    /**
     * 接收批注清空
     */
    public void onReceiveMarkClear() {
        onMarkClear();
    }

    private void onMarkClear() {
        lineMap.clear();
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        path.reset();
        this.invalidate();
    }
}
