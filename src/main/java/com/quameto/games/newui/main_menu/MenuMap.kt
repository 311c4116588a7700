/*
 * Shows the native map while this screen is open. Construction switches the map on; the back
 * button or destroy switches it off and then runs exitCallback.
 */
package com.quameto.games.newui.main_menu

import com.quameto.games.NativeGui
import com.quameto.games.databinding.PauseMapBinding

class MenuMap: NativeGui<PauseMapBinding>(PauseMapBinding::class, inUiView = false, notifyClosed = false) {
    var exitCallback:(() -> Unit)? = null
    init {
        nativeToggleMap(true)
        binding.backBtn.setOnClickListener { destroy() }
    }

    override fun destroy() {
        nativeToggleMap(false)
        // Runs after the native map is switched off, so the opener can restore its own view.
        exitCallback?.invoke()
        super.destroy()
    }

    external fun nativeToggleMap(toggle:Boolean)

    override fun receivePacket(actionId: Int, json: String) {
        TODO("Not yet implemented")
    }
}
