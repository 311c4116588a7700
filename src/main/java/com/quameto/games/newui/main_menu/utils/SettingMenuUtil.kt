/*
 * Holds the default values of the settings menu in four categories and stores each category as a
 * JSON file in a SAMP/ folder under the app's external files directory. loadSettings() reads each
 * category through loadJsonFromFile, which writes the defaults first when the file is missing. It
 * then parses each file into SettingParam lists and sends the value of every active deep to native
 * code through updateMenuParam. setDefaultSettings, getDefault and getDefaultJson all read the
 * same in-memory default lists. Nothing is cached, so every load goes back to disk.
 */
package com.quameto.games.newui.main_menu.utils

import com.quameto.games.core.Samp
import com.quameto.games.newui.main_menu.obj.SettingCategory
import com.quameto.games.newui.main_menu.obj.SettingDeep
import com.quameto.games.newui.main_menu.obj.SettingParam
import com.quameto.games.newui.main_menu.obj.SettingParamId
import com.quameto.games.newui.main_menu.obj.SettingType
import com.quameto.games.newui.main_menu.toListModel
import com.quameto.games.newui.main_menu.toStringJson
import java.io.File
import java.io.IOException

object SettingMenuUtil {
    /**
     * Control defaults: for the touch steering wheel, the deep marked isActive (value 1) is the
     * choice that loadSettings() sends when the file still holds these defaults.
     */
    private val settingsCategoryControl = mutableListOf(
        // paramId остаётся значением по умолчанию
        SettingParam(
            type = SettingType.BUTTON,
            title = "НАСТРОЙКА УПРАВЛЕНИЯ",
            deeps = listOf(
                SettingDeep("", 0),
            ),
        ),
        SettingParam(
            SettingParamId.TOUCH_STEERING_WHEEL.ordinal,
            SettingType.CHECKBOX,
            "СЕНСОРНЫЙ РУЛЬ ",
            listOf(
                SettingDeep("ДЖОЙСТИК  ", 0),
                SettingDeep(
                    "КНОПКИ  ",
                    1,
                    isActive = true
                ),
            ),
        ),
    )

    /**
     * Graphics defaults: checkbox entries list their choices as deeps, with one of them marked
     * isActive. Seekbar entries carry a single active deep.
     */
    private val settingsCategoryGraphic = mutableListOf(
        SettingParam(
            SettingParamId.BRIGHTNESS.ordinal,
            SettingType.SEEKBAR,
            "ЯРКОСТЬ ",
            listOf(
                SettingDeep(
                    "",
                    60,
                    true,
                    0,
                    100
                )
            ),
        ),
        SettingParam(
            SettingParamId.DISPLAY_SPECIAL_EFFECTS.ordinal,
            SettingType.CHECKBOX,
            "СПЕЦЭФФЕКТЫ (ШЕЙДЕРЫ) ",
            listOf(
                SettingDeep("НИЗК. ", 1),
                SettingDeep(
                    "СРЕДНЕ ",
                    2,
                    isActive = true
                ),
                SettingDeep("ВЫСОКО ", 3),
            ),
        ),
        SettingParam(
            SettingParamId.RESOLUTION.ordinal,
            SettingType.SEEKBAR,
            "РАЗРЕШЕНИЕ ИЗОБРАЖЕНИЯ ",
            listOf(
                SettingDeep(
                    "",
                    80,
                    true,
                    0,
                    100
                )
            ),
        ),
        SettingParam(
            SettingParamId.DRAWING_RANGE.ordinal,
            SettingType.SEEKBAR,
            "ДАЛЬНОСТЬ ПРОРИСОВКИ ",
            listOf(
                SettingDeep(
                    "",
                    50,
                    true,
                    0,
                    100
                )
            ),
        ),
        SettingParam(
            SettingParamId.CAR_REFLECTION.ordinal,
            SettingType.CHECKBOX,
            "ОТРАЖЕНИЯ НА ТРАНСПОРТЕ ",
            listOf(
                SettingDeep("ВЫКЛ. ", 0, isActive = true),
                SettingDeep(
                    "НИЗК. ", 1
                ),
                SettingDeep(
                    "СРЕДНЕ ", 2
                ),
                SettingDeep("ВЫСОКО ", 3),
            ),
        ),
        SettingParam(
            SettingParamId.ALL_SHADOW.ordinal,
            SettingType.CHECKBOX,
            "ТЕНИ ",
            listOf(
                SettingDeep("НИЗК. ", 0, isActive = true),
                SettingDeep("СРЕДНЕ ", 1),
                SettingDeep("ВЫСОКО ", 2),
            ),
        ),
    )

    /**
     * Audio defaults: each seekbar has one active deep with value 70 in the range minValue 0 to
     * maxValue 100.
     */
    private val settingsCategoryAudio = mutableListOf(
        SettingParam(
            SettingParamId.RADIO_SPECIAL_EFFECTS.ordinal,
            SettingType.SEEKBAR,
            "СПЕЦЭФФЕКТЫ ",
            listOf(
                SettingDeep(
                    value = 70,
                    isActive = true,
                    minValue = 0,
                    maxValue = 100,
                )
            ),
        ),
        SettingParam(
            SettingParamId.RADIO_RADIO.ordinal,
            SettingType.SEEKBAR,
            "РАДИО ",
            listOf(
                SettingDeep(
                    value = 70,
                    isActive = true,
                    minValue = 0,
                    maxValue = 100,
                )
            ),
        ),
        SettingParam(
            SettingParamId.SURROUND_SOUND.ordinal,
            SettingType.CHECKBOX,
            "ОБЪЕМНЫЙ ЗВУК ",
            listOf(SettingDeep("ВЫКЛ. ", 0), SettingDeep("ВКЛ. ", 1, isActive = true)),
        ),
    )

    /**
     * Game defaults, holding only the vibration entry.
     */
    private val settingsCategoryGame = mutableListOf(
        SettingParam(
            SettingParamId.VIBRATION.ordinal,
            SettingType.CHECKBOX,
            "ВИБРАЦИЯ ",
            listOf(SettingDeep("ВЫКЛ. ", 1, isActive = true), SettingDeep("ВКЛ. ", 0))
        )
    )
    /**
     * File names inside the SAMP/ folder. getDefault and getDefaultJson match on these exact
     * strings, so a renamed file also needs those methods changed.
     */
    const val CONTROL_SETTINGS = "control_settings.json"
    const val GRAPHIC_SETTINGS = "graphic_settings.json"
    const val AUDIO_SETTINGS = "audio_settings.json"
    const val GAME_SETTINGS = "game_settings.json"
    /**
     * Declared external, so its body is native code reached through JNI. It receives a
     * SettingParamId ordinal and the chosen value.
     */
    external fun updateMenuParam(paramId: Int, value: Int)

    @JvmStatic
    fun loadSettings() {
        // Each call reads its file from disk and creates the file from the defaults when it is
        // missing. The lists are joined in the order audio, control, game, graphic.
        val loadSettingsAudio = loadSettings(SettingCategory.AUDIO)
        val loadSettingsControl = loadSettings(SettingCategory.CONTROL)
        val loadSettingsGame = loadSettings(SettingCategory.GAME)
        val loadSettingsGraphic = loadSettings(SettingCategory.GRAPHIC)

        (loadSettingsAudio + loadSettingsControl + loadSettingsGame + loadSettingsGraphic).forEach { settingsParam ->
            settingsParam.deeps.forEach { deep ->
                if (deep.isActive) {
                    // Only deeps with isActive send their value, and each active deep is sent in
                    // list order. With default graphics, for example, the shader entry sends
                    // (DISPLAY_SPECIAL_EFFECTS.ordinal, 2).
                    updateMenuParam(settingsParam.paramId, deep.value)
                }
            }
        }
    }

    /**
     * Overwrites the category file with the given JSON text. An IOException is only printed, so
     * the caller cannot tell whether the write happened.
     */
    fun saveJsonToFile(jsonData: String, filename: String) {
        // Получаем путь к папке для хранения файлов приложения
        val directory = File(Samp.activity.getExternalFilesDir(null), "SAMP/")
        // Uses the same path as loadJsonFromFile, so a file saved here is the one the next load
        // reads.
        val file = File(directory, filename)

        // Убедитесь, что папка существует
        file.parentFile?.mkdirs()

        try {
            // Записываем строку JSON в файл
            file.writeText(jsonData)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the category to its file name and returns the parsed list. Calling this can create the
     * file, because loadJsonFromFile writes the defaults when it finds none.
     */
    fun loadSettings(category: SettingCategory): List<SettingParam> {
        val filename: String = when (category) {
            SettingCategory.CONTROL -> CONTROL_SETTINGS
            SettingCategory.GRAPHIC -> GRAPHIC_SETTINGS
            SettingCategory.AUDIO -> AUDIO_SETTINGS
            SettingCategory.GAME -> GAME_SETTINGS
        }

        val jsonData = loadJsonFromFile(filename) // Чтение JSON из файла
        return parseJsonToSettings(jsonData, category) // Парсинг JSON
    }

    data class GameSettings(
        val id: Int
    )

    /**
     * Resets one category file to the in-memory defaults. Only the file changes here; native code
     * gets the values on the next loadSettings().
     */
    fun setDefaultSettings(category: SettingCategory) {
        when (category) {
            SettingCategory.CONTROL -> saveJsonToFile(
                settingsCategoryControl.toStringJson(),
                CONTROL_SETTINGS
            )

            SettingCategory.GRAPHIC -> saveJsonToFile(
                settingsCategoryGraphic.toStringJson(),
                GRAPHIC_SETTINGS
            )

            SettingCategory.AUDIO -> saveJsonToFile(
                settingsCategoryAudio.toStringJson(),
                AUDIO_SETTINGS
            )

            SettingCategory.GAME -> saveJsonToFile(
                settingsCategoryGame.toStringJson(),
                GAME_SETTINGS
            )

        }
    }

    /**
     * Every branch makes the same call, so the result depends only on the JSON text and not on the
     * category.
     */
    private fun parseJsonToSettings(
        jsonData: String,
        category: SettingCategory
    ): List<SettingParam> {
        return when (category) {
            SettingCategory.CONTROL -> {
                jsonData.toListModel(SettingParam::class.java)
            }

            SettingCategory.GRAPHIC -> {
                jsonData.toListModel(SettingParam::class.java)
            }

            SettingCategory.AUDIO -> {
                jsonData.toListModel(SettingParam::class.java)
            }

            SettingCategory.GAME -> jsonData.toListModel(SettingParam::class.java)
        }
    }

    /**
     * Reads a category file and creates it from the defaults the first time it is requested.
     */
    private fun loadJsonFromFile(filename: String): String {
        val directory = File(Samp.activity.getExternalFilesDir(null), "SAMP/")
        val file = File(directory, filename)

        // Если файл не существует, создаем его с дефолтными настройками
        if (file.exists().not()) {
            // A failed write of the defaults is only printed; the read below then fails too and
            // falls back to the defaults.
            val jsonData = getDefaultJson(filename)
            file.parentFile?.mkdirs() // Убедимся, что папки существуют
            try {
                file.writeText(jsonData) // Записываем дефолтные настройки в файл
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // If the file cannot be read, the defaults come back as text and nothing is written to
        // disk, so the next load tries the file again.
        return try {
            file.readText() // Чтение строки из файла
        } catch (e: IOException) {
            e.printStackTrace()
            getDefaultJson(filename) // Возвращаем дефолтные настройки в случае ошибки
        }
    }

    /**
     * Returns the default list itself rather than a copy, so changes to the result also change
     * what setDefaultSettings and getDefaultJson write. An unknown file name gives null.
     */
    fun getDefault(filename: String): List<SettingParam>? {
        return when (filename) {
            CONTROL_SETTINGS -> {
                settingsCategoryControl
            }

            GRAPHIC_SETTINGS -> {
                settingsCategoryGraphic
            }

            AUDIO_SETTINGS -> {
                settingsCategoryAudio
            }

            GAME_SETTINGS -> {
                settingsCategoryGame
            }

            else -> null
        }
    }

    /**
     * Serializes the default list that matches the file name. An unknown name gives an empty
     * string.
     */
    private fun getDefaultJson(filename: String): String {
        return when (filename) {
            CONTROL_SETTINGS -> {
                settingsCategoryControl.toStringJson()
            }

            GRAPHIC_SETTINGS -> {
                settingsCategoryGraphic.toStringJson()
            }

            AUDIO_SETTINGS -> {
                settingsCategoryAudio.toStringJson()
            }

            GAME_SETTINGS -> {
                settingsCategoryGame.toStringJson()
            }

            else -> ""
        }
    }
}
