/*
 * Starts either the app's launcher activity or Samp under Robolectric. It then runs pending
 * main-thread work and prints the visible view tree, one line per view, indented two spaces per
 * level. Each line shows the class name, the resource id name and the text, when these exist.
 */
package com.quameto

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.quameto.games.core.Samp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/**
 * Starts the app as a device's launcher does and prints what the screen holds:
 * `mvn -q test -Dtest=Start` (the launcher) or `mvn -q test -Dtest=Start -Dstart=game` (Samp).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // Only the value "game" opens Samp directly. Any other value, or none, uses the package's
        // launcher intent, and !! throws if the package has none.
        val intent = if (System.getProperty("start") == "game") Intent(app, Samp::class.java)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs work posted during setup so the printed tree reflects it.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${type.name}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Ids of 0 or below have no name. runCatching also covers positive ids with no resource
        // entry, which then print without an id.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Text comes from a non-empty TextView text, else a WebView URL, else the content
        // description. A view with none prints only its class and id.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: (view as? WebView)?.url ?: view.contentDescription
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
