package com.quameto.launcher.download.util

object UrlBuilder {
    fun build(domain: String, basePath: String, relativePath: String): String {
        if (domain.isBlank()) return relativePath

        val normalizedDomain = domain.trimEnd(*charArrayOf())
        val normalizedBasePath = basePath.trim(*charArrayOf())
        val base = if (normalizedBasePath.isEmpty()) "" else "/$normalizedBasePath"
        val path = relativePath.trimStart(*charArrayOf())
        return if (path.isEmpty()) "$normalizedDomain$base" else "$normalizedDomain$base/$path"
    }
}
