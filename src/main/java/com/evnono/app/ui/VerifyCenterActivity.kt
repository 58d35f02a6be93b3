/*
 * Profile completion screen: initView binds a VerifyCenterForm to the layout, fills the job tag
 * list from a gender-specific config entry, and wires the two option buttons. onNext checks the
 * form's WeChat and job values, shows one custom toast and stops at the first failure, and only
 * then sends name, birthday, job, WeChat and city to updateUser.
 */
package com.evnono.app.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import adapter.JobTagAdapter
import api.Api
import api.LoadingConsumer
import api.LoadingDismissAction
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnono.app.R
import com.evnono.app.XQApplication
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import databinding.VerifyCenterBinding
import db.DbHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import listener.JobTagListener
import listener.OptionClickListener
import utils.ToastHelper
import viewmodel.VerifyCenterForm
import java.util.regex.Pattern

class VerifyCenterActivity : BaseActivity<VerifyCenterBinding>(R.layout.activity_verify_center, "补充资料") {

  private val form = VerifyCenterForm()

  override fun initView() {
    binding.form = form
    // Gender 1 reads the MAN_JOBS entry; any other gender value reads WOMEN_JOBS.
    val sysConfig = if (UserEntity.getInstance().gender == 1) {
      DbHelper.instance.sysConfigDao.load("MAN_JOBS")
    } else {
      DbHelper.instance.sysConfigDao.load("WOMEN_JOBS")
    }
    // With no stored entry the job tag list gets no adapter; a value that is not a JSON string
    // array makes Gson throw here.
    sysConfig?.also {
      val list: List<String> = Gson().fromJson(it.value, object : TypeToken<List<String>>() {}.type)
      val adapter = JobTagAdapter(list, R.layout.layout_job_tag)
      adapter.listener = JobTagListener(this, adapter)
      binding.jobTags.adapter = adapter
    }
    binding.firstOption.setOnClickListener(OptionClickListener(this, 0))
    binding.secondOption.setOnClickListener(OptionClickListener(this, 1))
  }

  fun onNext(v: View) {
    // For gender 2 an empty WeChat gets its own message; for other genders an empty value still
    // fails the pattern check below, because orEmpty turns null into an empty string.
    if (UserEntity.getInstance().gender == 2 && form.wechat.value.isNullOrEmpty()) {
      XQApplication.application.also {
        // The cast assumes ToastHelper returns a TextView; the same toast-building block repeats
        // for each check, changing only the text.
        val wechatNotification = Toast(it)
        (ToastHelper.makeCustomView(
          R.layout.layout_custom_toast,
          null,
          wechatNotification,
          Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
          0,
          100,
          0
        ) as TextView).also {
          it.text = "微信号还没填写哦"
        }
        wechatNotification.show()
      }
      return
    }

    // 微信验证
    val pattern1 = "[a-zA-Z0-9\\-_]{6,20}"
    // matches() needs the whole value to fit: "abc_12" (6 chars) passes, but "ab12" (4 chars), a
    // 21-character id, or any value with spaces or dots fails.
    if (!Pattern.compile(pattern1).matcher(form.wechat.value.orEmpty()).matches()) {
      XQApplication.application.also {
        val wechatNotification = Toast(it)
        (ToastHelper.makeCustomView(
          R.layout.layout_custom_toast,
          null,
          wechatNotification,
          Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
          0,
          100,
          0
        ) as TextView).also {
          it.text = "请填写正确的微信号"
        }
        wechatNotification.show()
      }
      return
    }

    if (form.job.value.isNullOrEmpty()) {
      XQApplication.application.also {
        val wechatNotification = Toast(it)
        (ToastHelper.makeCustomView(
          R.layout.layout_custom_toast,
          null,
          wechatNotification,
          Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
          0,
          100,
          0
        ) as TextView).also {
          it.text = "请选择职业"
        }
        wechatNotification.show()
      }
      return
    }

    // A null name or birthday is sent as the text "null" through toString. LoadingConsumer runs on
    // subscribe, doFinally runs LoadingDismissAction on success, error or disposal, and
    // AutoDispose ends the call at ON_DESTROY.
    Api.instance.updateUser(
      UpdateUserEntity(
        name = form.name.value.toString(),
        birthday = form.birthday.value.toString(),
        job = form.job.value,
        wechat = form.wechat.value,
        city = form.city.value
      )
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(LoadingConsumer(this))
      .doFinally(LoadingDismissAction)
      .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
      .subscribe(LoadingConsumer(this))
  }
}
