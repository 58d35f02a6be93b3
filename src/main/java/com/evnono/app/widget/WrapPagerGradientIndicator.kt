package com.evnono.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 类似PagerTitle一样联动的MagicIndicator
 */
class WrapPagerGradientIndicator : View, IPagerIndicator {
    /**
     * Pixel paddings that grow the rectangle beyond the title's content bounds. init sets them to
     * 3dp and 8dp. Changing them only reshapes mRect at the next onPageScrolled.
     */
    private var mVerticalPadding = 0
    private var mHorizontalPadding = 0

    //默认的颜色
    private var mFillColor = intArrayOf()
    /**
     * Eases how the right edge travels toward the next title, while mEndInterpolator eases the
     * left edge, so different curves stretch the indicator mid-swipe.
     */
    private var mStartInterpolator: Interpolator = LinearInterpolator()
    private var mEndInterpolator: Interpolator = LinearInterpolator()
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRect: RectF = RectF()
    private var mRoundRadius = 0f
    /**
     * Once setRoundRadius has been called, onPageScrolled stops replacing the radius with half the
     * rectangle height.
     */
    private var mRoundRadiusSet = false
    /**
     * Title bounds supplied by the navigator; until they arrive, onPageScrolled returns early and
     * mRect stays empty.
     */
    private var mPositionDataList: List<PositionData>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        mVerticalPadding = UIUtil.dip2px(context, 3.0)
        mHorizontalPadding = UIUtil.dip2px(context, 8.0)
    }

    override fun onDraw(canvas: Canvas) {
        //渐变颜色
        if (mFillColor.size >= 2) {
            val mColorShader = LinearGradient(mRect.left, 0f,
                mRect.right, 0f, mFillColor, null,
                Shader.TileMode.CLAMP)
            mPaint.shader = mColorShader

        } else {
            mPaint.color = mFillColor[0]
        }
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        if (mPositionDataList == null || mPositionDataList!!.isEmpty())
            return
        // position + 1 is requested even on the last page, relying on the helper to return bounds
        // for it.
        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!,
            position)
        val next: PositionData = FragmentContainerHelper.getImitativePositionData(
            mPositionDataList!!, position + 1)
        // Each edge moves from the current title toward the next by the eased offset; e.g. content
        // left 100, next 300, 24px padding, offset 0.5 linear: 100 - 24 + 200 * 0.5 = 176.
        mRect.left =
            (current.mContentLeft - mHorizontalPadding + (next.mContentLeft - current.mContentLeft)
                    * mEndInterpolator.getInterpolation(positionOffset))
        // Top and bottom follow only the current title, so the height does not animate between
        // pages.
        mRect.top = current.mContentTop - mVerticalPadding.toFloat()
        mRect.right =
            (current.mContentRight + mHorizontalPadding + (next.mContentRight - current.mContentRight)
                    * mStartInterpolator.getInterpolation(positionOffset))
        mRect.bottom =
            current.mContentBottom + mVerticalPadding.toFloat()
        if (!mRoundRadiusSet) {
            // Half the height gives pill-shaped ends; e.g. 40px content with 9px vertical padding
            // is 58px tall, radius 29.
            mRoundRadius = mRect.height() / 2
        }
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        mPositionDataList = dataList
    }

    fun setVerticalPadding(verticalPadding: Int) {
        mVerticalPadding = verticalPadding
    }

    fun setHorizontalPadding(horizontalPadding: Int) {
        mHorizontalPadding = horizontalPadding
    }

    /**
     * With fewer than two entries, onDraw reads only the first one.
     */
    fun setFillColor(fillColor: IntArray) {
        mFillColor = fillColor
    }

    fun setRoundRadius(roundRadius: Float) {
        mRoundRadius = roundRadius
        mRoundRadiusSet = true
    }

    fun setStartInterpolator(startInterpolator: Interpolator) {
        mStartInterpolator = startInterpolator
    }

    fun setEndInterpolator(endInterpolator: Interpolator) {
        mEndInterpolator = endInterpolator
    }
}
