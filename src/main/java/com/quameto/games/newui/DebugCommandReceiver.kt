package com.quameto.games.newui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.quameto.games.core.Samp

/**
 * Приём debug-команд из extra "cmd" - отправляет строку как обычную
 * игровую команду (через Samp.sendCommand), если она начинается
 * с "/" и не длиннее 128 символов.
 */
class DebugCommandReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val cmd = intent.getStringExtra("cmd")?.trim().orEmpty()
        if (!cmd.startsWith("/") || cmd.length > 128) return
        Log.i("DebugCmd", cmd)
        Samp.sendCommand(cmd)
    }
}
