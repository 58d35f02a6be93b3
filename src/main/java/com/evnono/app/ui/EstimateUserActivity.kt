package com.evnono.app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import adapter.ScoreAdapter
import api.Api
import api.LoadingConsumer
import api.LoadingDismissAction
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import base.BaseActivity
import com.evnono.app.R
import com.evnono.app.entity.EstimateEntity
import databinding.EstimateUserBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EstimateUserActivity : BaseActivity<EstimateUserBinding>(R.layout.activity_estimate_user, "评价") {

  /**
   * Falls back to an empty string when the intent has no "userId" extra, so the request still gets
   * a non-null id.
   */
  private val userId by lazy { intent?.getStringExtra("userId") ?: "" }
  /**
   * onNext reads the first four entries by index, so this list must hold at least four scores.
   */
  private val scoreAdapter = ScoreAdapter(EstimateEntity().parseScore(), 1, false)

  override fun initView() {
    binding.recyclerView.adapter = scoreAdapter
  }

  fun onNext(v: View) {
    // Scores are passed by position, so the adapter's item order decides which argument gets which
    // score. The subscription is dropped at ON_DESTROY.
    Api.instance.estimateUser(
      userId,
      scoreAdapter.list[0].score.toInt(),
      scoreAdapter.list[1].score.toInt(),
      scoreAdapter.list[2].score.toInt(),
      scoreAdapter.list[3].score.toInt()
    ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(LoadingConsumer(this))
      .doFinally(LoadingDismissAction)
      .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
      .subscribe(LoadingConsumer(this))
  }
}
