/*
 * Runs the cache download screen end to end against an in-process HTTP server that serves a
 * manifest and file bodies from a map and logs every path it is asked for. Each test writes local
 * files under the app's external files directory, shapes the manifest with entry() and manifest(),
 * and opens the screen through the activity lifecycle. It then waits with until() while the
 * download threads work, and checks dialogs, status texts, the next started activity and the files
 * left on disk. The server's port is known only once the server starts, so the manifest URL is
 * pointed at it while the test instance is built.
 */
package com.quameto.launcher.download

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.quameto.AppTest
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.launcher.download.presentation.GameCacheDownloadActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cache download screen against a CDN played by a server on 127.0.0.1. */
class GameCacheDownloadTest : AppTest() {
    /**
     * Keyed by request path; a path that is not in the map gets 404.
     */
    private val served = mutableMapOf<String, ByteArray>()
    /**
     * Synchronized because the server's handler runs off the test thread.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val titles = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back from address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val body = served[exchange.requestURI.path]
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
        DownloadConfig.JSON_URL_DOWNLOAD = "http://127.0.0.1:${address.port}/m.json"
    }
    private val root get() = RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!

    @After
    fun stop() = server.stop(0)

    /**
     * The hash is the lowercase hex SHA-256 of content; the size can be set apart from it, as the
     * storage check does.
     */
    private fun entry(name: String, content: ByteArray, path: String = "/", size: Long = content.size.toLong()) =
        """{"url":"/f/$name","filename":"$name","size":$size,"path":"$path","hash":"${
            MessageDigest.getInstance("SHA-256").digest(content).joinToString("") { "%02x".format(it) }}"}"""

    private fun manifest(vararg entries: String) {
        // With basePath /cdn/, an entry whose url is /f/name is fetched at /cdn/f/name.
        served["/m.json"] = """{"domain":"http://127.0.0.1:${server.address.port}/","basePath":"/cdn/",
            "files":[${entries.joinToString(",")}]}""".toByteArray()
    }

    private fun open(): GameCacheDownloadActivity {
        val controller = Robolectric.buildActivity(GameCacheDownloadActivity::class.java).create()
        // Hooked between create and start, so titles set while the screen starts are recorded too.
        controller.get().findViewById<TextView>(R.id.status_title).doAfterTextChanged { titles += it.toString() }
        return controller.start().resume().visible().get()
    }

    /** Runs the main looper while the download threads work, until [get] gives a value. */
    private fun <T : Any> until(get: () -> T?): T {
        // Gives up after 30 s; each round runs the main looper, then sleeps 20 ms so the download
        // threads can go on.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle(50)
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun dialog() = until { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun text(screen: GameCacheDownloadActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun checksDownloadsAsksRetryOrSkipAndLaunchesTheGame() {
        val current = "current".toByteArray()
        val missing = "missing".toByteArray()
        File(root, "a.bin").writeBytes(current)
        File(root, "settings.ini").writeText("mine")
        // A stale index file, which the run must delete.
        File(root, "CINFO.BIN").writeText("stale")
        served["/cdn/f/b.bin"] = missing
        served["/cdn/f/c.bin"] = "corrupt!".toByteArray()
        // a.bin already matches; settings.ini differs locally but is kept; b.bin is missing and
        // goes to data/; c.bin is served with content that fails its hash.
        manifest(entry("a.bin", current), entry("settings.ini", "theirs".toByteArray()),
            entry("b.bin", missing, "/data/"), entry("c.bin", "expected".toByteArray()))

        val screen = open()
        val retry = dialog()
        assertTrue(retry.message().contains("'c.bin'"))
        assertTrue(titles.containsAll(listOf("ПРОВЕРКА", "Скачивание ресурсов игры")))
        assertTrue(text(screen, R.id.status_details).matches(Regex("""\d+\.\d MB / \d+\.\d MB \(\d+\.\d MB/s\)""")))
        assertTrue(text(screen, R.id.status_percent).matches(Regex("""\d+%""")))
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After one retry, the negative button of the second dialog skips the file and lets the
        // game launch.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        assertEquals(Samp::class.java.name, until { shadowOf(screen).nextStartedActivity }.component!!.className)
        assertEquals(R.anim.fade_in, shadowOf(screen).pendingTransitionEnterAnimationResourceId)
        // Six fetches of c.bin in all before the skip.
        assertEquals(6, requests.count { it == "/cdn/f/c.bin" })
        // Neither a.bin nor settings.ini was requested.
        assertEquals(setOf("/m.json", "/cdn/f/b.bin", "/cdn/f/c.bin"), requests.toSet())
        assertEquals("missing", File(root, "data/b.bin").readText())
        assertEquals("mine", File(root, "settings.ini").readText())
        assertFalse(File(root, "c.bin").exists() || File(root, "CINFO.BIN").exists())
        // No temporary .download file is left behind.
        assertTrue(root.walk().none { it.name.endsWith(".download") })
    }

    @Test
    fun serverDownFailsWithLittleDataAndLaunchesFromAFullCache() {
        // The port is bound and closed at once, so connections to it are refused.
        val closed = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        DownloadConfig.JSON_URL_DOWNLOAD = "http://127.0.0.1:$closed/m.json"
        val first = open()
        until { text(first, R.id.status_title).takeIf { it == "ОШИБКА" } }
        assertEquals("Не удалось загрузить список файлов. Проверьте интернет.", text(first, R.id.status_details))
        assertNull(shadowOf(first).nextStartedActivity)

        // setLength gives a 1900 MiB gta3.img without writing its bytes; with it in place, the
        // second open launches from the cache.
        RandomAccessFile(File(root, "gta3.img"), "rw").use { it.setLength(1_900L shl 20) }
        val second = open()
        assertEquals(Samp::class.java.name, until { shadowOf(second).nextStartedActivity }.component!!.className)
        assertEquals("Сервер обновлений недоступен. Запуск игры из кэша.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun manifestThatIsNotJsonOrHasNoFilesIsInvalid() {
        // Both a body that is not JSON and JSON without files give the same message; a fresh
        // screen is opened for each body.
        for (body in listOf("<html>", """{"domain":"x"}""")) {
            served["/m.json"] = body.toByteArray()
            val screen = open()
            until { text(screen, R.id.status_details).takeIf { it == "Сервер передал некорректный список файлов." } }
        }
    }

    @Test
    fun pathLeavingTheGameDirectoryAndLowStorageShowTheirDialogs() {
        // A path of ../ would place the file outside the game directory.
        manifest(entry("x.bin", "x".toByteArray(), "../"))
        open()
        assertTrue(dialog().message().endsWith("Причина: File path leaves the game directory"))

        // 2^50 bytes, far beyond any free space, so the storage dialog shows.
        manifest(entry("big.bin", "x".toByteArray(), size = 1L shl 50))
        val screen = open()
        val storage = dialog()
        assertTrue(storage.message().startsWith("Требуется 1048576.29 GB, доступно "))
        storage.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button of the storage dialog closes the screen.
        assertTrue(screen.isFinishing)
    }
}
