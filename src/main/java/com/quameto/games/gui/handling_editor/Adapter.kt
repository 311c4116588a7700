/*
 * Shows each Item as a slider row and pushes user moves back into the list and out to the
 * Listener. A move updates Item.value, reports it, then triggers a rebind that reloads the slider
 * and refreshes the value text.
 */
package com.quameto.games.gui.handling_editor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.databinding.HandlingEditorItemBinding
import kotlin.math.roundToInt

class Adapter(
    val list: List<Item>,
    val listener: Listener
) :
    RecyclerView.Adapter<Adapter.ViewHolder>() {

    inner class ViewHolder(val binding: HandlingEditorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Cleared while binding so the values set there don't reach the Listener; the fromUser
         * argument isn't consulted.
         */
        var isUserChange = true
        init {
            binding.seek.addOnChangeListener { _, value, fromUser ->
                if (isUserChange) {
                    val pos = bindingAdapterPosition
                    val handlingEditorItem = list[pos]
                    handlingEditorItem.value = value
                    listener.onChange(handlingEditorItem.valueType, value)
                    // Posted so the rebind runs after this slider callback has returned, not
                    // inside it.
                    binding.root.post { notifyItemChanged(pos) }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HandlingEditorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.isUserChange = false
        val item = list[pos]
        with(holder.binding) {
            // For example, value 1234 with step 100: 1234 / 100 = 12.34 rounds to 12, giving 1200,
            // which is inside 1000..10000.
            with(seek) {
                valueFrom = item.valueFrom
                valueTo = item.valueTo
                stepSize = item.valueStep
                // Snap to the step grid and keep inside the slider range
                value = ((item.value / item.valueStep).roundToInt() * item.valueStep).coerceIn(item.valueFrom, item.valueTo)
            }
            caption.text = item.caption
            valueText.text = seek.value.toString()
        }
        holder.isUserChange = true
    }

    override fun getItemCount() = list.size



    interface Listener {
        fun onChange(valueType: HandlingEditor.ValueTypes, newValue: Float)
    }
}
