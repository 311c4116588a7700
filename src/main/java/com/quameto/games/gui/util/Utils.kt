package com.quameto.games.gui.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import com.quameto.games.core.Samp

object Utils {
    private const val FADE_MS = 300L
    private val colorTag = Regex("\\{([0-9A-Fa-f]{6})\\}")
    private val gameTextColors = mapOf(
        "~r~" to "{B4191D}", "~g~" to "{36682C}", "~b~" to "{32369C}", "~y~" to "{E2C063}",
        "~p~" to "{A86EFC}", "~w~" to "{FFFFFF}", "~l~" to "{000000}"
    )

    /** Makes the view VISIBLE, fading it in when isAnim. */
    @JvmStatic
    @JvmOverloads
    fun ShowLayout(view: View, isAnim: Boolean = true) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        if (!isAnim) {
            view.alpha = 1f
            return
        }
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(FADE_MS).start()
    }

    /** Fades the view out when isAnim, then makes it GONE. */
    @JvmStatic
    @JvmOverloads
    fun HideLayout(view: View, isAnim: Boolean = true) {
        view.animate().cancel()
        if (!isAnim) {
            view.visibility = View.GONE
            return
        }
        view.animate().alpha(0f).setDuration(FADE_MS).withEndAction { view.visibility = View.GONE }.start()
    }

    /** {RRGGBB} tags colour the text after them and are dropped from it. */
    @JvmStatic
    fun transfromColors(text: String): CharSequence {
        val out = SpannableStringBuilder()
        var color: Int? = null
        var last = 0
        fun append(part: String) {
            val start = out.length
            out.append(part)
            if (color != null && part.isNotEmpty()) {
                out.setSpan(ForegroundColorSpan(color!!), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        for (m in colorTag.findAll(text)) {
            append(text.substring(last, m.range.first))
            color = Color.parseColor("#" + m.groupValues[1])
            last = m.range.last + 1
        }
        append(text.substring(last))
        return out
    }

    /** ~n~ becomes a new line and the game-text colour tokens become {RRGGBB} tags. */
    @JvmStatic
    fun replaceSpecialGameTextCharacters(text: String): String {
        var result = text.replace("~n~", "\n")
        for ((token, tag) in gameTextColors) {
            result = result.replace(token, tag)
        }
        return result
    }

    /** The game activity's full screen width and height in pixels. */
    @JvmStatic
    fun getScreenSize(): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        Samp.activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }
}
