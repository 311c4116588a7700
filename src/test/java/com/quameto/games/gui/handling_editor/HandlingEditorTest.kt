/*
 * Opens the handling editor with a UI packet and checks three things: the sliders start from
 * values read from the engine, each move is sent back with the slider's index and value, and a
 * value set before closing is shown again on reopening. slider(position) reaches the Slider inside
 * the recycler row at that adapter position.
 */
package com.quameto.games.gui.handling_editor

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.newui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HandlingEditorTest : AppTest() {
    @Test
    fun slidersStartAtTheEngineValuesAndSendEachMove() {
        val ui = startGame().findViewById<FrameLayout>(R.id.ui_layout)
        fun slider(position: Int) = ui.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Slider>(R.id.seek)
        fun massSlider() = slider(0)

        NativeGuiManager.receiveUiPacket(5, -1, "")
        idle()
        // Opening asks the engine for a current value eight times; the count covers all
        // nativeGetCurrentValue calls, whatever their arguments.
        assertEquals(8, engineCalls().count { it.startsWith("HandlingEditor.nativeGetCurrentValue") })
        // The stand-in starts at 0, below the mass range, so the slider shows its lowest value.
        assertEquals(1000f, massSlider().value)
        massSlider().value = 2500f
        idle()
        // The float 2500f is logged as "2500", with no decimal part.
        assertTrue(engineCalls().contains("HandlingEditor.nativeOnChangeValue(0, 2500)"))
        // oneOverMass is 1 / mass: its range is 1 / 10000 to 1 / 1000, and a move sends the fraction.
        assertEquals(listOf(0.0001f, 0.001f), listOf(slider(1).value, slider(1).valueTo))
        slider(1).value = 0.0005f
        idle()
        // A fractional value keeps its decimals in the log, "0.0005".
        assertTrue(engineCalls().contains("HandlingEditor.nativeOnChangeValue(1, 0.0005)"))

        tap(ui.findViewById(R.id.exitButton))
        idle(300)
        assertNull(ui.findViewById(R.id.recycler))

        NativeGuiManager.receiveUiPacket(5, -1, "")
        idle()
        // After reopening, the mass slider starts at 2500, the value it was moved to before the
        // exit button closed the editor.
        assertEquals(2500f, massSlider().value)
    }
}
