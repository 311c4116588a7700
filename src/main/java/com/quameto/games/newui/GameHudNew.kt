/*
 * Drives the in-game HUD overlay by wiring its buttons to native calls and reporting the map's
 * on-screen rectangle to native code once, after the first layout. Native code pushes state in two
 * ways: through the public update methods, which switch to the UI thread with runOnUiThread, and
 * through receivePacket, which routes each JSON packet by action id to view changes. One
 * main-looper handler ticks the Moscow clock every second. A second handler, together with a
 * ValueAnimator, times the notification banner. close() stops both handlers and the animator
 * before the layout is hidden, and destroy() runs 300 ms after that.
 */
package com.quameto.games.newui

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.quameto.games.NativeGui
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.TestHudBinding
import com.quameto.games.gui.util.Utils
import com.quameto.games.newui.main_menu.GsonStore
import com.quameto.launcher_new.BRSecureStorage
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GameHudNew : NativeGui<TestHudBinding>(TestHudBinding::class) {

    /**
     * Set on the first map post so the radar rectangle is sent and the map hidden only once, even
     * if the post runs again.
     */
    private var isHudSetPos = false
    /**
     * Action id that receivePacket treats as the server-name packet; nothing in this class
     * reassigns it, so it stays 0.
     */
    private var packetServer = 0
    /**
     * Kept so a newer notification or close() can cancel the running countdown before it goes on
     * resizing the progress fill.
     */
    private var notificationProgressAnimator: ValueAnimator? = null
    /**
     * Both handlers use the main looper, so their callbacks can touch views directly.
     */
    private val clockHandler = Handler(Looper.getMainLooper())
    private val notificationHandler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance lets removeCallbacks cancel a pending hide when another
     * notification replaces the current one.
     */
    private val hideNotificationRunnable = Runnable { hideNotification() }
    private val moscowTimeZone = TimeZone.getTimeZone("Europe/Moscow")
    /**
     * Reschedules itself every 1000 ms until close() removes it; the first run is posted at the
     * end of init.
     */
    private val clockTick = object : Runnable {
        override fun run() {
            updateMoscowClock()
            clockHandler.postDelayed(this, 1000L)
        }
    }

    data class PacketClick(val clickId: Int)
    data class PacketServerName(val name: String)
    data class PacketPlayerIdAndName(val id: Int,
                                     val nickname: String)
    data class PacketAdminLvl(val lvl: Int)
    /**
     * Every field is nullable, so JSON missing a field still parses; receivePacket then drops the
     * packet instead of showing partial data.
     */
    data class PacketNotification(
        val type: Int?,
        val title: String?,
        val text: String?,
        val time: Long?
    )
    data class PacketEat(val valueEat: Int)
    data class PacketGreenZone(val greenzone: Boolean)

    /**
     * Incoming action ids matched in receivePacket; ids outside this set and packetServer are
     * ignored.
     */
    private val packetIdAndName = 1
    private val packetAdminLvl = 2
    private val packetCustomText = 3
    private val packetEat = 4
    private val packetGreenZone = 5

    /**
     * Shown or hidden by the chat button and toggleAll; its admin level is set from
     * packetAdminLvl.
     */
    val chat: GameChat = GameChat()

    init {
        // Initial nickname from secure storage; a packetIdAndName packet reads it again and
        // refreshes it.
        binding.tvName.text = BRSecureStorage.getString(
            Samp.activity.applicationContext,
            "NICKNAME"
        )

        // Runs synchronously, so it always precedes the posted radar call below.
        HudInit()

        // Posting defers the measurement until after layout, so width, height, x and y hold real
        // values rather than zeros.
        binding.map.post {
            if(isHudSetPos) return@post

            // Example: on a 2400x1080 screen with a 300x300 map at (100,100), the centre is
            // (250,250), which maps to x 640*250/2400≈66.7 and y 448*250/1080≈103.7. Both half
            // sizes are 640*150/2400=40, because each uses the horizontal factor, so a square view
            // stays square.
            val screenWidth: Float = Utils.getScreenSize().first.toFloat()
            val screenHeight: Float = Utils.getScreenSize().second.toFloat()
            val mapWidth = binding.map.width.toFloat()
            val mapHeight = binding.map.height.toFloat()
            val mapX = binding.map.x
            val mapY = binding.map.y

            // Map center and half-size converted to the game's 640x448 screen space
            RectGtaRadar(640F * (mapX + mapWidth / 2) / screenWidth, 448F * (mapY + mapHeight / 2) / screenHeight, 640F * (mapWidth / 2) / screenWidth, 640F * (mapHeight / 2) / screenWidth)
            // INVISIBLE rather than GONE keeps the map's layout slot, so views positioned against
            // it do not shift.
            binding.map.visibility = View.INVISIBLE
            applyMapBorder(mapWidth, mapHeight)

            isHudSetPos = true
        }

        binding.btnMenu.setOnClickListener {
            ClickMenu()
        }

        binding.hudCameraButton.setOnClickListener {
            ClickCameraMode()
        }

        binding.hudWeaponButton.setOnClickListener {
            ChangeWeapon()
        }

        binding.hudChatButton.setOnClickListener {
            chat.showChat()
        }

        binding.hudQuickOpenButton.setOnClickListener {
            ToggleVoice()
        }

        // Adds press scaling on top of the click listeners; the touch listener returns false, so
        // clicks still fire.
        listOf(
            binding.hudQuickOpenButton,
            binding.hudQuickExpandButton,
            binding.hudChatButton,
            binding.hudCameraButton,
            binding.hudWeaponButton,
            binding.btnMenu
        ).forEach { attachPressAnimation(it) }
        // The quick panel starts collapsed, with only the expand button visible.
        setQuickButtonsExpanded(expanded = false)
        binding.hudQuickExpandButton.setOnClickListener {
            setQuickButtonsExpanded(expanded = true)
        }
        binding.hudQuickCloseButton.setOnClickListener {
            setQuickButtonsExpanded(expanded = false)
        }
        binding.hudQuickAltButton.setOnClickListener {
            // Ids 1 to 4 go to native code through ClickHudButton, and each press also collapses
            // the panel.
            onQuickButtonPressed(1)
        }
        binding.hudQuickLctrlButton.setOnClickListener {
            onQuickButtonPressed(4)
        }
        binding.hudQuickYButton.setOnClickListener {
            onQuickButtonPressed(2)
        }
        binding.hudQuickNButton.setOnClickListener {
            onQuickButtonPressed(3)
        }
        // The first tick runs as soon as the main looper is free, so date and time appear without
        // waiting a second.
        clockHandler.post(clockTick)

        Utils.ShowLayout(binding.root)
    }
    /**
     * The date and time are formatted in the Moscow zone whatever the device zone is; new
     * formatters are built on each tick.
     */
    private fun updateMoscowClock() {
        val now = Date()
        binding.tvDate.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = moscowTimeZone
        }.format(now)
        binding.tvTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
            timeZone = moscowTimeZone
        }.format(now)
    }

    /**
     * Example: with a 200x300 map the shorter side is 200, which gives a corner radius of about
     * 12.1 and a stroke of 4.85, truncated to 4 px.
     */
    private fun applyMapBorder(width: Float, height: Float) {
        val minSize = minOf(width, height)
        // mutate() keeps the changes from reaching other views that share this drawable's state; a
        // background that is not a GradientDrawable leaves the border untouched.
        val drawable = binding.hudMapBorder.background?.mutate() as? GradientDrawable ?: return
        drawable.cornerRadius = minSize * MAP_CORNER_RADIUS_RATIO
        // coerceAtLeast(1) keeps a visible 1 px stroke on very small maps.
        drawable.setStroke((minSize * MAP_BORDER_WIDTH_RATIO).toInt().coerceAtLeast(1), MAP_BORDER_COLOR)
    }

    /**
     * The expand button and the expanded group are always opposite in visibility.
     */
    private fun setQuickButtonsExpanded(expanded: Boolean) {
        binding.hudQuickExpandButton.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.hudQuickExpandedButtons.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    private fun onQuickButtonPressed(buttonId: Int) {
        ClickHudButton(buttonId)
        setQuickButtonsExpanded(expanded = false)
    }

    /**
     * Only changes scale and alpha; the click actions stay on each view's click listener.
     */
    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { target, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(target, pressed = true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> animatePressed(target, pressed = false)
            }
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first means a quick release starts the release animation from the current
        // scale instead of waiting for the press animation to finish.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.9f else 1f)
            .scaleY(if (pressed) 0.9f else 1f)
            .alpha(if (pressed) 0.82f else 1f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    /**
     * The root's visibility and the chat's visibility are set independently, so the chat can be
     * shown while the rest of the HUD is hidden.
     */
    fun toggleAll(toggle: Boolean, isWithChat: Boolean) {
        Samp.activity.runOnUiThread {
            binding.root.visibility = if (toggle) View.VISIBLE else View.GONE
            if (!isWithChat) {
                chat.hideChat()
            } else {
                chat.showChat()
            }
        }
    }

    /**
     * INVISIBLE keeps both views' layout space, so the rest of the HUD does not reflow.
     */
    fun toggleLogo(toggle: Boolean) {
        Samp.activity.runOnUiThread {
            binding.playerInfo.visibility = if (toggle) View.VISIBLE else View.INVISIBLE
            binding.greenZone.visibility = if (toggle) View.VISIBLE else View.INVISIBLE
        }
    }

    fun updateVoiceState(active: Boolean) {
        Samp.activity.runOnUiThread {
            binding.hudQuickOpenButton.isSelected = active
        }
    }

    /**
     * The public entry point always uses the default 5000 ms duration.
     */
    fun showNotification(type: Int, caption: String?, message: String?) {
        showNotification(type, caption, message, NOTIFICATION_DURATION_MS)
    }

    private fun showNotification(type: Int, caption: String?, message: String?, timeMs: Long) {
        // An unknown type returns before anything is posted, so the current banner stays
        // unchanged.
        val notificationColor = when (type) {
            0 -> Color.rgb(176, 255, 68)
            1 -> Color.rgb(253, 167, 12)
            2 -> Color.rgb(254, 80, 80)
            else -> return
        }
        val glowRes = when (type) {
            1 -> R.drawable.notification_glow_warning
            2 -> R.drawable.notification_glow_error
            else -> R.drawable.notification_glow
        }
        // Example: 0 or a negative value gives 5000, 100 is raised to 500, and 90000 is capped at
        // 60000.
        val durationMs = timeMs
            .takeIf { it > 0L }
            ?.coerceIn(500L, 60_000L)
            ?: NOTIFICATION_DURATION_MS

        Samp.activity.runOnUiThread {
            // A null or blank caption falls back to the fixed title; any other caption is trimmed
            // and upper-cased.
            val title = caption?.trim()?.takeIf { it.isNotEmpty() }?.uppercase(Locale.getDefault()) ?: "УВЕДОМЛЕНИЕ"
            binding.hudNotificationTitle.text = title
            binding.hudNotificationTitle.setTextColor(notificationColor)
            binding.hudNotificationGhostTitle.text = title
            // Alpha 38 out of 255, about 15%, gives the ghost title a faint copy of the accent
            // colour.
            binding.hudNotificationGhostTitle.setTextColor(
                Color.argb(38, Color.red(notificationColor), Color.green(notificationColor), Color.blue(notificationColor))
            )
            binding.hudNotificationMessage.text = message ?: ""
            binding.hudNotificationGlow.setImageResource(glowRes)
            binding.hudNotificationProgressFill.backgroundTintList = ColorStateList.valueOf(notificationColor)
            // Clears the previous hide, countdown and enter animation, so a notification arriving
            // while another is shown restarts the full timer instead of being cut short by the old
            // one.
            notificationHandler.removeCallbacks(hideNotificationRunnable)
            notificationProgressAnimator?.cancel()
            binding.hudNotificationContainer.animate().cancel()
            // Resets the fill to full width before the banner fades in.
            updateNotificationProgress(1f)
            binding.hudNotificationContainer.apply {
                visibility = View.VISIBLE
                alpha = 0f
                translationX = 0f
                // Starts 12 dp below its resting spot and slides up while fading in.
                translationY = resources.displayMetrics.density * 12f
                animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(NOTIFICATION_ENTER_DURATION_MS)
                    .start()
            }
            // Shrinks the fill from 1 to 0 over durationMs, in step with the hide callback posted
            // below.
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = durationMs
                interpolator = LinearInterpolator()
                addUpdateListener { updateNotificationProgress(it.animatedValue as Float) }
                start()
            }.also { notificationProgressAnimator = it }
            notificationHandler.postDelayed(hideNotificationRunnable, durationMs)
        }
    }

    private fun updateNotificationProgress(progress: Float) {
        val layoutParams = binding.hudNotificationProgressFill.layoutParams as ConstraintLayout.LayoutParams
        // Clamped because the value is used as a percent width between 0 and 1.
        layoutParams.matchConstraintPercentWidth = progress.coerceIn(0f, 1f)
        binding.hudNotificationProgressFill.layoutParams = layoutParams
    }

    /**
     * Slides left by 35% of its width while fading; the end action sets GONE and resets
     * translationX so the next show starts in place.
     */
    private fun hideNotification() {
        binding.hudNotificationContainer.animate().cancel()
        binding.hudNotificationContainer.animate()
            .alpha(0f)
            .translationX(-binding.hudNotificationContainer.width * 0.35f)
            .setDuration(NOTIFICATION_EXIT_DURATION_MS)
            .withEndAction {
                binding.hudNotificationContainer.visibility = View.GONE
                binding.hudNotificationContainer.translationX = 0f
            }
            .start()
    }

    /**
     * Sent with action id 0 and a body such as {"clickId":5}.
     */
    fun sendClick(id: Int) {
        nativeSendPacket(NativeGuiManager.UI_ID_HUD, 0, GsonStore.gson.toJson(PacketClick(id)))
    }

    /**
     * The grouping separator is forced to '.'; with three-digit grouping, 1234567 shows as
     * 1.234.567.
     */
    fun updateMoney(money: Int) {
        Samp.activity.runOnUiThread {
            val formatter = DecimalFormat()
            val symbols = DecimalFormatSymbols.getInstance()
            symbols.groupingSeparator = '.'
            formatter.decimalFormatSymbols = symbols
            binding.hudCashtext.text = formatter.format(money)
        }
    }

    /**
     * Each value is clamped to 0..100 before the bar and label are set; for example, 130 shows as
     * 100% and -5 as 0%.
     */
    fun updateBars(health: Int, armour: Int, hunger: Int) {
        Samp.activity.runOnUiThread {
            val safeHealth = health.coerceIn(0, 100)
            val safeArmor = armour.coerceIn(0, 100)
            val safeHunger = hunger.coerceIn(0, 100)

            binding.hudHealthProgress.progress = safeHealth.toFloat()
            binding.hudArmorProgress.progress = safeArmor.toFloat()
            binding.hudHungerProgress.progress = safeHunger.toFloat()

            binding.hudHealthText.text = "${safeHealth}%"
            binding.hudArmorText.text = "${safeArmor}%"
            binding.hudHungerText.text = "${safeHunger}%"
        }
    }

    /**
     * Zero or negative values hide the box but keep its space; positive values show the number.
     */
    fun updateWanted(value: Int) {
        Samp.activity.runOnUiThread {
            if (value <= 0) {
                binding.wantedBox.visibility = View.INVISIBLE
            } else {
                binding.wantedBox.visibility = View.VISIBLE
                binding.tvWanted.text = value.toString()
            }
        }
    }

    /**
     * A negative id returns before any UI work. The icon is found by the name weapon_<id>, and
     * when no such drawable exists the lookup returns 0 and the previous icon stays.
     */
    fun updateAmmo(fistId: Int, ammo: Int, ammoIn: Int) {
        if(fistId < 0) {
            return
        }
        Samp.activity.runOnUiThread {
            val resId = Samp.activity.resources.getIdentifier(
                "weapon_$fistId",
                "drawable",
                Samp.activity.packageName
            )
            if (resId != 0) {
                binding.hudFist.setImageResource(resId)
            }
        }
    }

    fun createCustomGameText(time: Int, text: String) {
    }

    /**
     * Callbacks and the animator are stopped first, so no tick or hide runs against a destroyed
     * layout.
     */
    fun close() {
        clockHandler.removeCallbacks(clockTick)
        notificationHandler.removeCallbacks(hideNotificationRunnable)
        notificationProgressAnimator?.cancel()
        Samp.activity.runOnUiThread{
            Utils.HideLayout(binding.root)
            // Handler() binds to the current looper, which is the main one inside runOnUiThread,
            // so destroy() runs on the UI thread 300 ms after the hide call.
            Handler().postDelayed({
                destroy()
            }, 300L)
        }
    }

    /**
     * Each branch returns after handling, so only the first matching id runs; an unmatched id does
     * nothing.
     */
    override fun receivePacket(actionId: Int, json: String) {
        // An empty server name hides the player info and green zone instead of showing a blank
        // label.
        if(actionId == packetServer) {
            val packet = Gson().fromJson(json, PacketServerName::class.java)
            Samp.activity.runOnUiThread {
                if(packet.name.isEmpty()){
                    binding.playerInfo.visibility = View.INVISIBLE
                    binding.greenZone.visibility = View.INVISIBLE
                    return@runOnUiThread
                }
                binding.playerInfo.visibility = View.VISIBLE
                binding.greenZone.visibility = View.VISIBLE
                binding.tvServer.text = packet.name
            }
            return
        }

        // Only the id is taken from the packet; the nickname is read from storage on the calling
        // thread.
        if(actionId == packetIdAndName){
            val packet = Gson().fromJson(json, PacketPlayerIdAndName::class.java)
            val nickname: String = BRSecureStorage.getString(
                Samp.activity.applicationContext,
                "NICKNAME"
            )
            Samp.activity.runOnUiThread {
                binding.tvName.text = nickname
                binding.tvId.text = packet.id.toString()
            }
            return
        }

        // Sets the chat field directly, without switching to the UI thread.
        if(actionId == packetAdminLvl){
            val packet = GsonStore.gson.fromJson(json, PacketAdminLvl::class.java)
            chat.adminLvl = packet.lvl
            return
        }

        if(actionId == packetCustomText){
            // runCatching turns malformed JSON into null, so such a packet is dropped; parse
            // errors in the other branches are not caught.
            val packet = GsonStore.gson.runCatching { fromJson(json, PacketNotification::class.java) }.getOrNull()
            // A missing field drops the whole notification.
            if (
                packet?.type == null ||
                packet.title == null ||
                packet.text == null ||
                packet.time == null
            ) {
                return
            }

            showNotification(
                packet.type,
                packet.title,
                packet.text,
                packet.time
            )
            return
        }

        // Uses the same 0..100 clamp as updateBars, but changes only the hunger bar.
        if(actionId == packetEat){
            val packet = GsonStore.gson.fromJson(json, PacketEat::class.java)
            Samp.activity.runOnUiThread {
                val safeHunger = packet.valueEat.coerceIn(0, 100)
                binding.hudHungerProgress.progress = safeHunger.toFloat()
                binding.hudHungerText.text = "${safeHunger}%"
            }
            return
        }

        if(actionId == packetGreenZone){
            val packet = GsonStore.gson.fromJson(json, PacketGreenZone::class.java)
            Samp.activity.runOnUiThread{
                binding.greenZone.visibility = if (packet.greenzone) View.VISIBLE else View.INVISIBLE
            }
            return
        }
    }

    /**
     * These are implemented in native code through JNI.
     */
    private external fun HudInit()
    private external fun ClickHudButton(buttonId: Int)
    private external fun ClickMenu()
    /**
     * Public; this class calls it once from the map post, with coordinates in 640x448 space.
     */
    external fun RectGtaRadar(x1: Float, y1: Float, halfWidth: Float, halfHeight: Float)
    private external fun ToggleVoice()
    private external fun ChangeWeapon()
    private external fun ClickCameraMode()

    private companion object {
        private const val NOTIFICATION_DURATION_MS = 5_000L
        private const val NOTIFICATION_ENTER_DURATION_MS = 150L
        private const val NOTIFICATION_EXIT_DURATION_MS = 200L
        // Both ratios scale with the map's shorter side, so the border keeps its proportions at
        // any size.
        private const val MAP_CORNER_RADIUS_RATIO = 0.060606062f
        private const val MAP_BORDER_WIDTH_RATIO = 0.024242423f
        // ARGB black with alpha 0x4D, about 30% opacity.
        private const val MAP_BORDER_COLOR = 0x4D000000
    }
}
