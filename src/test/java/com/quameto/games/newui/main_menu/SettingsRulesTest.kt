package com.quameto.games.newui.main_menu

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
        val params = listOf(SettingParam(1, SettingType.SEEKBAR, "ЯРКОСТЬ", listOf(SettingDeep("", 60, true).apply { callback = {} })))
        val json = params.toStringJson()
        assertEquals("""[{"paramId":1,"type":"SEEKBAR","title":"ЯРКОСТЬ","deeps":[{"name":"","value":60,"isActive":true,"minValue":0,"maxValue":100}]}]""", json)
        assertEquals(params, json.toListModel(SettingParam::class.java))
    }

    @Test
    fun aButtonUnderOneUnitIsRepairedWhereItIs() {
        startGame()
        val file = SettingGameButtonUtil.ON_FOOT_CONTROL_BUTTON
        val broken = SettingGameButtonUtil.loadJsonFromFile(file).toModel(OnFootControlButton::class.java)
            .copy(fist = ButtonInfo(1, 10f, 20f, 0f, 0f))
        SettingGameButtonUtil.saveJsonToFile(broken.toStringJson(), file)
        SettingGameButtonUtil.loadDefaultSetting()
        val repaired = broken.copy(fist = ButtonInfo(1, 10f, 20f, 24f, 24f))
        assertEquals(repaired, SettingGameButtonUtil.loadJsonFromFile(file).toModel(OnFootControlButton::class.java))
        assertTrue(engineCalls().contains("SettingGameButtonUtil.updateGameButton(1, 10, 20, 24, 24)"))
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
