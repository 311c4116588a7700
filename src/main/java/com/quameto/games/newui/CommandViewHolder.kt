/*
 * Binds the row view once when created, so each rebind reuses the same generated binding.
 */
package com.quameto.games.newui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.databinding.KeyboardCommandItemBinding

class CommandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = KeyboardCommandItemBinding.bind(view)
}
