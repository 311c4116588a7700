package com.quameto.games.gui.util

import android.widget.TextView

object HudUtils {
    private const val HALF_FADE_MS = 150L

    /** Fades the view out, swaps its text and fades it back in. */
    @JvmStatic
    fun changeTextSmoothly(view: TextView, text: CharSequence) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(HALF_FADE_MS).withEndAction {
            view.text = text
            view.animate().alpha(1f).setDuration(HALF_FADE_MS).start()
        }.start()
    }
}
