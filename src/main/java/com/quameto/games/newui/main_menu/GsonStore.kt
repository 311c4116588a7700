/*
 * Holds a single Gson instance that the package's JSON helpers share.
 */
package com.quameto.games.newui.main_menu

import com.google.gson.Gson

object GsonStore {
    val gson: Gson = Gson()
}
