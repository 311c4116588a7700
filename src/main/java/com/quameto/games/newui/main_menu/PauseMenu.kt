/*
 * Builds the pause screen: a horizontal list of menu entries, an AFK timer text and a client
 * version label. Picking the map or settings entry hides the pause content and opens that screen.
 * That screen's exitCallback shows the content again when it closes. The exit button resumes the
 * native side and tears the screen down, and teardown stops the timer.
 */
package com.quameto.games.newui.main_menu

import android.os.Build
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quameto.games.NativeGui
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.PauseBinding
import com.quameto.games.newui.main_menu.adapter.PauseAdapter
import com.quameto.games.newui.main_menu.utils.MainMenuTimer

class PauseMenu : NativeGui<PauseBinding>(PauseBinding::class, true, false, false) {
    companion object{
        data class PauseItem(
            val title: String,
            @DrawableRes val imageResource: Int,
        )

        private val itemList = listOf(
            PauseItem(title = "КАРТА", imageResource = R.drawable.brpause_mapicon),
            PauseItem(title = "НАСТРОЙКИ", imageResource = R.drawable.brpause_settingsicon)
        )
    }
    private val cpuArch:String
        get() {
            // Reports ARMv8 when the device lists the 64-bit ARM ABI among its supported ABIs.
            // Otherwise, including on non-ARM devices, it reports ARMv7.
            return if ("arm64-v8a" in Build.SUPPORTED_ABIS) "ARMv8" else "ARMv7"
        }
    private val adapter: PauseAdapter = PauseAdapter(itemList)
    private val timer = MainMenuTimer(binding.afkText)

    init {
        timer.reset()
        timer.start()
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(Samp.activity, RecyclerView.HORIZONTAL, false)
        adapter.onItemClick = {mainMenuItem ->
            when(mainMenuItem.title.uppercase()){
                "НАСТРОЙКИ" ->{
                    togglePauseContent(false)
                    // The callback is set on the newly opened screen, so closing it brings the
                    // hidden pause content back.
                    SettingsMenu().exitCallback = {togglePauseContent(true)}
                }

                "КАРТА" ->{
                    togglePauseContent(false)
                    MenuMap().exitCallback = {togglePauseContent(true)}
                }
            }
        }

        binding.wnpauseExit.setOnClickListener {
            nativeResume()
            destroy()
        }
        binding.clientVer.text = "ver_release 1.0.4 $cpuArch"
    }

    private fun togglePauseContent(toggle:Boolean){
        binding.content.visibility = if (toggle) View.VISIBLE else View.GONE
    }

    override fun destroy() {
        timer.stop()
        super.destroy()
    }

    override fun receivePacket(actionId: Int, json: String) {

    }
    external fun nativeResume()
}
