/*
 * Holds layout data for the on-screen control buttons: a ButtonInfo per button, grouped into an
 * on-foot set of seven and an in-vehicle set of eight, plus Widget with the engine's numeric
 * button ids. Every property has a default, so each class can be built with no arguments.
 */
package com.quameto.games.newui.main_menu.obj

/**
 * Position and size of one control button on the game's 640x480 canvas.
 */
data class ButtonInfo(
    val id: Int = 0,
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
)

data class OnFootControlButton(
    val sprint: ButtonInfo = ButtonInfo(),
    val fist: ButtonInfo = ButtonInfo(),
    val enterCar: ButtonInfo = ButtonInfo(),
    val voice: ButtonInfo = ButtonInfo(),
    val enterAim: ButtonInfo = ButtonInfo(),
    val exitAim: ButtonInfo = ButtonInfo(),
    val fireGun: ButtonInfo = ButtonInfo(),
)

data class OnVehicleControlButton(
    val brake: ButtonInfo = ButtonInfo(),
    val acceleration: ButtonInfo = ButtonInfo(),
    val enterCar: ButtonInfo = ButtonInfo(),
    val horn: ButtonInfo = ButtonInfo(),
    val handBrake: ButtonInfo = ButtonInfo(),
    val leftArrow: ButtonInfo = ButtonInfo(),
    val rightArrow: ButtonInfo = ButtonInfo(),
    val nitro: ButtonInfo = ButtonInfo(),
)

/**
 * The engine's widget ids of the control buttons.
 */
enum class Widget(val value: Int) {
    /**
     * The values run from 0 to 13 in declaration order, so each value equals its constant's
     * ordinal.
     */
    WIDGET_BUTTON_SPRINT(0), WIDGET_ATTACK(1), WIDGET_ENTER_CAR(2), WIDGET_PHONE(3), WIDGET_ENTER_TARGETING(4),
    WIDGET_EXIT_TARGETING(5), WIDGET_VC_SHOOT(6), WIDGET_BRAKE(7), WIDGET_ACCELERATE(8), WIDGET_HORN(9),
    WIDGET_HANDBRAKE(10), WIDGET_VEHICLE_STEER_LEFT(11), WIDGET_VEHICLE_STEER_RIGHT(12), WIDGET_NITRO(13)
}
