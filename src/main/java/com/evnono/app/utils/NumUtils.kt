/*
 * Shortens counts for display using 万 and 亿 units.
 */
package com.evnono.app.utils

import java.text.DecimalFormat

object NumUtils {

    @JvmStatic
    fun numberFilter(number:Int):String {
        // For example, 12345 gives "1.2万", 1234567 gives "123万" by integer division, and 123456789
        // gives "1.2亿". Negatives and values under 10000 print unchanged.
        return if (number in 10000..999999) {
            val format = DecimalFormat("##.#")
            format.format((number.toFloat() / 10000).toDouble()).toString() + "万"
        } else if (number in 1000000..99999999) {
            (number / 10000).toString() + "万"
        } else if (number > 99999999) {
            val df3 = DecimalFormat("##.#")
            df3.format((number.toFloat() / 100000000).toDouble()).toString() + "亿"
        } else {
            number.toString() + ""
        }
    }

}
