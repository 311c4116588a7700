/*
 * Holds one settings row and binds its view once at creation, so every rebind reuses the same
 * child views.
 */
package com.quameto.games.newui.main_menu.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.databinding.PauseSettingsMenuItemBinding

class SettingsMenuParamsViewHolder(view : View): RecyclerView.ViewHolder(view) {
    val binding : PauseSettingsMenuItemBinding = PauseSettingsMenuItemBinding.bind(view)
}
