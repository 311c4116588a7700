/*
 * Turns byte counts into progress percentages and human-readable size and speed strings, using
 * Locale.US so decimals always use a dot.
 */
package com.quameto.launcher.download.util

import java.util.Locale

object DownloadFormatter {
    private const val MIB = 1_048_576.0

    fun percent(downloaded: Long, total: Long): Int {
        // An unknown or zero total counts as finished, which also avoids dividing by zero.
        if (total <= 0L) return 100
        return (downloaded.coerceAtLeast(0L) * 100 / total).toInt().coerceIn(0, 100)
    }

    fun size(bytes: Long): String {
        val mib = bytes.coerceAtLeast(0L) / MIB
        // Sizes switch to GB from 1024 MiB; for example, 1536 MiB becomes "1.50 GB".
        return if (mib >= 1024) {
            String.format(Locale.US, "%.2f GB", mib / 1024.0)
        } else {
            String.format(Locale.US, "%.1f MB", mib)
        }
    }

    fun progress(downloaded: Long, total: Long, speed: Double): String =
        "${size(downloaded)} / ${size(total)} (${String.format(Locale.US, "%.1f MB/s", speed.coerceAtLeast(0.0) / MIB)})"
}
