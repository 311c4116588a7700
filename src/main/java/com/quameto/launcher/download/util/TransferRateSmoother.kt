/*
 * Estimates download speed in bytes per second from a running byte total, smoothing it with an
 * exponential moving average. Samples are taken only after a time window has passed.
 */
package com.quameto.launcher.download.util

class TransferRateSmoother(
    private val windowNs: Long = WINDOW_NS,
    private val blend: Double = BLEND,
    private val clock: () -> Long = System::nanoTime
) {
    private var lastTime = clock()
    private var lastBytes = 0L
    private var rate = 0.0

    @Synchronized
    fun restart() {
        lastTime = clock()
        lastBytes = 0L
        rate = 0.0
    }

    @Synchronized
    fun track(total: Long): Double {
        // Clamping to the last total stops a lower reported total from producing a negative rate.
        val bytes = total.coerceAtLeast(lastBytes)
        val now = clock()
        val dt = now - lastTime
        // Readings inside the window return the old rate unchanged. For example, with a rate of
        // 100, a sample of 200 and a blend of 0.3, the new rate is 130.
        if (dt >= windowNs) {
            val sample = ((bytes - lastBytes) * 1_000_000_000.0 / dt).coerceAtLeast(0.0)
            // blend is the weight of the newest sample
            rate = if (rate == 0.0) sample else sample * blend + rate * (1.0 - blend)
            lastTime = now
            lastBytes = bytes
        }
        return rate
    }

    private companion object {
        const val WINDOW_NS = 300_000_000L
        const val BLEND = 0.3
    }
}
