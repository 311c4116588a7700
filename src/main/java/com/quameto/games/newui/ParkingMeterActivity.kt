/*
 * Shows a horizontal, scrollable list of parking slots over the game's UI layout, fills it from a
 * JSON payload and reports the player's choice through native calls. Construction inflates the
 * view and then, on the UI thread, attaches it, registers a back handler and registers itself with
 * NativeGuiManager. applyPayload parses on the calling thread, then on the UI thread stores the
 * parkomat id, re-arms actions and hands the list to a diffing adapter. A tap on a slot button
 * goes from the view holder through the adapter's callback to handleSlotAction, which sends one
 * native request and tears the screen down. A shared destroyed flag makes every entry point and
 * every posted callback do nothing once destroy has run.
 */
package com.quameto.games.newui

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ActivityParkingMeterBinding
import com.quameto.games.databinding.ItemParkingSlotBinding
import java.util.Locale
import org.json.JSONObject

/**
 * Not tied to any Android lifecycle: the view lives from construction until destroy is called,
 * either from outside or by close, back or a sent action.
 */
class ParkingMeterActivity {
    /**
     * id is the slot's index in the payload's slots array for parsed data, and it is part of the
     * diff identity together with the concrete subclass.
     */
    sealed class ParkingSlot(open val id: Int) {
        /**
         * Only a Vehicle whose isClaimEnabled is true and whose sqlId is above zero can send a
         * claim request; imageRes keeps its default because the parser never sets it.
         */
        data class Vehicle(
            override val id: Int,
            val sqlId: Int,
            val modelId: Int,
            val name: String,
            val plate: String,
            val region: String,
            val fuelPercent: Int,
            val conditionPercent: Int,
            val isClaimEnabled: Boolean = true,
            val imageRes: Int = R.drawable.parking_meter_vehicle
        ) : ParkingSlot(id)

        /**
         * Free slots only render a disabled button, while Purchasable slots send a buy request
         * when tapped.
         */
        data class Free(override val id: Int) : ParkingSlot(id)

        data class Purchasable(override val id: Int) : ParkingSlot(id)
    }

    private val parent = Samp.activity.findViewById<FrameLayout>(R.id.ui_layout)
    /**
     * Inflated with attachToRoot false so that the actual addView happens inside the UI-thread
     * block in init.
     */
    private val binding = ActivityParkingMeterBinding.inflate(LayoutInflater.from(Samp.activity), parent, false)
    /**
     * Set once by destroy and never cleared; it is checked again inside posted callbacks because
     * they can run after teardown.
     */
    private var destroyed = false
    /**
     * Blocks a second tap from sending another request; only applyPayload clears it.
     */
    private var actionSent = false
    /**
     * Stays at the sentinel until a valid payload arrives, so taps on preview data alone are
     * ignored.
     */
    private var parkomatId: Int = NO_PARKOMAT

    private val slotAdapter = ParkingSlotAdapter(::handleSlotAction)
    /**
     * Enabled from the start, so while it is registered the back gesture closes this screen;
     * destroy removes it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = close()
    }

    init {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so view setup and
        // registration always happen on the UI thread.
        Samp.activity.runOnUiThread {
            parent.addView(binding.root)
            Samp.activity.onBackPressedDispatcher.addCallback(backCallback)
            NativeGuiManager.registerParkingMeter(this)

            with(binding.parkingMeterList) {
                layoutManager = LinearLayoutManager(Samp.activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = slotAdapter
                // Without an item animator, a submitted list replaces items without change
                // animations.
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        updateScrollIndicator()
                    }
                })
            }

            binding.parkingMeterCloseButton.setOnClickListener { close() }
            attachPressAnimation(binding.parkingMeterCloseButton)
        }
    }

    /**
     * Разбирает payload и применяет слоты.
     * Формат: {"parkomatId": int, "slots": [{kind, sqlId?, plate?, name?, fuel?, hp?, modelId?}, ...]}
     * На битый payload не крашит — игнорирует.
     */
    fun applyPayload(json: String) {
        if (destroyed) return

        // A malformed string is logged and dropped, and whatever slots are already shown stay
        // unchanged.
        val root = try {
            JSONObject(json)
        } catch (e: Exception) {
            Log.w(TAG, "parkomat payload parse error: " + e.message)
            return
        }

        // A payload without parkomatId gets -1 and is rejected as a whole, e.g. {"slots":[...]}
        // alone shows nothing new.
        val newParkomatId = root.optInt("parkomatId", NO_PARKOMAT)
        if (newParkomatId < 0) {
            Log.w(TAG, "parkomat payload without parkomatId")
            return
        }

        // Parsing stays on the calling thread; only the state writes and the list submission are
        // moved to the UI thread.
        val slots = parseSlots(root)
        Samp.activity.runOnUiThread {
            // destroy may run between posting this block and its execution.
            if (destroyed) return@runOnUiThread
            parkomatId = newParkomatId
            // Each accepted payload re-arms slot actions.
            actionSent = false
            setSlots(slots)
        }
    }

    /**
     * Показывает слоты без JSON. Список передаётся адаптеру на главном потоке.
     */
    fun setSlots(slots: List<ParkingSlot>) {
        if (destroyed) return

        // toList copies the caller's list, so later changes to it by the caller do not reach the
        // adapter.
        Samp.activity.runOnUiThread {
            // The callback runs once the diff has been applied, so scrolling back to the start and
            // measuring the indicator see the new items.
            slotAdapter.submitList(slots.toList()) {
                if (destroyed) return@submitList

                binding.parkingMeterList.scrollToPosition(0)
                updateScrollIndicator()
            }
        }
    }

    /**
     * Preview vehicles get sqlIds 100, 101 and 102, but taps still need a parkomatId from a
     * payload.
     */
    fun showVehiclesPreview() {
        setSlots(
            listOf(
                previewVehicle(0),
                previewVehicle(1),
                previewVehicle(2)
            )
        )
    }

    /**
     * The third slot is a vehicle with claiming disabled, so only the purchasable slot reacts to
     * taps.
     */
    fun showMixedPreview() {
        setSlots(
            listOf(
                ParkingSlot.Free(0),
                ParkingSlot.Purchasable(1),
                previewVehicle(2, isClaimEnabled = false)
            )
        )
    }

    /**
     * Idempotent; clearing the adapter before removing the root view drops the list's view holders
     * along with their click callbacks.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true

        backCallback.remove()
        binding.parkingMeterList.adapter = null
        parent.removeView(binding.root)
        NativeGuiManager.unregisterParkingMeter(this)
    }

    private fun close() {
        if (destroyed) return
        destroy()
    }

    private fun handleSlotAction(slot: ParkingSlot) {
        // Any click after teardown or after one request was sent is dropped.
        if (destroyed || actionSent) return
        val id = parkomatId
        if (id < 0) {
            Log.w(TAG, "slot click before payload arrived")
            return
        }

        // A disabled vehicle or a Free slot does nothing and leaves the screen open; only a sent
        // request calls destroy.
        when (slot) {
            is ParkingSlot.Vehicle -> {
                if (slot.isClaimEnabled && slot.sqlId > 0) {
                    // The flag is set before the native call, and destroy follows it, so no second
                    // request goes out for this payload.
                    actionSent = true
                    nativeSendParkomatVehicle(parkomatId, slot.sqlId)
                    destroy()
                }
            }
            is ParkingSlot.Purchasable -> {
                actionSent = true
                nativeSendParkomatBuySlot(id)
                destroy()
            }
            is ParkingSlot.Free -> Unit
        }
    }

    /**
     * Парсер payload. Все строки через optString, числа через optInt — без throw.
     * Невалидные элементы слотов пропускаются, остальные дорисовываются.
     */
    private fun parseSlots(root: JSONObject): List<ParkingSlot> {
        // A missing or non-array "slots" gives an empty list, which clears the display.
        val arr = root.optJSONArray("slots") ?: return emptyList()
        val result = ArrayList<ParkingSlot>(arr.length())

        for (i in 0 until arr.length()) {
            // Skipped entries leave gaps in ids because ids stay array indices: [vehicle without
            // sqlId, {"kind":"empty"}] yields only Free(1).
            val item = arr.optJSONObject(i) ?: continue
            // optString returns an empty string for a missing kind, which falls to the else branch
            // and is skipped.
            when (item.optString("kind")) {
                KIND_VEHICLE -> {
                    val sqlId = item.optInt("sqlId", 0)
                    if (sqlId <= 0) {
                        Log.w(TAG, "vehicle slot $i without sqlId, skipped")
                        continue
                    }

                    val plateRaw = item.optString("plate")
                    val (left, right) = splitPlate(plateRaw)

                    result.add(
                        ParkingSlot.Vehicle(
                            id = i,
                            sqlId = sqlId,
                            modelId = item.optInt("modelId", 0),
                            name = item.optString("name").uppercase(Locale.ROOT),
                            plate = left,
                            region = right,
                            fuelPercent = item.optInt("fuel", 0).coerceIn(0, 100),
                            conditionPercent = item.optInt("hp", 0).coerceIn(0, 100),
                            isClaimEnabled = true
                        )
                    )
                }
                KIND_EMPTY -> result.add(ParkingSlot.Free(i))
                KIND_BUY -> result.add(ParkingSlot.Purchasable(i))
                else -> Log.w(TAG, "unknown slot kind at $i, skipped")
            }
        }

        return result
    }

    /**
     * "A888AA|177" → ("A888AA", "177"). Нет разделителя → номер целиком, регион пустой.
     */
    private fun splitPlate(raw: String): Pair<String, String> {
        // Splits at the first separator only: "A1|2|3" gives ("A1", "2|3"), and "" gives ("", "").
        val sep = raw.indexOf('|')
        if (sep < 0) return raw to ""
        return raw.substring(0, sep) to raw.substring(sep + 1)
    }

    /**
     * Сдвигает заливку индикатора пропорционально прокрутке списка.
     * Расчёт откладывается через post, чтобы ширины были уже известны.
     */
    private fun updateScrollIndicator() {
        // Posting defers the math until after layout, so widths and scroll range reflect the
        // current items.
        binding.parkingMeterList.post {
            if (destroyed) return@post

            // Range minus extent is how far the list can move, e.g. range 1200 and extent 800 give
            // 400, and offset 100 gives progress 0.25.
            val scrollableDistance = (binding.parkingMeterList.computeHorizontalScrollRange() -
                    binding.parkingMeterList.computeHorizontalScrollExtent())
                    .coerceAtLeast(0)
            val progress = if (scrollableDistance == 0) {
                0f
            } else {
                binding.parkingMeterList.computeHorizontalScrollOffset().toFloat() / scrollableDistance.toFloat()
            }
            // With a 300 px track and a 60 px fill, travel is 240, so progress 0.25 moves the fill
            // 60 px.
            val availableTravel = (binding.parkingMeterScrollTrack.width - binding.parkingMeterScrollFill.width)
                .coerceAtLeast(0)
            binding.parkingMeterScrollFill.translationX = availableTravel * progress.coerceIn(0f, 1f)
        }
    }

    /**
     * An inner class, so its holders can use the outer press animation and visibility helpers.
     */
    private inner class ParkingSlotAdapter(
        private val onAction: (ParkingSlot) -> Unit
    ) : ListAdapter<ParkingSlot, ParkingSlotViewHolder>(ParkingSlotDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingSlotViewHolder {
            val itemBinding = ItemParkingSlotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ParkingSlotViewHolder(itemBinding, onAction)
        }

        override fun onBindViewHolder(holder: ParkingSlotViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    /**
     * The click listener is set once and reads slot at tap time, so a recycled holder reports
     * whatever it was last bound to.
     */
    private inner class ParkingSlotViewHolder(
        private val itemBinding: ItemParkingSlotBinding,
        private val onAction: (ParkingSlot) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private var slot: ParkingSlot? = null

        init {
            itemBinding.parkingSlotAction.setOnClickListener { slot?.let(onAction) }
            attachPressAnimation(itemBinding.parkingSlotAction)
        }

        fun bind(value: ParkingSlot) {
            slot = value
            // A holder recycled mid-press could keep its shrunk, faded state, so any running
            // animation is cancelled and scale and alpha reset first.
            itemBinding.parkingSlotAction.animate().cancel()
            itemBinding.parkingSlotAction.scaleX = 1f
            itemBinding.parkingSlotAction.scaleY = 1f
            itemBinding.parkingSlotAction.alpha = 1f

            when (value) {
                is ParkingSlot.Vehicle -> bindVehicle(value)
                is ParkingSlot.Free -> bindFreeSlot()
                is ParkingSlot.Purchasable -> bindPurchasableSlot()
            }
        }

        private fun bindVehicle(vehicle: ParkingSlot.Vehicle) {
            showVehicleInformation(true)
            itemBinding.parkingSlotImage.setImageResource(vehicle.imageRes)
            itemBinding.parkingVehicleTitle.text = vehicle.name
            itemBinding.parkingPlateNumber.text = vehicle.plate
            itemBinding.parkingPlateRegion.text = vehicle.region
            itemBinding.parkingFuelValue.text = vehicle.fuelPercent.percent()
            itemBinding.parkingConditionValue.text = vehicle.conditionPercent.percent()

            // The label stays the same for a blocked claim; only the background and enabled state
            // change.
            configureAction(
                text = "ЗАБРАТЬ",
                enabled = vehicle.isClaimEnabled,
                background = if (vehicle.isClaimEnabled) R.drawable.parking_meter_button_claim
                else R.drawable.parking_meter_button_disabled,
                textColor = Color.WHITE,
                textAlpha = 1f
            )
        }

        private fun bindFreeSlot() {
            showVehicleInformation(false)
            itemBinding.parkingSlotImage.setImageResource(R.drawable.parking_meter_covered_vehicle)
            itemBinding.parkingPlaceholderTitle.text = "СВОБОДНОЕ МЕСТО"
            // A free slot shows the claim label dimmed to 30% alpha on a disabled button.
            configureAction(
                text = "ЗАБРАТЬ",
                enabled = false,
                background = R.drawable.parking_meter_button_disabled,
                textColor = Color.WHITE,
                textAlpha = .30f
            )
        }

        private fun bindPurchasableSlot() {
            showVehicleInformation(false)
            itemBinding.parkingSlotImage.setImageResource(R.drawable.parking_meter_covered_vehicle)
            itemBinding.parkingPlaceholderTitle.text = "ПРИОБРЕСТИ ДОПОЛНИТЕЛЬНЫЙ\nСЛОТ ПАРКИНГА"
            configureAction(
                text = "КУПИТЬ",
                enabled = true,
                background = R.drawable.parking_meter_button_buy,
                textColor = 0xFF4F7120.toInt(),
                textAlpha = 1f
            )
        }

        /**
         * Every bind sets all three visibilities, so recycled holders never keep the other
         * layout's views.
         */
        private fun showVehicleInformation(show: Boolean) {
            itemBinding.parkingVehicleTitle.visibility = visibleIf(show)
            itemBinding.parkingVehicleStats.visibility = visibleIf(show)
            itemBinding.parkingPlaceholderTitle.visibility = visibleIf(!show)
        }

        private fun configureAction(
            text: String,
            enabled: Boolean,
            background: Int,
            textColor: Int,
            textAlpha: Float
        ) {
            itemBinding.parkingSlotAction.setBackgroundResource(background)
            // With both flags false the button gets no clicks, so onAction is never reached for
            // it.
            itemBinding.parkingSlotAction.isEnabled = enabled
            itemBinding.parkingSlotAction.isClickable = enabled
            itemBinding.parkingSlotActionText.text = text
            itemBinding.parkingSlotActionText.setTextColor(textColor)
            itemBinding.parkingSlotActionText.alpha = textAlpha
        }
    }

    /**
     * sqlId is id plus 100, so it is always positive and would pass the claim check.
     */
    private fun previewVehicle(id: Int, isClaimEnabled: Boolean = true) = ParkingSlot.Vehicle(
        id = id,
        sqlId = id + 100,
        modelId = 411,
        name = "MERCEDEC ONE",
        plate = "\u0410000\u0410\u0410",
        region = "77",
        fuelPercent = 66,
        conditionPercent = 66,
        isClaimEnabled = isClaimEnabled
    )

    /**
     * Clamps again on display, e.g. 120 shows as "100%".
     */
    private fun Int.percent() = coerceIn(0, 100).toString() + "%"

    private fun attachPressAnimation(view: View) {
        // Returning false lets the view's own touch handling continue, so the click listener still
        // fires after the animation starts.
        view.setOnTouchListener { touched, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animatePressed(touched, true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> animatePressed(touched, false)
            }
            false // анимация параллельно, клик прокидывается штатно
        }
    }

    private fun animatePressed(view: View, pressed: Boolean) {
        // Cancelling first stops a release from fighting an unfinished press; pressing shrinks in
        // 70 ms, releasing restores in 130 ms.
        view.animate().cancel()
        view.animate()
            .scaleX(if (pressed) 0.985f else 1f)
            .scaleY(if (pressed) 0.985f else 1f)
            .alpha(if (pressed) 0.88f else 1f)
            .setDuration(if (pressed) 70L else 130L)
            .start()
    }

    /**
     * Implemented in native code through JNI and called only from handleSlotAction.
     */
    private external fun nativeSendParkomatBuySlot(parkomatId: Int)

    private external fun nativeSendParkomatVehicle(parkomatId: Int, vehicleSqlId: Int)

    /**
     * GONE also removes the view from layout, so hidden info takes no space.
     */
    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private companion object {
        const val TAG = "ParkingMeter"
        /**
         * applyPayload and handleSlotAction treat any negative id as absent, not only this value.
         */
        const val NO_PARKOMAT = -1

        // Значения поля "kind" в payload.
        const val KIND_VEHICLE = "vehicle"
        const val KIND_EMPTY = "empty"
        const val KIND_BUY = "buy"

        /**
         * Items match only if id and concrete class both match, so slot 2 turning from Free to
         * Vehicle is a remove plus insert; contents use data-class equality.
         */
        val ParkingSlotDiff = object : DiffUtil.ItemCallback<ParkingSlot>() {
            override fun areItemsTheSame(oldItem: ParkingSlot, newItem: ParkingSlot): Boolean {
                return oldItem.id == newItem.id && oldItem.javaClass == newItem.javaClass
            }

            override fun areContentsTheSame(oldItem: ParkingSlot, newItem: ParkingSlot): Boolean {
                return oldItem == newItem
            }
        }
    }
}
