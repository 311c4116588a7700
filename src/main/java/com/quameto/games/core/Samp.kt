package com.quameto.games.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.newui.GameHudNew
import com.quameto.launcher_new.other.LogcatManager

/**
 * The game activity. The native engine draws the world into main_sv and drives the screens that
 * are shown in ui_layout.
 */
class Samp : AppCompatActivity() {
    companion object {
        lateinit var activity: Samp

        /** Sends a command the way the chat sends a typed line; nothing when no HUD is open. */
        @JvmStatic
        fun sendCommand(cmd: String) {
            NativeGuiManager.get<GameHudNew>(NativeGuiManager.UI_ID_HUD)?.chat?.sendChatMessage(cmd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        setContentView(R.layout.main_render_screen)
        System.loadLibrary("samp")
        LogcatManager.start(this)
    }
}
