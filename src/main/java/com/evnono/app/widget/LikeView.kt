package com.evnono.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.random.Random

/**
 * The touch layer over a moment in the detail list. A single tap asks the [OnPlayPauseListener] to
 * play or pause (the video, or the image carousel); a double tap likes the moment: a heart pops up
 * where the finger was and floats away, and the [OnLikeListener] is told.
 */
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnLikeListener {
        fun onLikeListener()
    }

    interface OnPlayPauseListener {
        fun onPlayOrPause()
    }

    private var onLikeListener: OnLikeListener? = null
    private var onPlayPauseListener: OnPlayPauseListener? = null
    private val heartSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onPlayPauseListener?.onPlayOrPause()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            showHeart(e.x, e.y)
            onLikeListener?.onLikeListener()
            return true
        }
    })

    fun setOnLikeListener(onLikeListener: OnLikeListener?) {
        this.onLikeListener = onLikeListener
    }

    fun setOnPlayPauseListener(onPlayPauseListener: OnPlayPauseListener?) {
        this.onPlayPauseListener = onPlayPauseListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** A red heart centred on (x, y), tilted a little, that pops in, rises and fades out. */
    private fun showHeart(x: Float, y: Float) {
        val heart = ImageView(context).apply {
            setImageDrawable(heartDrawable())
            rotation = Random.nextInt(-20, 21).toFloat()
            scaleX = 0.4f
            scaleY = 0.4f
        }
        val lp = LayoutParams(heartSize, heartSize).apply {
            leftMargin = (x - heartSize / 2f).toInt()
            topMargin = (y - heartSize / 2f).toInt()
        }
        addView(heart, lp)
        heart.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150).withEndAction {
            heart.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f)
                .translationY(-heartSize.toFloat())
                .setStartDelay(250).setDuration(450)
                .withEndAction { removeView(heart) }
                .start()
        }.start()
    }

    private fun heartDrawable(): ShapeDrawable {
        // a heart in a 100 x 100 box; PathShape scales it to the view
        val path = Path().apply {
            moveTo(50f, 90f)
            cubicTo(15f, 65f, 0f, 45f, 5f, 28f)
            cubicTo(10f, 8f, 40f, 2f, 50f, 25f)
            cubicTo(60f, 2f, 90f, 8f, 95f, 28f)
            cubicTo(100f, 45f, 85f, 65f, 50f, 90f)
            close()
        }
        return ShapeDrawable(PathShape(path, 100f, 100f)).apply {
            paint.color = Color.parseColor("#FF2D55")
            paint.isAntiAlias = true
            intrinsicWidth = heartSize
            intrinsicHeight = heartSize
        }
    }
}
