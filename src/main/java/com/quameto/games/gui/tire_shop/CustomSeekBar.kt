/*
 * Shows a slider dialog and reports its outcome through a CustomSeekListener: each slider move is
 * forwarded live, OK reports the slider value, cancel re-reports the value given to showSeek,
 * reset reports 0, and each button then destroys the view. showSeek sets range, step and that
 * restore value, so it should run before a button is pressed. All view work is posted to the UI
 * thread.
 */
package com.quameto.games.gui.tire_shop

import com.quameto.games.NativeGui
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.core.Samp
import com.quameto.games.databinding.CustomSliderBinding
import kotlin.math.roundToInt

class CustomSeekBar(listener: CustomSeekListener) : NativeGui<CustomSliderBinding>(CustomSliderBinding::class) {
    private var startValue: Float = 0f

	init {

		Samp.activity.runOnUiThread {
			// Clearing first keeps exactly one change listener on the slider.
			binding.slider.clearOnChangeListeners()
			binding.slider.addOnChangeListener { _, value, _ ->
				listener.onChangeProgress(value)
			}

			binding.cancelButton.setOnClickListener {
				listener.onChangeProgress(startValue)
				listener.onCancel()
				destroy()
			}
			binding.okButton.setOnClickListener {
				listener.onSucces(binding.slider.value)
				destroy()
			}

			binding.resetButton.setOnClickListenerWithAnim {
				listener.onChangeProgress(0f)
				listener.onSucces(0f)
				destroy()
			}
		}
	}

    override fun receivePacket(actionId: Int, data: String) {
        TODO("Not yet implemented")
    }
    fun showSeek(caption: String, current: Float, min:Float, max:Float, step:Float) {
        Samp.activity.runOnUiThread {
            binding.slider.valueFrom = min
            binding.slider.valueTo = max
            binding.slider.stepSize = step
            // Snap the current value to the nearest step
            val value = ((((current - min) / step).roundToInt() * step) + min)
            // Example: min 0, max 10, step 3 and current 10 give round(3.33) = 3, so 9. Current 11
            // gives round(3.67) = 4, so 12, which is above max, and the slider falls back to min.
            if(value > max || value < min){
                binding.slider.value = min
            } else {
                binding.slider.value = value
            }
            // Stores the unsnapped current value, which cancel reports back.
            startValue = current
            binding.caption.text = caption
        }
    }
}
