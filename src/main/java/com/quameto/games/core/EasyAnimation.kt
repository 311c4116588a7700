/*
 * Replaces a view's click listener with one that shrinks the view to 90% over 100 ms, restores it
 * over 100 ms, then runs the optional callback.
 */
package com.quameto.games.core

import android.view.View

object EasyAnimation {
    fun View.setOnClickListenerWithAnim(withEndAction: (() -> Unit)? = null) {
        setOnClickListener {
            this.animate().scaleX(0.9f).scaleY(0.9f)
                .setDuration(100).withEndAction {
                    this.animate().scaleX(1.0f).scaleY(1.0f)
                        .setDuration(100).withEndAction {
                            withEndAction?.invoke()
                        }
                }
        }
    }
}
