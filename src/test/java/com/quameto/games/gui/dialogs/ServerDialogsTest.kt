/*
 * Drives the server dialog through four styles in one test: a message box, text input, password
 * input and a tab list with a header row. Each case calls Dialog.show, runs the looper with idle,
 * checks the views inside ui_layout and then taps a button. Replies are logged as
 * Dialog.nativeSendResponse with two numbers and the text bytes in the form engineBytes builds.
 */
package com.quameto.games.gui.dialogs

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quameto.AppTest
import com.quameto.games.R
import com.quameto.games.newui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The engine's dialog bytes as the engine stand-in logs them: "[length: hex bytes]" in windows-1251. */
fun engineBytes(text: String) = text.toByteArray(charset("windows-1251")).let { b -> b.joinToString("", "[${b.size}:", "]") { " %02x".format(it) } }

class ServerDialogsTest : AppTest() {
    @Test
    fun eachDialogStyleAnswersTheEngineAndCloses() {
        val ui = startGame().findViewById<FrameLayout>(R.id.ui_layout)
        // Searches from the end of the log, so an earlier reply cannot satisfy a later assertion;
        // it throws if no call starting with "Dialog." was logged.
        fun answer() = engineCalls().last { it.startsWith("Dialog.") }

        // The caption comes with a leading colour tag, and the assertion below expects the bare
        // "Rules". With an empty second button label, button2 is expected to be GONE.
        Dialog.show(Dialog.STYLE_MSGBOX, "{FFD600}Rules", "No cheating", "OK", "")
        idle()
        assertEquals("Rules", ui.findViewById<TextView>(R.id.caption).text.toString())
        assertEquals(View.GONE, ui.findViewById<View>(R.id.button2).visibility)
        tap(ui.findViewById(R.id.button1))
        // A message box has no text to return, so the byte list is empty ("[0:]") and the second
        // number is -1.
        assertEquals("Dialog.nativeSendResponse(1, -1, [0:])", answer())
        assertNull(ui.findViewById(R.id.sd_dialog_main))

        Dialog.show(Dialog.STYLE_INPUT, "Name", "Your name:", "Send", "Cancel")
        idle()
        // Cyrillic input checks the encoding: the expected reply holds "Иван" as four windows-1251
        // bytes, one per letter.
        ui.findViewById<EditText>(R.id.input).setText("Иван")
        tap(ui.findViewById(R.id.button1))
        assertEquals("Dialog.nativeSendResponse(1, -1, ${engineBytes("Иван")})", answer())
        assertNull(ui.findViewById(R.id.sd_dialog_main))

        Dialog.show(Dialog.STYLE_INPUT_PASSWORD, "Login", "Password:", "Login", "Quit")
        idle()
        // Only the masking is checked here; no reply is awaited, because the next show replaces
        // this dialog.
        assertTrue(ui.findViewById<EditText>(R.id.input).transformationMethod is PasswordTransformationMethod)

        // A second show replaces the password dialog.
        Dialog.show(Dialog.STYLE_TABLIST_HEADER, "Cars", "Model\tPrice\nInfernus\t{00FF00}100\nTurismo\t90\n", "Buy", "Close")
        idle()
        // With no input field left and a single child in ui_layout, the new dialog replaced the
        // old one instead of stacking on top of it.
        assertNull(ui.findViewById(R.id.input))
        assertEquals(1, ui.childCount)
        // The first line "Model\tPrice" becomes the header, and its second column fills
        // dialog_field2. With only two columns, dialog_field3 is GONE.
        assertEquals("Price", ui.findViewById<TextView>(R.id.dialog_field2).text.toString())
        assertEquals(View.GONE, ui.findViewById<View>(R.id.dialog_field3).visibility)
        val rows = ui.findViewById<RecyclerView>(R.id.sd_dialog_list_recycler)
        // Only the two data lines become rows, and the trailing newline adds no empty third row.
        assertEquals(2, rows.adapter!!.itemCount)
        fun second() = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("90", second().findViewById<TextView>(R.id.sd_dialog_item_field2).text.toString())
        // The first tap on the row makes sd_dialog_item_bg visible, checked after 500 ms. The test
        // expects the second tap on the same row to send the reply.
        tap(second())
        idle(500)
        assertEquals(View.VISIBLE, second().findViewById<View>(R.id.sd_dialog_item_bg).visibility)
        tap(second())
        // The reply carries row index 1 and only that row's first column, "Turismo", not the whole
        // tab-separated line.
        assertEquals("Dialog.nativeSendResponse(1, 1, ${engineBytes("Turismo")})", answer())
        assertNull(ui.findViewById(R.id.sd_dialog_main))
    }
}
