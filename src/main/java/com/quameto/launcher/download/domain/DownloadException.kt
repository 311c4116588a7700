/*
 * Wraps a DownloadError for throwing; its message is the error's toString.
 */
package com.quameto.launcher.download.domain

class DownloadException(
    val error: DownloadError
) : Exception(error.toString())
