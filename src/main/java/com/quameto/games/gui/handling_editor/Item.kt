/*
 * Holds one slider row's caption, handling key, range, step and current value.
 */
package com.quameto.games.gui.handling_editor

data class Item(
    val caption: String,
    val valueType: HandlingEditor.ValueTypes,
    val valueFrom: Float,
    val valueTo: Float,
    val valueStep: Float,
    var value: Float = 0f
)
