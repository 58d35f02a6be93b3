/*
 * Collects a WeChat ID, or a social profile number when SharedPrefs hiddenWx is set, plus a
 * QR-code image, then submits both and moves on to step four. The text watcher and the image
 * picker share ivWechatPath, and each recomputes enableNext from that path and the input text.
 * onNext checks the text, its format and the image, in that order. It then uploads the picked file
 * through UploadViewModel and passes the uploaded result with the typed ID to Api.fixWechat.
 */
package com.evnono.app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.ActivityFemanVerifyStepThreeBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.ImagePickerDialog
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.text.Regex

class PerfectFeManStepThreeActivity :
    ParentActivity<ActivityFemanVerifyStepThreeBinding>(R.layout.activity_feman_verify_step_three, "魅力女生认证") {

    /**
     * Created lazily, so ViewModelProvider is queried only on first use, scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UploadViewModel::class.java]
    }
    /**
     * Local path of the picked QR image; an empty value means no image has been picked, which
     * keeps Next disabled.
     */
    var ivWechatPath = ""

    override fun renderUI() {
        // The hiddenWx flag changes only the wording; the validation in onNext is the same either
        // way.
        bindingView.etWechat.hint =
            if (SharedPrefs.instance.hiddenWx) "请输入您的社交档案号" else "请输入您的微信号"
        bindingView.tvWxDesc.text =
            if (SharedPrefs.instance.hiddenWx) "请上传与上方微信匹配的社交档案二维码\n以便客服核实匹配不通过将不会通过哦～" else "请上传与上方微信匹配的微信二维码\n以便客服核实匹配不通过将不会通过哦～"

        bindingView.etWechat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Next is enabled only when an image has been picked and the input text is
                // non-empty.
                bindingView.enableNext = ivWechatPath.isNotEmpty() && bindingView.etWechat.text.isNotEmpty()
            }
        })

        setSingleClickListener(bindingView.ivWechat) {
            ImagePickerDialog.newInstance(SelectMimeType.ofImage()).apply {
                setOnPickerListener(object : ImagePickerDialog.OnPickerListener {
                    override fun onPick(paths: List<String>) {
                        // An empty pick keeps any earlier image and path, but enableNext is still
                        // recomputed.
                        if (paths.isNotEmpty()) {
                            Glide.with(this@PerfectFeManStepThreeActivity).load(paths.first())
                                .into(bindingView.ivWechat)
                            ivWechatPath = paths.first()
                        }
                        bindingView.enableNext =
                            ivWechatPath.isNotEmpty() && bindingView.etWechat.text.isNotEmpty()
                    }
                })
            }.show(supportFragmentManager, "real-dialog")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNext(v: View) {
        // Next is disabled before the checks run, including when one of them fails; only the text
        // watcher or picker callback turns it back on.
        bindingView.enableNext = false
        if (bindingView.etWechat.text.isEmpty()) {
            ToastUtils.show(if (SharedPrefs.instance.hiddenWx) "请填写社交档案号" else "请填写微信号")
            return
        }
        // Accepts 6 to 20 letters, digits, hyphens or underscores; for example "wx_123" passes,
        // while "wx_12" (five characters) and "wx.1234" fail.
        if (!bindingView.etWechat.text.toString().matches(Regex("[a-zA-Z0-9\\-\\_]{6,20}"))) {
            ToastUtils.show(if (SharedPrefs.instance.hiddenWx) "请填写正确的社交档案号" else "请填写正确的微信号")
            return
        }
        if (ivWechatPath.isEmpty()) {
            ToastUtils.show(if (SharedPrefs.instance.hiddenWx) "请上传社交档案二维码" else "请上传微信二维码")
            return
        }
        // The single path goes through fromIterable and toList, and fixWechat takes the first
        // uploaded result. Loading shows on subscribe and is dismissed in doFinally on success,
        // error or disposal. AutoDispose ends the chain at ON_DESTROY.
        val data = mutableListOf(ivWechatPath)
        Observable.fromIterable(data)
            .doInBackground()
            .doOnSubscribe { Loading.show(this) }
            .flatMap { viewModel.uploadImage(it) }
            .toList()
            .toObservable()
            .flatMap { Api.instance.fixWechat(wx = bindingView.etWechat.text.toString(), img = it.first()) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { Loading.dismiss() }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<ApiResult<Any?>> {
                // Only an ok result advances; finish removes this step from the back stack.
                if (it.isOk()) {
                    startActivity(PerfectFeManStepFourActivity::class.java)
                    finish()
                }
            })
    }

}
