package com.quameto.games.core

/**
 * A model picture for the engine to render: type 0 object, 1 skin, 2 vehicle; the model id, its
 * rotation and its offset. Filled by ItemHelper from sprite names like veh_411_0_0_90_0_0_1.
 */
class SnapShot(var type: Int, var id: Int, var rx: Float, var ry: Float, var rz: Float, var ox: Float, var oy: Float, var oz: Float)
