/*
 * Holds one category row and binds its view once, so every rebind reuses the same child view
 * references.
 */
package com.quameto.games.newui.main_menu.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.databinding.PauseSettingsCategoryItemBinding

class SettingsMenuCategoryViewHolder(view : View): RecyclerView.ViewHolder(view) {
    val binding = PauseSettingsCategoryItemBinding.bind(view)
}
