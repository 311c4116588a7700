/*
 * Maps a view rectangle in screen pixels onto a 640×480 space. Its position becomes a centre point
 * as a fraction of the screen size, and its width and height become scaled extents.
 */
package com.quameto.games.gui.util

object ConvertViewCoordsToGta {
    /**
     * When height is omitted, it takes the width value.
     */
    class Data(var x: Float = 0f, var y : Float = 0f, var width: Float = 0f, var height : Float = width)
    fun convertCoordsToGta(data: Data): Data{
        val gta = Data()
        val screenWidth = Utils.getScreenSize().first.toFloat()
        val screenHeight = Utils.getScreenSize().second.toFloat()
        var centerX = (data.x + (data.width / 2f)) / screenWidth
        /**
         * Dividing height by 2.2 instead of 2 puts the point slightly above the true vertical
         * centre.
         */
        var centerY = (data.y + (data.height / 2.2f)) / screenHeight
        gta.x = centerX * 640
        gta.y = centerY * 480
        centerX = data.width / 2 / screenWidth
        centerY = data.height / 3.333f / screenHeight
        gta.width = centerX * 640
        gta.height = centerY * 480

        return gta
    }
}
