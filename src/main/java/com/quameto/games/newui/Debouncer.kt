/*
 * Delays a callback on the main looper so that only the last value passed within delayMs of the
 * previous call is delivered. call removes the pending runnable before posting a new one, and
 * cancel removes it without posting.
 */
package com.quameto.games.newui

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicReference

/**
 * Простой дебаунсер для отложенного выполнения событий.
 */
class Debouncer<T>(
    private val delayMs: Long,
    private val onDebounced: (T) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private val pendingRunnable = AtomicReference<Runnable?>(null)

    fun call(value: T) {
        pendingRunnable.get()?.let { runnable ->
            handler.removeCallbacks(runnable)
        }

        val runnable = Runnable {
            onDebounced(value)
        }

        pendingRunnable.set(runnable)
        handler.postDelayed(runnable, delayMs)
    }

    fun cancel() {
        pendingRunnable.get()?.let { runnable ->
            handler.removeCallbacks(runnable)
        }
        pendingRunnable.set(null)
    }
}
