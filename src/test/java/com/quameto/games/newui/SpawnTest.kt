/*
 * Tests the spawn screen in two ways: inside the app, driving the WebView bridge by hand, and in
 * headless Chromium loading the real page from src/main/assets. The first test checks that the
 * flags from packet 25 sub-id 1 reach the page when it reports ready, that only the first
 * selectable choice is sent, and that the screen closes with a sub-id -5 packet. The second test
 * checks which buttons the page greys out and what it sends for a blocked and an allowed tap.
 */
package com.quameto.games.newui

import android.webkit.WebView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SpawnTest : AppTest() {
    @Test
    fun aSelectionReachesTheEngineOnceAndClosesTheScreen() {
        startGame()
        NativeGuiManager.receiveUiPacket(25, 1, """{"available":[false,false,false,false]}""")
        idle()
        val spawn = NativeGuiManager.get<ScreenSpawn>(25)!!
        // A list of the wrong length is dropped: the starting flags stay.
        assertTrue(spawn.isAvailable(ScreenSpawn.SpawnPoint.STATION))
        // Five flags, the expected length, are taken as given.
        NativeGuiManager.receiveUiPacket(25, 1, """{"available":[true,false,true,true,false]}""")
        idle()
        val web = Samp.activity.findViewById<WebView>(R.id.spawnWeb)
        // The screen loads the bundled page at its spawn route.
        assertEquals("file:///android_asset/webui/index.html#/spawn", shadowOf(web).lastLoadedUrl)

        // The page's calls, as the WebView hands them to the bridge.
        val bridge = shadowOf(web).getJavascriptInterface("SpawnAndroid")
        // onAction is reached by reflection, as the page would call it; isAccessible lets the call
        // through even if the bridge's class is not public.
        val page = bridge.javaClass.getMethod("onAction", String::class.java).apply { isAccessible = true }
        fun send(message: String) = page.invoke(bridge, message).also { idle() }
        send("""{"type":"ready"}""")
        // The ready message makes the screen push the flags into the page as a
        // SpawnScreen.setAvailable call.
        assertEquals("SpawnScreen.setAvailable([true,false,true,true,false])", shadowOf(web).lastEvaluatedJavascript)
        // Index 1 is unavailable and sends nothing. Index 2 is sent and closes the screen, so
        // index 0 afterwards has no effect.
        send("""{"type":"select","index":1}""")
        send("""{"type":"select","index":2}""")
        send("""{"type":"select","index":0}""")
        assertNull(Samp.activity.findViewById(R.id.spawnWeb))
        assertEquals(
            listOf("ScreenSpawn.nativeSendSpawnSelect(2)", "NativeGui.nativeSendPacket(25, -5, \"\")"),
            engineCalls().filter { it.contains("Spawn") || it.contains("SendPacket") }
        )
    }

    /** The page in a real headless browser, with a stand-in SpawnAndroid that writes each call into the page. */
    @Test
    fun thePageReportsReadyGreysOutAndReportsASelection() {
        // The test works on a copy in a temporary directory, so the asset file itself is not
        // changed.
        val dir = Files.createTempDirectory("spawn-page").toFile()
        // Before the page's first script, a SpawnAndroid object is defined whose onAction appends
        // each message as a p element of class "call", so the calls appear in the dumped DOM.
        // Before </body>, a script sets the flags and clicks the second and third buttons.
        val page = File("src/main/assets/webui/index.html").readText()
            .replaceFirst("<script>", """<script>var SpawnAndroid = { onAction: function (m) {
                var p = document.createElement("p"); p.className = "call"; p.textContent = m; document.body.appendChild(p); } };
                </script><script>""")
            .replace("</body>", """<script>SpawnScreen.setAvailable([true, false, true, true, false]);
                var b = document.querySelectorAll("button"); b[1].click(); b[2].click();</script></body>""")
        File(dir, "index.html").writeText(page)
        // Chromium runs headless with a fresh profile in the temporary directory and with
        // background networking, sync and updates off. --dump-dom prints the DOM after load to
        // stdout, and the browser is expected at /usr/bin/chromium.
        val browser = ProcessBuilder(
            "/usr/bin/chromium", "--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
            "--disable-component-update", "--disable-sync", "--disable-quic", "--no-first-run",
            "--user-data-dir=" + File(dir, "profile"), "--dump-dom", File(dir, "index.html").toURI().toString()
        ).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        // stdout is read to the end before waitFor so the browser cannot block on a full pipe, and
        // stderr is discarded.
        val dom = browser.inputStream.bufferedReader().readText()
        assertTrue(browser.waitFor(60, TimeUnit.SECONDS))
        dir.deleteRecursively()

        // Each button becomes its label paired with true when its class is empty rather than
        // "off".
        val buttons = Regex("<button class=\"(off)?\">([^<]+)</button>").findAll(dom).map { it.groupValues[2] to it.groupValues[1].isEmpty() }.toList()
        assertEquals(
            listOf("Вокзал" to true, "Последнее место" to false, "Ваш дом" to true, "Дом семьи" to true, "База организации" to false),
            buttons
        )
        // On load the page reports ready. The tap on unavailable button 1 sends a reject haptic
        // instead of a select, and the available button sends select with index 2.
        assertEquals(
            listOf("""{"type":"ready"}""", """{"type":"haptic","kind":"reject"}""", """{"type":"select","index":2}"""),
            Regex("<p class=\"call\">([^<]+)</p>").findAll(dom).map { it.groupValues[1] }.toList()
        )
    }
}
