/*
 * Shows a registration form over the ui_layout container. The form collects an optional e-mail and
 * a password entered twice. It checks them locally, then passes e-mail and password to native code
 * through nativeSendRegistrationStep1. The form stays locked until handleStep1Answer or destroy
 * removes it. The destroyed and awaitingResult flags work as a gate: once sent, a request can't be
 * repeated, and nothing runs after the form is gone.
 */
package com.quameto.games.newui

import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivityRegistrationBinding

class RegistrationActivity {
    private val parent: FrameLayout = Samp.activity.findViewById(R.id.ui_layout)
    private val binding: ActivityRegistrationBinding = ActivityRegistrationBinding.inflate(
        LayoutInflater.from(Samp.activity),
        parent,
        false
    )
    /**
     * Set once by destroy. Every handler checks it and returns early after that.
     */
    private var destroyed = false
    /**
     * Set when the data is sent and never cleared here, so only one step-1 request goes out per
     * form.
     */
    private var awaitingResult = false

    /**
     * Stays enabled until destroy, so back presses are consumed and do nothing while the form is
     * open.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Кнопка назад не закрывает окно регистрации.
        }
    }

    init {
        Samp.activity.runOnUiThread {
            parent.addView(binding.root)
            Samp.activity.onBackPressedDispatcher.addCallback(backCallback)

            NativeGuiManager.registerRegistration(this)

            binding.registrationSubmitButton.setOnClickListener {
                submitRegistration()
            }

            // Only the confirm-password field submits on Done. Returning true consumes that
            // action.
            binding.registrationConfirmPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitRegistration()
                    true
                } else {
                    false
                }
            }

            attachPressAnimation(binding.registrationSubmitButton)
        }
    }

    /**
     * 0 - ошибка
     * 1 - успешная регистрация
     */
    fun handleStep1Answer(code: Int) {
        // Both known codes close the form. Any other code leaves it open and locked.
        if (destroyed) return

        when (code) {
            RESULT_ERROR -> {
                destroy()
            }

            RESULT_OK -> {
                destroy()
            }
        }
    }

    /**
     * A repeat call returns at the flag, so unregistering happens once.
     */
    fun destroy() {
        if (destroyed) return

        destroyed = true

        backCallback.remove()
        parent.removeView(binding.root)
        NativeGuiManager.unregisterRegistration(this)
    }

    /**
     * Does the same enabled, clickable and alpha update as the referral form, but applies it to
     * the single submit button.
     */
    private fun setInputEnabled(enabled: Boolean) {
        if (destroyed) return

        binding.registrationEmail.isEnabled = enabled
        binding.registrationPassword.isEnabled = enabled
        binding.registrationConfirmPassword.isEnabled = enabled
        binding.registrationSubmitButton.isEnabled = enabled
        binding.registrationSubmitButton.isClickable = enabled
        // Set through the animator, so a running release animation does not take alpha back to 1.
        binding.registrationSubmitButton.animate().alpha(if (enabled) 1f else 0.6f).setDuration(0L).start()
    }

    private fun submitRegistration() {
        if (destroyed || awaitingResult || !binding.registrationSubmitButton.isEnabled) return

        // Only the e-mail is trimmed. Passwords keep their spaces, so "  abc123  " counts as 10
        // characters.
        val email = binding.registrationEmail.text?.toString()?.trim().orEmpty()
        val password = binding.registrationPassword.text?.toString().orEmpty()
        val confirmPassword = binding.registrationConfirmPassword.text?.toString().orEmpty()

        // An empty e-mail skips the format check, so e-mail is optional. Any non-empty value must
        // match the platform pattern.
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError("Проверьте адрес электронной почты")
            binding.registrationEmail.requestFocus()
            return
        }

        // The checks run in order: e-mail, password length, match, comma. A 3-character password
        // like "abc" stops here and focuses the password field.
        if (!isValidPassword(password)) {
            showError("Пароль должен содержать от $MIN_PASSWORD_LENGTH до $MAX_PASSWORD_LENGTH символов")
            binding.registrationPassword.requestFocus()
            return
        }

        if (password != confirmPassword) {
            showError("Пароли не совпадают")
            binding.registrationConfirmPassword.requestFocus()
            return
        }

        // Runs only after the other checks pass. A comma in e-mail or password blocks sending, and
        // focus doesn't move.
        if (email.contains(',') || password.contains(',')) {
            showError("Недопустимый символ «,»")
            return
        }

        // The error is cleared and the inputs locked before the native call.
        showError(null)
        awaitingResult = true
        setInputEnabled(false)

        nativeSendRegistrationStep1(email, password)
    }

    /**
     * The range is inclusive, so 6 and 24 characters pass and 5 or 25 fail. Any CR or LF also
     * fails.
     */
    private fun isValidPassword(password: String): Boolean {
        return password.length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH
                && !password.contains('\n')
                && !password.contains('\r')
    }

    /**
     * Передаёт e-mail и пароль в нативный код
     */
    private external fun nativeSendRegistrationStep1(email: String, password: String)

    private fun showError(message: String?) {
        binding.registrationError.text = message.orEmpty()
        // A null message hides the error view. Any string, even empty, shows it.
        binding.registrationError.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { touchedView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(touchedView, true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> animatePressed(touchedView, false)
            }
            // Returning false keeps click handling on the button working.
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first makes a quick release start from the current pressed state rather than
        // finishing the press animation.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.985f else 1f)
            .scaleY(if (pressed) 0.985f else 1f)
            .alpha(if (pressed) 0.88f else 1f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    private companion object {
        /**
         * The two answer codes handleStep1Answer acts on. Both close the form.
         */
        const val RESULT_ERROR = 0
        const val RESULT_OK = 1
        /**
         * Inclusive password length bounds. They also appear in the error text shown to the user.
         */
        const val MIN_PASSWORD_LENGTH = 6
        const val MAX_PASSWORD_LENGTH = 24
    }
}
