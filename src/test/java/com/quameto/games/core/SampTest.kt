/*
 * Starts Samp and checks three things: it stores itself in Samp.activity, its layout holds
 * ui_layout and main_fl_root, and a thread named "logcat-capture" is running.
 */
package com.quameto.games.core

import android.view.View
import com.quameto.AppTest
import com.quameto.games.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SampTest : AppTest() {
    @Test
    fun startsWithItsLayoutTheEngineAndLogCapture() {
        val game = startGame()
        // Samp.activity is set in onCreate, so it must be the instance just built.
        assertSame(game, Samp.activity)
        assertNotNull(game.findViewById<View>(R.id.ui_layout))
        assertNotNull(game.findViewById<View>(R.id.main_fl_root))
        // onCreate has loaded the engine library (it throws otherwise) and started log capture.
        assertTrue(Thread.getAllStackTraces().keys.any { it.name == "logcat-capture" })
    }
}
