/*
 * Opens server dialogs through Dialog.show and checks the latest Dialog response written to the
 * engine log after the right button is tapped. The button id is 0 each time. The number dialog
 * sends -1 with the typed text. The list dialog sends -1 with empty text when no row is chosen,
 * and row 0 with its first column after a tap.
 */
package com.quameto.games.gui.dialogs

import android.text.InputType
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quameto.AppTest
import com.quameto.games.R
import com.quameto.games.newui.tap
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerDialogRulesTest : AppTest() {
    @Test
    fun theRightButtonAnswersZeroWithTheNumberTypedOrTheRowChosen() {
        val ui = startGame().findViewById<FrameLayout>(R.id.ui_layout)
        // Only the latest line starting with "Dialog." counts, so responses from earlier steps do
        // not match.
        fun answer() = engineCalls().last { it.startsWith("Dialog.") }

        Dialog.show(Dialog.STYLE_INPUT_NUMBER, "Amount", "How many?", "OK", "Back")
        idle()
        val input = ui.findViewById<EditText>(R.id.input)
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.inputType)
        input.setText("15")
        tap(ui.findViewById(R.id.button2))
        assertEquals("Dialog.nativeSendResponse(0, -1, ${engineBytes("15")})", answer())

        Dialog.show(Dialog.STYLE_LIST, "Menu", "Bank\nShop", "Go", "Back")
        idle()
        tap(ui.findViewById(R.id.button2))
        // No row was tapped, so the list dialog sends its starting values: item -1 and empty text.
        assertEquals("Dialog.nativeSendResponse(0, -1, [0:])", answer())

        Dialog.show(Dialog.STYLE_LIST, "Menu", "Bank\nShop", "Go", "Back")
        idle()
        // One tap selects row 0 and stores "Bank"; a second tap on it would count as a double
        // click.
        tap(ui.findViewById<RecyclerView>(R.id.sd_dialog_list_recycler).findViewHolderForAdapterPosition(0)!!.itemView)
        tap(ui.findViewById(R.id.button2))
        assertEquals("Dialog.nativeSendResponse(0, 0, ${engineBytes("Bank")})", answer())
    }
}
