/*
 * Customizes a GSYVideoPlayer with its own layout, start-button icons and a bottom progress bar
 * that stays visible. Init finds the bar and attaches a listener that copies primary and secondary
 * progress onto it. Each UI state override runs the base change first, then forces the bar visible
 * again.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.evnono.app.R

class MaskVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Shows the pause icon only while playing; error and every other state show play, and a start
     * button that is not an ImageView is left alone.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_btn_video_pause)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_btn_video_play)
            } else {
                imageView.setImageResource(R.drawable.ic_btn_video_play)
            }
        }
    }

    override fun init(context: Context?) {
        super.init(context)
        // Looked up after super.init so the inflated layout from getLayoutId exists.
        mBottomProgressBar = findViewById(R.id.bottom_progressbar) as ProgressBar
        setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            mBottomProgressBar.progress = progress
            mBottomProgressBar.secondaryProgress = secProgress
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    /**
     * Set after the base call so the base state's visibility for the bar is overridden.
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_player
    }

}
