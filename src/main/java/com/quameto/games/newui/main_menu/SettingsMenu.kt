/*
 * Builds the in-game settings screen: a column of category tabs and a list of setting rows, with
 * each category's rows loaded once when the menu is created and kept for its lifetime. Tapping a
 * tab hands that category's rows to the params adapter and records its index, which the reset
 * button reads to choose which defaults to restore. Each row option gets a callback that pushes
 * its value when active and writes the adapter's current rows to that category's JSON file. The
 * control category's setup row swaps in two sub-rows that open a full-screen control editor over
 * the menu, and the editor's exit callback restores the menu. The back button runs destroy, which
 * clears the rows and notifies the owner through exitCallback.
 */
package com.quameto.games.newui.main_menu

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quameto.games.NativeGui
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.core.Samp
import com.quameto.games.databinding.PauseSettingsMenuLayoutBinding
import com.quameto.games.newui.main_menu.adapter.SettingsMenuCategoryAdapter
import com.quameto.games.newui.main_menu.adapter.SettingsMenuParamsAdapter
import com.quameto.games.newui.main_menu.obj.SettingCategory
import com.quameto.games.newui.main_menu.obj.SettingDeep
import com.quameto.games.newui.main_menu.obj.SettingParam
import com.quameto.games.newui.main_menu.obj.SettingType
import com.quameto.games.newui.main_menu.obj.SettingsCategory
import com.quameto.games.newui.main_menu.utils.SettingGameButtonUtil
import com.quameto.games.newui.main_menu.utils.SettingMenuUtil

class SettingsMenu : NativeGui<PauseSettingsMenuLayoutBinding>(
    PauseSettingsMenuLayoutBinding::class, inUiView = false, notifyClosed = false) {

    companion object {
        /**
         * Held in the companion object, so every SettingsMenu instance shares these tab objects
         * and their active flags; the order here fixes the tab index that the reset button's
         * branches depend on.
         */
        private val categories = listOf(
            SettingsCategory(title = "УПРАВЛЕНИЕ", true),
            SettingsCategory(title = "ГРАФИКА"),
            SettingsCategory(title = "ЗВУК"),
            SettingsCategory(title = "ОБЩИЕ"))
        /**
         * Also shared across instances, and each new menu reassigns these rows' callbacks in its
         * init, so the callbacks point at the control editor of the most recently built menu. Each
         * row has a single option, so one tap reaches its callback.
         */
        private val settingsOnFootOrVehicle = mutableListOf<SettingParam>(
            SettingParam(type = SettingType.BUTTON, title = "УПРАВЛЕНИЕ ПЕШКОМ", deeps = listOf(SettingDeep("", 0))),
            SettingParam(type = SettingType.BUTTON, title = "УПРАВЛЕНИЕ В АВТО", deeps = listOf(SettingDeep("", 0)))
        )
    }

    /**
     * Set by the owner and invoked from destroy, so the owner learns when the menu closes.
     */
    var exitCallback : (() -> Unit)? = null

    // Selected category: 0 - control, 1 - graphic, 2 - audio, 3 - game
    private var selectedCategoryIndex = 0

    /**
     * Created once per menu; its view is added to and removed from the root each time the editor
     * opens and closes.
     */
    private val settingsControl = SettingsControl(Samp.activity)

    private val displayMetrics = DisplayMetrics()
    private val screenWidth: Int
    private val screenHeight: Int

    private val settingsMenuParamsAdapter: SettingsMenuParamsAdapter
    private val settingsMenuCategoryAdapter: SettingsMenuCategoryAdapter = SettingsMenuCategoryAdapter(categories)

    init {
        // The display size is read once, so the pixel sizes handed to the params adapter stay
        // fixed for this menu's lifetime.
        Samp.activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels

        settingsMenuParamsAdapter = SettingsMenuParamsAdapter(screenWidth, screenHeight)

        for(param in settingsOnFootOrVehicle) {
            try {
                for(deep in param.deeps) {
                    // Opening the editor hides every child of the root before adding the editor
                    // view on top; the titles are defined in upper case, so uppercase() leaves
                    // them unchanged and they match one of the two branches.
                    deep.callback = {
                        try {
                            binding.root.setChildrenVisibility(false)
                            // The control screen covers the whole menu root.
                            binding.root.addView(settingsControl.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                            if (param.title.uppercase() == "УПРАВЛЕНИЕ ПЕШКОМ") {
                                settingsControl.showOnFootControl()
                            }

                            if (param.title.uppercase() == "УПРАВЛЕНИЕ В АВТО") {
                                settingsControl.showOnVehicleControl()
                            }
                        } catch (e: Exception) {
                            println("Ошибка при обработке callback: ${e.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                println("Ошибка при итерации по deeps: ${e.message}")
            }
        }

        binding.apply {
            // Without item animators, swapping whole lists of rows redraws them directly instead
            // of animating each changed item.
            categoryRc.itemAnimator = null
            settingsRc.itemAnimator = null

            categoryRc.adapter = settingsMenuCategoryAdapter
            settingsRc.adapter = settingsMenuParamsAdapter

            categoryRc.layoutManager = LinearLayoutManager(Samp.activity, LinearLayoutManager.VERTICAL, false)
            // The tabs are shared by every menu; a new menu opens on the control category.
            categories.forEachIndexed { i, category -> category.isActive = i == 0 }

            // Undoes what a sub-row callback does: removes the editor view and makes every root
            // child visible again.
            settingsControl.exitCallback = {
                root.removeView(settingsControl.getView())
                root.setChildrenVisibility(true)
            }

            // The same list objects are shown by the adapter, overwritten by a reset and given
            // save callbacks below, so values edited in rows survive switching tabs within this
            // menu.
            val audioList = SettingMenuUtil.loadSettings(SettingCategory.AUDIO)
            val controlList = SettingMenuUtil.loadSettings(SettingCategory.CONTROL)
            val gameList = SettingMenuUtil.loadSettings(SettingCategory.GAME)
            val graphicList = SettingMenuUtil.loadSettings(SettingCategory.GRAPHIC)

            // destroy() runs exitCallback.
            backBtn.setOnClickListenerWithAnim{
                destroy()
            }

            defaultSettings.setOnClickListenerWithAnim{
                // A reset puts the defaults of the selected category only into its rows, then writes
                // them to storage.
                when (selectedCategoryIndex) {
                    0 -> {
                        // When getDefault returns null the rows are left as they are, but the
                        // stored settings are still reset.
                        SettingMenuUtil.getDefault(SettingMenuUtil.CONTROL_SETTINGS)?.let { showDefaults(controlList, it) }
                        SettingMenuUtil.setDefaultSettings(SettingCategory.CONTROL)
                        // Control is the only category whose reset also restores the game buttons.
                        SettingGameButtonUtil.setDefaultButtons()
                    }
                    1 -> {
                        SettingMenuUtil.getDefault(SettingMenuUtil.GRAPHIC_SETTINGS)?.let {
                            showDefaults(graphicList, it)
                        }

                        SettingMenuUtil.setDefaultSettings(SettingCategory.GRAPHIC)
                    }
                    2 -> {
                        SettingMenuUtil.getDefault(SettingMenuUtil.AUDIO_SETTINGS)?.let { showDefaults(audioList, it) }
                        SettingMenuUtil.setDefaultSettings(SettingCategory.AUDIO)
                    }
                    3 -> {
                        SettingMenuUtil.getDefault(SettingMenuUtil.GAME_SETTINGS)?.let { showDefaults(gameList, it) }
                        SettingMenuUtil.setDefaultSettings(SettingCategory.GAME)
                    }
                }
                // The engine takes the restored values at once.
                SettingMenuUtil.loadSettings()
                // Refreshes the whole list, since showDefaults changed option values in place on
                // the same row objects.
                settingsMenuParamsAdapter.notifyDataSetChanged()
            }

            // selectedCategoryIndex is always 0 here, so the control list is shown first.
            when(selectedCategoryIndex) {
                0 -> settingsMenuParamsAdapter.addAll(controlList)
                1 -> settingsMenuParamsAdapter.addAll(graphicList)
                2 -> settingsMenuParamsAdapter.addAll(audioList)
                3 -> settingsMenuParamsAdapter.addAll(gameList)
            }

            // The index follows the order of categories, which matches the selectedCategoryIndex
            // branches used by the reset button.
            settingsMenuCategoryAdapter.onClick = { category, index ->
                when(category.uppercase()) {
                    "УПРАВЛЕНИЕ" -> {
                        // A title that matches none of the four cases leaves the rows unchanged,
                        // but its index is still stored below.
                        settingsMenuParamsAdapter.addAll(controlList)
                    }
                    "ГРАФИКА" -> {
                        settingsMenuParamsAdapter.addAll(graphicList)
                    }
                    "ЗВУК" -> {
                        settingsMenuParamsAdapter.addAll(audioList)
                    }
                    "ОБЩИЕ" -> {
                        settingsMenuParamsAdapter.addAll(gameList)
                    }
                    else -> {}
                }

                selectedCategoryIndex = index
            }

            for (param in controlList) {
                for (deep in param.deeps) {
                    // The setup row opens the on-foot and vehicle sub-rows instead of saving
                    // anything.
                    deep.callback = {
                        if (param.title.uppercase() == "НАСТРОЙКА УПРАВЛЕНИЯ") {
                            settingsMenuParamsAdapter.addAll(settingsOnFootOrVehicle)
                        } else {
                            // Only an option that ended up active pushes its value; the save runs
                            // either way and writes the adapter's current rows, which are this
                            // category's rows while its tab is shown.
                            if (deep.isActive)
                                SettingMenuUtil.updateMenuParam(param.paramId, deep.value)
                            SettingMenuUtil.saveJsonToFile(
                                settingsMenuParamsAdapter.params.toStringJson(),
                                SettingMenuUtil.CONTROL_SETTINGS
                            )
                        }
                    }
                }
            }

            // Audio, graphics and game rows follow the same push-then-save pattern, each into its
            // own settings file.
            for(param in audioList) {
                for (deep in param.deeps)
                    deep.callback = {
                        if (deep.isActive) SettingMenuUtil.updateMenuParam(param.paramId, deep.value)
                        SettingMenuUtil.saveJsonToFile(settingsMenuParamsAdapter.params.toStringJson(), SettingMenuUtil.AUDIO_SETTINGS)
                    }
            }

            for(param in graphicList) {
                for (deep in param.deeps)
                    deep.callback = {
                        if (deep.isActive) SettingMenuUtil.updateMenuParam(param.paramId, deep.value)
                        SettingMenuUtil.saveJsonToFile(settingsMenuParamsAdapter.params.toStringJson(), SettingMenuUtil.GRAPHIC_SETTINGS)
                    }
            }

            for(param in gameList) {
                for (deep in param.deeps)
                    deep.callback = {
                        if (deep.isActive) SettingMenuUtil.updateMenuParam(param.paramId, deep.value)
                        SettingMenuUtil.saveJsonToFile(settingsMenuParamsAdapter.params.toStringJson(), SettingMenuUtil.GAME_SETTINGS)
                    }
            }
        }
    }

    /**
     * The default values go into the category's own rows, which keep their save callbacks; the
     * shared defaults are never shown, so no change can alter them.
     */
    private fun showDefaults(list: List<SettingParam>, defaults: List<SettingParam>) {
        // zip pairs items by position and stops at the shorter list: with 5 rows and 4 defaults,
        // the fifth row keeps its current value. Options inside a row pair up the same way,
        // copying both value and isActive.
        list.zip(defaults).forEach { (param, default) ->
            param.deeps.zip(default.deeps).forEach { (deep, value) -> deep.value = value.value; deep.isActive = value.isActive }
        }
        // Hands the updated rows back to the adapter so the selected category is shown with its
        // defaults.
        settingsMenuParamsAdapter.addAll(list)
    }

    /**
     * Every direct child gets the same state; GONE children take no layout space, so the editor
     * gets the whole root.
     */
    private fun ViewGroup.setChildrenVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        for (i in 0 until childCount) {
            getChildAt(i).visibility = visibility
        }
    }

    override fun receivePacket(actionId: Int, json: String) {
        TODO("Not yet implemented")
    }

    override fun destroy() {
        // Rows are cleared before the owner is notified and before the base class tears the menu
        // down.
        settingsMenuParamsAdapter.clearAll()
        exitCallback?.invoke()
        super.destroy()
    }

    /**
     * Gives the owner the menu's root view to attach.
     */
    fun getView(): View {
        return binding.root
    }
}
