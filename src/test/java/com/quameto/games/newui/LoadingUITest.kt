/*
 * Steps the loading screen through sub-ids 1, 2 and 3 of packet 11. The first shows the connecting
 * text fully opaque with one to three dots, the second switches to the reconnecting text, and the
 * third removes the screen. Closing sends two packets in order: a version payload with sub-id 0,
 * then sub-id -5 with an empty payload.
 */
package com.quameto.games.newui

import android.widget.FrameLayout
import android.widget.TextView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadingUITest : AppTest() {
    @Test
    fun goesThroughItsStatesAndClosesWithTheVersionPacket() {
        val ui = startGame().findViewById<FrameLayout>(R.id.ui_layout)
        NativeGuiManager.receiveUiPacket(11, 1, "")
        idle(1000)
        val status = ui.findViewById<TextView>(R.id.loadingsrc_text)
        assertEquals("Подключение к серверу...", status.text.toString())
        assertEquals(1f, status.alpha)
        assertTrue(ui.findViewById<TextView>(R.id.loadingsrc_dots).text.matches(Regex("\\.{1,3}")))

        NativeGuiManager.receiveUiPacket(11, 2, "")
        idle(400)
        assertEquals("Соединение потеряно. Переподключение к серверу...", status.text.toString())

        NativeGuiManager.receiveUiPacket(11, 3, "")
        idle(400)
        assertNull(ui.findViewById(R.id.loadingsrc_text))
        val sent = engineCalls().filter { it.startsWith("NativeGui.nativeSendPacket") }
        assertEquals(listOf("""NativeGui.nativeSendPacket(11, 0, "{\"version\":4}")""", """NativeGui.nativeSendPacket(11, -5, "")"""), sent)
    }
}
