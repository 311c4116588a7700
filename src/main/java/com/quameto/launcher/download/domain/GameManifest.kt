/*
 * Manifest data: a domain string and base path plus the list of game files.
 */
package com.quameto.launcher.download.domain

data class GameManifest(
    val domain: String,
    val basePath: String,
    val files: List<GameFile>,
)
