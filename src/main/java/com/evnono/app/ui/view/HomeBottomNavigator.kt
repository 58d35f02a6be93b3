/*
 * A bottom tab bar inflated from a data-binding layout, where each child of the navigationHome
 * container is one tab identified by its index. Clicks drive selection. Tapping the current tab
 * calls the reselect listener, while tapping another tab marks it selected and calls the select
 * listener. Both paths record the index in current. The bar also shows a capped unread badge and a
 * personal unread dot, and it can hide the moment and index tabs.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.evnono.app.R
import com.evnono.app.databinding.LayoutHomeNavigatorBinding

class HomeBottomNavigator : LinearLayout {
    private lateinit var bindingView: LayoutHomeNavigatorBinding
    /**
     * Index of the last tab chosen by a click; it starts at 0 to match setCurrent(0) in the
     * constructor, and setCurrent alone does not change it.
     */
    private var current: Int = 0

    constructor(context: Context?) : this(context, null as AttributeSet?)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.layout_home_navigator,
            this,
            true
        )
        val childCount = bindingView.navigationHome.childCount
        if (childCount > 0) {
            var i = 0
            while (true) {
                // finalI is a fresh val on each pass, so every listener keeps its own index; the
                // loop runs at least once and stops after childCount tabs.
                val finalI = i++
                bindingView.navigationHome.getChildAt(finalI).setOnClickListener {
                    if (current == finalI) {
                        reSelectListener?.invoke(finalI)
                    } else {
                        setCurrent(finalI)
                        listener?.invoke(finalI)
                    }
                    current = finalI
                }
                if (i >= childCount) break
            }
        }
        setCurrent(0)
    }

    fun performTab(position: Int) {
        // Goes through the click listener, so it fires the select or reselect callback just like a
        // user tap.
        bindingView.navigationHome.getChildAt(position).performClick()
    }

    fun setCurrent(position: Int) {
        val childCount = bindingView.navigationHome.childCount
        if (childCount > 0) {
            var i = 0
            while (true) {
                val finalI = i++
                bindingView.navigationHome.getChildAt(finalI).isSelected = false
                if (i >= childCount) break
            }
        }
        bindingView.navigationHome.getChildAt(position).isSelected = true
    }

    private var listener: ((Int) -> Unit)? = null
    private var reSelectListener: ((Int) -> Unit)? = null

    fun setOnItemSelectedListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun setOnItemReselectedListener(listener: ((Int) -> Unit)?) {
        this.reSelectListener = listener
    }

    fun setUnReadMessage(count: Int) {
        // The badge text is capped: 5 shows "5", 150 shows "99+", and zero or a negative count
        // hides it.
        if (count <= 0) {
            bindingView.unRead.visibility = View.GONE
        } else if (count > 99) {
            bindingView.unRead.visibility = View.VISIBLE
            bindingView.unRead.text = "99+"
        } else {
            bindingView.unRead.visibility = View.VISIBLE
            bindingView.unRead.text = count.toString()
        }
    }

    fun hideMoment() {
        bindingView.llMoment.visibility = GONE
    }

    fun hideIndex() {
        bindingView.llIndex.visibility = GONE
    }

    fun setPersonalUnread(count: Int) {
        if (count <= 0) {
            bindingView.personalUnread.visibility = GONE
        } else {
            bindingView.personalUnread.visibility = View.VISIBLE
        }
    }
}
