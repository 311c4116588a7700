/*
 * Shows a two-card gender picker over the game's UI layout and reports the confirmed choice to
 * native code. Construction inflates the view, then on the UI thread attaches it, installs a back
 * handler that swallows presses, registers with NativeGuiManager and wires up the cards and
 * confirm buttons. Tapping a card only records and draws the selection. Tapping that card's
 * confirm button locks input and sends the choice through nativeSendGender. destroy detaches
 * everything and can safely be called more than once.
 */
package com.quameto.games.newui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivityGenderSelectionBinding

class GenderSelectionActivity {
    enum class Gender {
        MALE,
        FEMALE
    }

    private val parent: FrameLayout = Samp.activity.findViewById(R.id.ui_layout)
    /**
     * Inflated without attaching to parent; init adds it on the UI thread and destroy removes it.
     */
    private val binding = ActivityGenderSelectionBinding.inflate(LayoutInflater.from(Samp.activity), parent, false)
    private var selectedGender: Gender? = null
    private var destroyed = false
    /**
     * Set once a gender is confirmed; while it is true, both selectGender and confirmGender return
     * without acting.
     */
    private var awaitingResult = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Block back navigation during gender selection.
        }
    }

    init {
        Samp.activity.runOnUiThread {
            parent.addView(binding.root)
            Samp.activity.onBackPressedDispatcher.addCallback(backCallback)
            NativeGuiManager.registerGenderSelection(this)

            binding.genderMaleCard.setOnClickListener { selectGender(Gender.MALE) }
            binding.genderFemaleCard.setOnClickListener { selectGender(Gender.FEMALE) }
            binding.genderMaleConfirmButton.setOnClickListener { confirmGender(Gender.MALE) }
            binding.genderFemaleConfirmButton.setOnClickListener { confirmGender(Gender.FEMALE) }

            attachPressAnimation(binding.genderMaleCard)
            attachPressAnimation(binding.genderFemaleCard)
            attachPressAnimation(binding.genderMaleConfirmButton)
            attachPressAnimation(binding.genderFemaleConfirmButton)

            // selectedGender is still null here, so both overlays and both confirm buttons start
            // out GONE.
            renderSelection()
        }
    }

    fun destroy() {
        // The flag makes repeated calls do nothing, so the back callback, the view and the
        // registration are each released once.
        if (destroyed) return
        destroyed = true
        backCallback.remove()
        parent.removeView(binding.root)
        NativeGuiManager.unregisterGenderSelection(this)
    }

    private fun setInputEnabled(enabled: Boolean) {
        if (destroyed) return
        setViewEnabled(binding.genderMaleCard, enabled)
        setViewEnabled(binding.genderFemaleCard, enabled)
        setViewEnabled(binding.genderMaleConfirmButton, enabled)
        setViewEnabled(binding.genderFemaleConfirmButton, enabled)
    }

    fun selectGender(gender: Gender) {
        // setInputEnabled toggles all four views together, so the male card's enabled state tells
        // whether input is currently locked.
        if (destroyed || awaitingResult || !binding.genderMaleCard.isEnabled) return
        selectedGender = gender
        renderSelection()
    }

    private fun confirmGender(gender: Gender) {
        // A confirm button acts only for the gender already selected; for example, FEMALE confirm
        // after selecting MALE is ignored.
        if (destroyed || awaitingResult || selectedGender != gender) return

        awaitingResult = true
        setInputEnabled(false)

        // MALE is sent as 0 and FEMALE as 1.
        val genderId = if (gender == Gender.MALE) 0 else 1
        nativeSendGender(genderId)
    }

    private fun renderSelection() {
        val male = selectedGender == Gender.MALE
        val female = selectedGender == Gender.FEMALE

        binding.genderMaleSelectionOverlay.visibility = if (male) View.VISIBLE else View.GONE
        binding.genderMaleConfirmButton.visibility = if (male) View.VISIBLE else View.GONE
        binding.genderFemaleSelectionOverlay.visibility = if (female) View.VISIBLE else View.GONE
        binding.genderFemaleConfirmButton.visibility = if (female) View.VISIBLE else View.GONE

        binding.genderMaleCard.isSelected = male
        binding.genderFemaleCard.isSelected = female
    }

    private fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.isClickable = enabled
        // Set through the animator, so a running release animation does not take alpha back to 1.
        view.animate().alpha(if (enabled) 1.0f else 0.6f).setDuration(0L).start()
    }

    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { pressedView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(pressedView, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animatePressed(pressedView, false)
            }
            // Returning false leaves the touch event unconsumed, so the view's click listener
            // still fires after the press animation starts.
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first makes a release that arrives mid-press animate back from the current
        // scale and alpha, instead of competing with the press animation.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.985f else 1.0f)
            .scaleY(if (pressed) 0.985f else 1.0f)
            .alpha(if (pressed) 0.88f else 1.0f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    private fun visibleIf(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }

    private external fun nativeSendGender(gender: Int)
}
