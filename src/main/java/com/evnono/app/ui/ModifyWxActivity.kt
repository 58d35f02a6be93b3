/*
 * Lets the user replace their account ID and upload one QR code image. renderUI picks its labels
 * from the hiddenWx flag and fills in the stored value. onNext checks the input, uploads the image
 * and submits both to fixWechat. All labels and toasts switch between two wordings based on that
 * same flag.
 */
package com.evnono.app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.ActivityModifyWxBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.utils.ToastUtils
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class ModifyWxActivity : ParentActivity<ActivityModifyWxBinding>(
    R.layout.activity_modify_wx,
    if (SharedPrefs.instance.hiddenWx) "修改社交档案" else "修改微信"
) {
    private val viewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }
    /**
     * Picker restricted to images. onNext only reads its data list and skips entries whose id is
     * 0L.
     */
    private val adapter = PhotoUploadAdapter(1, 1, SelectMimeType.ofImage())

    override fun renderUI() {
        bindingView.edittext.hint = if (SharedPrefs.instance.hiddenWx) "请填写社交档案" else "请填写微信"
        bindingView.tvNewWx.text = if (SharedPrefs.instance.hiddenWx) "新社交档案号" else "新微信号"
        bindingView.tvWxQrcode.text = if (SharedPrefs.instance.hiddenWx) "社交档案二维码" else "微信二维码"
        bindingView.edittext.setText(UserEntity.instance.wx ?: "")
        bindingView.imageList.adapter = adapter
        bindingView.imageList.addItemDecoration(MarginDecoration(0, 0, 0, 0, 10, 10))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNext(v: View) {
        if (bindingView.edittext.text.isNullOrEmpty()) {
            ToastUtils.show(if (SharedPrefs.instance.hiddenWx) "请填写社交档案号" else "请填写微信号")
            return
        }
        // matches needs the whole text to fit, so 6 to 20 letters, digits, hyphens or underscores
        // are required. For example, "ab_12" fails because it has only five characters.
        if (!"[a-zA-Z0-9\\-\\_]{6,20}".toRegex()
                .matches(bindingView.edittext.text.toString())
        ) {
            ToastUtils.show(if (SharedPrefs.instance.hiddenWx) "请填写正确的社交档案号" else "请填写正确的微信号")
            return
        }

        // If no entry has a nonzero id, nothing is submitted and the user is asked for the QR
        // code.
        val images = adapter.data.filter { it.id != 0L }.map { it.url }
        if (images.isEmpty()) {
            ToastUtils.show(if (SharedPrefs.instance.hiddenWx) "请上传社交档案二维码" else "请上传微信二维码")
            return
        }

        // Each URL is uploaded in the background and toList gathers the results. The ID text and
        // only the first gathered result are then sent. The loading dialog opens on subscribe and
        // closes in doFinally on success or error.
        Observable.fromIterable(images)
            .doInBackground()
            .doOnSubscribe {
                Loading.show(this)
            }
            .flatMap { viewModel.uploadImage(it) }
            .toList()
            .toObservable()
            .flatMap { Api.instance.fixWechat(bindingView.edittext.text.toString(), it.first()) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                Loading.dismiss()
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // The screen closes only on an OK response. Otherwise it stays open with the input
                // kept.
                if (it.isOk()) {
                    ToastUtils.show("已提交申请")
                    finish()
                }
            }
    }
}
