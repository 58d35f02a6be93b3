/*
 * Interpolates between two colour strings channel by channel and rebuilds the result in the same
 * layout.
 */
package com.evnono.app.utils

import kotlin.math.roundToInt

object ColorUtils {
    fun transitionColor(startColor: String, endColor: String, percent: Float): String {
        // Expects #RRGGBBAA: characters 1 to 6 hold red, green and blue, and the rest holds alpha;
        // shorter strings or non-hex digits throw.
        val startRed = startColor.substring(1, 3).toInt(16)
        val startGreen = startColor.substring(3, 5).toInt(16)
        val startBlue = startColor.substring(5, 7).toInt(16)
        val startAlpha = startColor.substring(7).toInt(16)
        val endRed = endColor.substring(1, 3).toInt(16)
        val endGreen = endColor.substring(3, 5).toInt(16)
        val endBlue = endColor.substring(5, 7).toInt(16)
        val endAlpha = endColor.substring(7).toInt(16)
        // percent 0 yields the start channel and 1 the end; e.g. red 00 to FF at 0.5 gives 127.5,
        // rounded to 128, written as 80.
        val newRed = ((endRed - startRed) * percent + startRed).roundToInt()
        val newGreen = ((endGreen - startGreen) * percent + startGreen).roundToInt()
        val newBlue = ((endBlue - startBlue) * percent + startBlue).roundToInt()
        val newAlpha = ((endAlpha - startAlpha) * percent + startAlpha).roundToInt()
        return "#" + getHexString(newRed) + getHexString(newGreen) + getHexString(newBlue) + getHexString(
            newAlpha
        )
    }

    private fun getHexString(color: Int): String {
        var hexStr = Integer.toHexString(color)
        // Pads values 0 to 15 to two digits so each channel keeps a fixed width.
        if (hexStr.length == 1) {
            hexStr = "0$hexStr"
        }
        return hexStr
    }
}
