/*
 * Login entry screen: it requests storage and phone-state permissions, swaps the agreement text's
 * links for UrlClickSpan links, and routes onNext by the agreement checkbox. A checked box opens
 * LoginByCodeActivity and closes this screen, while an unchecked one runs the view model's login
 * with a loading consumer.
 */
package com.evnono.app.ui

import android.Manifest
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import api.LoadingConsumer
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import base.BaseActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import com.evnono.app.R
import databinding.LoginBinding
import listener.CheckedChangeListener
import listener.PermissionConsumer
import span.UrlClickSpan
import viewmodel.LoginViewModel

class LoginActivity : BaseActivity<LoginBinding>(R.layout.activity_login) {

  private val loginViewModel by lazy {
    ViewModelProvider(this).get(LoginViewModel::class.java)
  }

  override fun initView() {
    // 打开存储、电话权限
    RxPermissions(this).request(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_PHONE_STATE
    ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
      .subscribe(PermissionConsumer)

    // Without LinkMovementMethod the spans set below would not receive taps.
    binding.agreement.movementMethod = LinkMovementMethod.getInstance()
    var text: CharSequence = binding.agreement.text
    if (text is Spannable) {
      val sp = text as Spannable
      val urls: Array<URLSpan> = text.getSpans(0, text.length, URLSpan::class.java)

      val spannableStringBuilder = SpannableStringBuilder(text)
      // The copy loses every span, so start and end are read from the original sp, and each
      // URLSpan is replaced by a UrlClickSpan over the same range; text that is not Spannable is
      // left as it is.
      spannableStringBuilder.clearSpans()
      for (url in urls) {
        val start = sp.getSpanStart(url)
        val end = sp.getSpanEnd(url)
        val cs = text.subSequence(start, end).toString()
        // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span, while text inserted
        // at the end does not.
        spannableStringBuilder.setSpan(UrlClickSpan(url.url, cs), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
      text = spannableStringBuilder
    }
    binding.agreement.text = text
    binding.agreement.setOnCheckedChangeListener(CheckedChangeListener)
  }

  fun onNext(v: View) {
    if (binding.agreement.isChecked) {
      startActivity(Intent(this, LoginByCodeActivity::class.java))
      // finish() keeps back navigation from returning here.
      finish()
    } else {
      loginViewModel.login(this)
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
        .subscribe(LoadingConsumer(this))
    }
  }
}
