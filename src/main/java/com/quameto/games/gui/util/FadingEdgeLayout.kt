package com.quameto.games.gui.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose content fades out at its top and bottom edges (the chat list).
 */
class FadingEdgeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        isVerticalFadingEdgeEnabled = true
        setWillNotDraw(false)
    }

    override fun getTopFadingEdgeStrength(): Float = 1f

    override fun getBottomFadingEdgeStrength(): Float = 1f
}
