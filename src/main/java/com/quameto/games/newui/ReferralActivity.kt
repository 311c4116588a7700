/*
 * Shows a referral form over the ui_layout container that asks for the inviting player's nickname
 * in Nick_Name form. The user can submit a nickname or skip. Either way the value goes to native
 * code through nativeSendReferral, with an empty string for a skip. The form then waits until
 * handleReferralAnswer or destroy removes it. Two flags gate every handler: destroyed turns
 * everything off once the form is gone, and awaitingResult allows only one request per form.
 */
package com.quameto.games.newui

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivityReferralBinding

class ReferralActivity {
    /**
     * The container the form is attached to in init and detached from in destroy.
     */
    private val parent: FrameLayout = Samp.activity.findViewById(R.id.ui_layout)
    /**
     * Inflated with attachToRoot false, so nothing appears until init adds the root on the UI
     * thread.
     */
    private val binding: ActivityReferralBinding = ActivityReferralBinding.inflate(
        LayoutInflater.from(Samp.activity),
        parent,
        false
    )
    /**
     * Set once by destroy. Later clicks, native answers and input changes then return early
     * instead of touching detached views.
     */
    private var destroyed = false
    /**
     * Set when a nickname or skip is sent. Nothing here sets it back to false, so each form sends
     * at most one request.
     */
    private var awaitingResult = false

    /**
     * Created enabled, so from init until destroy removes it, this callback takes every back press
     * and does nothing with it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Кнопка назад не закрывает окно.
        }
    }

    init {
        // All view work is posted to the UI thread. If the constructor already runs there, the
        // block runs at once.
        Samp.activity.runOnUiThread {
            parent.addView(binding.root)
            Samp.activity.onBackPressedDispatcher.addCallback(backCallback)

            NativeGuiManager.registerReferral(this)

            styleTexts()

            binding.referralContinueButton.setOnClickListener {
                submitNickname()
            }

            binding.referralSkipButton.setOnClickListener {
                skip()
            }

            // The keyboard's Done action takes the same path as the Continue button. Returning
            // true consumes it, and other actions fall through.
            binding.referralNickname.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNickname()
                    true
                } else {
                    false
                }
            }

            // These touch listeners only animate, so the click listeners set above still fire.
            attachPressAnimation(binding.referralContinueButton)
            attachPressAnimation(binding.referralSkipButton)
        }
    }

    /**
     * Codes 0 and 1 both close the form. Any other code is ignored, and the form stays open with
     * its inputs disabled.
     */
    fun handleReferralAnswer(code: Int) {
        if (destroyed) return

        when (code) {
            RESULT_NOT_FOUND -> {
                destroy()
            }

            RESULT_OK -> {
                destroy()
            }
        }
    }

    /**
     * Safe to call twice: the second call stops at the flag, so callback removal, view removal and
     * unregistering happen once.
     */
    fun destroy() {
        if (destroyed) return

        destroyed = true

        backCallback.remove()
        parent.removeView(binding.root)
        NativeGuiManager.unregisterReferral(this)
    }

    private fun setInputEnabled(enabled: Boolean) {
        if (destroyed) return

        binding.referralNickname.isEnabled = enabled
        setButtonEnabled(binding.referralContinueButton, enabled)
        setButtonEnabled(binding.referralSkipButton, enabled)
    }

    private fun skip() {
        // A skip passes the same one-shot gate as a submit and locks the inputs the same way.
        if (destroyed || awaitingResult) return

        showError(null)
        awaitingResult = true
        setInputEnabled(false)

        nativeSendReferral("")
    }

    private fun submitNickname() {
        // The isEnabled check also blocks keyboard Done presses while the button is disabled.
        if (destroyed || awaitingResult || !binding.referralContinueButton.isEnabled) return

        // Trimmed, so leading or trailing spaces don't fail the pattern. Null text becomes an
        // empty string, which the pattern rejects.
        val nickname = binding.referralNickname.text
            ?.toString()
            ?.trim()
            .orEmpty()

        // "Nick_Name" passes. "A_B" fails because each side needs at least two characters,
        // "NickName" fails without an underscore, and "1ick_Name" fails because each side must
        // start with a letter.
        if (!NICKNAME_PATTERN.matches(nickname)) {
            showError("Введите никнейм в формате Nick_Name")
            binding.referralNickname.requestFocus()
            return
        }

        // Any earlier error is cleared before the inputs are locked and the request is sent.
        showError(null)
        awaitingResult = true
        setInputEnabled(false)

        nativeSendReferral(nickname)
    }

    /**
     * Передаёт никнейм пригласившего в нативный код (пустая строка — пропуск)
     */
    private external fun nativeSendReferral(nickname: String)

    private fun styleTexts() {
        // Colours "Тебя", "твоего" and "3 уровня" red without bold.
        binding.referralRewardText.text = styledText(
            "Тебя и твоего друга будут ждать ценные призы\nпри достижении 3 уровня",
            listOf("Тебя", "твоего", "3 уровня")
        )

        binding.referralTooltipFormatText.text = styledText(
            "Никнейм пригласившего необходимо\nуказать в форме: Nick_Name",
            listOf("Nick_Name"),
            bold = true
        )
    }

    /**
     * Uses indexOf, so only the first occurrence of each segment is styled, and a segment not
     * found in value is skipped. When bold is set, it applies to every coloured segment.
     */
    private fun styledText(value: String, coloredSegments: List<String>, bold: Boolean = false): SpannableString {
        val spannable = SpannableString(value)
        val color = Color.rgb(0xF2, 0x25, 0x25)

        coloredSegments.forEach { segment ->
            val start = value.indexOf(segment)
            if (start >= 0) {
                val end = start + segment.length
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (bold) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return spannable
    }

    private fun showError(message: String?) {
        binding.referralError.text = message.orEmpty()
        // A null message hides the view and frees its space. An empty string would leave a blank,
        // visible error view.
        binding.referralError.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    /**
     * Clickable follows enabled, so a disabled button doesn't take clicks.
     */
    private fun setButtonEnabled(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        button.isClickable = enabled
        // Set through the animator, so a running release animation does not take alpha back to 1.
        button.animate().alpha(if (enabled) 1f else 0.6f).setDuration(0L).start()
    }

    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { touchedView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(touchedView, true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> animatePressed(touchedView, false)
            }
            // Returning false lets the event go on to normal click handling.
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first stops a running animation, so a new press or release starts from the
        // current scale and alpha.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.985f else 1f)
            .scaleY(if (pressed) 0.985f else 1f)
            .alpha(if (pressed) 0.88f else 1f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    private companion object {
        const val RESULT_NOT_FOUND = 0
        const val RESULT_OK = 1

        /**
         * Each side is one letter followed by 1 to 23 letters or digits, so 2 to 24 characters.
         * Exactly one underscore joins the sides, and the anchors reject extra text.
         */
        val NICKNAME_PATTERN =
            Regex("^[A-Za-z][A-Za-z0-9]{1,23}_[A-Za-z][A-Za-z0-9]{1,23}$")
    }
}
