/*
 * Unit tests for two text helpers in Utils, run under Robolectric so the Android text classes
 * work. Colour tags must become spans, and game-text tokens must become line breaks and colour
 * tags.
 */
package com.quameto.games.gui.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun colourTagsBecomeSpansAndLeaveTheText() {
        val text = Utils.transfromColors("plain {FF0000}red{00ff00}green") as Spanned
        assertEquals("plain redgreen", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .map { "${text.getSpanStart(it)}-${text.getSpanEnd(it)}:${Integer.toHexString(it.foregroundColor)}" }
        assertEquals(listOf("6-9:ffff0000", "9-14:ff00ff00"), spans)
    }

    @Test
    fun gameTextTokensBecomeNewLinesAndColourTags() {
        // ~r~ and ~w~ become colour tags and ~n~ a newline, while the unrecognised ~x~ is left as
        // it is.
        assertEquals("{B4191D}Wasted\n{FFFFFF}~x~",
            Utils.replaceSpecialGameTextCharacters("~r~Wasted~n~~w~~x~"))
    }
}
