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
        fun massSlider() = ui.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Slider>(R.id.seek)

        NativeGuiManager.receiveUiPacket(5, -1, "")
        idle()
        assertEquals(8, engineCalls().count { it.startsWith("HandlingEditor.nativeGetCurrentValue") })
        // The stand-in starts at 0, below the mass range, so the slider shows its lowest value.
        assertEquals(1000f, massSlider().value)
        massSlider().value = 2500f
        idle()
        assertTrue(engineCalls().contains("HandlingEditor.nativeOnChangeValue(0, 2500)"))

        tap(ui.findViewById(R.id.exitButton))
        idle(300)
        assertNull(ui.findViewById(R.id.recycler))

        NativeGuiManager.receiveUiPacket(5, -1, "")
        idle()
        assertEquals(2500f, massSlider().value)
    }
}
