/*
 * Ties the players held by the given MomentDetailAdapter to the lifecycle this observer is
 * attached to. Each start starts the players and each pause pauses them. Destroy releases all of
 * them. Resume and stop only log.
 */
package com.evnono.app.lifeobserver

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evnono.app.ui.adapter.MomentDetailAdapter

/**
 * description : 视频详情页面生命周期管理器
 */
class VideoLifecycleObserver(private val adapter: MomentDetailAdapter) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        adapter.pausePlayers()
        Log.i("VideoLifecycleObserver", "onPause: ")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        adapter.startPlayers()
        Log.i("VideoLifecycleObserver", "onStart: ")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.i("VideoLifecycleObserver", "onResume: ")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.i("VideoLifecycleObserver", "onStop: ")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.i("VideoLifecycleObserver", "onDestroy: ")
        // Release comes after the log and after the superclass call, so it runs as the final step
        // of the destroy callback.
        adapter.releaseAllPlayers()
    }
}
