/*
 * A text span that draws and measures its text with one typeface loaded from a font resource,
 * setting it on the paint in both the draw and measure hooks so that the width and the rendering
 * agree.
 */
package com.quameto.games.newui.main_menu.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(context: Context, resId: Int) : TypefaceSpan("") {
    /**
     * Loaded once at construction, so a missing font resource fails when the span is created
     * rather than later, when it is drawn.
     */
    private val typeface: Typeface = context.resources.getFont(resId)

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    private fun applyCustomTypeFace(paint: TextPaint?, tf: Typeface?) {
        tf?.let { paint?.typeface = it }
    }
}
