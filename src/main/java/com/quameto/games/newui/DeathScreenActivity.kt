/*
 * Shows the killer's name, scaled to fit one line width, and two buttons, hospital and call
 * medics, that send one action through native code. applyPayload reads the killer, medic
 * availability and a hospital wait from JSON, then on the UI thread clears actionSent and restarts
 * a one-second countdown on the main-looper handler. refreshButtons derives both buttons' state
 * and hints from hospitalWaitSeconds, medicsAvailable and actionSent. submitAction locks both
 * buttons once an action is sent, and destroy removes the pending tick.
 */
package com.quameto.games.newui

import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.quameto.games.NativeGui
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivityDeathScreenBinding
import org.json.JSONObject
import java.util.Locale

class DeathScreenActivity : NativeGui<ActivityDeathScreenBinding>(
    ActivityDeathScreenBinding::class,
    false,
    false
) {
    private val timerHandler = Handler(Looper.getMainLooper())
    private var hospitalWaitSeconds = 0
    private var medicsAvailable = true
    private var actionSent = false

    /**
     * Reposts itself only while seconds remain, so a wait of 3 refreshes the buttons at 2, 1 and 0
     * and then stops.
     */
    private val hospitalTick = object : Runnable {
        override fun run() {
            if (hospitalWaitSeconds > 0) {
                hospitalWaitSeconds--
                refreshButtons()
            }
            if (hospitalWaitSeconds > 0) {
                timerHandler.postDelayed(this, 1000L)
            }
        }
    }

    init {
        binding.deathKillerName.text = UNKNOWN_KILLER
        // Refits only when the width changes, because height does not affect the horizontal fit.
        binding.deathKillerName.addOnLayoutChangeListener { view, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                fitKillerNameToWidth(view as TextView)
            }
        }
        // Posted so the first fit runs after layout. Before layout the width is zero and
        // fitKillerNameToWidth returns early.
        scheduleKillerNameFit()

        binding.deathHospitalButton.setOnClickListener { submitAction(ACTION_HOSPITAL) }
        binding.deathMedicsButton.setOnClickListener { submitAction(ACTION_CALL_MEDICS) }
        attachPressAnimation(binding.deathHospitalButton)
        attachPressAnimation(binding.deathMedicsButton)

        refreshButtons()
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(180L).start()
    }

    /**
     * Packets update only the killer name; actionId is ignored.
     */
    override fun receivePacket(actionId: Int, json: String) {
        extractKillerName(json)?.let(::setKillerName)
    }

    fun applyPayload(json: String) {
        val data = runCatching { JSONObject(json.trim()) }.getOrNull()
        // Input that is not JSON is treated as a plain name, and the buttons and countdown stay as
        // they are.
        if (data == null) {
            extractKillerName(json)?.let(::setKillerName)
            return
        }

        val killer = extractKillerName(json)
        // A missing key counts as available; any nonzero value means medics can be called.
        val medics = data.optInt("medics", 1) != 0
        // A negative wait becomes 0, which enables the hospital button at once.
        val hospitalWait = data.optInt("hospitalWait", 0).coerceAtLeast(0)

        // A new payload re-enables the buttons by clearing actionSent.
        Samp.activity.runOnUiThread {
            killer?.let(::setKillerName)
            medicsAvailable = medics
            actionSent = false
            startHospitalCountdown(hospitalWait)
        }
    }

    private fun startHospitalCountdown(seconds: Int) {
        // Removes any running tick first, so repeated payloads never run two countdowns at once.
        timerHandler.removeCallbacks(hospitalTick)
        hospitalWaitSeconds = seconds
        refreshButtons()
        if (hospitalWaitSeconds > 0) {
            timerHandler.postDelayed(hospitalTick, 1000L)
        }
    }

    private fun refreshButtons() {
        // The hospital button needs the wait to be over and no action sent. The medics button
        // needs medics available and no action sent.
        val hospitalAllowed = hospitalWaitSeconds == 0 && !actionSent
        setButtonEnabled(binding.deathHospitalButton, hospitalAllowed)
        binding.deathHospitalHint.text = if (hospitalWaitSeconds > 0) {
            "Доступно через $hospitalWaitSeconds сек"
        } else {
            HOSPITAL_HINT
        }

        val medicsAllowed = medicsAvailable && !actionSent
        setButtonEnabled(binding.deathMedicsButton, medicsAllowed)
        binding.deathMedicsHint.text = if (medicsAvailable) {
            MEDICS_HINT
        } else {
            "Сейчас нет доступных медиков"
        }
    }

    private fun setButtonEnabled(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        button.isClickable = enabled
        // Set through the animator, so a running release animation does not take alpha back to 1.
        button.animate().alpha(if (enabled) 1f else DISABLED_BUTTON_ALPHA).setDuration(0L).start()
    }

    override fun destroy() {
        timerHandler.removeCallbacks(hospitalTick)
        super.destroy()
    }

    fun setKillerName(name: String) {
        // Normalizes the name for display, e.g. ` "Some_Player" ` becomes `SOME PLAYER`. A blank
        // result falls back to UNKNOWN_KILLER.
        val killerName = name
            .trim()
            .trim('"')
            .replace('_', ' ')
            .replace(Regex("\\s+"), " ")
            .uppercase(Locale.ROOT)
            .ifBlank { UNKNOWN_KILLER }

        Samp.activity.runOnUiThread {
            binding.deathKillerName.text = killerName
            scheduleKillerNameFit()
        }
    }

    private fun scheduleKillerNameFit() {
        binding.deathKillerName.post {
            fitKillerNameToWidth(binding.deathKillerName)
        }
    }

    private fun fitKillerNameToWidth(textView: TextView) {
        // Width inside the padding. A zero width or empty text skips the fit and leaves the size
        // unchanged.
        val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight
        val text = textView.text?.toString().orEmpty()
        if (availableWidth <= 0 || text.isEmpty()) return

        // Targets 98% of the width, e.g. 500 px available gives 490 px.
        val maxTextWidth = availableWidth * TEXT_WIDTH_SAFETY_FACTOR
        var min = 1f
        var max = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            MAX_KILLER_TEXT_SP,
            textView.resources.displayMetrics
        )
        val testPaint = TextPaint(textView.paint)
        // n code points leave n-1 gaps. letterSpacing is in ems, so measureKillerName multiplies
        // it by the candidate size.
        val letterGapCount = (text.codePointCount(0, text.length) - 1).coerceAtLeast(0)

        fun measureKillerName(
            testPaint: TextPaint,
            text: String,
            letterGapCount: Int,
            textView: TextView,
            textSize: Float
        ): Float {
            testPaint.textSize = textSize
            return testPaint.measureText(text) +
                (letterGapCount * textView.letterSpacing * textSize)
        }

        // Binary search for the largest text size that still fits the available width
        repeat(TEXT_SIZE_SEARCH_STEPS) {
            // Each step halves the range between 1 px and 133 sp in pixels, so 14 steps shrink it
            // to about 1/16384. min only ever takes sizes that fit, or stays at 1 px.
            val candidateSize = (min + max) / 2f
            val candidateWidth = measureKillerName(
                testPaint = testPaint,
                text = text,
                letterGapCount = letterGapCount,
                textView = textView,
                textSize = candidateSize
            )
            if (candidateWidth <= maxTextWidth) {
                min = candidateSize
            } else {
                max = candidateSize
            }
        }

        // Applies min in pixels: the largest fitting size found.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, min)
    }

    private fun submitAction(action: Int) {
        // Rechecks the rules from refreshButtons, so only one action is sent until a new payload
        // clears actionSent.
        if (actionSent) return
        if (action == ACTION_HOSPITAL && hospitalWaitSeconds > 0) return
        if (action == ACTION_CALL_MEDICS && !medicsAvailable) return

        actionSent = true
        refreshButtons()
        nativeSendDeathAction(action)
    }

    private fun extractKillerName(json: String): String? {
        val content = json.trim()
        if (content.isEmpty()) return null
        val fromJson = runCatching {
            val data = JSONObject(content)
            // Takes the first non-blank value in this key order. Unparsable JSON yields null here.
            listOf("killer", "killerName", "killer_name", "name")
                .asSequence()
                .map { data.optString(it) }
                .firstOrNull { it.isNotBlank() }
        }.getOrNull()

        fromJson?.let { return it }
        // Without a JSON name, raw text counts as the name unless it starts like an object or
        // array. For example, `Player` is kept, but `{}` gives null.
        return content.takeUnless { it.startsWith('{') || it.startsWith('[') }
    }

    private fun attachPressAnimation(view: View) {
        view.setOnTouchListener { target, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(target, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animatePressed(target, false)
            }
            // Returning false leaves the touch unconsumed, so the click listener still fires.
            false
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancels the current animation so a release replaces an unfinished press. A press scales
        // to 0.985 and alpha 0.86 over 70 ms; a release returns both to 1 over 130 ms.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.985f else 1f)
            .scaleY(if (pressed) 0.985f else 1f)
            .alpha(if (pressed) 0.86f else 1f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    private external fun nativeSendDeathAction(action: Int)

    private companion object {
        const val UNKNOWN_KILLER = "НЕИЗВЕСТНО"
        const val ACTION_HOSPITAL = 1
        const val ACTION_CALL_MEDICS = 2
        const val DISABLED_BUTTON_ALPHA = 0.4f
        const val MAX_KILLER_TEXT_SP = 133f
        const val TEXT_SIZE_SEARCH_STEPS = 14
        const val TEXT_WIDTH_SAFETY_FACTOR = 0.98f
        const val HOSPITAL_HINT = "Отправит вас в больницу"
        const val MEDICS_HINT = "Вас попытаются спасти медики"
    }
}
