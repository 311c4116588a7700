/*
 * Shows elapsed time in a TextView, ticking once a second. A single-thread scheduled executor
 * fires each tick and posts the work to the main looper, so the seconds counter is read and
 * changed only on the main thread. start guards against scheduling twice, stop cancels the tick
 * and ends its thread, and reset stops, zeroes the counter, redraws and then starts again.
 */
package com.quameto.games.newui.main_menu.utils

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class MainMenuTimer(private val textView: TextView) {
    private var seconds = 0
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var executorService: ScheduledExecutorService
    private lateinit var scheduledFuture: ScheduledFuture<*>

    fun start() {
        // Schedules only when nothing was ever scheduled or stop has cancelled the last future, so
        // repeated start calls do not add a second tick.
        if (!::scheduledFuture.isInitialized || scheduledFuture.isCancelled) {
            // Each start has its own thread, which stop() ends.
            executorService = Executors.newSingleThreadScheduledExecutor()
            // An initial delay of 0 makes the first tick show the current count at once.
            scheduledFuture = executorService.scheduleAtFixedRate({
                handler.post {
                    updateText()
                    // The counter goes up after drawing, so the first tick after reset shows
                    // 00:00.
                    seconds++
                }
            }, 0, 1, TimeUnit.SECONDS)
        }
    }

    fun stop() {
        if (::scheduledFuture.isInitialized) {
            // Passing false lets a running tick finish, and a tick already posted to the handler
            // can still draw once after stop.
            scheduledFuture.cancel(false)
            executorService.shutdown()
        }
    }

    fun reset() {
        stop()
        seconds = 0
        updateText()
        start()
    }

    private fun updateText() {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        // Hours appear only from 3600 seconds: 3725 gives "01:02:05", while 125 gives "02:05".
        val text = if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
        textView.text = "$text "
    }
}
