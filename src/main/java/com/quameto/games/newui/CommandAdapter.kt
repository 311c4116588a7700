/*
 * Fills a RecyclerView with CommandInfo rows, each inflated from keyboard_command_item and held in
 * a CommandViewHolder. Callers swap the whole list through submitList, which redraws every row.
 */
package com.quameto.games.newui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.R
import com.quameto.games.gui.hud.CommandInfo

class CommandAdapter : RecyclerView.Adapter<CommandViewHolder>() {
    private var commands: List<CommandInfo> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommandViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.keyboard_command_item, parent, false)
        return CommandViewHolder(view)
    }

    override fun getItemCount() = commands.size

    override fun onBindViewHolder(
        holder: CommandViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val command = commands[position]

        // The text depends on the list size, not the position. With exactly one entry the row
        // reads "name - description"; with two or more, each row shows only its name.
        if (commands.size == 1) {
            binding.command.text = "${command.name} - ${command.description}"
        } else {
            binding.command.text = command.name
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<CommandInfo>) {
        this.commands = list
        notifyDataSetChanged()
    }
}
