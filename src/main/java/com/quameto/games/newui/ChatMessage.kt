/*
 * Holds one chat line as raw text, a timestamp and rendered Spanned HTML. A companion counter
 * hands out ids 1, 2, 3 and so on.
 */
package com.quameto.games.newui

import android.text.Spanned

data class ChatMessage(
    val id: Long,
    val message: String,
    val timestamp: String,
    val htmlContent: Spanned,
) {
    companion object {
        private var nextId: Long = 0

        fun createId(): Long {
            nextId++
            return nextId
        }
    }
}
