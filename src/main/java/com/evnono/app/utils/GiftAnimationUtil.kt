/*
 * Plays a fly-to-centre effect for an ImageView. It puts a temporary ImageView holding the same
 * drawable over the activity's content container, at the source's position and size. In a posted
 * runnable it moves the copy along a quadratic Bézier curve to the container's centre, doubles its
 * size, then shrinks and fades it. When the sequence ends, the copy is removed. BezierEvaluator
 * supplies each point on the curve for the ValueAnimator. Nothing happens if the content container
 * is missing or the source is not an ImageView with a drawable.
 */
package com.evnono.app.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

object GiftAnimationUtil {

    fun playGiftAnimation(activity: Activity, sourceView: View) {
        // 1. 获取 DecorView 中的内容容器 ViewGroup
        val decorView: ViewGroup? = activity.window.decorView.findViewById(android.R.id.content)
        if (decorView == null) return

        // 2. 获取要复制的图标
        val sourceImageView = if (sourceView is ImageView) sourceView else null
        // Returns before anything is added if the source is not an ImageView or has no drawable.
        val drawable = sourceImageView?.drawable ?: return

        // 3. 计算起点在 DecorView 中的相对位置
        val location = IntArray(2)
        sourceView.getLocationOnScreen(location)
        val decorLocation = IntArray(2)
        decorView.getLocationOnScreen(decorLocation)
        // Both positions are screen coordinates, so the difference is the offset inside the
        // container. For example, a source at (300, 900) in a container at (0, 80) starts at (300,
        // 820).
        val startX = location[0] - decorLocation[0]
        val startY = location[1] - decorLocation[1]

        // 4. 创建动画 View 并添加到 DecorView
        val tempImageView = ImageView(activity)
        tempImageView.setImageDrawable(drawable)
        val params = FrameLayout.LayoutParams(sourceView.width, sourceView.height)
        params.leftMargin = startX
        params.topMargin = startY
        // The margins place the copy exactly over the source. It shows the same drawable object
        // rather than a copy.
        decorView.addView(tempImageView, params)


        // 5. 确保 DecorView 布局完成后再计算终点位置
        decorView.post {
            // Centres a source-sized view. For example, a 1080px-wide container and a 100px-wide
            // view give endX = 540 - 50 = 490.
            val endX = decorView.width / 2f - (sourceView as ImageView).width / 2f
            val endY = decorView.height / 2f - (sourceView as ImageView).height / 2f

            // The control point is 200px right of the horizontal midpoint and 300px above the
            // start, so the path bows up and right. Start (300, 820) and end (490, 900) give (595,
            // 520).
            val controlPoint = PointF((startX + endX) / 2 + 200, startY - 300f)

            // 贝塞尔曲线动画
            val bezierAnimator = ValueAnimator.ofObject(BezierEvaluator(controlPoint), PointF(startX.toFloat(), startY.toFloat()), PointF(endX, endY))
            bezierAnimator.duration = 700
            bezierAnimator.interpolator = AccelerateDecelerateInterpolator()
            // Setting x and y moves the view to absolute positions in the container, on top of its
            // margin placement.
            bezierAnimator.addUpdateListener { animation ->
                val point = animation.animatedValue as PointF
                tempImageView.x = point.x
                tempImageView.y = point.y
            }

            // 缩放动画
            val scaleXAnimator = ObjectAnimator.ofFloat(tempImageView, View.SCALE_X, 1f, 2f)
            val scaleYAnimator = ObjectAnimator.ofFloat(tempImageView, View.SCALE_Y, 1f, 2f)
            val scaleSet = AnimatorSet()
            scaleSet.playTogether(scaleXAnimator, scaleYAnimator)
            // Scaling uses the default pivot, the view's centre, so the copy grows in place at the
            // end point.
            scaleSet.duration = 350

            // 消失动画
            val disappearAnimator = ObjectAnimator.ofPropertyValuesHolder(
                tempImageView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 2f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            )
            disappearAnimator.duration = 300

            //播放
            val animatorSet = AnimatorSet()
            // The three parts run one after another: 700 + 350 + 300 = 1350ms in total.
            animatorSet.playSequentially(bezierAnimator, scaleSet, disappearAnimator)

            // 动画结束后移除 View
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The copy is removed here, so it does not stay in the content container after
                    // the sequence ends.
                    decorView.removeView(tempImageView)
                }
            })

            animatorSet.start()
        }
    }

    /**
     * Quadratic Bézier: B(t) = (1-t)²·p0 + 2(1-t)t·control + t²·p1. At t=0 it returns p0 and at
     * t=1 it returns p1. At t=0.5 the x value for p0 = 300, control = 595, p1 = 490 is 75 + 297.5
     * + 122.5 = 495.
     */
    class BezierEvaluator(private val control: PointF) : TypeEvaluator<PointF> {
        override fun evaluate(t: Float, p0: PointF, p1: PointF): PointF {
            val oneMinusFraction = 1 - t
            val x = oneMinusFraction * oneMinusFraction * p0.x + 2 * oneMinusFraction * t * control.x + t * t * p1.x
            val y = oneMinusFraction * oneMinusFraction * p0.y + 2 * oneMinusFraction * t * control.y + t * t * p1.y
            return PointF(x, y)
        }
    }
}
