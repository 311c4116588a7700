package com.quameto.games.gui.dialogs

import android.view.View
import com.quameto.games.NativeGui
import com.quameto.games.databinding.DialogMsgboxBinding
import com.quameto.games.gui.util.Utils

/**
 * A server message box: the left button answers Dialog.BUTTON1, the right one Dialog.BUTTON2,
 * both with no list item and no text. An empty right text hides that button.
 */
class DialogStyleMsgBox(caption: String, content: String, leftBtnText: String, rightBtnText: String) :
    NativeGui<DialogMsgboxBinding>(DialogMsgboxBinding::class, notifyClosed = false) {
    init {
        with(binding) {
            this.caption.text = Utils.transfromColors(caption)
            info.text = Utils.transfromColors(content)
            button1.text = Utils.transfromColors(leftBtnText)
            button2.text = Utils.transfromColors(rightBtnText)
            if (rightBtnText.isEmpty()) button2.visibility = View.GONE
            button1.setOnClickListener { Dialog.sendResponse(Dialog.BUTTON1, -1, "") }
            button2.setOnClickListener { Dialog.sendResponse(Dialog.BUTTON2, -1, "") }
        }
    }

    override fun receivePacket(actionId: Int, json: String) {}
}
