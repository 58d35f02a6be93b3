/*
 * A ViewPager that turns its own pages on a timer built from an RxJava interval, and pauses that
 * timer while a finger is on it. A touch-down stops the timer; lifting or cancelling the touch
 * starts a new one, so the count begins again from the release. Paging begins only after start()
 * is called or a touch ends.
 */
package com.evnono.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class AutoScrollViewPager(mContext: Context, attrs: AttributeSet?) : ViewPager(
    mContext, attrs
) {
    /**
     * Holds the running interval subscription, or null once stop() has cleared it.
     */
    private var mAutoTask: Disposable? = null
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> stop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> start()
        }
        return super.onTouchEvent(e)
    }

    fun start() {
        // Any running timer is disposed first, so repeated calls keep only one subscription and
        // never double the paging speed.
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
        }
        // Advance one page every 3 seconds, wrapping around at the end
        mAutoTask = Observable.interval(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With 4 pages, index 3 moves to (3+1)%4 = 0, so the pager wraps back to the first
                // page.
                setCurrentItem((currentItem + 1) % adapter!!.count, true)
            }
    }

    fun stop() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            mAutoTask = null
        }
    }
}
