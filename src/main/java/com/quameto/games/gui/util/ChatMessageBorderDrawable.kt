/*
 * Draws a rounded rectangle filled with a horizontal black gradient that fades from left to right.
 * onBoundsChange rebuilds both the inset rectangle and the gradient shader, so nothing is drawn
 * until bounds are set. Alpha and colour filter are applied to the same paint.
 */
package com.quameto.games.gui.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ChatMessageBorderDrawable(
    private val strokeWidthPx: Float,
    private val cornerRadiusPx: Float
) : Drawable() {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = strokeWidthPx

    }
    private val borderBounds = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The stroke is centred on the path, so insetting by half of it keeps the stroke inside
        // the bounds. For example, a 4px stroke on 0..100 gives 2..98.
        val halfStroke = strokeWidthPx / 2f
        borderBounds.set(
            bounds.left + halfStroke,
            bounds.top + halfStroke,
            bounds.right - halfStroke,
            bounds.bottom - halfStroke
        )
        // The gradient spans the bounds width: alpha 76 at the left, 40 at 55% and 5 at the right,
        // with CLAMP holding the end colours outside that span.
        borderPaint.shader = LinearGradient(
            bounds.left.toFloat(), 0f,
            bounds.right.toFloat(), 0f,
            intArrayOf(
                Color.argb(76, 0x00, 0x00, 0x00), // start
                Color.argb(40, 0, 0, 0), // middle
                Color.argb(5, 0, 0, 0) // end
            ),
            floatArrayOf(0f, 0.55f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // Empty before the first bounds change, or when the bounds are no larger than the stroke
        // width.
        if (!borderBounds.isEmpty) {
            canvas.drawRoundRect(borderBounds, cornerRadiusPx, cornerRadiusPx, borderPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
