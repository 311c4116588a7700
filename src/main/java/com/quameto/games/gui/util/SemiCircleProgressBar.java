/*
 * Draws a half-ring progress indicator: a faint background arc with a coloured arc over it, both
 * spanning the same trimmed part of the left or right half of an ellipse fitted to the view.
 * onSizeChanged sets the stroke width and the arc rectangle. onDraw turns the trim range, the side
 * and the progress/max ratio into a start angle and sweeps. Each setter updates the shared fields
 * or paints and then asks for a redraw or relayout, and the offset setters call onSizeChanged
 * themselves so new offsets reach the rectangle without a size change.
 */
package com.quameto.games.gui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SemiCircleProgressBar extends View {

    public enum Side { LEFT, RIGHT }

    /**
     * Bounds of the ellipse both arcs are drawn on; it is rebuilt only in onSizeChanged, including
     * the calls made by the offset setters.
     */
    private RectF arcRect;
    private Paint paintBg;
    private Paint paintProg;

    private int bgColor = DEFAULT_BG_COLOR;
    private int progressColor = DEFAULT_PROGRESS_COLOR;

    private float strokeWidthPx;
    private int max = DEFAULT_MAX;
    private int progress = 0;

    private Side side = Side.LEFT;

    private float offsetTopPx = 0;
    private float offsetBottomPx = 0;

    // trim percent (0..1)
    private float trimStart = 0f;
    /**
     * setTrimPercent keeps this at or above trimStart, so the span computed in onDraw is never
     * negative.
     */
    private float trimEnd = 1f;

    // default semi-circle stroke is relative to view size
    private boolean autoStrokeWidth = true;

    private static final int DEFAULT_MAX = 100;
    private static final float DEFAULT_STROKE_DP = 6f;

    private static final int DEFAULT_BG_COLOR = Color.parseColor("#33000000");
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF4081");

    public SemiCircleProgressBar(Context context) { super(context); init(context); }
    public SemiCircleProgressBar(Context context, AttributeSet attrs) { super(context, attrs); init(context); }
    public SemiCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Both paints share the same round-capped stroke style and width. The dp default set here is
     * replaced in onSizeChanged while autoStrokeWidth is true.
     */
    private void init(Context context) {
        strokeWidthPx = dpToPx(context, DEFAULT_STROKE_DP);

        paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBg.setStyle(Paint.Style.STROKE);
        paintBg.setStrokeCap(Paint.Cap.ROUND);
        paintBg.setStrokeWidth(strokeWidthPx);
        paintBg.setColor(bgColor);

        paintProg = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintProg.setStyle(Paint.Style.STROKE);
        paintProg.setStrokeCap(Paint.Cap.ROUND);
        paintProg.setStrokeWidth(strokeWidthPx);
        paintProg.setColor(progressColor);

        arcRect = new RectF();
    }

    private float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Auto mode uses a tenth of the shorter side, so a 200x400 px view gets a 20 px stroke;
        // setStrokeWidthDp turns this mode off.
        if (autoStrokeWidth) {
            strokeWidthPx = Math.min(w, h) * 0.10f;
            paintBg.setStrokeWidth(strokeWidthPx);
            paintProg.setStrokeWidth(strokeWidthPx);
        }

        // Insetting by half the stroke keeps the stroke inside the view; a 20 px stroke on 200x400
        // with no offsets gives the rect (10,10)-(190,390).
        float inset = strokeWidthPx / 2f;

        float left = inset;
        float top = inset + offsetTopPx;
        float right = w - inset;
        float bottom = h - inset - offsetBottomPx;

        arcRect.set(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Canvas angles start at 3 o'clock and grow clockwise, so 90 is the bottom. LEFT sweeps
        // clockwise through 180 to the top, and RIGHT sweeps counter-clockwise through 0. With
        // trim 20..80 on LEFT, the span is 108 degrees, running from 126 to 234.
        float fullSpan = (trimEnd - trimStart) * 180f;

        float baseStart = (side == Side.LEFT)
                ? 90f + trimStart * 180f
                : 90f - trimStart * 180f;

        float baseSweep = (side == Side.LEFT) ? fullSpan : -fullSpan;

        // Background
        canvas.drawArc(arcRect, baseStart, baseSweep, false, paintBg);

        // Progress
        float p = (float) Math.max(0, Math.min(progress, max)) / max;
        // Progress is clamped to 0..max again at draw time, so a value stored before a smaller
        // setMax still draws no more than the full span. With progress 50 of 100 on the trim
        // above, the coloured sweep is 54 degrees from the same start.
        float sweepProg = (side == Side.LEFT ? fullSpan : -fullSpan) * p;

        canvas.drawArc(arcRect, baseStart, sweepProg, false, paintProg);
    }

    /**
     * Bounds the value against the max in effect at the time of the call.
     */
    private int clamp(int value) {
        if (value < 0) return 0;
        if (value > max) return max;
        return value;
    }

    public void setProgress(int value) {
        this.progress = clamp(value);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * requestLayout asks for a new layout pass, but the arc rectangle inset is recalculated only
     * in onSizeChanged.
     */
    public void setStrokeWidthDp(float dp) {
        this.strokeWidthPx = dpToPx(getContext(), dp);
        autoStrokeWidth = false;
        paintBg.setStrokeWidth(strokeWidthPx);
        paintProg.setStrokeWidth(strokeWidthPx);
        requestLayout();
    }

    public void setColors(int backgroundColor, int progressColor) {
        this.bgColor = backgroundColor;
        this.progressColor = progressColor;
        paintBg.setColor(bgColor);
        paintProg.setColor(this.progressColor);
        invalidate();
    }

    public void setSide(Side side) {
        this.side = side;
        invalidate();
    }

    public void setOffsetTopDp(float dp) {
        offsetTopPx = dpToPx(getContext(), dp);
        // The size may stay the same, so the arc rectangle is rebuilt here.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setOffsetBottomDp(float dp) {
        offsetBottomPx = dpToPx(getContext(), dp);
        // The size may stay the same, so the arc rectangle is rebuilt here.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    /**
     * @param startPercent where arc starts (0..100)
     * @param endPercent   where arc ends (0..100)
     */
    public void setTrimPercent(int startPercent, int endPercent) {
        // Percents become fractions clamped to 0..1, and the end is raised to at least the start,
        // so (70, 30) gives start 0.7 and end 0.7, an empty arc.
        trimStart = Math.max(0f, Math.min(startPercent / 100f, 1f));
        trimEnd = Math.max(trimStart, Math.min(endPercent / 100f, 1f));
        invalidate();
    }

}
