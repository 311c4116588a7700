/*
 * Routes dialog requests to a Kotlin UI class chosen by style and sends the player's answer back
 * through JNI. show replaces any open dialog on the UI thread and keeps one reference in
 * currentDialog. sendResponse encodes the input, passes it to native code, then destroys and
 * clears that dialog.
 */
package com.quameto.games.gui.dialogs

import com.quameto.games.NativeGui
import com.quameto.games.core.Samp
import java.nio.charset.Charset

@Suppress("KotlinJniMissingFunction")
object Dialog {
    const val STYLE_MSGBOX = 0
    const val STYLE_INPUT = 1
    const val STYLE_LIST = 2
    const val STYLE_INPUT_PASSWORD = 3
    const val STYLE_TABLIST = 4
    const val STYLE_TABLIST_HEADER = 5
    const val STYLE_INPUT_NUMBER = 6

    const val BUTTON1 = 1
    const val BUTTON2 = 0

    /**
     * Holds the open dialog, or null once a response has been sent.
     */
    private var currentDialog: Any? = null

    @JvmStatic
    fun show(style: Int, caption: String, content: String, leftBtnText: String, rightBtnText: String) = Samp.activity.runOnUiThread{
        (currentDialog as? NativeGui<*>)?.destroy()
        // The three input styles share one class that also receives the style; list and tablist
        // styles, and any unknown value, fall back to DialogOld.
        when (style) {
            STYLE_MSGBOX ->
                currentDialog = DialogStyleMsgBox(caption, content, leftBtnText, rightBtnText)
            STYLE_INPUT, STYLE_INPUT_NUMBER, STYLE_INPUT_PASSWORD ->
                currentDialog = DialogStyleInput(style, caption, content, leftBtnText, rightBtnText)
            else -> {
                currentDialog = DialogOld()
                (currentDialog as DialogOld).show(style, caption, content, leftBtnText, rightBtnText)
            }
        }
    }

    fun sendResponse(response: Int, listitem: Int, input: String) {
        // The native side expects the input in the Cyrillic windows-1251 encoding
        val windows1251Bytes = input.toByteArray(Charset.forName("windows-1251"))
        nativeSendResponse(response, listitem, windows1251Bytes)
        (currentDialog as? NativeGui<*>)?.destroy()
        // Clearing it keeps the next show call from destroying this dialog a second time.
        currentDialog = null
    }

    private external fun nativeSendResponse(button: Int, item: Int, bytes: ByteArray)

    /**
     * True for exactly the styles that show routes to DialogStyleInput.
     */
    fun styleHasInput(style: Int) = style == STYLE_INPUT || style == STYLE_INPUT_NUMBER || style == STYLE_INPUT_PASSWORD
}
