package com.quameto.games.newui

import android.app.Activity

/**
 * Отладочный автологин + автоспавн: хранит пароль/точку спавна для следующей
 * сессии.
 */
object DebugAutoLogin {
    private const val ACTION_DEBUG_CMD = "com.quameto.game.DEBUG_CMD"

    @Volatile private var password: String? = null
    @Volatile private var spawn: ScreenSpawn.SpawnPoint? = null

    fun takePassword(): String? = password.also { password = null }
    fun takeSpawn(): ScreenSpawn.SpawnPoint? = spawn.also { spawn = null }

    // В этой сборке ничего не делает
    @JvmStatic
    fun arm(password: String?, spawnName: String?) {
    }

    // В этой сборке ничего не делает
    @JvmStatic
    fun registerCommandReceiver(activity: Activity) {
    }
}
