/*
 * Lays a skin picker over the game's UI layer and forwards next, previous and confirm presses to
 * native code as action ids 1, 2 and 3. All setup runs on the UI thread: attaching the inflated
 * layout, capturing back presses, registering with NativeGuiManager, hiding the HUD and wiring the
 * buttons. Confirming locks the buttons and waits for the result, and the view stays shown until
 * destroy is called. destroy undoes each setup step exactly once.
 */
package com.quameto.games.newui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivitySkinSelectionBinding

class SkinSelectionActivity {

    private companion object {
        const val SKIN_NEXT = 1
        const val SKIN_PREV = 2
        const val SKIN_CONFIRM = 3
    }

    /**
     * The layout is inflated with attachToRoot false against this parent, so init adds it
     * explicitly.
     */
    private val parent = Samp.activity.findViewById<FrameLayout>(R.id.ui_layout)
    private var destroyed = false
    /**
     * Set by confirmSkin and never cleared here, so after a confirm every button press is ignored
     * until destroy.
     */
    private var awaitingResult = false

    private val binding: ActivitySkinSelectionBinding = ActivitySkinSelectionBinding.inflate(
        LayoutInflater.from(Samp.activity),
        parent,
        false
    )

    // Swallows the back press while the screen is shown
    private val backCallback = object : OnBackPressedCallback(true) {
        // The callback stays enabled and registered until destroy removes it.
        override fun handleOnBackPressed() {
        }
    }

    init {
        // Setup is posted, so the constructor can be called from any thread. Listeners are
        // attached in the same block that adds the views, so no click can arrive before them.
        Samp.activity.runOnUiThread {
            parent.addView(binding.root)
            Samp.activity.onBackPressedDispatcher.addCallback(backCallback)
            NativeGuiManager.registerSkinSelection(this)
            NativeGuiManager.setHudVisible(false)
            binding.skinNextButton.setOnClickListener { sendAction(SKIN_NEXT) }
            binding.skinPreviousButton.setOnClickListener { sendAction(SKIN_PREV) }
            binding.skinConfirmButton.setOnClickListener { confirmSkin() }
            attachPressAnimation(binding.skinPreviousButton)
            attachPressAnimation(binding.skinNextButton)
            attachPressAnimation(binding.skinConfirmButton)
        }
    }

    private fun sendAction(actionId: Int) {
        if (destroyed || awaitingResult) return
        nativeSendSkin(actionId)
    }

    private fun confirmSkin() {
        if (destroyed || awaitingResult) return
        awaitingResult = true
        setInputEnabled(false)
        // The HUD is shown again as soon as the player confirms, before native code answers.
        NativeGuiManager.setHudVisible(true)
        nativeSendSkin(SKIN_CONFIRM)
    }

    /**
     * The destroyed flag makes repeat calls no-ops. This method touches views directly, so it must
     * run on the UI thread.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        backCallback.remove()
        parent.removeView(binding.root)
        NativeGuiManager.setHudVisible(true)
        NativeGuiManager.unregisterSkinSelection(this)
    }

    private fun setInputEnabled(enabled: Boolean) {
        if (destroyed) return
        setButtonEnabled(binding.skinPreviousButton, enabled)
        setButtonEnabled(binding.skinNextButton, enabled)
        setButtonEnabled(binding.skinConfirmButton, enabled)
    }

    private fun setButtonEnabled(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        button.isClickable = enabled
        // Disabled buttons are dimmed to 60% opacity.
        button.alpha = if (enabled) 1f else 0.6f
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { pressedView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(pressedView, true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> animatePressed(pressedView, false)
            }
            // Returning false leaves the event unconsumed, so the click listeners still fire; this
            // listener only animates.
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first means a quick press and release animates from the current scale. The
        // press shrinks to 0.96 in 70 ms and the release returns to 1 in 130 ms.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.96f else 1f)
            .scaleY(if (pressed) 0.96f else 1f)
            .alpha(if (pressed) 0.86f else 1f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    private external fun nativeSendSkin(actionId: Int)
}
