/*
 * Drives the loading screen, which shows client status text, the build version and animated
 * trailing dots until the server connection succeeds. Status changes arrive as packets, and the
 * action id picks a message in setState while the JSON body is ignored. A main-looper Runnable
 * reposts itself to cycle the dots, so destroy removes it before tearing down the GUI. On the
 * connected state the screen replies with a version packet and then destroys itself.
 */
package com.quameto.games.newui

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import com.quameto.games.BuildConfig
import com.quameto.games.NativeGui
import com.quameto.games.NativeGuiManager
import com.quameto.games.core.Samp
import com.quameto.games.databinding.LoadingscreenBinding
import com.quameto.games.gui.util.HudUtils
import com.quameto.games.gui.util.Utils
import com.quameto.games.newui.main_menu.GsonStore

class LoadingUI : NativeGui<LoadingscreenBinding>(LoadingscreenBinding::class) {
    private companion object {
        const val DOTS_UPDATE_DELAY_MS = 450L
    }

    private val loadingHandler = Handler(Looper.getMainLooper())
    /**
     * Cycles 1, 2, 3, 1, and so on, so the dots text shows one to three dots and changes every 450
     * ms.
     */
    private var loadingDots = 1
    private val loadingAnimation = object : Runnable {
        override fun run() {
            binding.loadingsrcDots.text = ".".repeat(loadingDots)
            loadingDots = if (loadingDots == 3) 1 else loadingDots + 1
            // Reposting from inside run keeps the animation going until destroy removes the
            // callback.
            loadingHandler.postDelayed(this, DOTS_UPDATE_DELAY_MS)
        }
    }

    data class PacketVersion(val version: Int)

    init {
        Samp.activity.runOnUiThread {
            HudUtils.changeTextSmoothly(binding.loadingsrcText, "Инициализация клиента...")

            val spannable = SpannableString(BuildConfig.VERSION_NAME)
            val relativeTextSizeIndex = BuildConfig.VERSION_NAME.indexOf("(")
            // The span is applied only when the version name contains "(". It shrinks the text to
            // half size from that character up to index 5.
            if (relativeTextSizeIndex != -1) {
                spannable.setSpan(RelativeSizeSpan(0.5f), relativeTextSizeIndex, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            HudUtils.changeTextSmoothly(binding.loadingsrcVersion, spannable)

            binding.loadmain.visibility = View.GONE
            Utils.ShowLayout(binding.loadmain, true)

            loadingHandler.post(loadingAnimation)
        }
    }

    override fun destroy() {
        // Removed first so the runnable cannot fire again and write to the binding after
        // super.destroy.
        loadingHandler.removeCallbacks(loadingAnimation)
        super.destroy()
    }

    private fun setState(id: Int) {
        // Ids outside 0 to 6 match no branch and change nothing.
        when (id) {
            0 -> HudUtils.changeTextSmoothly(binding.loadingsrcText, "Инициализация завершена...")
            1 -> HudUtils.changeTextSmoothly(binding.loadingsrcText, "Подключение к серверу...")
            2 -> HudUtils.changeTextSmoothly(binding.loadingsrcText, "Соединение потеряно. Переподключение к серверу...")
            3 -> {
                HudUtils.changeTextSmoothly(binding.loadingsrcText, "Подключение к серверу выполнено! Добро пожаловать!")
                // Gson serialises PacketVersion(4) as {"version":4}.
                NativeGui.nativeSendPacket(NativeGuiManager.UI_ID_LOADINGSCREEN, 0, GsonStore.gson.toJson(PacketVersion(4)))
                // Only state 3 ends the loading screen, and its packet is sent before destroy
                // runs; every other state just updates the text.
                destroy()
            }
            4 -> HudUtils.changeTextSmoothly(binding.loadingsrcText, "Похоже, вас отключили от сервера... Присоединяйтесь к серверу снова используя наш лаунчер!")
            5 -> HudUtils.changeTextSmoothly(binding.loadingsrcText, "Указан неверный пароль сервера... Свяжитесь с разработчиками для решения проблемы!")
            6 -> HudUtils.changeTextSmoothly(binding.loadingsrcText, "Соединение с сервером потеряно. Переподключение к нашим серверам...")
        }
    }

    override fun receivePacket(actionId: Int, json: String) {
        // The action id is used as the status code; the json payload is not read.
        setState(actionId)
    }
}
