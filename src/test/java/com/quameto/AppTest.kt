package com.quameto

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quameto.games.core.Samp
import java.io.File
import java.time.Duration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/**
 * Runs the app under Robolectric with the device's key store in place, starts the game activity
 * as the launcher does, and reads what the app told the engine stand-in (one line per call).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val engineLog = File(System.getenv("ENGINE_LOG"))

    @Before
    fun device() {
        AndroidKeyStoreProvider.install()
        engineLog.delete()
    }

    protected fun startGame(): Samp = Robolectric.buildActivity(Samp::class.java).setup().get()

    protected fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    protected fun <T : View> view(id: Int) = Samp.activity.findViewById<T>(id)

    protected fun text(id: Int) = view<TextView>(id).text.toString()

    protected fun engineCalls(): List<String> = if (engineLog.exists()) engineLog.readLines() else emptyList()
}
