/*
 * Checks that cancelling the CustomSeekBar dialog reports the value it was opened with, 1.3,
 * through onChangeProgress. Only onChangeProgress values are recorded; onSucces and onCancel do
 * nothing.
 */
package com.quameto.games.gui.tire_shop

import android.view.View
import com.quameto.AppTest
import com.quameto.games.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CustomSeekBarTest : AppTest() {
    @Test
    fun cancelReportsTheValueTheDialogOpenedWith() {
        val ui = startGame().findViewById<View>(R.id.ui_layout)
        val reported = mutableListOf<Float>()
        CustomSeekBar(object : CustomSeekListener {
            override fun onSucces(value: Float) {}
            override fun onCancel() {}
            override fun onChangeProgress(value: Float) { reported += value }
        }).showSeek("", 1.3f, 0f, 10f, 0.5f)
        idle()
        ui.findViewById<View>(R.id.cancelButton).performClick()
        assertEquals(1.3f, reported.last())
    }
}
