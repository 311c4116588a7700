/*
 * Callback interface through which an implementer receives the text of a selected item.
 */
package com.quameto.games.newui

interface BinderAdapterListener {
    fun onSelectedItem(text: String)
}
