/*
 * Checks the authorization screen's input rules and how it reacts to result codes. A password is
 * sent only if it passes the checks, and sending locks the field until a result arrives, so repeat
 * taps send nothing. Result 2 unlocks the field with a wrong-password error, results 1 and 0 close
 * the screen, and an unknown code such as 7 leaves it locked.
 */
package com.quameto.games.newui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    /**
     * Each helper looks the view up again on Samp.activity, so once the screen closes they return
     * null instead of a stale view.
     */
    private fun password() = Samp.activity.findViewById<EditText>(R.id.authorizationPassword)
    private fun play() = Samp.activity.findViewById<View>(R.id.authorizationPlayButton)
    private fun error() = Samp.activity.findViewById<TextView>(R.id.authorizationError)

    @Test
    fun passwordGoesToTheEngineAndTheResultUnlocksOrCloses() {
        startGame()
        NativeGuiManager.openAuthorization()
        idle()

        password().setText("abc12")
        tap(play())
        // Five characters is one short of the 6 to 24 range, so an error shows and nothing is
        // sent.
        assertEquals("Пароль должен содержать от 6 до 24 символов", error().text.toString())
        assertTrue(engineCalls().none { it.startsWith("AuthorizationActivity") })

        password().setText("secret1")
        tap(play())
        // Comparing against the whole log shows this is the only engine call so far.
        assertEquals(listOf("AuthorizationActivity.nativeSendPassword(\"secret1\")"), engineCalls())
        assertFalse(password().isEnabled)
        tap(play())
        assertEquals(1, engineCalls().size)

        NativeGuiManager.handleAuthorizationResult(2)
        idle()
        assertTrue(password().isEnabled)
        assertEquals("Неверный пароль", error().text.toString())

        NativeGuiManager.handleAuthorizationResult(1)
        idle()
        assertNull(password())
    }

    @Test
    fun lineBreaksAndUnknownResultCodesAreRefused() {
        startGame()
        NativeGuiManager.openAuthorization()
        idle()
        // A line break inside the password is refused even though the length is within range.
        password().setText("secret\n12")
        tap(play())
        assertEquals(View.VISIBLE, error().visibility)
        assertTrue(engineCalls().isEmpty())

        password().setText("secret12")
        tap(play())
        NativeGuiManager.handleAuthorizationResult(7)
        idle()
        // An unknown code changes nothing: the input stays locked and the screen open.
        assertFalse(password().isEnabled)
        NativeGuiManager.handleAuthorizationResult(0)
        idle()
        assertNull(password())
    }
}
