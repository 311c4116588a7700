package com.quameto.games.newui.main_menu.obj

/**
 * The settings files keep enums by name and objects under their property names, so renaming any
 * of them makes saved files unreadable.
 */
enum class SettingCategory { CONTROL, GRAPHIC, AUDIO, GAME }

enum class SettingType { CHECKBOX, SEEKBAR, BUTTON }

/**
 * Only the ordinal goes to the engine, so the order must stay as it is.
 */
enum class SettingParamId {
    TOUCH_STEERING_WHEEL, BRIGHTNESS, DISPLAY_SPECIAL_EFFECTS, RESOLUTION, DRAWING_RANGE, CAR_REFLECTION,
    ALL_SHADOW, RADIO_SPECIAL_EFFECTS, RADIO_RADIO, SURROUND_SOUND, VIBRATION
}

/**
 * One choice of a CHECKBOX param, or the single value of a SEEKBAR param. The callback is
 * transient: Gson neither writes nor reads it.
 */
data class SettingDeep(
    val name: String = "",
    var value: Int = 0,
    var isActive: Boolean = false,
    val minValue: Int = 0,
    val maxValue: Int = 100,
) {
    @Transient
    var callback: (() -> Unit)? = null
}

data class SettingParam(
    val paramId: Int = -1,
    val type: SettingType = SettingType.BUTTON,
    val title: String = "",
    val deeps: List<SettingDeep> = listOf(),
)

/**
 * A category tab of the settings menu. Not a data class: tabs are told apart by identity.
 */
class SettingsCategory(title: String = "", var isActive: Boolean = false) {
    val name: String = title
}
