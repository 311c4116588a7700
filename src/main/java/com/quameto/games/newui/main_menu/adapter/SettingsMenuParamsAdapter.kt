/*
 * Renders the setting rows of one category as a group of checkboxes, a seek bar or a tappable row,
 * sized as percentages of the given width and height. addAll swaps in the rows and refreshes the
 * list. onBindViewHolder only sets the title and defers the rest to a one-shot pre-draw listener
 * that calls renderMenuItem, which sets size, margins, visibility and listeners by setting type.
 * Checkbox taps go through onDeepClicked, which keeps one option active and rebinds that row. The
 * listeners still waiting are tracked in preDrawListeners, which bind, the listener itself and
 * clearAll all share.
 */
package com.quameto.games.newui.main_menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.R
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.newui.main_menu.obj.SettingDeep
import com.quameto.games.newui.main_menu.obj.SettingParam
import com.quameto.games.newui.main_menu.obj.SettingType

/**
 * width and height are the pixel sizes that row heights and margins are computed from.
 */
class SettingsMenuParamsAdapter(
    private val width: Int,
    private val height: Int
) : RecyclerView.Adapter<SettingsMenuParamsViewHolder>() {
    /**
     * Replaced as a whole by addAll and held by reference, so option and value changes made here
     * land in the caller's objects.
     */
    var params : List<SettingParam> = emptyList()
    /**
     * Maps each row view to the pre-draw listener still waiting on it. An entry goes away when its
     * listener runs, when the view is bound again, or in clearAll.
     */
    private val preDrawListeners =
        mutableMapOf<View, ViewTreeObserver.OnPreDrawListener>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsMenuParamsViewHolder {
        // Inflated without a parent, so the row gets its RecyclerView layout params when it is
        // attached, and renderMenuItem later casts to those.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pause_settings_menu_item,null)
        return SettingsMenuParamsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return params.size
    }

    private fun renderMenuItem(holder: SettingsMenuParamsViewHolder, position: Int) {
        // Guards against a row rendered after params was replaced by a shorter list between bind
        // and pre-draw.
        if (position >= 0 && position < params.size) {
            params.getOrNull(position)?.let { setting ->
                with(holder.binding) {
                    val rowParams = settingsMenuItem.layoutParams as RecyclerView.LayoutParams
                    // Integer division runs first. A width of 1080 gives 10 * 1.510 = 15 px of
                    // right margin, and a height of 720 gives 7 * 2.857 = 19 px of bottom margin.
                    rowParams.setMargins(0, 0, (width/100 * 1.510).toInt(), (height/100 * 2.857).toInt())
                    rowParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    when (setting.type) {
                        SettingType.CHECKBOX -> {
                            // With a height of 720 the row is 7 * 18.550 = 129 px, the tallest of
                            // the three types.
                            rowParams.height = (height / 100 * 18.550).toInt()
                            val viewInvisible = listOf(settingsMenuArrow, settingsMenuSeekBar,settingsMenuProgress)
                            viewInvisible.forEach { it.visibility = View.GONE }

                            val settingsMenu = listOf(
                                settingsMenuCheckboxFirst to settingsMenuLabelFirst,
                                settingsMenuCheckboxSecond to settingsMenuLabelSecond,
                                settingsMenuCheckboxThird to settingsMenuLabelThird,
                                settingsMenuCheckboxFour to settingsMenuLabelFour
                            )

                            // All four pairs are hidden first, so a recycled row shows only as
                            // many options as this setting has.
                            settingsMenu.forEach { (image,line) -> image.visibility = View.GONE
                                line.visibility = View.GONE
                            }

                            // Only four checkbox and label pairs exist, so a setting of this type
                            // is expected to have at most four deeps, each taking the next pair in
                            // order.
                            setting.deeps.forEachIndexed { index, deep ->
                                val imageView = settingsMenu[index].first
                                val lineText = settingsMenu[index].second
                                imageView.visibility = View.VISIBLE
                                lineText.visibility = View.VISIBLE
                                lineText.text = deep.name

                                if(deep.isActive){
                                    imageView.setImageResource(R.drawable.brpause_active)
                                }else{
                                    imageView.setImageResource(R.drawable.brpause_inactive)
                                }

                                // Both the icon and its label select the option.
                                imageView.setOnClickListener {
                                    onDeepClicked(setting, deep, this@SettingsMenuParamsAdapter, position)
                                }
                                lineText.setOnClickListener {
                                    onDeepClicked(setting, deep, this@SettingsMenuParamsAdapter, position)
                                }

                            }

                        }

                        SettingType.SEEKBAR -> {
                            settingsMenuItem.setBackgroundResource(R.drawable.settings_menu_param_bg)
                            // Only the first deep drives the seek bar, and with no deeps the range
                            // and progress are left unchanged.
                            val deep = setting.deeps.firstOrNull()
                            // With a height of 720 the row is 7 * 14.350 = 100 px.
                            rowParams.height = (height / 100 * 14.350).toInt()
                            settingsMenuProgress.text = "${deep?.value}%"

                            val viewInvisible = listOf(
                                settingsMenuCheckboxFirst,
                                settingsMenuLabelFirst,
                                settingsMenuCheckboxSecond,
                                settingsMenuLabelSecond,
                                settingsMenuCheckboxThird,
                                settingsMenuLabelThird,
                                settingsMenuCheckboxFour,
                                settingsMenuLabelFour,
                                settingsMenuArrow
                            )

                            viewInvisible.forEach { it.visibility = View.GONE }

                            val viewItems = listOf(settingsMenuSeekBar,settingsMenuProgress)
                            viewItems.forEach { it.visibility = View.VISIBLE }

                            deep?.maxValue?.let { settingsMenuSeekBar.max = it }
                            deep?.minValue?.let { settingsMenuSeekBar.min = it }
                            // The progress is set after the range, so the row's own range clamps it,
                            // and while no listener is attached yet, so it does not fire the callback.
                            deep?.value?.let { settingsMenuSeekBar.progress = it }

                            // Every change, whether from the user or not, writes the value back
                            // into the deep, runs its callback and updates the percent label.
                            settingsMenuSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                    deep?.value = progress
                                    deep?.callback?.invoke()
                                    settingsMenuProgress.text = "${progress}%"
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                            })
                        }

                        SettingType.BUTTON -> {
                            // With a height of 720 the row is 7 * 9.560 = 66 px.
                            rowParams.height = (height/100 * 9.560).toInt()
                            val viewInvisible = listOf(
                                settingsMenuCheckboxFirst,
                                settingsMenuLabelFirst,
                                settingsMenuCheckboxSecond,
                                settingsMenuLabelSecond,
                                settingsMenuCheckboxThird,
                                settingsMenuLabelThird,
                                settingsMenuCheckboxFour,
                                settingsMenuLabelFour,
                                settingsMenuSeekBar,
                                settingsMenuProgress
                            )

                            viewInvisible.forEach { it.visibility = View.GONE }
                            settingsMenuArrow.visibility = View.VISIBLE

                            // Tapping the whole row runs the first deep's callback, and a setting
                            // with no deeps does nothing.
                            settingsMenuItem.setOnClickListenerWithAnim {
                                setting.deeps.firstOrNull()?.callback?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives radio behaviour within one setting. Every option of param is cleared, the tapped one
     * is set, its callback runs, and row i is rebound, so onBindViewHolder schedules a fresh
     * render that redraws the icons.
     */
    private fun onDeepClicked(param: SettingParam, deep: SettingDeep, adapter: SettingsMenuParamsAdapter, i : Int) {
        param.deeps.forEach {
            it.isActive = false
        }

        deep.isActive = true
        deep.callback?.invoke()
        adapter.notifyItemChanged(i)
    }

    /**
     * Sets only the title right away, and the type-specific layout waits for the row's next draw.
     */
    override fun onBindViewHolder(holder: SettingsMenuParamsViewHolder, position: Int) {
        val setting = params[position]
        with(holder.binding){
            // Drops the listeners left from the view's previous use, so a recycled row cannot fire
            // the old setting's callbacks before renderMenuItem runs.
            settingsMenuItem.setOnClickListener(null)
            settingsMenuSeekBar.setOnSeekBarChangeListener(null)

            settingsMenuTitle.visibility = View.VISIBLE
            settingsMenuTitle.text = setting.title

            // Render the item once, right before it is first drawn
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    settingsMenuItem.viewTreeObserver.removeOnPreDrawListener(this)
                    preDrawListeners.remove(settingsMenuItem)
                    renderMenuItem(holder, position)
                    return true
                }
            }

            // The listener is kept here so clearAll can detach it if the row is never drawn. One
            // left from an earlier bind that was never drawn is detached first.
            preDrawListeners.remove(settingsMenuItem)?.let { settingsMenuItem.viewTreeObserver.removeOnPreDrawListener(it) }
            preDrawListeners[settingsMenuItem] = preDrawListener
            settingsMenuItem.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Takes the list by reference and refreshes every row. Listeners still pending from earlier
     * binds are left in place.
     */
    fun addAll(params : List<SettingParam>){
        this.params = params
        notifyDataSetChanged()
    }

    /**
     * Detaches the listeners of rows that were bound but never drawn, so those rows will not
     * render later. params is left as it is.
     */
    fun clearAll(){
        for ((view, listener) in preDrawListeners) {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        preDrawListeners.clear()

    }

}
