/*
 * Exercises the launcher home screen, a WebView page whose buttons reach the app through a
 * JavaScript interface named NativeLauncher. The helpers call that interface by reflection as the
 * page would. They then read the results through Robolectric shadows: the latest nickname dialog,
 * the latest popup menu, toasts and the queue of started activities. The tests cover the first
 * screen setup, nickname checks and saving, the stored cache-check switch, log sharing as a zip,
 * outside links with the HUD preview, and the log archive rules.
 */
package com.quameto.launcher_new.activity

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.quameto.AppTest
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.launcher.download.presentation.GameCacheDownloadActivity
import com.quameto.launcher_new.BRSecureStorage
import com.quameto.launcher_new.other.LogcatManager
import java.io.File
import java.util.zip.ZipFile
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

class LauncherTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() runs the whole start of the lifecycle; the helpers below take a MainActivity, so
     * this screen is one.
     */
    private fun launcher() = Robolectric.buildActivity(LauncherHomeActivity::class.java).setup().get()

    /** Calls the bridge as the page does: NativeLauncher.perform(action). */
    private fun bridge(launcher: MainActivity, action: String) {
        // The object the WebView registered as NativeLauncher, fetched from its shadow.
        val bridge = shadowOf(launcher.findViewById<WebView>(R.id.main_menu_container)).getJavascriptInterface("NativeLauncher")
        // Called by reflection because its type is not known here; isAccessible lets the call
        // through even if the class is not public.
        bridge.javaClass.getMethod("perform", String::class.java).apply { isAccessible = true }.invoke(bridge, action)
        // Runs the main-thread work that the action posts.
        idle()
    }

    private fun nicknameDialog(launcher: MainActivity): AlertDialog {
        bridge(launcher, "play")
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Types the name, presses play and returns the error shown ("" when none). */
    private fun AlertDialog.submit(name: String, surname: String): String {
        findViewById<TextView>(R.id.edit_name).text = name
        findViewById<TextView>(R.id.edit_surname).text = surname
        findViewById<View>(R.id.btn_dialog_play).performClick()
        val error = findViewById<TextView>(R.id.error_text)
        // Only a visible error counts; a hidden error view reads as no error.
        return if (error.visibility == View.VISIBLE) error.text.toString() else ""
    }

    private fun menu(launcher: MainActivity): Menu {
        bridge(launcher, "menu")
        return ShadowPopupMenu.getLatestPopupMenu().menu
    }

    /**
     * Each call takes the next intent off the shadow's queue, so a second call gives the next
     * start, or null.
     */
    private fun started(launcher: MainActivity) = shadowOf(launcher).nextStartedActivity

    @Test
    fun launcherOpensTheWebMenu() {
        val launcher = launcher()
        assertEquals("file:///android_asset/launcher_home/index.html",
            shadowOf(launcher.findViewById<WebView>(R.id.main_menu_container)).lastLoadedUrl)
        val notifications = launcher.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel("game_download_channel_silent"))
        assertNotNull(notifications.getNotificationChannel("game_download_channel_important"))
        // The screen is kept on while the launcher shows.
        assertTrue(launcher.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun playSavesTheNickAndOpensTheCacheScreen() {
        val ini = File(app.getExternalFilesDir(null), "SAMP/settings.ini")
        ini.parentFile!!.mkdirs()
        // The saved nick is split at its first underscore, into Old and Nick_X.
        ini.writeText("[client]\nname = Old_Nick_X\n")
        val launcher = launcher()
        val dialog = nicknameDialog(launcher)
        assertEquals("Old" to "Nick_X", dialog.text(R.id.edit_name) to dialog.text(R.id.edit_surname))

        // An empty string means the nick passed every check.
        assertEquals("", dialog.submit("Ivan", "Petrov"))
        idle(1000)
        // The ini line is rewritten with name and surname joined by an underscore.
        assertTrue("name = Ivan_Petrov" in ini.readLines())
        assertEquals("Ivan_Petrov", BRSecureStorage.getString(app, "NICKNAME"))
        assertEquals("203.0.113.10", BRSecureStorage.getString(app, "HOST"))
        assertEquals(7789, BRSecureStorage.getInt(app, "PORT"))
        // With the cache check on by default, play leads to the cache screen, not to the game.
        assertEquals(GameCacheDownloadActivity::class.java.name, started(launcher).component!!.className)
    }

    @Test
    fun nicknameDialogRejectsBadNicks() {
        val launcher = launcher()
        val dialog = nicknameDialog(launcher)
        // The same dialog takes every attempt in turn; 10 + 1 + 10 makes 21 characters with the
        // joining underscore, one past the limit of 20.
        mapOf(
            ("" to "") to "Введите имя!",
            ("A" to "") to "Имя и фамилия должны быть не короче 2 символов!",
            ("Abcdefghij" to "Abcdefghij") to "Ник слишком длинный! Макс. 20 символов.",
            ("Иван" to "") to "Используйте только английские буквы!",
            ("Your" to "Name") to "Придумайте свой собственный ник!",
        ).forEach { (nick, message) -> assertEquals(message, dialog.submit(nick.first, nick.second)) }
        idle(1000)
        // After all the failed attempts, the dialog stays open and nothing starts.
        assertTrue(dialog.isShowing)
        assertNull(started(launcher))
    }

    @Test
    fun cacheCheckTurnedOffInTheMenuStaysOffAndPlayStartsTheGame() {
        val menu = menu(launcher())
        assertTrue(menu.findItem(R.id.action_cache_file_check).isChecked)
        // The switch is turned off in one launcher and read back unchecked in a new one, so its
        // state is stored.
        menu.performIdentifierAction(R.id.action_cache_file_check, 0)

        val launcher = launcher()
        assertFalse(menu(launcher).findItem(R.id.action_cache_file_check).isChecked)
        val index = File(launcher.getExternalFilesDir(null), "CINFO.BIN").apply { writeText("stale") }
        nicknameDialog(launcher).submit("Ivan", "Petrov")
        idle(1000)
        assertEquals(Samp::class.java.name, started(launcher).component!!.className)
        // With the check off, play starts the game at once and removes the local CINFO.BIN.
        assertFalse(index.exists())
    }

    @Test
    fun shareLogsOffersTheZipOrSaysThereAreNone() {
        val launcher = launcher()
        menu(launcher).performIdentifierAction(R.id.action_share_logcat, 0)
        // With no log files yet, a toast is shown instead of a chooser.
        assertEquals("Логи ещё не записаны. Запустите игру.", ShadowToast.getTextOfLatestToast())

        File(launcher.getExternalFilesDir(null), "crash.txt").writeText("boom")
        menu(launcher).performIdentifierAction(R.id.action_share_logcat, 0)
        val chooser = started(launcher)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The file travels inside the intent that the chooser wraps, as a content URI from the
        // app's FileProvider.
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content" to "com.quameto.game.fileprovider", uri.scheme to uri.authority)
        // The zip lies under logs/, named by the URI's last segment.
        val zip = File(launcher.getExternalFilesDir(null), "logs/" + uri.lastPathSegment)
        assertEquals(listOf("crash.txt"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
    }

    @Test
    fun linksOpenAndYoutubeShowsTheHudPreview() {
        val launcher = launcher()
        bridge(launcher, "vk")
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://social.example/launcher_community"), started(launcher).let { it.action to it.data })
        bridge(launcher, "telegram")
        assertEquals(Uri.parse("https://t.me/your_channel"), started(launcher).data)
        bridge(launcher, "discord")
        // No Discord link is set, so only a toast appears.
        assertEquals("Ссылка на Discord пока не настроена", ShadowToast.getTextOfLatestToast())
        bridge(launcher, "youtube")
        val intent = started(launcher)
        assertEquals(TestHudActivity::class.java.name, intent.component!!.className)

        ShadowChoreographer.setPaused(true) // frames follow the clock, so the looping bars are seen mid-way
        val hud = Robolectric.buildActivity(TestHudActivity::class.java, intent).setup().get()
        // Three steps of 500 ms move the clock so the bars animate part of the way.
        repeat(3) { idle(500) }
        val health = hud.findViewById<CircularProgressBar>(R.id.hud_health_progress).progress
        assertTrue(health < 100f)
        // The label shows the same value rounded to a whole percent.
        assertEquals("${health.roundToInt()}%", hud.findViewById<TextView>(R.id.hud_health_text).text)
        val expand = hud.findViewById<View>(R.id.hudQuickExpandButton)
        val expanded = hud.findViewById<View>(R.id.hudQuickExpandedButtons)
        expand.performClick()
        // Expanding hides the expand button and shows the quick buttons; the close button swaps
        // them back.
        assertEquals(View.GONE to View.VISIBLE, expand.visibility to expanded.visibility)
        hud.findViewById<View>(R.id.hudQuickCloseButton).performClick()
        assertEquals(View.VISIBLE to View.GONE, expand.visibility to expanded.visibility)
    }

    @Test
    fun logArchiveTakesOnlyNonEmptyLogsAndReplacesEarlierOnes() {
        val dir = app.getExternalFilesDir(null)!!
        File(dir, "crash.txt").createNewFile()
        // An empty log gives no archive at all.
        assertNull(LogcatManager.buildLogArchive(app))

        File(dir, "crash_log.txt").writeText("x")
        // An older zip in logs/, which building a new archive must delete.
        val earlier = File(dir, "logs/game_logs_earlier.zip").apply { parentFile!!.mkdirs(); writeText("") }
        val zip = LogcatManager.buildLogArchive(app)!!
        assertFalse(earlier.exists())
        // The empty crash.txt is left out, so only crash_log.txt goes in.
        assertEquals(listOf("crash_log.txt"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
    }
}
