package com.quameto.games.newui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.databinding.ChatlineBinding

/**
 * Chat lines (layout chatline): the time and the message's html text, stable by ChatMessage.id.
 */
class OptimizedChatAdapter : RecyclerView.Adapter<OptimizedChatAdapter.Holder>() {
    class Holder(val binding: ChatlineBinding) : RecyclerView.ViewHolder(binding.root)

    private var messages: List<ChatMessage> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ChatlineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = messages.size

    override fun getItemId(position: Int) = messages[position].id

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        holder.binding.time.text = message.timestamp
        holder.binding.text.text = message.htmlContent
        // The outline is drawn in its own colour, so it gets the text without colour spans.
        holder.binding.stroked.text = message.htmlContent.toString()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ChatMessage>) {
        messages = list
        notifyDataSetChanged()
    }
}
