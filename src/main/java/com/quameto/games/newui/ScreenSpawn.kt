/*
 * Shows a web page of spawn choices in a WebView and sends the player's pick to native code. A
 * spawn packet carrying five flags fills `available`, and pushAvailability copies that array into
 * the page, but only once the page has reported "ready" through SpawnBridge. Page messages arrive
 * off the UI thread and are re-posted to it before they touch any state. A selection is sent at
 * most once, after which the screen destroys itself, and the selectionSent and destroyed flags
 * make later packets and page messages no-ops.
 */
package com.quameto.games.newui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.HapticFeedbackConstants
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quameto.games.NativeGui
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ScreenSpawnBinding
import com.quameto.games.newui.main_menu.GsonStore
import org.json.JSONObject

class ScreenSpawn : NativeGui<ScreenSpawnBinding>(ScreenSpawnBinding::class, false, false, false) {

    private companion object {
        const val PAGE_URL = "file:///android_asset/webui/index.html#/spawn"
        const val BRIDGE_NAME = "SpawnAndroid"

        const val SPAWN_COUNT = 5
        const val SPAWN_PACKET = 1

        // Order of the flags in the spawn packet, mapped onto the screen's indices
        val protocolOrder = listOf(
            SpawnPoint.STATION, SpawnPoint.LAST_LOCATION, SpawnPoint.YOUR_HOME,
            SpawnPoint.FAMILY_HOME, SpawnPoint.ORGANIZATION_BASE
        )
    }

    /**
     * mobileIndex is both the slot in `available` and the index the page uses in its "select"
     * messages.
     */
    enum class SpawnPoint(val mobileIndex: Int) {
        STATION(0), LAST_LOCATION(1), YOUR_HOME(2),
        FAMILY_HOME(3), ORGANIZATION_BASE(4)
    }

    private val webView = binding.spawnWeb
    /**
     * Before any packet arrives, the flags are [true, true, true, true, false], with only
     * ORGANIZATION_BASE unavailable.
     */
    private val available = BooleanArray(SPAWN_COUNT) { it != SpawnPoint.ORGANIZATION_BASE.mobileIndex }
    /**
     * Set only by the page's "ready" message. That handler pushes the current flags, so changes
     * made while the page was still loading are not lost.
     */
    private var pageReady = false
    private var selectionSent = false
    private var destroyed = false

    init { setupWebView() }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility")
    private fun setupWebView() = webView.apply {
        setBackgroundColor(Color.parseColor("#080808"))
        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            blockNetworkLoads = true
            mediaPlaybackRequiresUserGesture = false
            javaScriptCanOpenWindowsAutomatically = false
        }
        isHapticFeedbackEnabled = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webViewClient = WebViewClient()
        // The bridge is registered before loadUrl so the page's script can reach SpawnAndroid on
        // its first load.
        addJavascriptInterface(SpawnBridge(), BRIDGE_NAME)
        loadUrl(PAGE_URL)
    }

    override fun receivePacket(actionId: Int, json: String) {
        // Packets with other action ids are ignored, and so is any packet that arrives after a
        // selection has been sent.
        if (actionId != SPAWN_PACKET || selectionSent) return

        // Malformed JSON gives null instead of throwing, and the packet is dropped.
        val packet = runCatching {
            GsonStore.gson.fromJson(json, PacketSpawnList::class.java)
        }.getOrNull()
        val list = packet?.available ?: return
        // The packet needs exactly five non-null flags. For example, [true, false, true, true,
        // false] sets LAST_LOCATION (index 1) and ORGANIZATION_BASE (index 4) unavailable.
        if (list.size != SPAWN_COUNT || list.any { it == null }) return
        protocolOrder.forEachIndexed { i, p ->
            available[p.mobileIndex] = list[i] == true
        }
        pushAvailability()
        toggle(true)
        // If DebugAutoLogin.takeSpawn() returns a point that is currently available, it is
        // selected at once, which sends it and closes the screen.
        DebugAutoLogin.takeSpawn()
            ?.takeIf(::isAvailable)
            ?.let { select(it.mobileIndex) }
    }

    fun setAvailable(point: SpawnPoint, isAvailable: Boolean) {
        available[point.mobileIndex] = isAvailable
        pushAvailability()
    }

    fun isAvailable(point: SpawnPoint) = available[point.mobileIndex]

    /**
     * destroyed is set first so that bridge callbacks already queued return early. WebView
     * teardown is posted to the UI thread because WebView must be used there.
     */
    override fun destroy() {
        destroyed = true
        super.destroy()
        Samp.activity.runOnUiThread {
            webView.removeJavascriptInterface(BRIDGE_NAME)
            webView.stopLoading()
            webView.destroy()
        }
    }

    private fun pushAvailability() {
        if (!pageReady || destroyed) return
        // With the default flags this runs SpawnScreen.setAvailable([true,true,true,true,false]).
        webView.evaluateJavascript(
            "SpawnScreen.setAvailable([${available.joinToString(",")}])",
            null
        )
    }

    private fun select(index: Int) {
        // The index comes from the page and may be -1 (the optInt default) or out of range; those
        // values and unavailable points are rejected.
        if (selectionSent || destroyed || index !in available.indices || !available[index]) return
        selectionSent = true
        nativeSendSpawnSelect(index)
        destroy()
    }

    private fun haptic(kind: String) {
        // REJECT and CONFIRM exist only from API 30 (R), so older devices fall back to LONG_PRESS.
        // Any other kind gives VIRTUAL_KEY.
        val feedback = when (kind) {
            "reject" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS
            "confirm" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS
            else -> HapticFeedbackConstants.VIRTUAL_KEY
        }
        webView.performHapticFeedback(feedback)
    }

    private external fun nativeSendSpawnSelect(index: Int)

    private inner class SpawnBridge {
        @JavascriptInterface
        fun onAction(message: String) {
            // JavascriptInterface methods run on a WebView background thread, which is why all
            // handling is posted to the UI thread.
            Samp.activity.runOnUiThread {
                if (destroyed) return@runOnUiThread
                // Messages that are not JSON, and unknown types, are ignored silently.
                val data = runCatching { JSONObject(message) }.getOrNull() ?: return@runOnUiThread
                when (data.optString("type")) {
                    "ready" -> {
                        pageReady = true
                        pushAvailability()
                    }
                    "select" -> select(data.optInt("index", -1))
                    "haptic" -> haptic(data.optString("kind"))
                }
            }
        }
    }

    /**
     * Gson fills this by reflection. The list and its elements are nullable so that missing values
     * arrive as null and are rejected in receivePacket.
     */
    @Suppress("unused")
    private data class PacketSpawnList(val available: List<Boolean?>?)
}
