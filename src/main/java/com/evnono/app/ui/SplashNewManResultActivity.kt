/*
 * Shows a greeting screen built from a Notify object passed as JSON in the "notify" extra. Its
 * title, subtitle and button text fill the labels, its users fill a SayHiAdapter list, and their
 * ids are gathered into userIds. The close button and the say-hi button both send that same id
 * list through Api.sayHi. They differ only in the boolean given to NotifyReq, and each finishes
 * the screen from its subscribe callback. Each request is bound to ON_DESTROY, so a pending call
 * is disposed if the screen is destroyed first.
 */
package com.evnono.app.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.gson.Gson
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivitySplashNewManResultBinding
import com.evnono.app.entity.Notify
import com.evnono.app.entity.NotifyReq
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.SayHiAdapter
import com.evnono.app.utils.setSingleClickListener

/**
 * 打招呼页面
 */
class SplashNewManResultActivity :
    ParentActivity<ActivitySplashNewManResultBinding>(R.layout.activity_splash_new_man_result) {

    /**
     * Filled once in renderUI and read by both click handlers, so both requests carry the same
     * ids.
     */
    private val userIds = ArrayList<String>()

    override fun renderUI() {
        // The !! throws if the launching intent has no notify extra.
        val notify = Gson().fromJson(intent.getStringExtra("notify")!!, Notify::class.java)
        // Transition names are set between postponing and restarting the enter transition, so the
        // shared-element transition can pair these views by name.
        postponeEnterTransition()
        ViewCompat.setTransitionName(bindingView.tvSayHi, "btnNext")
        ViewCompat.setTransitionName(bindingView.llBody, "llBody")
        startPostponedEnterTransition()

        val adapter = SayHiAdapter()
        bindingView.imageList.adapter = adapter
        bindingView.imageList.visibility = View.VISIBLE
        // When users is null the loop is skipped and userIds stays empty, so both buttons then
        // send an empty list.
        notify.users?.forEach {
            userIds.add(it.id)
        }
        bindingView.tvTitle.text = notify.title
        bindingView.tvSubTitle.text = notify.subTitle
        bindingView.tvSayHi.text = notify.button

        adapter.setNewInstance(notify.users)

        bindingView.btnClose.setSingleClickListener {
            // Sends false here and true on the say-hi button; finish runs only in the success
            // callback.
            Api.getInstance().sayHi(NotifyReq(false, userIds)).doInBackground().showProgress(this)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    finish()
                }
        }

        bindingView.tvSayHi.setSingleClickListener {
            Api.getInstance().sayHi(NotifyReq(true, userIds)).doInBackground().showProgress(this)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    finish()
                }
        }
    }
}
