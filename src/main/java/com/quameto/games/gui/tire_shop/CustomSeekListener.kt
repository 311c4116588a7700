/*
 * Callbacks CustomSeekBar raises for live moves, confirmation and cancellation.
 */
package com.quameto.games.gui.tire_shop

interface CustomSeekListener {
    fun onSucces(value: Float)
    fun onCancel()
    fun onChangeProgress(value: Float)
}
