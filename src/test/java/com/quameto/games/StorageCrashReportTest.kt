/*
 * Checks that a padded native crash dump is reported to Crashlytics with three custom keys, one
 * log per 1000-character piece and one recorded exception. A blank dump adds nothing.
 */
package com.quameto.games

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quameto.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class StorageCrashReportTest : AppTest() {
    @Test
    fun aCrashDumpIsReportedInThousandCharacterPiecesAndABlankOneNot() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // 2300 characters split into pieces of 1000, 1000 and 300; a distinct letter per piece
        // shows their order.
        val dump = "a".repeat(1000) + "b".repeat(1000) + "c".repeat(300)

        Storage.reportPendingNativeCrash("  $dump\n")
        Storage.reportPendingNativeCrash(" \n ")

        assertEquals(mapOf("native_crash_recovered" to true, "native_crash_dump_size" to 2300,
            "native_crash_dump_preview" to dump.take(512)), crashlytics.customKeys)
        // drop(1) skips the first log entry, which comes before the pieces.
        assertEquals(listOf("a".repeat(1000), "b".repeat(1000), "c".repeat(300)), crashlytics.logs.drop(1))
        assertEquals(1, crashlytics.recordedExceptions.size)
    }
}
