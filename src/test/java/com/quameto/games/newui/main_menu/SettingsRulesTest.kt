/*
 * Checks four settings rules in isolation: how a settings list turns into JSON and back, how
 * loading the defaults repairs a control button that is too small, how a two-finger pinch resizes
 * the selected button within its limits, and how a view's rectangle maps onto the game canvas. The
 * pinch and canvas tests build a Samp activity without starting it, only to get a context and a
 * window size. The repair test needs the started game so that there is a control file to read.
 */
package com.quameto.games.newui.main_menu

import android.view.InputDevice
import android.view.MotionEvent
import com.quameto.AppTest
import com.quameto.games.core.Samp
import com.quameto.games.gui.util.ConvertViewCoordsToGta
import com.quameto.games.newui.main_menu.obj.ButtonInfo
import com.quameto.games.newui.main_menu.obj.OnFootControlButton
import com.quameto.games.newui.main_menu.obj.SettingDeep
import com.quameto.games.newui.main_menu.obj.SettingParam
import com.quameto.games.newui.main_menu.obj.SettingType
import com.quameto.games.newui.main_menu.utils.SettingGameButtonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SettingsRulesTest : AppTest() {
    @Test
    fun settingsFileKeepsNamesAndDropsTheCallback() {
        // The callback is set after construction, so it is not among the values the JSON carries.
        val params = listOf(SettingParam(1, SettingType.SEEKBAR, "ЯРКОСТЬ", listOf(SettingDeep("", 60, true).apply { callback = {} })))
        val json = params.toStringJson()
        // minValue 0 and maxValue 100 appear although they were not passed, and the key order is
        // fixed, so the whole string must match exactly.
        assertEquals("""[{"paramId":1,"type":"SEEKBAR","title":"ЯРКОСТЬ","deeps":[{"name":"","value":60,"isActive":true,"minValue":0,"maxValue":100}]}]""", json)
        // The parsed list has no callback of its own, yet it still equals the original.
        assertEquals(params, json.toListModel(SettingParam::class.java))
    }

    @Test
    fun aButtonUnderOneUnitIsRepairedWhereItIs() {
        // Started so that the on-foot control file exists to be loaded below.
        startGame()
        val file = SettingGameButtonUtil.ON_FOOT_CONTROL_BUTTON
        val broken = SettingGameButtonUtil.loadJsonFromFile(file).toModel(OnFootControlButton::class.java)
            .copy(fist = ButtonInfo(1, 10f, 20f, 0f, 0f))
        SettingGameButtonUtil.saveJsonToFile(broken.toStringJson(), file)
        SettingGameButtonUtil.loadDefaultSetting()
        // Only the size is repaired, to 24 by 24; the position 10, 20 stays.
        val repaired = broken.copy(fist = ButtonInfo(1, 10f, 20f, 24f, 24f))
        assertEquals(repaired, SettingGameButtonUtil.loadJsonFromFile(file).toModel(OnFootControlButton::class.java))
        // The engine is also told the repaired size for button 1.
        assertTrue(engineCalls().contains("SettingGameButtonUtil.updateGameButton(1, 10, 20, 24, 24)"))
    }

    @Test
    fun aPinchGrowsUpToItsLimitAndShrinksToOneUnit() {
        // The activity is only built, to serve as a context for the control screen.
        val detector = SettingsControl(Robolectric.buildActivity(Samp::class.java).get()).scaleGestureDetector!!
        val button = ButtonInfo(4, 0f, 0f, 24f, 24f)
        // Static state: the detector resizes whichever button is selected here.
        SettingsControl.selectedButton = button
        // Two fingers on a line, the given spans apart; the width after each move.
        fun pinch(spans: List<Int>): List<Float> {
            // One finger per value of x, all at y 100, with ids counting up from 0, sent as
            // touchscreen input.
            fun event(action: Int, vararg x: Float) = MotionEvent.obtain(0, 0, action, x.size,
                Array(x.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
                Array(x.size) { i -> MotionEvent.PointerCoords().apply { this.x = x[i]; y = 100f; pressure = 1f } },
                0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            // The second pointer's index, 1, is packed into the action so that POINTER_DOWN and
            // POINTER_UP name that finger.
            val pointer2 = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
            detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0f))
            detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or pointer2, 0f, spans[0].toFloat()))
            // One move per span, with the width read after each move.
            val widths = spans.map { detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0f, it.toFloat())); button.width }
            detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP or pointer2, 0f, spans.last().toFloat()))
            detector.onTouchEvent(event(MotionEvent.ACTION_UP, 0f))
            return widths
        }
        // Spreading on past the fivefold limit never shrinks the button.
        val spread = pinch((200..1400 step 50).toList())
        // The list equals its sorted copy only if the width never falls between moves.
        assertEquals(spread.sorted(), spread)
        assertTrue(spread.last() > 24f)
        // Pinching in for long leaves it 1 unit wide and high.
        pinch((1400 downTo 200 step 10).toList())
        assertEquals(listOf(1f, 1f), listOf(button.width, button.height))
    }

    @Test
    fun viewCoordsBecomeTheCentreOnTheGameCanvas() {
        // A Samp that is only built, not started: its window gives the 320x470 screen size.
        Samp.activity = Robolectric.buildActivity(Samp::class.java).get()
        val gta = ConvertViewCoordsToGta.convertCoordsToGta(ConvertViewCoordsToGta.Data(150f, 225f, 20f, 22f))
        // x = (150 + 20 / 2) / 320 * 640, y = (225 + 22 / 2.2) / 470 * 480, width = 20 / 2 / 320 * 640,
        // height = 22 / 3.333 / 470 * 480.
        assertEquals(listOf(320f, 240f, 20f, 6.741f), listOf(gta.x, gta.y, gta.width, gta.height).map { Math.round(it * 1000) / 1000f })
    }
}
