package com.quameto.games.gui.hud

/**
 * A chat command's help entry: props are its space-separated [param] placeholders; adminLvl 0
 * means every player may use it.
 */
data class CommandInfo(val name: String, val description: String, val props: String = "", val adminLvl: Int = 0) {
    constructor(name: String, description: String, adminLvl: Int) : this(name, description, "", adminLvl)
}
