package com.evnono.app.widget.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The gesture pad a screen puts into its container: passWord is the code a verify draw must match
 * (unused when isVerify is false); results go to callBack.
 */
@SuppressLint("ViewConstructor")
class GestureContentView(
    context: Context,
    isVerify: Boolean,
    passWord: String?,
    callBack: GestureDrawLine.GestureCallBack
) : FrameLayout(context) {
    private val drawLine = GestureDrawLine(context, isVerify, passWord, callBack)

    init {
        addView(drawLine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setParentView(parent: ViewGroup) {
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun clearDrawlineState(delayTime: Long) = drawLine.clearDrawlineState(delayTime)
}
