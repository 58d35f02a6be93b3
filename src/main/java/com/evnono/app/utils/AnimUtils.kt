/*
 * Builds ready-made view animations: a centred scale, a centred rotation, a pixel-offset
 * translation and a fade. Each call returns a new, unstarted animation with its duration set and,
 * except for the rotation, a start delay, so nothing is shared between calls.
 */
package com.evnono.app.utils

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimUtils {
    //创建缩放动画
    fun scaleAnim(time: Long, from: Float, to: Float, offsetTime: Long): ScaleAnimation {
        // Both axes use the same from/to factors, and the pivot is half the view's own width and
        // height, so the view grows or shrinks evenly about its centre.
        val animation = ScaleAnimation(
            from,
            to,
            from,
            to,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // startOffset holds the animation back by offsetTime milliseconds once it is started,
        // which lets callers stagger several views.
        animation.startOffset = offsetTime
        animation.interpolator = DecelerateInterpolator()
        animation.duration = time
        return animation
    }

    //创建旋转动画
    fun rotateAnim(time: Long, fromDegrees: Int, toDegrees: Float): RotateAnimation {
        val animation = RotateAnimation(
            fromDegrees.toFloat(),
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = time
        return animation
    }

    fun translationAnim(
        time: Long,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        offsetTime: Long
    ): TranslateAnimation {
        // This constructor treats the four values as absolute pixel offsets from the view's
        // laid-out position.
        val animation = TranslateAnimation(fromX, toX, fromY, toY)
        animation.duration = time
        animation.interpolator = DecelerateInterpolator()
        animation.startOffset = offsetTime
        return animation
    }

    //透明变化动画
    //0为完全透明
    fun alphaAnim(fromAlpha: Float, toAlpha: Float, duration: Long, offsetTime: Long):AlphaAnimation{
        val animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.duration = duration
        animation.startOffset = offsetTime
        return animation
    }
}
