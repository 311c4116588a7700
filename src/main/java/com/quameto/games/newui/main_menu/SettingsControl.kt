/*
 * Shows an editor where the player drags and pinch-resizes the on-screen game control buttons,
 * then saves their positions and sizes. Each show method loads a ButtonInfo model from JSON
 * through SettingGameButtonUtil, builds one overlay per button on the inflated root, and rebinds
 * the save button to write every button's values back and store the model as JSON. Touch events on
 * an overlay move it and write the converted coordinates into its ButtonInfo. A shared
 * ScaleGestureDetector resizes whichever ButtonInfo was last dragged, and that selection, the
 * scale and the drag pause live in companion fields shared by every instance. Save and exit both
 * remove the overlays and then call exitCallback.
 */
package com.quameto.games.newui.main_menu

import android.app.Activity
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quameto.games.R
import com.quameto.games.databinding.PauseControlSettingsLayoutBinding
import com.quameto.games.gui.util.ConvertViewCoordsToGta
import com.quameto.games.newui.main_menu.obj.ButtonInfo
import com.quameto.games.newui.main_menu.obj.OnFootControlButton
import com.quameto.games.newui.main_menu.obj.OnVehicleControlButton
import com.quameto.games.newui.main_menu.utils.SettingGameButtonUtil

class SettingsControl(private val activity: Activity) {
    /**
     * Inflated without a parent, so the root only gets a size after the caller attaches getView()
     * to a hierarchy, and button placement reads that size.
     */
    private val binding = PauseControlSettingsLayoutBinding.bind(
        activity.layoutInflater.inflate(R.layout.pause_control_settings_layout, null)
    )
    /**
     * Holds every overlay added by createButton so removeAllButtons can detach them; an overlay
     * joins the list only when its posted block runs.
     */
    private val createdButtons: MutableList<View> = mutableListOf()

    var exitCallback: (() -> Unit)? = null
    /**
     * One detector serves all overlays, and each overlay's touch listener feeds it every event.
     */
    var scaleGestureDetector: ScaleGestureDetector? = null

    init {
        scaleGestureDetector = ScaleGestureDetector(activity, ScaleListener())
        // Exit removes the overlays without calling saveJsonToFile, so drag and pinch changes
        // written into the loaded models are not stored by this path.
        binding.exitBtn.setOnClickListener {
            removeAllButtons()
            exitCallback?.invoke()
        }
    }
    fun showOnFootControl() {
        // Reads the stored on-foot layout, and each createButton call below queues its overlay, so
        // the buttons appear only after the root has been laid out.
        val button: OnFootControlButton = SettingGameButtonUtil.loadJsonFromFile(SettingGameButtonUtil.ON_FOOT_CONTROL_BUTTON).toModel(OnFootControlButton::class.java)
        createButton(button.enterAim, R.drawable.control_settings_aim_btn)
        createButton(button.enterCar, R.drawable.control_settings_enter_car_btn)
        createButton(button.fist, R.drawable.control_settings_fist_btn)
        createButton(button.sprint, R.drawable.control_settings_sprint_btn)
        createButton(button.voice, R.drawable.control_settings_voice_btn)
        createButton(button.fireGun, R.drawable.control_settings_fire_btn)


        // Replaces any save listener from an earlier show call, so only the most recently shown
        // set is saved. Values are read at click time, which picks up what dragging and pinching
        // wrote into the ButtonInfo objects.
        binding.saveBtn.setOnClickListener {
            SettingGameButtonUtil.updateGameButton(button.enterAim.id, button.enterAim.x, button.enterAim.y, button.enterAim.width, button.enterAim.height)
            SettingGameButtonUtil.updateGameButton(button.exitAim.id, button.enterAim.x, button.enterAim.y, button.enterAim.width, button.enterAim.height)
            SettingGameButtonUtil.updateGameButton(button.sprint.id, button.sprint.x, button.sprint.y, button.sprint.width, button.sprint.height)
            SettingGameButtonUtil.updateGameButton(button.voice.id, button.voice.x, button.voice.y, button.voice.width, button.voice.height)
            SettingGameButtonUtil.updateGameButton(button.enterCar.id, button.enterCar.x, button.enterCar.y, button.enterCar.width, button.enterCar.height)
            SettingGameButtonUtil.updateGameButton(button.fist.id, button.fist.x, button.fist.y, button.fist.width, button.fist.height)
            SettingGameButtonUtil.updateGameButton(button.fireGun.id, button.fireGun.x, button.fireGun.y, button.fireGun.width, button.fireGun.height)

            // The whole model is written as JSON after the per-button updates, and only then are
            // the overlays removed and exitCallback called.
            SettingGameButtonUtil.saveJsonToFile(button.toStringJson(), SettingGameButtonUtil.ON_FOOT_CONTROL_BUTTON)
            removeAllButtons()
            exitCallback?.invoke()
        }
    }

    fun showOnVehicleControl() {
        // Reads the stored vehicle layout and queues one overlay per button, just as the on-foot
        // set does.
        val button: OnVehicleControlButton = SettingGameButtonUtil.loadJsonFromFile(SettingGameButtonUtil.ON_VEHICLE_CONTROL_BUTTON).toModel(OnVehicleControlButton::class.java)
        createButton(button.brake, R.drawable.control_settings_brake_btn)
        createButton(button.acceleration, R.drawable.control_settings_acceleration_btn)
        createButton(button.handBrake, R.drawable.control_settings_hand_brake_btn)
        createButton(button.enterCar, R.drawable.control_settings_enter_car_btn)
        createButton(button.horn, R.drawable.control_settings_horn_btn)
        createButton(button.leftArrow, R.drawable.control_settings_left_arrow_btn)
        createButton(button.rightArrow, R.drawable.control_settings_right_arrow_btn)
        createButton(button.nitro, R.drawable.control_settings_nitro_btn)


        // Same save order as the on-foot set: one updateGameButton per button, then the whole
        // model as JSON.
        binding.saveBtn.setOnClickListener {
            SettingGameButtonUtil.updateGameButton(button.brake.id, button.brake.x, button.brake.y, button.brake.width, button.brake.height)
            SettingGameButtonUtil.updateGameButton(button.acceleration.id, button.acceleration.x, button.acceleration.y, button.acceleration.width, button.acceleration.height)
            SettingGameButtonUtil.updateGameButton(button.enterCar.id, button.enterCar.x, button.enterCar.y, button.enterCar.width, button.enterCar.height)
            SettingGameButtonUtil.updateGameButton(button.horn.id, button.horn.x, button.horn.y, button.horn.width, button.horn.height)
            SettingGameButtonUtil.updateGameButton(button.handBrake.id, button.handBrake.x, button.handBrake.y, button.handBrake.width, button.handBrake.height)
            SettingGameButtonUtil.updateGameButton(button.leftArrow.id, button.leftArrow.x, button.leftArrow.y, button.leftArrow.width, button.leftArrow.height)
            SettingGameButtonUtil.updateGameButton(button.rightArrow.id, button.rightArrow.x, button.rightArrow.y, button.rightArrow.width, button.rightArrow.height)
            SettingGameButtonUtil.updateGameButton(button.nitro.id, button.nitro.x, button.nitro.y, button.nitro.width, button.nitro.height)

            SettingGameButtonUtil.saveJsonToFile(button.toStringJson(), SettingGameButtonUtil.ON_VEHICLE_CONTROL_BUTTON)
            removeAllButtons()
            exitCallback?.invoke()
        }
    }

    fun getView(): View = binding.root

    private fun createButton(buttonInfo: ButtonInfo, imageRes: Int) {
        // Posting defers the work until the root has been laid out, so binding.root.width and
        // height are measured sizes rather than 0.
        binding.root.post {
            // Game coordinates become a fraction of the 640x480 canvas and then root pixels: x
            // 320, y 240 on a 1920x1080 root gives 0.5, 0.5 and then 960, 540.
            val (xPercentage, yPercentage) = convertAbsoluteToPercentage(buttonInfo.x, buttonInfo.y)
            val (screenX, screenY) = convertPercentageToScreen(xPercentage, yPercentage, binding.root.width, binding.root.height)

            val buttonLayout = LinearLayout(activity).apply {
                // Width and height are both taken from buttonInfo.width, so the overlay is square.
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    width = convertToSize(buttonInfo.width, binding.root.width).toInt()
                    height = convertToSize(buttonInfo.width, binding.root.width).toInt()
                }
                setBackgroundResource(R.drawable.control_settings_contour_inactive)
                orientation = LinearLayout.VERTICAL
            }

            val imageView = ImageView(activity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                adjustViewBounds = true
                setImageResource(imageRes)
            }

            buttonLayout.addView(imageView)
            binding.root.addView(buttonLayout)
            // The second post waits for the overlay's own layout so its measured size can centre
            // it on the target point; a 300 px wide overlay at screenX 960 gets x 810.
            buttonLayout.post {
                buttonLayout.x = screenX - (buttonLayout.width / 2)
                buttonLayout.y = screenY - (buttonLayout.height / 2)

                buttonLayout.layoutParams.width = convertToSize(buttonInfo.width, binding.root.width).toInt()
                buttonLayout.layoutParams.height = convertToSize(buttonInfo.width, binding.root.width).toInt()
            }
            setDragListener(buttonLayout, buttonInfo)

            createdButtons.add(buttonLayout)
        }
    }

    /**
     * Every touch event first goes to the shared scale detector and then resets the overlay size
     * from buttonInfo.width, so a pinch that changes the selected ButtonInfo shows on this overlay
     * with the next event.
     */
    private fun setDragListener(buttonLayout: LinearLayout, buttonInfo: ButtonInfo) {
        buttonLayout.setOnTouchListener { view, event ->
            scaleGestureDetector?.onTouchEvent(event)
            buttonLayout.layoutParams.width = convertToSize(buttonInfo.width, binding.root.width).toInt()
            buttonLayout.layoutParams.height = convertToSize(buttonInfo.width, binding.root.width).toInt()
            buttonLayout.requestLayout()
            when (event.action) {
                // Pressing only highlights the overlay, and returning true keeps the following
                // move and up events coming to this listener.
                MotionEvent.ACTION_DOWN -> {
                    view.setBackgroundResource(R.drawable.control_settings_contour_active)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Dragging is paused briefly after a pinch resize
                    if (dragPausedUntil < System.currentTimeMillis()) {
                        // Centres the overlay under the finger using raw screen coordinates.
                        view.x = event.rawX - (view.width / 2)
                        view.y = event.rawY - (view.height / 2)
                        // The converted result is stored back in buttonInfo, which the save
                        // listener later reads.
                        val result =
                            ConvertViewCoordsToGta.convertCoordsToGta(
                                ConvertViewCoordsToGta.Data(
                                    view.x,
                                    view.y,
                                    view.width.toFloat(),
                                    view.height.toFloat()
                                )
                            )
                        buttonInfo.x = result.x
                        buttonInfo.y = result.y
                        // Only dragging selects a button for pinch resizing, since a plain tap
                        // never sets selectedButton.
                        selectedButton = buttonInfo
                        selectedButtonLayout = buttonLayout
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    view.setBackgroundResource(R.drawable.control_settings_contour_inactive)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Detaches each tracked overlay and empties the list, so a later show call starts without
     * leftovers.
     */
    private fun removeAllButtons() {
        createdButtons.forEach { button ->
            binding.root.removeView(button)
        }
        createdButtons.clear()
    }

    // Game coordinates are based on a 640x480 canvas
    private fun convertAbsoluteToPercentage(x: Float, y: Float): Pair<Float, Float> {
        val xPercentage = x / 640f
        val yPercentage = y / 480f
        return Pair(xPercentage, yPercentage)
    }

    private fun convertPercentageToScreen(xPercentage: Float, yPercentage: Float, screenWidth: Int, screenHeight: Int): Pair<Float, Float> {
        val xAbsolute = xPercentage * screenWidth
        val yAbsolute = yPercentage * screenHeight
        return Pair(xAbsolute, yAbsolute)
    }

    /**
     * Scales a game width to pixels relative to the root width: with gameWidth 48 and a 1920 px
     * root, 48 / 0.96 = 50, times 2 is 100, divided by 640 is 0.15625, and times 1920 gives 300
     * px.
     */
    private fun convertToSize(gameWidth: Float, screenWidth: Int): Float {
        return screenWidth * (gameWidth/0.96f*2/640)
    }

    /**
     * Reads and writes only companion state, so it acts on whichever ButtonInfo was last dragged
     * in any instance.
     */
    private class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val previousScale: Float = lastScale
            // The cumulative factor stays within 0.1 to 5. It only decides whether to grow or
            // shrink; each callback that changes it changes the size by exactly 1 unit, whatever
            // the size of the factor.
            scale *= detector.scaleFactor
            scale =
                Math.max(0.1f, Math.min(scale, 5f))
            matrix.setScale(scale, scale)

            // Without a selected button lastScale is not updated, so the next comparison is
            // against the last value that caused a resize. From 1.0, a factor of 1.05 gives 1.05,
            // which is above lastScale 1.0 and adds 1 to width and height. Once scale is clamped
            // at 5, spreading further leaves it equal to lastScale and nothing changes.
            if (selectedButton != null) {
                if (previousScale < scale) {

                    lastScale = scale
                    selectedButton!!.width += 1.0f
                    selectedButton!!.height += 1.0f
                    // Blocks dragging for one second after a resize, so ACTION_MOVE events during
                    // the pinch do not also move the overlay.
                    dragPausedUntil = System.currentTimeMillis() + 1000
                } else if (previousScale > scale) {

                    lastScale = scale
                    // A button keeps at least 1 unit, the smallest size the layout loader accepts.
                    selectedButton!!.width = (selectedButton!!.width - 1.0f).coerceAtLeast(1f)
                    selectedButton!!.height = (selectedButton!!.height - 1.0f).coerceAtLeast(1f)
                    dragPausedUntil = System.currentTimeMillis() + 1000
                }
            }
            return true
        }
    }
    /**
     * Shared by every SettingsControl and the static ScaleListener. removeAllButtons does not
     * clear it, so a selectedButton from an earlier session stays selected until another drag.
     */
    companion object {
        var matrix = Matrix()
        var scale = 1.0f
        var lastScale = 1.0f
        var selectedButton: ButtonInfo? = null
        var selectedButtonLayout: LinearLayout? = null
        /**
         * Time in milliseconds before which ACTION_MOVE is ignored; the initial 0 lets dragging
         * start at once.
         */
        var dragPausedUntil: Long = 0
    }
}
