/*
 * Draws an armor gauge as a custom view: a rounded percentage label on the left, a dark frame with
 * a pointed left end, a light fill sized by progress, and an icon bitmap over the right end.
 * onDraw derives one bar rectangle from the view size and hands it to four helpers. The helpers
 * share one Paint, which each resets before use, plus reusable paths and a rectangle. setProgress
 * clamps to 0..100 and calls invalidate to trigger a redraw.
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

public class ArmorBarView extends View {

    /**
     * Shared by all four draw helpers; each calls reset before configuring it, so a shader, text
     * alignment or shadow from one step does not carry into the next.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path framePath = new Path();
    private final Path fillPath = new Path();

    private final RectF iconRect = new RectF();

    private Bitmap armorBitmap;

    private float progress = 100f;

    public ArmorBarView(Context context) {
        super(context);
        init(context, null);
    }

    public ArmorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ArmorBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Software layer so the shadow layers set on the fill path and the icon bitmap render even
        // where hardware acceleration does not draw shadows for non-text content.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        armorBitmap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.ic_armor
        );

        if (attrs != null) {
            final TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.HealthBarView);

            try {
                // Read as an int and falling back to the current value, 100, when the attribute is
                // absent; the clamp then turns, for example, 150 into 100 and -5 into 0.
                progress = typedArray.getInt(
                        R.styleable.HealthBarView_progress,
                        (int) progress
                );

                progress = Math.max(0f, Math.min(progress, 100f));
            } finally {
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

        // All sizes are dp converted to pixels; at density 2 the bar starts at dp(55) + dp(8) =
        // 126 px from the left, leaving room for the label, and ends 32 px before the right edge.
        float left = dp(gap) + dp(originalMargin / 2f);
        float right = width - dp(originalMargin);

        float barHeight = dp(originalHeight * 0.8f);

        float centerY = height / 2f;
        float top = centerY - barHeight / 2f;
        float bottom = centerY + barHeight / 2f;

        // Order matters: each later call paints over the earlier ones, so the fill covers the
        // frame's interior and the icon overlaps both.
        drawPercent(canvas, left, centerY);
        drawFrame(canvas, left, top, right, bottom);
        drawProgress(canvas, left, top, right, bottom);
        drawIcon(canvas, left, top, right, bottom);
    }

    private void drawPercent(
            Canvas canvas,
            float left,
            float centerY
    ) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(dp(18f));
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(
                dp(2f),
                0f,
                dp(1f),
                Color.BLACK
        );

        String percentText = Math.round(progress) + "%";

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so this shifts the baseline down by half the
        // glyph box; with ascent -16 and descent 4 the baseline is centerY + 6, centering the text
        // on the bar.
        float textBaseline = centerY - (metrics.ascent + metrics.descent) / 2f;

        canvas.drawText(
                percentText,
                left - dp(10f),
                textBaseline,
                paint
        );
    }

    private void drawFrame(
            Canvas canvas,
            float left,
            float top,
            float right,
            float bottom
    ) {
        // The closed path is a rectangle whose left side is replaced by two edges meeting at the
        // vertical middle, starting 14 dp in from the top-left and bottom-left corners.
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
        paint.setColor(Color.argb(204, 8, 12, 13));
        canvas.drawPath(framePath, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.rgb(125, 135, 138));
        canvas.drawPath(framePath, paint);
    }

    private void drawProgress(
            Canvas canvas,
            float left,
            float top,
            float right,
            float bottom
    ) {
        float inset = dp(12f);
        float vertical = dp(4f);

        float fillLeft = left + inset;
        float fillTop = top + vertical;
        float fillRight = right - dp(4f);
        float fillBottom = bottom - vertical;

        float totalWidth = fillRight - fillLeft;
        // Width is linear in progress; with a 200 px track and progress 25 the fill is 50 px wide
        // and its point sits at fillRight - 50.
        float progressWidth = totalWidth * (progress / 100f);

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

        LinearGradient gradient = new LinearGradient(
                fillLeft,
                fillTop,
                fillLeft,
                fillBottom,
                new int[]{
                        Color.rgb(255, 255, 255),
                        Color.rgb(235, 238, 240),
                        Color.rgb(200, 205, 210)
                },
                null,
                Shader.TileMode.CLAMP
        );

        paint.setShader(gradient);
        paint.setShadowLayer(
                dp(5f),
                0f,
                0f,
                Color.argb(150, 255, 255, 255)
        );

        canvas.drawPath(fillPath, paint);
        paint.clearShadowLayer();
    }

    private void drawIcon(
            Canvas canvas,
            float left,
            float top,
            float right,
            float bottom
    ) {
        float iconPaddingRight = dp(4f);
        // Right is width - dp(16), so this center is width - dp(20), already below the width -
        // dp(18) cap; the min only changes the result if the bar's right edge is computed
        // differently.
        float iconCenterX = right - iconPaddingRight;

        iconCenterX = Math.min(
                getWidth() - dp(18f),
                iconCenterX
        );

        float iconCenterY = (top + bottom) / 2f - dp(3f);

        if (armorBitmap == null) {
            return;
        }

        float iconHeight = dp(34f);
        float aspectRatio =
                (float) armorBitmap.getWidth() / armorBitmap.getHeight();
        float iconWidth = aspectRatio * iconHeight;

        iconRect.set(
                iconCenterX - iconWidth / 2f,
                iconCenterY - iconHeight / 2f,
                iconCenterX + iconWidth / 2f,
                iconCenterY + iconHeight / 2f
        );

        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        paint.setShadowLayer(
                dp(5f),
                0f,
                dp(2f),
                Color.BLACK
        );

        canvas.drawBitmap(
                armorBitmap,
                null,
                iconRect,
                paint
        );

        paint.clearShadowLayer();
    }

    /**
     * Clamps to 0..100, so 120 becomes 100, then invalidate schedules onDraw to repaint with the
     * new value.
     */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(value, 100f));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    private float dp(float value) {
        float density =
                getResources()
                        .getDisplayMetrics()
                        .density;

        return value * density;
    }
}
