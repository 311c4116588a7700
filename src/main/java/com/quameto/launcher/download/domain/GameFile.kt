/*
 * One manifest entry: relative URL, file name, SHA-256 text, byte size and relative directory.
 */
package com.quameto.launcher.download.domain

data class GameFile(
    val relativeUrl: String,
    val fileName: String,
    val sha256: String,
    val sizeBytes: Long,
    val relativeDirectory: String,
)
