/*
 * Immutable value of four floats: x, y, rx and ry.
 */
package com.quameto.games.core

data class GameWidgets(val x: Float, val y: Float, val rx : Float, val ry: Float)
