/*
 * Drives one long scenario through the in-game pause menu. Default settings are loaded, an engine
 * packet opens the menu, and the test taps through the map, the graphics settings, the on-foot
 * control editor and the exit. Views are found by walking the whole tree from root and matching
 * visible label text, and most clicks go to the label's parent row. Each step checks the JSON
 * saved under SAMP in the external files directory and the calls listed by engineCalls(). The
 * steps depend on their order, since each tap leaves the menu on the screen that the next lookup
 * expects.
 */
package com.quameto.games.newui.main_menu

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.newui.main_menu.obj.OnFootControlButton
import com.quameto.games.newui.main_menu.obj.SettingParam
import com.quameto.games.newui.main_menu.utils.SettingGameButtonUtil
import com.quameto.games.newui.main_menu.utils.SettingMenuUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The engine loads the settings, opens the pause menu, and the player goes through it. */
class PauseMenuTest : AppTest() {
    private lateinit var root: View
    /**
     * Lazy pre-order walk that gives the view itself, then each child's subtree in turn, so a leaf
     * view gives a one-element sequence.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
    /**
     * isShown needs the view and every ancestor to be visible, so labels on hidden pages are
     * skipped; first() throws when nothing matches, so a bare call works as an assertion, as the
     * steering check below does.
     */
    private fun shown(text: String) = root.all().first { it is TextView && it.isShown && it.text.trim() == text }
    /**
     * Unlike the package-level tap, this sends no touch events: performClick runs the click
     * listener, then idle(300) runs before the next step.
     */
    private fun tap(view: View) { view.performClick(); idle(300) }
    /**
     * Only builds the path; the file need not exist.
     */
    private fun file(name: String) = File(Samp.activity.getExternalFilesDir(null), "SAMP/$name.json")
    /**
     * Reads from disk on every call, so each check sees what the last change saved.
     */
    private fun graphic() = file("graphic_settings").readText().toListModel(SettingParam::class.java)

    @Test
    fun pauseMenuMapSettingsAndControlEditor() {
        root = startGame().findViewById(R.id.main_fl_root)
        SettingGameButtonUtil.loadDefaultSetting()
        // The name serves only to reach the SAMP directory through parentFile; six entries must be
        // there once the defaults are loaded.
        assertEquals(6, file("x").parentFile!!.list()!!.size)
        assertEquals(15, engineCalls().count { it.startsWith("SettingGameButtonUtil.updateGameButton(") })

        NativeGuiManager.receiveUiPacket(1, -1, "")
        idle(100)
        val afk = root.findViewById<TextView>(R.id.afkText)
        // Polls up to 50 times, 100 ms apart, which is about five seconds of real time, until the
        // AFK timer leaves its starting text, trailing space included.
        repeat(50) { if (afk.text == "00:00 ") { Thread.sleep(100); idle() } }
        assertNotEquals("00:00 ", afk.text)

        // The click goes to the row that holds the label, not to the TextView itself.
        tap(shown("КАРТА").parent as View)
        tap(root.findViewById(R.id.back_btn))
        assertTrue(engineCalls().containsAll(listOf("MenuMap.nativeToggleMap(true)", "MenuMap.nativeToggleMap(false)")))
        assertTrue(root.findViewById<View>(R.id.content).isShown)

        tap(shown("НАСТРОЙКИ").parent as View)
        // Fails through first() unless the steering page is on screen.
        shown("СЕНСОРНЫЙ РУЛЬ")
        tap(shown("ГРАФИКА").parent as View)
        // Another radio choice: only it is active, in the file and at the engine.
        val shaders = shown("СПЕЦЭФФЕКТЫ (ШЕЙДЕРЫ)").parent as View
        // The search stays inside the shader row, so an option with the same text in another row
        // is not hit.
        tap(shaders.all().first { it is TextView && it.text.trim() == "ВЫСОКО" })
        assertEquals(listOf(3), graphic()[1].deeps.filter { it.isActive }.map { it.value })
        val brightness = (shown("ЯРКОСТЬ").parent as View).findViewById<SeekBar>(R.id.settings_menu_seek_bar)
        // Setting progress in code fires the seek bar listener with fromUser false, and no idle
        // follows, so the save must happen at once and must not depend on a user drag.
        brightness.progress = 30
        assertEquals(30, graphic()[0].deeps[0].value)
        // Parameter 2 gets the shader choice 3 and parameter 1 gets the brightness 30; containsAll
        // does not check their order.
        assertTrue(engineCalls().containsAll(listOf("SettingMenuUtil.updateMenuParam(2, 3)", "SettingMenuUtil.updateMenuParam(1, 30)")))
        tap(root.findViewById(R.id.default_settings))
        assertEquals(SettingMenuUtil.getDefault(SettingMenuUtil.GRAPHIC_SETTINGS), graphic())
        // A change after the reset is still saved.
        (shown("ЯРКОСТЬ").parent as View).findViewById<SeekBar>(R.id.settings_menu_seek_bar).progress = 40
        assertEquals(40, graphic()[0].deeps[0].value)

        tap(shown("УПРАВЛЕНИЕ").parent as View)
        tap(shown("НАСТРОЙКА УПРАВЛЕНИЯ").parent as View)
        tap(shown("УПРАВЛЕНИЕ ПЕШКОМ").parent as View)
        val editor = root.findViewById<ViewGroup>(R.id.control_settings_layout)
        // The first LinearLayout child is the control that is read back below as enterAim.
        val aim = editor.children.filterIsInstance<LinearLayout>().first()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            // Down, move and up all land on one point; the new position is only read from the file
            // once save is tapped.
            aim.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 159.5f, 235f, 0))
        tap(root.findViewById(R.id.save_btn))
        // The 25 px button centred on (159.5, 235) of the 320x470 screen, on the 640x480 canvas
        // (y is taken at 1/2.2 of the height): x = 160 / 320 * 640, y = (223 + 25 / 2.2) / 470 * 480.
        val saved = file("on_foot_settings").readText().toModel(OnFootControlButton::class.java).enterAim
        assertEquals(320f, saved.x, 0.01f)
        assertEquals(239.35f, saved.y, 0.01f)
        // Button 4 with the saved centre; the prefix match leaves out the width and height that
        // follow.
        assertTrue(engineCalls().any { it.startsWith("SettingGameButtonUtil.updateGameButton(4, 320, 239.35") })

        tap(root.findViewById(R.id.back_btn))
        tap(root.findViewById(R.id.wnpause_exit))
        assertTrue(engineCalls().contains("PauseMenu.nativeResume()"))
        // Only the pause menu, a GUI the engine opened, reports its close.
        assertEquals(listOf("NativeGui.nativeSendPacket(1, -5, \"\")"), engineCalls().filter { it.startsWith("NativeGui.nativeSendPacket") })
        // After the exit, the pause menu's layout is gone from the tree.
        assertNull(root.findViewById(R.id.main_menu_layout))

        // The settings' back button runs its caller's exit action once.
        var exits = 0
        // A bare SettingsMenu, created after the pause menu has closed; idle() lets its views
        // appear before back_btn is looked up.
        SettingsMenu().exitCallback = { exits++ }
        idle()
        tap(root.findViewById(R.id.back_btn))
        // Exactly one, so running the callback twice also fails here.
        assertEquals(1, exits)
    }
}
