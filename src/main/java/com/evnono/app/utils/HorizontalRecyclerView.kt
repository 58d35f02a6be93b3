/*
 * A RecyclerView that decides during each gesture whether its ancestors may intercept touches. On
 * down it stops them, keeping the gesture itself. On each move it keeps them blocked while
 * horizontal travel since the down exceeds vertical travel, and otherwise lets a parent take over.
 * startX and startY hold the down position for these comparisons.
 */
package com.evnono.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 横向滑动
 */
class HorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var startX = 0f
    private var startY = 0f


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x // 获取拦截位置 X
                startY = e.y  // 获取拦截位置 Y

                // 禁止父控件拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // 比较横向与纵向的滑动距离
                val deltaX = e.x - startX
                val deltaY = e.y - startY
                // Compares travel from the down point. For example, dx = 30 and dy = -10 keeps the
                // gesture. A tie such as 20 and 20 hands it to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // 如果横向滑动的距离大于纵向滑动，交给子控件处理
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 如果纵向滑动的距离大于横向滑动，交给父控件处理
                    parent.requestDisallowInterceptTouchEvent(false)
                }


            }
        }
        // The parent-interception flags only affect ancestors. Whether this view itself intercepts
        // is still decided by RecyclerView.
        return super.onInterceptTouchEvent(e)
    }
}
