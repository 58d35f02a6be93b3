/*
 * Lets the user replace the profile avatar and then runs a face verification, opening the home
 * screen on success. renderUI shows the current avatar and opens an image picker on tap. onPick
 * keeps the chosen local path in tmpAvatarPath and previews it. onNext uploads that image and
 * saves its URL to the profile, but only when a path is pending. After that it shows a
 * confirmation dialog whose confirm button starts the verification. Both network chains are
 * disposed at ON_DESTROY.
 */
package com.evnono.app.ui

import android.content.Intent
import android.graphics.Color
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
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityManVerifyBinding
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.ImagePickerDialog
import com.evnono.app.ui.dialog.RealVerifyDialog
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.UploadViewModel
import com.evnono.app.viewmodel.VerifyViewModel

class PerfectManActivity : ParentActivity<ActivityManVerifyBinding>(
    R.layout.activity_man_verify,
    "精英男士认证"
), ImagePickerDialog.OnPickerListener {

    private val verifyViewModel by lazy { ViewModelProvider(this).get(VerifyViewModel::class.java) }
    private val uploadViewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }

    /**
     * Local path of a picked image not yet uploaded. An empty value means nothing new was picked,
     * so onNext skips the upload.
     */
    private var tmpAvatarPath = ""

    override fun renderUI() {
        // The load is posted to run 50 ms later on the UI thread. The round default avatar serves
        // as both the placeholder and the error image.
        bindingView.ivAvatar.postDelayed({
            runOnUiThread {
                ImageLoader.load(
                    this,
                    UserEntity.instance.avatar_url,
                    bindingView.ivAvatar,
                    R.drawable.def_avatar_round,
                    R.drawable.def_avatar_round,
                    circleCrop = true
                )
            }
        }, 50)
        bindingView.ivAvatar.setSingleClickListener {
            // The picker offers only images and reports the choice back through onPick on this
            // activity.
            ImagePickerDialog.newInstance(SelectMimeType.ofImage()).apply {
                setOnPickerListener(this@PerfectManActivity)
            }.show(supportFragmentManager, "picker-dialog")
        }
    }

    override fun onPick(paths: List<String>) {
        // An empty selection leaves any earlier pending path and its preview unchanged.
        if (paths.isNotEmpty()) {
            tmpAvatarPath = paths.first()
            Glide.with(this)
                .load(paths.first())
                .circleCrop()
                .into(bindingView.ivAvatar)
        }
    }

    // Uploads a newly picked avatar and saves it to the profile before the real-person check
    fun onNext(v: View) {
        if (tmpAvatarPath.isNotEmpty()) {
            uploadViewModel.uploadImage(tmpAvatarPath)
                .doInBackground()
                .showProgress(this)
                .flatMap {
                    // The update result is paired with the uploaded value so the subscriber can
                    // both check the result and store the URL.
                    Api.instance.userUpdate(UpdateUserEntity(avatar_url = it)).map { result ->
                        Pair(result, it)
                    }
                }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // When the update is not ok, nothing happens and the pending path stays set,
                    // so the next tap uploads the same picture again.
                    if (it.first.isOk()) {
                        // Stored and cleared only after the server has confirmed the profile update.
                        SharedPrefs.instance.avatar = it.second
                        tmpAvatarPath = ""
                        showRealVerify()
                    }
                }
        } else {
            // With no new picture, the dialog opens at once and the existing avatar is used.
            showRealVerify()
        }
    }

    private fun showRealVerify() {
        RealVerifyDialog.newInstance().apply {
            setOnConfirmListener {
                startVerify()
            }
        }.show(supportFragmentManager, "real-dialog")
    }

    private fun startVerify() {
        verifyViewModel.startVerify(this)
            .doInBackground()
            .showProgress(this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                ToastUtils.show("人脸认证成功")
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    // Together with finish below, this flag pair starts home in a task without
                    // this screen on top.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }) {
                // On failure the throwable's message is shown, with a fixed fallback text. The
                // user stays here with the tip turned red.
                ToastUtils.show(it.message ?: "认证失败")
                directVerify = true
                bindingView.tip.text = "头像认证失败，请确保头像为本人头像，且清晰无遮挡"
                bindingView.tip.setTextColor(Color.RED)
            }
    }

    private var directVerify = false
}
