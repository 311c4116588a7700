/*
 * Declares a single onEnd callback for listeners of a typewriter animation.
 */
package com.quameto.games.core

interface TypewriterAnimationListener {
    fun onEnd()
}
