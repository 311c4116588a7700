/*
 * Shows a fixed list of pause menu entries, each as a title beside an image, and reports a tapped
 * entry through onItemClick. Rows come from view binding and are filled in onBindViewHolder. The
 * callback is read at tap time, so it can be set after the adapter is attached.
 */
package com.quameto.games.newui.main_menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.databinding.PauseItemBinding
import com.quameto.games.newui.main_menu.PauseMenu

class PauseAdapter(private val items: List<PauseMenu.Companion.PauseItem>) :
    RecyclerView.Adapter<PauseAdapter.ViewHolder>() {
    /**
     * Stays null until the owner assigns it, and taps before that only play the click animation.
     */
    var onItemClick: ((PauseMenu.Companion.PauseItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PauseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            menuItemTitle.text = item.title
            mainMenuBtn.setImageResource(item.imageResource)
            background.setOnClickListenerWithAnim {
                onItemClick?.invoke(item)
            }
        }

    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: PauseItemBinding) : RecyclerView.ViewHolder(binding.root)

}
