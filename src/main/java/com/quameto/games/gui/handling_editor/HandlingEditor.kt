/*
 * Lets the user tune vehicle handling values with sliders whose values live on the native side.
 * Each Item's starting value is read from native code by its ValueTypes ordinal when the list is
 * built. The Adapter shows the list, and every slider change is sent back through
 * nativeOnChangeValue with the same ordinal. The init block attaches the adapter to the recycler,
 * and the exit button destroys the screen.
 */
package com.quameto.games.gui.handling_editor

import androidx.recyclerview.widget.LinearLayoutManager
import com.quameto.games.NativeGui
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.core.Samp
import com.quameto.games.databinding.HandlingEditorBinding

class HandlingEditor : NativeGui<HandlingEditorBinding>(HandlingEditorBinding::class, false) {
    /**
     * Ordinals are the integer keys passed to native code, so inserting or reordering constants
     * changes which value each key refers to. Only eight of these constants have a slider in list.
     */
    enum class ValueTypes {
        mass,
        oneOverMass,
        turnMass,
        dragCoeff,
        percentSubmerged,
        buoyancyConstant,
        tractionMultiplier,
        engineAcceleration,
        engineInertia,
        maxVelocity,
        maxReverseVelocity,
        brakeDeceleration,
        brakeBias,
        ABS,
        steeringLock,
        tractionLoss,
        suspensionForce,
        suspensionDamping,
        suspensionHighSpdComDamp,
        suspensionUpperLimit,
        suspensionLowerLimit,
        suspensionBias,
        collisionDamageMultiplier,
    }

    /**
     * Each nativeGetCurrentValue call runs once, while this property initializes, and later native
     * changes aren't re-read by this screen. The ABS row has range 0..1 with step 1, so its slider
     * has just two positions.
     */
    val list = listOf(
        Item(
            caption = "Масса",
            valueType = ValueTypes.mass,
            valueFrom = 1000f,
            valueTo = 10000f,
            valueStep = 100f,
            value = nativeGetCurrentValue(ValueTypes.mass.ordinal)
        ),
        Item(
            caption = "oneOverMass",
            valueType = ValueTypes.oneOverMass,
            // 1 / mass over the mass range above: 1 / 10000 to 1 / 1000.
            valueFrom = 0.0001f,
            valueTo = 0.001f,
            valueStep = 0.00001f,
            value = nativeGetCurrentValue(ValueTypes.oneOverMass.ordinal)
        ),
        Item(
            caption = "turnMass",
            valueType = ValueTypes.turnMass,
            valueFrom = 1000f,
            valueTo = 15000f,
            valueStep = 100f,
            value = nativeGetCurrentValue(ValueTypes.turnMass.ordinal)
        ),
        Item(
            caption = "ABS",
            valueType = ValueTypes.ABS,
            valueFrom = 0f,
            valueTo = 1f,
            valueStep = 1f,
            value = nativeGetCurrentValue(ValueTypes.ABS.ordinal)
        ),
        Item(
            caption = "DragMult",
            valueType = ValueTypes.dragCoeff,
            valueFrom = 0f,
            valueTo = 10f,
            valueStep = 0.05f,
            value = nativeGetCurrentValue(ValueTypes.dragCoeff.ordinal)
        ),
        Item(
            caption = "engineAcceleration",
            valueType = ValueTypes.engineAcceleration,
            valueFrom = 0.1f,
            valueTo = 200f,
            valueStep = 0.1f,
            value = nativeGetCurrentValue(ValueTypes.engineAcceleration.ordinal)
        ),
        Item(
            caption = "maxVelocity",
            valueType = ValueTypes.maxVelocity,
            valueFrom = 1f,
            valueTo = 500f,
            valueStep = 1f,
            value = nativeGetCurrentValue(ValueTypes.maxVelocity.ordinal)
        ),
        Item(
            caption = "engineInertia",
            valueType = ValueTypes.engineInertia,
            valueFrom = 1f,
            valueTo = 500f,
            valueStep = 1f,
            value = nativeGetCurrentValue(ValueTypes.engineInertia.ordinal)
        ),
    )

    /**
     * Declared after list and before init because initializers run in order: the adapter needs
     * list, and init hands the adapter to the recycler.
     */
    val adapter = Adapter(list, object : Adapter.Listener {
        override fun onChange(valueType: ValueTypes, newValue: Float) {
            // Called for each change the Adapter reports, so native code sees every step of a drag
            // rather than only the final value.
            nativeOnChangeValue(valueType.ordinal, newValue)
        }
    })

    init {
        binding.recycler.layoutManager = LinearLayoutManager(Samp.activity, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
        with(binding) {
            exitButton.setOnClickListenerWithAnim { destroy() }
        }

    }

    private external fun nativeGetCurrentValue(valueType: Int): Float
    private external fun nativeOnChangeValue(valueType: Int, value: Float)

    override fun receivePacket(actionId: Int, json: String) {

    }

}
