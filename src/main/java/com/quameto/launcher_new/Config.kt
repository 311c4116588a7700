package com.quameto.launcher_new

import android.content.Context
import com.joom.paranoid.`Deobfuscator$app$Ver_releaseRelease` as Deobfuscator

object Config {
    @JvmField
    val DONATE_URL_PAY = Deobfuscator.getString(-1355773168116L)
    const val DIALOG_AUTO_INPUT_NICK_DIALOG_ID = 4500 // ID диалога для авто-ввода ника
    @JvmField
    val DIALOG_AUTO_INPUT_NICKNAME = Deobfuscator.getString(-1360068135412L)
    const val DIALOG_AUTO_INPUT_PASSWORD_DIALOG_ID = 4503 // ID диалога для авто-ввода пароля
    @JvmField
    val DIALOG_AUTO_INPUT_PASSWORD = Deobfuscator.getString(-1368658070004L)
    @JvmField
    val DIALOG_AUTO_INPUT_CAPTION_CONTAINS = Deobfuscator.getString(-1377248004596L)
    const val FEATURE_DIALOG_AUTO_INPUT_ENABLED = false
    const val FEATURE_DIALOG_LOG_ENABLED = false
    const val ENGINEERING_MENU_ENABLED = true
    @JvmField
    val LAUNCHER_LOG_ENDPOINT = Deobfuscator.getString(-1016470751732L)
    private val LAUNCHER_SETTINGS = Deobfuscator.getString(-1171089574388L)
    const val CACHE_FILE_CHECK_ENABLED = true // Настройка по умолчанию для проверки файлов в кэше
    private val CACHE_FILE_CHECK_ENABLED_KEY = Deobfuscator.getString(-1248398985716L)

    /**
     * Проверить, включена ли проверка файлов в кэше.
     */
    @JvmStatic
    fun isCacheFileCheckEnabled(context: Context): Boolean {
        val prefs = context.getSharedPreferences(Deobfuscator.getString(-612743825908L), Context.MODE_PRIVATE)
        return prefs.getBoolean(Deobfuscator.getString(-690053237236L), CACHE_FILE_CHECK_ENABLED)
    }

    /**
     * Установить настройку проверки файлов в кэше.
     * @param context Context для доступа к SharedPreferences
     * @param enabled true - проверять файлы, false - не проверять
     */
    @JvmStatic
    fun setCacheFileCheckEnabled(context: Context, enabled: Boolean) {
        val prefs = context.getSharedPreferences(Deobfuscator.getString(-831787158004L), Context.MODE_PRIVATE)
        prefs.edit().putBoolean(Deobfuscator.getString(-909096569332L), enabled).apply()
    }
}
