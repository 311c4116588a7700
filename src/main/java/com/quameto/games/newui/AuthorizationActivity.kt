/*
 * Shows a password login overlay in the host's ui_layout container and passes each valid password
 * to native code through nativeSendPassword. Results come back through handleAuthorizationResult,
 * which either removes the overlay or re-enables input and shows an error. The awaitingResult flag
 * blocks repeat submits while a result is pending. The destroyed flag turns destroy, submits and
 * later results into no-ops. A registered back callback swallows back presses until destroy
 * removes it.
 */
package com.quameto.games.newui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivityAuthorizationBinding

class AuthorizationActivity {
    private val parent: FrameLayout
    private val binding: ActivityAuthorizationBinding
    /**
     * Enabled from the start, so it intercepts back presses for as long as it stays registered.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Нажатие «назад» поглощается: окно авторизации так не закрывается.
        }
    }

    /**
     * Set when a password is sent and cleared only by an error result, so double taps or Done
     * presses cannot send twice.
     */
    private var awaitingResult = false
    private var destroyed = false

    init {
        parent = Samp.activity.findViewById(R.id.ui_layout)
        binding = ActivityAuthorizationBinding.inflate(LayoutInflater.from(Samp.activity), parent, false)

        // Inflation happens on the calling thread, but attaching the view, registering callbacks
        // and wiring listeners all run inside this posted UI-thread block.
        Samp.activity.runOnUiThread {
            parent.addView(binding.root)
            Samp.activity.onBackPressedDispatcher.addCallback(backCallback)
            NativeGuiManager.registerAuthorization(this)

            binding.authorizationPlayButton.setOnClickListener {
                submitPassword()
            }

            binding.authorizationPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPassword()
                    true
                } else {
                    false
                }
            }

            attachPressAnimation(binding.authorizationPlayButton)

            // A password from DebugAutoLogin is filled in and submitted at once, so it still goes
            // through the same length and line-break checks.
            val debugPassword = DebugAutoLogin.takePassword()
            if (debugPassword != null) {
                binding.authorizationPassword.setText(debugPassword)
                submitPassword()
            }
        }
    }

    /**
     * Results are matched against the companion codes, and any other value is ignored. A
     * pass-limit result closes the overlay exactly as success does.
     */
    fun handleAuthorizationResult(result: Int) {
        if (destroyed) return

        when (result) {
            RESULT_PASS_LIMIT,
            RESULT_SUCCESS -> destroy()

            RESULT_ERROR -> {
                // Clearing the flag and re-enabling input lets the user correct the password and
                // submit again.
                awaitingResult = false
                setInputEnabled(true)
                showError("Неверный пароль")
                binding.authorizationPassword.requestFocus()
            }
        }
    }

    /**
     * Removing the back callback gives back presses to other handlers again, and the early return
     * makes repeated calls harmless.
     */
    fun destroy() {
        if (destroyed) return

        destroyed = true
        backCallback.remove()
        parent.removeView(binding.root)
        NativeGuiManager.unregisterAuthorization(this)
    }

    private fun submitPassword() {
        if (awaitingResult || destroyed) return

        // Null text becomes an empty string, which fails the minimum check; for example "abc" has
        // length 3, below 6, so the error is shown and nothing is sent.
        val password = binding.authorizationPassword.text?.toString().orEmpty()
        // Accepts 6 to 24 characters inclusive, with no line breaks.
        if (password.length < MIN_PASSWORD_LENGTH || password.length > MAX_PASSWORD_LENGTH ||
            password.contains('\n') || password.contains('\r')
        ) {
            showError("Пароль должен содержать от $MIN_PASSWORD_LENGTH до $MAX_PASSWORD_LENGTH символов")
            binding.authorizationPassword.requestFocus()
            return
        }

        // The error is cleared before input is disabled and the password is sent.
        showError(null)
        awaitingResult = true
        setInputEnabled(false)
        nativeSendPassword(password)
    }

    private fun setInputEnabled(enabled: Boolean) {
        binding.authorizationPassword.isEnabled = enabled
        binding.authorizationPlayButton.isEnabled = enabled
        binding.authorizationPlayButton.isClickable = enabled
        // Set through the animator, so a running release animation does not take alpha back to 1.
        binding.authorizationPlayButton.animate().alpha(if (enabled) 1.0f else 0.6f).setDuration(0L).start()
    }

    private fun showError(message: String?) {
        // A null message hides the view with GONE, while any string, even an empty one, makes it
        // visible.
        binding.authorizationError.text = message.orEmpty()
        binding.authorizationError.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { target, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(target, true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> animatePressed(target, false)
            }
            // Returning false leaves the touch unconsumed, so the click listener still fires.
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first lets a release start at once from the partly pressed state. Press
        // shrinks to 98.5% scale in 70 ms, and release restores it in 130 ms.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.985f else 1.0f)
            .scaleY(if (pressed) 0.985f else 1.0f)
            .alpha(if (pressed) 0.88f else 1.0f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    /**
     * The body of this method is supplied by native code through JNI.
     */
    private external fun nativeSendPassword(password: String)

    private companion object {
        // These codes are the values compared in handleAuthorizationResult.
        const val RESULT_PASS_LIMIT = 0

        const val RESULT_SUCCESS = 1

        const val RESULT_ERROR = 2

        const val MIN_PASSWORD_LENGTH = 6

        const val MAX_PASSWORD_LENGTH = 24
    }
}
