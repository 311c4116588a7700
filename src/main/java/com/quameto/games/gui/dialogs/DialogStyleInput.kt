package com.quameto.games.gui.dialogs

import android.text.InputType
import android.view.View
import com.quameto.games.NativeGui
import com.quameto.games.databinding.DialogStyleInputBinding
import com.quameto.games.gui.util.Utils

/**
 * A server input dialog (styles input, password and number): either button answers with the text
 * typed and no list item. The password style masks the text, the number style asks for digits.
 */
class DialogStyleInput(style: Int, caption: String, content: String, leftBtnText: String, rightBtnText: String) :
    NativeGui<DialogStyleInputBinding>(DialogStyleInputBinding::class, notifyClosed = false) {
    init {
        with(binding) {
            this.caption.text = Utils.transfromColors(caption)
            info.text = Utils.transfromColors(content)
            button1.text = Utils.transfromColors(leftBtnText)
            button2.text = Utils.transfromColors(rightBtnText)
            if (rightBtnText.isEmpty()) button2.visibility = View.GONE
            input.inputType = when (style) {
                Dialog.STYLE_INPUT_PASSWORD -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                Dialog.STYLE_INPUT_NUMBER -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_CLASS_TEXT
            }
            button1.setOnClickListener { Dialog.sendResponse(Dialog.BUTTON1, -1, input.text.toString()) }
            button2.setOnClickListener { Dialog.sendResponse(Dialog.BUTTON2, -1, input.text.toString()) }
        }
    }

    override fun receivePacket(actionId: Int, json: String) {}
}
