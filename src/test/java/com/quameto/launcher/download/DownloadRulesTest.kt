/*
 * Unit checks of three download helpers that run without Android: the manifest parser's error
 * messages and its handling of entries, the size and speed formatter, and the URL builder's
 * joining of domain, base path and file path.
 */
package com.quameto.launcher.download

import com.quameto.launcher.download.data.ManifestParseException
import com.quameto.launcher.download.data.ManifestParser
import com.quameto.launcher.download.domain.GameFile
import com.quameto.launcher.download.util.DownloadFormatter
import com.quameto.launcher.download.util.UrlBuilder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DownloadRulesTest {
    @Test
    fun manifestParserChecksEntriesAndLeavesOutStreamingIndexes() {
        val parser = ManifestParser()
        for ((json, error) in listOf(
            "{}" to "Missing required files array",
            """{"files":[1]}""" to "files[0] is not an object",
            """{"files":[{"hash":"h"}]}""" to "files[0].filename is missing",
            """{"files":[{"filename":"cinfo.bin"}]}""" to "files[0].hash is missing",
        )) {
            assertEquals(error, assertThrows(ManifestParseException::class.java) { parser.parse(JSONObject(json)) }.message)
        }
        val files = parser.parse(JSONObject("""{"files":[{"filename":"cinfo.bin","hash":"h"},{"filename":"a","hash":"h","size":-5}]}""")).files
        // cinfo.bin is dropped, and the size -5 comes back as 0, with empty and "/" values for the
        // fields the entry lacks.
        assertEquals(listOf(GameFile("", "a", "h", 0, "/")), files)
    }

    @Test
    fun formatterShowsGigabytesFromOneGibibyteMegabytesBelowAndSpeed() {
        assertEquals("1.50 GB", DownloadFormatter.size(1536L shl 20))
        // 2047 × 512 KiB is 1023.5 MiB, half a MiB under 1 GiB, so it stays in megabytes with one
        // decimal.
        assertEquals("1023.5 MB", DownloadFormatter.size(2047L shl 19))
        assertEquals("0.5 MB / 2.0 MB (1.0 MB/s)", DownloadFormatter.progress(1L shl 19, 2L shl 20, 1_048_576.0))
    }

    @Test
    fun urlBuilderJoinsWithSingleSlashes() {
        assertEquals("http://h/base/f/a.bin", UrlBuilder.build("http://h/", "/base/", "/f/a.bin"))
        assertEquals("http://h/a", UrlBuilder.build("http://h", "", "a"))
        // A blank domain gives the file path alone; the base b is not added.
        assertEquals("/a", UrlBuilder.build(" ", "b", "/a"))
    }
}
