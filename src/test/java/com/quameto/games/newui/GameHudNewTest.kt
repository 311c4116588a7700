/*
 * Covers the new game HUD. It checks fields filled from packets and update calls, the wanted box
 * and weapon icon, the three notification colours, and how long a packet notification stays. It
 * also checks each button's engine call, and hiding and closing. The nickname is stored in
 * BRSecureStorage before the game starts, and tvName is expected to show it.
 */
package com.quameto.games.newui

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.launcher_new.BRSecureStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class GameHudNewTest : AppTest() {
    @Test
    fun showsPacketsValuesAndNotificationsAndItsButtonsReachTheEngine() {
        // Stored before startGame; tvName later shows "Tester", not the nickname "other" from the
        // sub-id 1 packet.
        BRSecureStorage.putString(RuntimeEnvironment.getApplication(), "NICKNAME", "Tester")
        val game = startGame()
        NativeGuiManager.receiveUiPacket(6, -1, "")
        idle(500)
        val hud = NativeGuiManager.get<GameHudNew>(NativeGuiManager.UI_ID_HUD)!!
        fun view(id: Int) = game.findViewById<View>(id)
        fun text(id: Int) = game.findViewById<TextView>(id).text.toString()
        // Opening the HUD makes exactly one RectGtaRadar call to the engine.
        assertEquals(1, engineCalls().count { it.startsWith("GameHudNew.RectGtaRadar(") })

        NativeGuiManager.receiveUiPacket(6, 0, """{"name":"Test server"}""")
        NativeGuiManager.receiveUiPacket(6, 1, """{"id":7,"nickname":"other"}""")
        NativeGuiManager.receiveUiPacket(6, 2, """{"lvl":3}""")
        hud.updateMoney(1234567)
        // Worked values: 1234567 shows as "1.234.567", with dots between thousands. Bars of 150,
        // 50 and -5 show as 100%, 50% and 0%, so each is kept within 0 to 100.
        hud.updateBars(150, 50, -5)
        hud.updateWanted(0)
        assertEquals(listOf("Tester", "Test server", "7", "1.234.567", "100%", "50%", "0%"),
            listOf(R.id.tvName, R.id.tvServer, R.id.tvId, R.id.hud_cashtext, R.id.hud_health_text,
                R.id.hud_armor_text, R.id.hud_hunger_text).map(::text))
        assertEquals(3, hud.chat.adminLvl)
        // A wanted level of 0 makes the box INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, view(R.id.wantedBox).visibility)
        hud.updateWanted(3)
        assertEquals(View.VISIBLE, view(R.id.wantedBox).visibility)
        assertEquals("3", text(R.id.tvWanted))
        hud.updateAmmo(24, 7, 50)
        // The first argument of updateAmmo selects the icon: 24 gives weapon_24.
        assertEquals(R.drawable.weapon_24, shadowOf(game.findViewById<ImageView>(R.id.hud_fist).drawable).createdFromResId)

        val title = game.findViewById<TextView>(R.id.hudNotificationTitle)
        // Notification types 0, 1 and 2 colour the title green, orange and red in that order, and
        // the blank title " " is shown as УВЕДОМЛЕНИЕ.
        listOf(Color.rgb(176, 255, 68), Color.rgb(253, 167, 12), Color.rgb(254, 80, 80)).forEachIndexed { type, colour ->
            NativeGuiManager.showHudNotification(type, " ", "Текст")
            assertEquals("УВЕДОМЛЕНИЕ", title.text.toString())
            assertEquals(colour, title.currentTextColor)
        }
        // Robolectric runs animations at once, moving the clock on: a packet notification of
        // 100 ms stays for the 500 ms minimum, then fades out in 200 ms.
        val start = SystemClock.uptimeMillis()
        NativeGuiManager.receiveUiPacket(6, 3, """{"type":0,"title":"Банк","text":"Зачислено","time":100}""")
        // The packet's title is shown upper-cased.
        assertEquals("БАНК", title.text.toString())
        idle(10)
        assertEquals(View.GONE, view(R.id.hudNotificationContainer).visibility)
        // The window starts at 700 ms (500 + 200) and leaves up to 300 ms of slack for idle(10)
        // and other clock steps.
        assertTrue(SystemClock.uptimeMillis() - start in 700L..1000L)

        val before = engineCalls().size
        listOf(R.id.btn_menu, R.id.hud_camera_button, R.id.hud_weapon_button, R.id.hudQuickOpenButton)
            .forEach { view(it).performClick() }
        // Each quick button follows its own click on hudQuickExpandButton. The four buttons give
        // ClickHudButton(1) to (4) in order, and the exact list below shows the expand clicks add
        // no engine call.
        listOf(R.id.hudQuickAltButton, R.id.hudQuickYButton, R.id.hudQuickNButton, R.id.hudQuickLctrlButton).forEach {
            view(R.id.hudQuickExpandButton).performClick()
            view(it).performClick()
        }
        // drop(before) keeps only the calls made by these clicks. The list also shows that
        // hudQuickOpenButton maps to ToggleVoice.
        assertEquals(listOf("ClickMenu()", "ClickCameraMode()", "ChangeWeapon()", "ToggleVoice()", "ClickHudButton(1)",
            "ClickHudButton(2)", "ClickHudButton(3)", "ClickHudButton(4)").map { "GameHudNew.$it" }, engineCalls().drop(before))

        // setHudVisible(false) hides the root as GONE without removing it, whereas close removes
        // it within 400 ms and sends a packet with sub-id -5.
        NativeGuiManager.setHudVisible(false)
        assertEquals(View.GONE, view(R.id.hudgamehudroot).visibility)
        hud.close()
        idle(400)
        assertNull(view(R.id.hudgamehudroot))
        assertEquals("""NativeGui.nativeSendPacket(6, -5, "")""", engineCalls().first { it.contains("-5") })
    }
}
