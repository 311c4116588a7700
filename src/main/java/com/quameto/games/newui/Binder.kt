/*
 * Keeps the player's saved chat phrases as a JSON array of strings under one Storage key and lists
 * them over the game. Tapping a phrase sends it through Samp.sendCommand and closes the screen.
 * The add button appends typed text, saves the whole list again and shows a short success note.
 * The screen and its adapter share one phrases list, so every change must go through that list and
 * be followed by a notify call.
 */
package com.quameto.games.newui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.NativeGui
import com.quameto.games.Storage
import com.quameto.games.core.Samp
import com.quameto.games.databinding.BinderBinding
import com.quameto.games.databinding.BinderItemBinding
import com.quameto.games.gui.util.Utils
import com.quameto.games.newui.main_menu.GsonStore

/**
 * The player's saved chat phrases over the game; a picked phrase is sent to the HUD chat.
 * It is opened by the chat, not by the engine, so closing it sends no packet.
 */
class Binder : NativeGui<BinderBinding>(BinderBinding::class, notifyClosed = false), BinderAdapterListener {
    /**
     * A null result from Gson, as for a missing or empty saved value, falls back to an empty list.
     */
    private val phrases: MutableList<String> =
        GsonStore.gson.fromJson(Storage.getString(STORAGE_KEY), Array<String>::class.java)?.toMutableList() ?: mutableListOf()
    /**
     * The adapter holds this same list object, so a phrase added below appears once
     * notifyItemInserted is called.
     */
    private val adapter = BinderAdapter(phrases, this)

    init {
        binding.recycler.adapter = adapter
        binding.addButton.setOnClickListener {
            val text = binding.addInput.text.toString()
            // Empty or whitespace-only input adds nothing and leaves the field as typed.
            if (text.isBlank()) return@setOnClickListener
            phrases.add(text)
            // The whole list is written on each add, so the stored array matches what is shown.
            Storage.setString(STORAGE_KEY, GsonStore.gson.toJson(phrases))
            // The new phrase is last: with 3 phrases before the add, it goes in at position 3,
            // which is size - 1 after the add.
            adapter.notifyItemInserted(phrases.size - 1)
            binding.addInput.text.clear()
            Utils.ShowLayout(binding.bindingAddSuccess)
            binding.bindingAddSuccess.postDelayed({ Utils.HideLayout(binding.bindingAddSuccess) }, SUCCESS_SHOW_MS)
        }
        binding.exitButton.setOnClickListener { destroy() }
    }

    override fun onSelectedItem(text: String) {
        // With no HUD open nothing is sent, but the screen still closes.
        Samp.sendCommand(text)
        destroy()
    }

    override fun receivePacket(actionId: Int, json: String) {}

    private class BinderAdapter(
        private val phrases: List<String>,
        private val listener: BinderAdapterListener
    ) : RecyclerView.Adapter<BinderAdapter.Holder>() {
        class Holder(val binding: BinderItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BinderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = phrases.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val text = phrases[position]
            holder.binding.binderText.text = text
            holder.binding.root.setOnClickListener { listener.onSelectedItem(text) }
        }
    }

    private companion object {
        const val STORAGE_KEY = "binder_phrases"
        const val SUCCESS_SHOW_MS = 1000L
    }
}
