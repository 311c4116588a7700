/*
 * Draws a health gauge as a custom view: a percentage label left of a pointed dark frame, a red
 * fill whose width tracks progress from the right end, and a heart bitmap on top at that end.
 * Progress comes from the layout attribute or setProgress, both clamped to 0..100. onDraw lays out
 * the bar from the view size on every pass and paints label, frame, fill and heart in that order.
 */
package com.quameto.games.gui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.quameto.games.R;

public class HealthBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path framePath = new Path();
    private final Path fillPath = new Path();

    private final RectF heartRect = new RectF();

    private Bitmap heartBitmap;

    /**
     * Percentage kept within 0..100 by both init and setProgress; starts full.
     */
    private float progress = 100f;

    public HealthBarView(Context context) {
        super(context);
        init(context, null);
    }

    public HealthBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HealthBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // decodeResource returns null when the image cannot be decoded, and drawHeart then skips
        // the icon.
        heartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heart);

        if (attrs != null) {
            final TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.HealthBarView);

            try {
                progress = typedArray.getInt(R.styleable.HealthBarView_progress, (int) progress);
                progress = Math.max(0f, Math.min(progress, 100f));
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading fails.
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float originalMargin = 16f;
        final float originalHeight = 22f;
        final float gap = 55f;

        float width = getWidth();
        float height = getHeight();

        float left = dp(gap) + dp(originalMargin / 2f);
        float right = width - dp(originalMargin);

        // 80% of 22 dp, so 17.6 dp or about 35 px at density 2, centered vertically in the view.
        float barHeight = dp(originalHeight * 0.8f);
        float centerY = height / 2f;

        float top = centerY - barHeight / 2f;
        float bottom = centerY + barHeight / 2f;

        drawPercent(canvas, left, centerY);
        drawFrame(canvas, left, top, right, bottom);
        drawProgress(canvas, left, top, right, bottom);
        drawHeart(canvas, left, top, right, bottom);
    }

    private void drawPercent(Canvas canvas, float left, float centerY) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(dp(18f));
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(dp(2f), 0f, dp(1f), Color.BLACK);

        // Rounded to the nearest whole percent, so 67.5 shows as "68%".
        String percentText = Math.round(progress) + "%";

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textBaseline = centerY - (metrics.ascent + metrics.descent) / 2f;

        // Right-aligned, so the text ends 10 dp before the bar's pointed end and grows leftward as
        // digits are added.
        canvas.drawText(percentText, left - dp(10f), textBaseline, paint);
    }

    private void drawFrame(Canvas canvas, float left, float top, float right, float bottom) {
        float cut = dp(14f);

        framePath.reset();
        framePath.moveTo(left + cut, top);
        framePath.lineTo(right, top);
        framePath.lineTo(right, bottom);
        framePath.lineTo(left + cut, bottom);
        framePath.lineTo(left, (top + bottom) / 2f);
        framePath.close();

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Fills with a near-black at alpha 204 of 255, about 80% opaque, then strokes the same
        // path with a 1 dp gray outline on top.
        paint.setColor(Color.argb(204, 8, 12, 13));
        canvas.drawPath(framePath, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.rgb(125, 135, 138));
        canvas.drawPath(framePath, paint);
    }

    private void drawProgress(Canvas canvas, float left, float top, float right, float bottom) {
        // The fill sits inside the frame: 12 dp in from the pointed left end, 4 dp from the right,
        // and 4 dp from top and bottom.
        float inset = dp(12f);
        float vertical = dp(4f);

        float fillLeft = left + inset;
        float fillTop = top + vertical;
        float fillRight = right - dp(4f);
        float fillBottom = bottom - vertical;

        float totalWidth = fillRight - fillLeft;
        float progressWidth = totalWidth * (progress / 100f);

        // At zero no fill path is drawn, leaving only the empty frame.
        if (progress <= 0f) {
            return;
        }

        float cut = dp(8f);
        // The fill is anchored to the right edge and grows to the left
        float edgeX = fillRight - progressWidth;

        fillPath.reset();
        fillPath.moveTo(edgeX + cut, fillTop);
        fillPath.lineTo(fillRight, fillTop);
        fillPath.lineTo(fillRight, fillBottom);
        fillPath.lineTo(edgeX + cut, fillBottom);
        fillPath.lineTo(edgeX, (fillTop + fillBottom) / 2f);
        fillPath.close();

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Start and end share an x, so the three reds blend top to bottom; with null positions
        // they are spaced evenly over the fill height.
        LinearGradient gradient = new LinearGradient(
                fillLeft,
                fillTop,
                fillLeft,
                fillBottom,
                new int[]{
                        Color.rgb(255, 55, 55),
                        Color.rgb(238, 20, 28),
                        Color.rgb(170, 0, 10)
                },
                null,
                Shader.TileMode.CLAMP
        );

        paint.setShader(gradient);
        // A soft red glow around the fill, cleared after drawing.
        paint.setShadowLayer(dp(5f), 0f, 0f, Color.argb(150, 255, 30, 30));

        canvas.drawPath(fillPath, paint);
        paint.clearShadowLayer();
    }

    private void drawHeart(Canvas canvas, float left, float top, float right, float bottom) {
        float iconPaddingRight = dp(4f);
        float iconCenterX = right - iconPaddingRight;
        iconCenterX = Math.min(getWidth() - dp(18f), iconCenterX);

        float iconCenterY = (top + bottom) / 2f - dp(3f);

        if (heartBitmap == null) {
            return;
        }

        // Height is fixed at 34 dp and width follows the bitmap's proportions; a 64 by 48 bitmap
        // gives a ratio of 1.33 and about 45 dp width, so the heart is taller than the bar and
        // overhangs it.
        float iconHeight = dp(34f);
        float aspectRatio = (float) heartBitmap.getWidth() / heartBitmap.getHeight();
        float iconWidth = aspectRatio * iconHeight;

        heartRect.set(
                iconCenterX - iconWidth / 2f,
                iconCenterY - iconHeight / 2f,
                iconCenterX + iconWidth / 2f,
                iconCenterY + iconHeight / 2f
        );

        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setShadowLayer(dp(5f), 0f, dp(2f), Color.BLACK);

        // A null source rectangle draws the whole bitmap scaled into heartRect, smoothed by the
        // filter flag.
        canvas.drawBitmap(heartBitmap, null, heartRect, paint);
        paint.clearShadowLayer();
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(value, 100f));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Converts dp to pixels with the current display density, for example dp(18) is 54 px at
     * density 3; the density is looked up on each call.
     */
    private float dp(float value) {
        float density = getResources().getDisplayMetrics().density;
        return value * density;
    }
}
