/*
 * Opens the death screen with a JSON payload and checks the killer name, the two hints and the
 * hospital countdown. It then checks that the hospital button sends one action however often it is
 * tapped. Taps before the countdown ends send nothing, and so do taps on the medics button when
 * medics is 0. Closing removes the screen and sends a packet with sub-id -5 and an empty payload.
 */
package com.quameto.games.newui

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeathScreenTest : AppTest() {
    @Test
    fun countsDownAndSendsOneActionThenCloses() {
        startGame()
        // The engine may send the name alone as a packet, then the payload with another key.
        NativeGuiManager.receiveUiPacket(7, 0, "Old_Name")
        // The name shown comes from this payload's "John_Doe", upper-cased with the underscore
        // turned into a space, not from the earlier "Old_Name" packet.
        NativeGuiManager.openDeathScreen("""{"killer_name":"John_Doe","medics":0,"hospitalWait":2}""")
        idle(100)
        val killer = view<TextView>(R.id.deathKillerName)
        assertEquals("JOHN DOE", killer.text.toString())
        // The name must fit the view's width, and its text size must have dropped below 133 sp.
        assertTrue(killer.paint.measureText("JOHN DOE") <= killer.width)
        assertTrue(killer.textSize < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 133f, killer.resources.displayMetrics))
        assertEquals("Сейчас нет доступных медиков", text(R.id.deathMedicsHint))
        assertEquals("Доступно через 2 сек", text(R.id.deathHospitalHint))

        tap(view(R.id.deathHospitalButton))
        tap(view(R.id.deathMedicsButton))
        assertTrue(engineCalls().none { it.startsWith("DeathScreenActivity") })
        // A hospitalWait of 2 counts down once a second: the hint reads 2, then 1, then the ready
        // text after two seconds.
        idle(1000)
        assertEquals("Доступно через 1 сек", text(R.id.deathHospitalHint))
        idle(1000)
        assertEquals("Отправит вас в больницу", text(R.id.deathHospitalHint))

        // Two taps on the ready button still produce one action, and the button is disabled
        // afterwards.
        tap(view(R.id.deathHospitalButton))
        tap(view(R.id.deathHospitalButton))
        assertFalse(view<View>(R.id.deathHospitalButton).isEnabled)
        NativeGuiManager.closeDeathScreen()
        idle()
        assertNull(view(R.id.deathScreenRoot))
        assertEquals(
            listOf("DeathScreenActivity.nativeSendDeathAction(1)", "NativeGui.nativeSendPacket(7, -5, \"\")"),
            engineCalls().filter { it.startsWith("DeathScreenActivity") || it.contains("SendPacket") }
        )
    }
}
