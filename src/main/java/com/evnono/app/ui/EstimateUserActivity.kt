/*
 * Rates the user whose id came in the intent: renderUI attaches a score list adapter, and onNext
 * sends its first four scores to the estimate API off the main thread.
 */
package com.evnono.app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityEstimateUserBinding
import com.evnono.app.entity.EstimateEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.EstimateAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EstimateUserActivity : ParentActivity<ActivityEstimateUserBinding>(R.layout.activity_estimate_user, "评价") {

  /**
   * Empty string when there is no intent or no userId extra.
   */
  private val userId by lazy { intent?.getStringExtra("userId") ?: "" }
  private val scoreAdapter = EstimateAdapter(EstimateEntity().parseScore(), false)

  override fun renderUI() {
    bindingView.scoreList.adapter = scoreAdapter
  }

  fun onNext(v: View) {
    // Scores go out in adapter order, so the list must hold at least four items; the request is
    // disposed at ON_DESTROY.
    Api.instance.estimate(
      userId,
      scoreAdapter.data[0].score.toInt(),
      scoreAdapter.data[1].score.toInt(),
      scoreAdapter.data[2].score.toInt(),
      scoreAdapter.data[3].score.toInt()
    ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .showProgress(this)
      .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
      .subscribe()
  }
}
