/*
 * A LinearLayout that infers keyboard visibility from changes in its own height and reports them
 * to an optional listener.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import timber.log.Timber

class KeyboardLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var keyboardChangeListener: KeyboardChangeListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a shrink counts as shown; growth, equal height and the first layout from 0 all
        // report hidden.
        if (oldh > h) {
            Timber.d("键盘打开")
            keyboardChangeListener?.onKeyBoardShow()
        } else {
            Timber.d("键盘收起")
            keyboardChangeListener?.onKeyBoardHidden()
        }
    }

    fun setKeyBoardChangeListener(keyboardChangeListener: KeyboardChangeListener?) {
        this.keyboardChangeListener = keyboardChangeListener
    }

    interface KeyboardChangeListener {
        fun onKeyBoardShow()

        fun onKeyBoardHidden()
    }
}
