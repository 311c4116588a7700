/*
 * Keeps the touch-control layouts for on-foot and in-vehicle play as two JSON files under the
 * app's external files directory, and pushes each button's position and size into native code.
 * loadDefaultSetting reads both files through loadJsonFromFile, which first writes the built-in
 * defaults when a file is absent. It then replaces any width below 1 with a 24 by 24 size and
 * saves a patched layout back. After that it calls updateGameButton once per button.
 * setDefaultButtons overwrites both files with the defaults and runs the same load again, and
 * toModel and toStringJson convert between the JSON text and the models.
 */
package com.quameto.games.newui.main_menu.utils

import com.quameto.games.core.Samp
import com.quameto.games.newui.main_menu.obj.ButtonInfo
import com.quameto.games.newui.main_menu.obj.OnFootControlButton
import com.quameto.games.newui.main_menu.obj.OnVehicleControlButton
import com.quameto.games.newui.main_menu.obj.Widget
import com.quameto.games.newui.main_menu.toModel
import com.quameto.games.newui.main_menu.toStringJson
import java.io.File
import java.io.IOException

object SettingGameButtonUtil {
    /**
     * File base names: loadJsonFromFile turns each into SAMP/<name>.json and also uses it to
     * choose which built-in default to write.
     */
    const val ON_FOOT_CONTROL_BUTTON = "on_foot_settings"
    const val ON_VEHICLE_CONTROL_BUTTON = "on_vehicle_settings"
    
    /**
     * Declared external, so a loaded native library must supply it before the first call, or the
     * call throws UnsatisfiedLinkError. It receives a Widget id, then x, y, width and height as
     * stored in the JSON models.
     */
    external fun updateGameButton(buttonId: Int, positionX: Float, positionY: Float, sizeX: Float, sizeY: Float)
    
    /**
     * JvmStatic exposes this as a static method, so Java or native callers can reach it without
     * the object instance.
     */
    @JvmStatic
    fun loadDefaultSetting() {
        SettingMenuUtil.loadSettings()
        // On a first run the file does not exist yet, so loadJsonFromFile creates it from the
        // defaults and this parses the built-in layout.
        val onFootControlButton = loadJsonFromFile(ON_FOOT_CONTROL_BUTTON).toModel(OnFootControlButton::class.java)

        val onVehicleControlButton = loadJsonFromFile(ON_VEHICLE_CONTROL_BUTTON).toModel(OnVehicleControlButton::class.java)

        // These flags record whether any size was patched, so an intact layout file is not
        // rewritten on every load.
        var onFootChangeDetected = false
        var onVehicleChangeDetected = false
        // A width below 1, for example 0 or 0.5, counts as unusable. Width and height are then
        // both set to 24, even if the height was fine, while x and y are kept.
        if(onFootControlButton.sprint.width < 1f) {
            onFootControlButton.sprint.width = 24f
            onFootControlButton.sprint.height = 24f
            onFootChangeDetected = true
        }
        if(onFootControlButton.fist.width < 1f) {
            onFootControlButton.fist.width = 24f
            onFootControlButton.fist.height = 24f
            onFootChangeDetected = true
        }
        if(onFootControlButton.enterCar.width < 1f) {
            onFootControlButton.enterCar.width = 24f
            onFootControlButton.enterCar.height = 24f
            onFootChangeDetected = true
        }
        if(onFootControlButton.voice.width < 1f) {
            onFootControlButton.voice.width = 24f
            onFootControlButton.voice.height = 24f
            onFootChangeDetected = true
        }

        if(onFootControlButton.enterAim.width < 1f) {
            onFootControlButton.enterAim.width = 24f
            onFootControlButton.enterAim.height = 24f
            onFootChangeDetected = true
        }

        if(onFootControlButton.exitAim.width < 1f) {
            onFootControlButton.exitAim.width = 24f
            onFootControlButton.exitAim.height = 24f
            onFootChangeDetected = true
        }

        if(onFootControlButton.fireGun.width < 1f) {
            onFootControlButton.fireGun.width = 24f
            onFootControlButton.fireGun.height = 24f
            onFootChangeDetected = true
        }

        // Any patched size causes the on-foot layout to be written back with the patched values.
        if(onFootChangeDetected) {
            // The whole on-foot model is written back, so the patched sizes persist and the next
            // load finds nothing to fix.
            saveJsonToFile(onFootControlButton.toStringJson(), ON_FOOT_CONTROL_BUTTON)
        }
        // The pushes come after the checks and the save, so native code always receives the
        // corrected sizes whether or not the save succeeded. Each call pairs one Widget id with
        // its stored button.
        updateGameButton(Widget.WIDGET_BUTTON_SPRINT.value, onFootControlButton.sprint.x, onFootControlButton.sprint.y, onFootControlButton.sprint.width, onFootControlButton.sprint.height)
        updateGameButton(Widget.WIDGET_ATTACK.value, onFootControlButton.fist.x, onFootControlButton.fist.y, onFootControlButton.fist.width, onFootControlButton.fist.height)
        // WIDGET_ENTER_CAR is pushed here from the on-foot layout and again later from the
        // in-vehicle layout, with that second call coming last in this method.
        updateGameButton(Widget.WIDGET_ENTER_CAR.value, onFootControlButton.enterCar.x, onFootControlButton.enterCar.y, onFootControlButton.enterCar.width, onFootControlButton.enterCar.height)
        updateGameButton(Widget.WIDGET_PHONE.value, onFootControlButton.voice.x, onFootControlButton.voice.y, onFootControlButton.voice.width, onFootControlButton.voice.height)
        updateGameButton(Widget.WIDGET_ENTER_TARGETING.value, onFootControlButton.enterAim.x, onFootControlButton.enterAim.y, onFootControlButton.enterAim.width, onFootControlButton.enterAim.height)
        updateGameButton(Widget.WIDGET_EXIT_TARGETING.value, onFootControlButton.exitAim.x, onFootControlButton.exitAim.y, onFootControlButton.exitAim.width, onFootControlButton.exitAim.height)
        updateGameButton(Widget.WIDGET_VC_SHOOT.value, onFootControlButton.fireGun.x, onFootControlButton.fireGun.y, onFootControlButton.fireGun.width, onFootControlButton.fireGun.height)
        // The in-vehicle layout follows the same rule for its eight buttons, and it is checked
        // only after every on-foot button has been pushed.
        if(onVehicleControlButton.brake.width < 1f) {
            onVehicleControlButton.brake.width = 24f
            onVehicleControlButton.brake.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.acceleration.width < 1f) {
            onVehicleControlButton.acceleration.width = 24f
            onVehicleControlButton.acceleration.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.enterCar.width < 1f) {
            onVehicleControlButton.enterCar.width = 24f
            onVehicleControlButton.enterCar.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.horn.width < 1f) {
            onVehicleControlButton.horn.width = 24f
            onVehicleControlButton.horn.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.handBrake.width < 1f) {
            onVehicleControlButton.handBrake.width = 24f
            onVehicleControlButton.handBrake.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.leftArrow.width < 1f) {
            onVehicleControlButton.leftArrow.width = 24f
            onVehicleControlButton.leftArrow.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.rightArrow.width < 1f) {
            onVehicleControlButton.rightArrow.width = 24f
            onVehicleControlButton.rightArrow.height = 24f
            onVehicleChangeDetected = true
        }
        if(onVehicleControlButton.nitro.width < 1f) {
            onVehicleControlButton.nitro.width = 24f
            onVehicleControlButton.nitro.height = 24f
            onVehicleChangeDetected = true
        }

        // As on foot, the in-vehicle layout is written back when any size was patched.
        if(onVehicleChangeDetected) {
            // Only the in-vehicle file is rewritten here, and only when one of its own buttons was
            // patched.
            saveJsonToFile(onVehicleControlButton.toStringJson(), ON_VEHICLE_CONTROL_BUTTON)
        }
        updateGameButton(Widget.WIDGET_BRAKE.value, onVehicleControlButton.brake.x, onVehicleControlButton.brake.y, onVehicleControlButton.brake.width, onVehicleControlButton.brake.height)
        updateGameButton(Widget.WIDGET_ACCELERATE.value, onVehicleControlButton.acceleration.x, onVehicleControlButton.acceleration.y, onVehicleControlButton.acceleration.width, onVehicleControlButton.acceleration.height)
        // This is the second push for the enter-car id in this method, now using the in-vehicle
        // position and size.
        updateGameButton(Widget.WIDGET_ENTER_CAR.value, onVehicleControlButton.enterCar.x, onVehicleControlButton.enterCar.y, onVehicleControlButton.enterCar.width, onVehicleControlButton.enterCar.height)
        updateGameButton(Widget.WIDGET_HORN.value, onVehicleControlButton.horn.x, onVehicleControlButton.horn.y, onVehicleControlButton.horn.width, onVehicleControlButton.horn.height)
        updateGameButton(Widget.WIDGET_HANDBRAKE.value, onVehicleControlButton.handBrake.x, onVehicleControlButton.handBrake.y, onVehicleControlButton.handBrake.width, onVehicleControlButton.handBrake.height)
        updateGameButton(Widget.WIDGET_VEHICLE_STEER_LEFT.value, onVehicleControlButton.leftArrow.x, onVehicleControlButton.leftArrow.y, onVehicleControlButton.leftArrow.width, onVehicleControlButton.leftArrow.height)
        updateGameButton(Widget.WIDGET_VEHICLE_STEER_RIGHT.value, onVehicleControlButton.rightArrow.x, onVehicleControlButton.rightArrow.y, onVehicleControlButton.rightArrow.width, onVehicleControlButton.rightArrow.height)
        updateGameButton(Widget.WIDGET_NITRO.value, onVehicleControlButton.nitro.x, onVehicleControlButton.nitro.y, onVehicleControlButton.nitro.width, onVehicleControlButton.nitro.height)
    }


    /**
     * Resolves to <external files dir>/SAMP/<filename>.json. A missing file is created first with
     * the matching default, and any other name gets an empty file. An IOException while creating
     * that file is not caught here and reaches the caller.
     */
    fun loadJsonFromFile(filename: String): String {
        val file = File(Samp.activity.getExternalFilesDir(null), "SAMP/${filename}.json")
        if (!file.exists()) {
            val defaultJsonString = when (filename) {
                ON_FOOT_CONTROL_BUTTON -> getDefaultOnFootJson()
                ON_VEHICLE_CONTROL_BUTTON -> getDefaultOnVehicleJson()
                else -> ""
            }
            file.parentFile?.mkdirs() // Tạo thư mục cha nếu nó chưa tồn tại
            file.writeText(defaultJsonString) // Ghi dữ liệu mặc định vào tệp
        }
        // A read error is printed and turned into an empty string, so callers get text either way
        // and must cope with it being empty.
        return try {
            file.readText()
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Replaces the whole file with jsonData and creates the SAMP folder if needed. An IOException
     * is printed and swallowed, so the caller cannot tell whether the save failed.
     */
    fun saveJsonToFile(jsonData: String, filename: String) {
        val file = File(Samp.activity.getExternalFilesDir(null), "SAMP/${filename}.json")
        file.parentFile?.mkdirs()
        try {
            file.writeText(jsonData)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Both files are overwritten before the reload, so loadDefaultSetting reads the defaults, runs
     * SettingMenuUtil.loadSettings again and pushes every button to native code.
     */
    fun setDefaultButtons() {
        saveJsonToFile(getDefaultOnFootJson(), ON_FOOT_CONTROL_BUTTON)
        saveJsonToFile(getDefaultOnVehicleJson(), ON_VEHICLE_CONTROL_BUTTON)
        loadDefaultSetting()
    }

    /**
     * The default is built from the same model type that loadDefaultSetting parses, so the file
     * written on a first run has the shape that toModel expects. Each entry carries its Widget id.
     */
    private fun getDefaultOnFootJson(): String {
        return OnFootControlButton(
            ButtonInfo(Widget.WIDGET_BUTTON_SPRINT.value, 585.9756f, 367.08588f, 28f, 28f),
            ButtonInfo(Widget.WIDGET_ATTACK.value, 591.187f, 256.70453f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_ENTER_CAR.value, 601.88617f, 159.39899f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_PHONE.value, 66.731705f, 250.73233f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_ENTER_TARGETING.value, 492.7805f, 224.62122f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_EXIT_TARGETING.value, 517.6f, 258.42963f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_VC_SHOOT.value, 463.4634f, 310.0101f, 24f, 24f)
        ).toStringJson()
    }

    /**
     * The in-vehicle default also goes through toStringJson, and its entries follow the Widget ids
     * that loadDefaultSetting pushes for this layout.
     */
    private fun getDefaultOnVehicleJson(): String {
        return OnVehicleControlButton(
            ButtonInfo(Widget.WIDGET_BRAKE.value, 526.4f, 380.80002f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_ACCELERATE.value, 586.93335f, 378.31113f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_ENTER_CAR.value, 590.4065f, 176.03789f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_HORN.value, 499.73984f, 251.48232f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_HANDBRAKE.value, 589.8211f, 277.98108f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_VEHICLE_STEER_LEFT.value, 43.512196f, 330.5277f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_VEHICLE_STEER_RIGHT.value, 120.71545f, 330.28787f, 24f, 24f),
            ButtonInfo(Widget.WIDGET_NITRO.value, 524.03253f, 152.27525f, 16f, 16f)
        ).toStringJson()
    }
}
