package com.evnono.app.utils

import android.content.Context
import android.graphics.Bitmap

object GaussianBlurUtil {

    /**
     * A blur of source at the same size: the picture is shrunk by radius / 8 (1 to 25 times), box
     * blurred three times and scaled back up with filtering.
     */
    fun blur(context: Context?, source: Bitmap, radius: Float): Bitmap {
        val scale = (radius / 8f).coerceIn(1f, 25f)
        val w = (source.width / scale).toInt().coerceAtLeast(1)
        val h = (source.height / scale).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(3) {
            boxPass(pixels, w, h, 1, w)
            boxPass(pixels, h, w, w, 1)
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return Bitmap.createScaledBitmap(small, source.width, source.height, true)
    }

    /** Averages each pixel with its neighbours one step away along lines of length len. */
    private fun boxPass(p: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until len) line[i] = p[base + i * step]
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (j in maxOf(0, i - 1)..minOf(len - 1, i + 1)) {
                    val c = line[j]
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                }
                p[base + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
