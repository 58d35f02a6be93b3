/*
 * A VideoView that sizes itself from a stored video width and height, given through setSizeX,
 * instead of from the measure specs alone. While the stored width is zero, it measures to the
 * default sizes of the specs. Once a nonzero size is stored, onMeasure stretches one side so the
 * view keeps the stored aspect ratio.
 */
package com.evnono.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

open class FullScreenVideoView : VideoView {

    private var widthX: Int? = 0
    private var heightX: Int? = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (widthX == null || widthX != 0) {
            // 获取到的是屏幕的宽度
            var width = getDefaultSize(0, widthMeasureSpec)
            // 获取到的是屏幕的高度
            var height = getDefaultSize(0, heightMeasureSpec)

            if (widthX == heightX) {
                setMeasuredDimension(width, height)
            }

            // 根据视频的属性调整
            if (heightX!! > widthX!! && width > widthX!!) {
                //宽度*高宽比
                height = heightX!!*width / widthX!!
            } else if (widthX!! > heightX!! && height > heightX!!) {
                //高度*宽高比
                width = widthX!!*height / heightX!!
            } else if (heightX!! > widthX!! && widthX!! > width) {
                //宽度*高宽比
                height = heightX!!*width / widthX!!
            } else if (widthX!! > heightX!! && heightX!! > height) {
                //高度*宽高比
                width = widthX!!*height / heightX!!
            }
            setMeasuredDimension(width, height)
        } else {
            setMeasuredDimension(
                    getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec)
            )
        }
    }

    /**
     * Stores the size and requests a redraw. The new ratio takes effect on the next measure pass.
     */
    fun setSizeX(widthSize: Int, heightSize: Int) {
        this.widthX = widthSize
        this.heightX = heightSize
        postInvalidate()
    }
}
