/*
 * Lists settings categories as a single-choice strip, where the active one gets the enabled
 * background and the rest get the disabled one. A tap marks that category active and clears every
 * other. It then passes the category's name and position to onClick and rebinds all rows so the
 * backgrounds follow the new choice.
 */
package com.quameto.games.newui.main_menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.R
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.newui.main_menu.obj.SettingsCategory

class SettingsMenuCategoryAdapter(val list: List<SettingsCategory>) : RecyclerView.Adapter<SettingsMenuCategoryViewHolder>() {
    /**
     * Receives the tapped category's name and its adapter position. While it is null, taps only
     * move the highlight.
     */
    var onClick: ((String, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): SettingsMenuCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pause_settings_category_item,parent,false)
        return SettingsMenuCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SettingsMenuCategoryViewHolder, position: Int) {
        val category = list[position]

        with(holder.binding){
            settingsCategoryText.text = category.name
            if(category.isActive){
                settingsCategoryItem.setBackgroundResource(R.drawable.brdonate_firstitem_enabled)
            }else{
                settingsCategoryItem.setBackgroundResource(R.drawable.brdonate_firstitem_disabled)
            }
            settingsCategoryItem.setOnClickListenerWithAnim {
                category.isActive = true
                // The flags live on the shared list objects, so the choice survives rebinding. For
                // example, tapping the second of three categories leaves only that one with
                // isActive true.
                list.filter { it != category }.forEach { it.isActive = false }
                onClick?.invoke(category.name,position)
                notifyDataSetChanged()
            }
        }

    }

}
