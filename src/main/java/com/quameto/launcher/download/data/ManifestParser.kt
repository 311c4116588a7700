/*
 * Turns a manifest JSONObject into a GameManifest. Structural errors end the parse with
 * ManifestParseException, and files named in neverDownloadFiles are dropped.
 */
package com.quameto.launcher.download.data

import com.quameto.launcher.download.domain.GameFile
import com.quameto.launcher.download.domain.GameManifest
import org.json.JSONObject

class ManifestParser(
    private val neverDownloadFiles: Set<String> = setOf("CINFO.BIN", "MINFO.BIN"),
) {
    @Throws(ManifestParseException::class)
    fun parse(root: JSONObject): GameManifest {
        val filesArray = root.optJSONArray("files")
            ?: throw ManifestParseException("Missing required files array")

        val files = ArrayList<GameFile>()

        for (i in 0 until filesArray.length()) {
            val item = filesArray.optJSONObject(i)
                ?: throw ManifestParseException("files[$i] is not an object")

            // filename and hash are checked before the skip list, so an excluded entry without a
            // hash still fails the whole parse; optString gives an empty string for absent keys,
            // which isNotBlank rejects.
            val fileName = item.optString("filename").takeIf { it.isNotBlank() }
                ?: throw ManifestParseException("files[$i].filename is missing")
            val hash = item.optString("hash").takeIf { it.isNotBlank() }
                ?: throw ManifestParseException("files[$i].hash is missing")

            // The match ignores case, so cinfo.bin is skipped too.
            if (neverDownloadFiles.any { it.equals(fileName, ignoreCase = true) }) {
                continue
            }

            // A missing url becomes an empty string and a missing path becomes /; a missing size
            // becomes 0, and a negative size such as -5 is clamped to 0.
            files.add(
                GameFile(
                    relativeUrl = item.optString("url"),
                    fileName = fileName,
                    sha256 = hash,
                    sizeBytes = item.optLong("size", 0L).coerceAtLeast(0L),
                    relativeDirectory = item.optString("path", "/"),
                )
            )
        }

        return GameManifest(
            domain = root.optString("domain"),
            basePath = root.optString("basePath"),
            files = files.toList(),
        )
    }
}
