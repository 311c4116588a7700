/*
 * Text input field that refuses paste through its context menu and turns off input suggestions.
 * Every other context-menu action is passed to the standard `EditText` handling.
 */
package com.quameto.games.newui.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyboardInputTextView extends AppCompatEditText {
    public KeyboardInputTextView(Context context) {
        super(context);
    }

    public KeyboardInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    boolean canPaste() {
        return false;
    }

    // canPaste() above cannot override TextView's package-private check, so paste is refused here.
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Because of the short-circuit, a paste or plain-text paste id returns false without
        // reaching `super`, so nothing is inserted. Any other id gets the superclass result.
        return id != android.R.id.paste && id != android.R.id.pasteAsPlainText && super.onTextContextMenuItem(id);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}
