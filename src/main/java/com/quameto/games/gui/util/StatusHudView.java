/*
 * Draws a three-row status panel for health, armor and food. Each row has a percentage label, a
 * dark arrow-shaped frame, a gradient fill that grows from the right end, and an icon over that
 * end. Values are 0..100 floats; init reads them once from XML attributes, and the setters clamp
 * them and trigger a redraw. onDraw lays the rows out around the vertical centre and hands each
 * row to drawBar, which calls the percent, frame, progress and icon helpers in painting order. All
 * helpers share one Paint, and every size goes through dp, which also applies SCALE.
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

public class StatusHudView extends View {

    /**
     * Each colour set feeds a vertical LinearGradient with null positions, so its three colours
     * are spread evenly from the top to the bottom of the fill.
     */
    private static final int[] HEALTH_COLORS = new int[]{
            Color.rgb(255, 55, 55),
            Color.rgb(238, 20, 28),
            Color.rgb(170, 0, 10)
    };

    private static final int HEALTH_GLOW = Color.argb(150, 255, 30, 30);

    private static final int[] ARMOR_COLORS = new int[]{
            Color.rgb(255, 255, 255),
            Color.rgb(235, 238, 240),
            Color.rgb(200, 205, 210)
    };

    private static final int ARMOR_GLOW = Color.argb(150, 255, 255, 255);

    private static final int[] FOOD_COLORS = new int[]{
            Color.rgb(255, 180, 110),
            Color.rgb(255, 158, 78),
            Color.rgb(210, 120, 45)
    };

    private static final int FOOD_GLOW = Color.argb(150, 255, 158, 78);

    /**
     * Applied inside dp to every size, and applied a second time to the bar height.
     */
    private static final float SCALE = 0.8f;
    /**
     * Food bar length as a fraction of the health and armor bar length; the food bar keeps the
     * same right end.
     */
    private static final float FOOD_LENGTH_FACTOR = 0.7f;

    /**
     * Every draw helper shares this Paint and resets it first, so no shader, style or shadow
     * carries over from one element to the next.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path framePath = new Path();
    private final Path fillPath = new Path();

    private final RectF iconRect = new RectF();

    private Bitmap heartBitmap;
    private Bitmap armorBitmap;
    private Bitmap foodBitmap;

    private float healthProgress = 100f;
    private float armorProgress = 100f;
    private float foodProgress = 100f;

    public StatusHudView(Context context) {
        super(context);
        init(context, null);
    }

    public StatusHudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StatusHudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Shadow layers are drawn on paths and bitmaps here, and hardware-accelerated canvases on
        // older Android releases apply them only to text, so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The bitmaps are decoded before the attrs check, so views built in code also get icons. A
        // bitmap that fails to decode stays null, and drawIcon skips it.
        heartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_heart);
        armorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_armor);
        foodBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_eat);

        if (attrs == null) {
            return;
        }

        // XML values are ints and the current fields, 100, serve as defaults; clamp still brings
        // out-of-range attributes into 0..100.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusHudView);

        try {
            healthProgress = clamp(typedArray.getInt(R.styleable.StatusHudView_progress, (int) healthProgress));
            armorProgress = clamp(typedArray.getInt(R.styleable.StatusHudView_armorProgress, (int) armorProgress));
            foodProgress = clamp(typedArray.getInt(R.styleable.StatusHudView_foodProgress, (int) foodProgress));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        // At density 2, dp(55) is 55*2*0.8 = 88 px, so the bars start at 88 + 12.8 = 100.8 px and
        // end 25.6 px short of the right edge.
        float iconAreaWidth = dp(55f);
        float barsStart = iconAreaWidth + dp(8f);
        float barsEnd = width - dp(16f);

        // SCALE is applied here and again inside dp, so the height is 22*0.8*0.8 = 14.08 density
        // units, about 28.2 px at density 2.
        float barHeight = dp(22f * SCALE);

        float foodBarEnd = barsEnd;
        // At density 1 on a 400 px wide view, the bars span 50.4..387.2, so the food bar starts at
        // 387.2 - 336.8*0.7 ≈ 151.4.
        float foodBarStart = barsEnd - ((barsEnd - barsStart) * FOOD_LENGTH_FACTOR);

        // Rows are one bar height plus 16 scaled dp apart, centre to centre, with armor on the
        // view's vertical centre.
        float spacing = barHeight + dp(16f);

        float yCenter = height / 2f;

        float healthCenterY = yCenter - spacing;
        float armorCenterY = yCenter;
        float foodCenterY = yCenter + spacing;

        // textRight and barLeft receive the same value, so the percent label is right-aligned just
        // left of where the bar begins.
        drawBar(
                canvas,
                barsStart,
                barsStart,
                barsEnd,
                healthCenterY,
                barHeight,
                healthProgress,
                HEALTH_COLORS,
                HEALTH_GLOW,
                heartBitmap
        );

        drawBar(
                canvas,
                barsStart,
                barsStart,
                barsEnd,
                armorCenterY,
                barHeight,
                armorProgress,
                ARMOR_COLORS,
                ARMOR_GLOW,
                armorBitmap
        );

        drawBar(
                canvas,
                foodBarStart,
                foodBarStart,
                foodBarEnd,
                foodCenterY,
                barHeight,
                foodProgress,
                FOOD_COLORS,
                FOOD_GLOW,
                foodBitmap
        );
    }

    /**
     * The helpers are called in painting order, so the fill sits on the frame and the icon, drawn
     * last, sits over the bar's right end.
     */
    private void drawBar(
            Canvas canvas,
            float textRight,
            float barLeft,
            float barRight,
            float centerY,
            float barHeight,
            float progress,
            int[] colors,
            int glowColor,
            Bitmap icon
    ) {
        float top = centerY - barHeight / 2f;
        float bottom = centerY + barHeight / 2f;

        drawPercent(canvas, textRight, centerY, progress);
        drawFrame(canvas, barLeft, top, barRight, bottom);

        drawProgress(canvas, barLeft, top, barRight, bottom, progress, colors, glowColor);

        drawIcon(canvas, barRight, centerY, icon);
    }

    private void drawPercent(Canvas canvas, float textRight, float centerY, float progress) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(dp(18f));
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(dp(2f), 0f, dp(1f), Color.BLACK);

        // Rounded to a whole number, so 66.6 shows as 67%.
        String text = Math.round(progress) + "%";

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so this centres the glyphs vertically on centerY; with ascent -14
        // and descent 4, the baseline is centerY + 5.
        float baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f;

        canvas.drawText(text, textRight - dp(10f), baseline, paint);
    }

    private void drawFrame(Canvas canvas, float left, float top, float right, float bottom) {
        // The outline is a rectangle whose left side is replaced by a point at mid-height, with
        // the corners cut in from the left. It is filled dark first and then stroked with a thin
        // grey edge.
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
        paint.setColor(Color.argb(110, 125, 135, 138));
        canvas.drawPath(framePath, paint);
    }

    private void drawProgress(
            Canvas canvas,
            float left,
            float top,
            float right,
            float bottom,
            float progress,
            int[] colors,
            int glowColor
    ) {
        float padding = dp(12f);
        float verticalPadding = dp(4f);

        float progressLeft = left + padding;
        float progressTop = top + verticalPadding;
        // The fill keeps 12 scaled dp clear at the pointed left end and 4 at the right, top and
        // bottom.
        float progressRight = right - dp(4f);
        float progressBottom = bottom - verticalPadding;

        float barWidth = progressRight - progressLeft;
        float progressWidth = barWidth * (progress / 100f);

        // The fill grows from the right edge towards the left
        float progressFillRight = progressRight - progressWidth;

        // Zero progress draws nothing. For 50% on a 200 px wide inner area, the fill's tip sits
        // 100 px left of progressRight.
        if (progress <= 0f) {
            return;
        }

        // The fill repeats the frame's pointed shape with a smaller cut, and its left tip sits at
        // progressFillRight.
        float cut = dp(8f);

        fillPath.reset();
        fillPath.moveTo(progressFillRight + cut, progressTop);
        fillPath.lineTo(progressRight, progressTop);
        fillPath.lineTo(progressRight, progressBottom);
        fillPath.lineTo(progressFillRight + cut, progressBottom);
        fillPath.lineTo(progressFillRight, (progressTop + progressBottom) / 2f);
        fillPath.close();

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Start and end share one x, so the gradient runs top to bottom; CLAMP keeps the end
        // colours past the fill edges.
        LinearGradient gradient = new LinearGradient(
                progressLeft,
                progressTop,
                progressLeft,
                progressBottom,
                colors,
                null,
                Shader.TileMode.CLAMP
        );

        paint.setShader(gradient);
        // A zero-offset shadow in glowColor gives an even halo around the fill, and it is cleared
        // after the draw.
        paint.setShadowLayer(dp(5f), 0f, 0f, glowColor);

        canvas.drawPath(fillPath, paint);

        paint.clearShadowLayer();
    }

    private void drawIcon(Canvas canvas, float anchorRight, float centerY, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        // The rect is centered on iconCenterX, which stays at least 18dp from the view's right edge.
        float iconCenterX = Math.min(getWidth() - dp(18f), anchorRight - dp(4f));

        // The icon has a fixed height of 34 scaled dp and sits 3 scaled dp above the row centre.
        float iconCenterY = centerY - dp(3f);
        float iconSize = dp(34f);

        // The width follows the bitmap's aspect ratio, so a 64x48 bitmap is drawn about 45.3
        // scaled dp wide.
        float iconWidth = iconSize * ((float) bitmap.getWidth() / bitmap.getHeight());

        iconRect.set(
                iconCenterX - iconWidth / 2f,
                iconCenterY - iconSize / 2f,
                iconCenterX + iconWidth / 2f,
                iconCenterY + iconSize / 2f
        );

        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setShadowLayer(dp(5f), 0f, dp(2f), Color.BLACK);

        canvas.drawBitmap(bitmap, null, iconRect, paint);

        paint.clearShadowLayer();
    }

    /**
     * Each setter clamps before storing, so the getters only return values in 0..100.
     */
    public void setHealthProgress(float value) {
        healthProgress = clamp(value);
        invalidate();
    }

    public void setArmorProgress(float value) {
        armorProgress = clamp(value);
        invalidate();
    }

    public void setFoodProgress(float value) {
        foodProgress = clamp(value);
        invalidate();
    }

    public float getHealthProgress() {
        return healthProgress;
    }

    public float getArmorProgress() {
        return armorProgress;
    }

    public float getFoodProgress() {
        return foodProgress;
    }

    /**
     * Progress is a percentage, so the range is fixed at 0..100 rather than tied to a configurable
     * max.
     */
    private static float clamp(float value) {
        return Math.max(0f, Math.min(value, 100f));
    }

    /**
     * Converts dp to px and then scales the result by SCALE, so dp(10) at density 3 is 24 px.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density * SCALE;
    }
}
