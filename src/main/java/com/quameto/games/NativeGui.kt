/*
 * Base class for screens driven by native code. Each instance inflates its ViewBinding and
 * attaches the root to one of two activity layouts on the UI thread. It exchanges packets with
 * native code under an id from NativeGuiManager. Shared counters track how many open screens hide
 * the HUD and the chat. Construction raises them, destroy lowers them, and every change is
 * reported through nativeUpdateHudState. Subclasses implement receivePacket.
 */
package com.quameto.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.quameto.games.core.Samp

import kotlin.reflect.KClass

abstract class NativeGui<T : ViewBinding>(
    private var bindingClass: KClass<T>,
    private val hud: Boolean = true,
    private val chat: Boolean = true,
    inUiView: Boolean = true,
    private val notifyClosed: Boolean = true
) {
    companion object {
        /**
         * The HUD is reported as shown only while this count is 0 or less.
         */
        var hiddenHud = 0
        var hiddenChat = 0
        external fun nativeSendPacket(uiId: Int, actionId: Int, data: String)
        external fun nativeUpdateHudState(hud: Boolean, chat: Boolean)
        /**
         * These are resolved once, on first use of the class, so Samp.activity must already hold
         * these layouts.
         */
        private val uiLayout = Samp.activity.findViewById<FrameLayout>(R.id.ui_layout)
        private val mainRenderScreen = Samp.activity.findViewById<FrameLayout>(R.id.main_fl_root)
        private val inflater = LayoutInflater.from(Samp.activity)
    }

    private val rootView = if(inUiView) uiLayout else mainRenderScreen

    // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
    protected val binding : T by lazy {
        // attachToRoot is false, so rootView only supplies layout params; the view is added later,
        // in init.
        bindingClass.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, rootView, false) as T
    }

    private val viewToAdd : View by lazy { binding.root }

    /**
     * Looked up on first use, by sendPacket, then cached.
     */
    private val uiId : Int by lazy { NativeGuiManager.getUiId(this) }

    init {
        // runOnUiThread runs this at once on the UI thread and posts it from any other thread.
        // Either way, it forces inflation through viewToAdd.
        Samp.activity.runOnUiThread {
            rootView.addView(viewToAdd)
            if(!hud) hiddenHud++
            if(!chat) hiddenChat++
            nativeUpdateHudState(hiddenHud <= 0, hiddenChat <= 0)
        }
    }

    open fun destroy() {
        Samp.activity.runOnUiThread {
            rootView.removeView(viewToAdd)
            // sendPacket needs uiId, so it runs before deleteFromList removes this screen from the
            // manager.
            if(notifyClosed) sendPacket(NativeGuiManager.ACTION_ONCLOSED)
            // This mirrors the increments in init, so each screen adds and removes its own count
            // exactly once.
            if(!hud) hiddenHud--
            if(!chat) hiddenChat--
            nativeUpdateHudState(hiddenHud <= 0, hiddenChat <= 0)
            NativeGuiManager.deleteFromList(uiId)
        }
    }

    fun sendPacket(actionId: Int, json: String = "") {
        nativeSendPacket(uiId, actionId, json)
    }

    abstract fun receivePacket(actionId: Int, json: String)

    open fun toggle(show: Boolean) {
        Samp.activity.runOnUiThread {
            // GONE frees the layout space. Hiding does not touch the HUD or chat counters.
            viewToAdd.visibility = if(show) View.VISIBLE else View.GONE
        }
    }
}
