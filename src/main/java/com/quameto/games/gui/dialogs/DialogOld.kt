package com.quameto.games.gui.dialogs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quameto.games.NativeGui
import com.quameto.games.core.Samp
import com.quameto.games.databinding.SdDialogBinding
import com.quameto.games.gui.util.Utils
import com.quameto.games.newui.dialog.DialogAdapter

/**
 * A server list dialog (styles list, tablist and tablist with header): one row per line of the
 * content, columns split on tabs; the header style's first line fills the header columns. The
 * buttons answer with the selected row (-1 when none) and its first column.
 */
class DialogOld : NativeGui<SdDialogBinding>(SdDialogBinding::class, notifyClosed = false) {
    private var listItem = -1
    private var inputText = ""

    fun show(style: Int, caption: String, content: String, leftBtnText: String, rightBtnText: String) = with(binding) {
        this.caption.text = Utils.transfromColors(caption)
        button1Text.text = Utils.transfromColors(leftBtnText)
        button2Text.text = Utils.transfromColors(rightBtnText)
        if (rightBtnText.isEmpty()) button2.visibility = View.GONE
        sdDialogTextLayout.visibility = View.GONE
        sdDialogInputLayout.visibility = View.GONE

        val headers = arrayListOf(dialogField1, dialogField2, dialogField3, dialogField4)
        val lines = content.trimEnd('\n').split("\n")
        val headerLine = if (style == Dialog.STYLE_TABLIST_HEADER) lines[0].split("\t") else emptyList()
        headers.forEachIndexed { i, header ->
            header.text = Utils.transfromColors(headerLine.getOrElse(i) { "" })
            header.visibility = if (i < headerLine.size) View.VISIBLE else View.GONE
        }
        val adapter = DialogAdapter(ArrayList(lines.drop(if (headerLine.isEmpty()) 0 else 1)), headers)
        adapter.setOnClickListener { position, text ->
            listItem = position
            inputText = text
        }
        adapter.setOnDoubleClickListener { Dialog.sendResponse(Dialog.BUTTON1, listItem, inputText) }
        sdDialogListRecycler.layoutManager = LinearLayoutManager(Samp.activity)
        sdDialogListRecycler.adapter = adapter
        // Posted so the headers have their measured widths.
        sdDialogMain.post { adapter.updateSizes() }

        button1.setOnClickListener { Dialog.sendResponse(Dialog.BUTTON1, listItem, inputText) }
        button2.setOnClickListener { Dialog.sendResponse(Dialog.BUTTON2, listItem, inputText) }
    }

    override fun receivePacket(actionId: Int, json: String) {}
}
