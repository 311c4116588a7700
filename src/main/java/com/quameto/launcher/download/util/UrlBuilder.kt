/*
 * Joins a domain, an optional base path and a relative path into one URL, with exactly one slash
 * between parts.
 */
package com.quameto.launcher.download.util

object UrlBuilder {
    fun build(domain: String, basePath: String, relativePath: String): String {
        if (domain.isBlank()) return relativePath

        val normalizedDomain = domain.trimEnd('/')
        val normalizedBasePath = basePath.trim('/')
        val base = if (normalizedBasePath.isEmpty()) "" else "/$normalizedBasePath"
        val path = relativePath.trimStart('/')
        // For example, "h.com/", "/api/" and "/f" give "h.com/api/f".
        return if (path.isEmpty()) "$normalizedDomain$base" else "$normalizedDomain$base/$path"
    }
}
