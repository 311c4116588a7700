/*
 * Mutable plate data that ItemHelper builds from plate_ sprite names.
 */
package com.quameto.games.core

class PlateSnapShot(var type: Int, var number: String, var region: String)
