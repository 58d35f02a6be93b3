/*
 * Lets the user upload a new avatar, then runs a face verification seeded by the current avatar
 * image and closes the screen when it succeeds. Taps on the avatar go to onNext. With no picked
 * image, onNext opens the real-name dialog. With a picked image, it uploads the file, saves the
 * result as the account's avatar_url and then opens the dialog. Confirming the dialog runs
 * startFaceVerify, an RxJava chain that encodes the avatar, fetches verification parameters,
 * drives the face SDK and reports the order back; tmpAvatarPath and verifyStarted carry state
 * between taps.
 */
package com.evnono.app.ui

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import base.BaseActivity

import com.bumptech.glide.Glide
import com.webank.facelight.api.WbCloudFaceContant
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.process.FaceVerifyStatus
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiException
import com.evnono.app.api.BusinessException
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.widget.Loading

import databinding.ActivityAvatarUploadBinding

import dialog.ImagePicker
import dialog.RealNameDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream

import na.h_2

import timber.log.Timber

import viewmodel.FaceVerifyViewModel
import viewmodel.UploadViewModel

class AvatarUploadActivity :
    BaseActivity<ActivityAvatarUploadBinding>(R.layout.activity_avatar_upload, "头像认证"),
    ImagePicker.OnImageSelectedListener {
    /**
     * Created on first use through the activity's ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    val uploadViewModel: UploadViewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }
    val faceViewModel: FaceVerifyViewModel by lazy { ViewModelProvider(this).get(FaceVerifyViewModel::class.java) }
    /**
     * Empty until onImageSelected stores a picked image; onNext treats empty as nothing chosen
     * yet.
     */
    var tmpAvatarPath = ""
    /**
     * An empty selection is ignored, keeping the previous path and preview; otherwise the path
     * derived from the list is kept for upload and the same value is previewed in ivAvatar.
     */
    override fun onImageSelected(selectedFiles: List<String>) {
        if (selectedFiles.isNotEmpty()) {
            tmpAvatarPath = h_2.l(selectedFiles)
            Glide.with(this)
                .load(h_2.l(selectedFiles))
                .f()
                .into(binding.ivAvatar)
        }
    }

    companion object {
        const val requestCode = 0
    }

    /**
     * Shows the account's current avatar and sends taps on it to onNext.
     */
    override fun initViews() {
        Glide.with(this).load(UserEntity.instance.avatar_url).f().into(binding.ivAvatar)
        binding.ivAvatar.setOnClickListener { view -> onNext(view) }
    }

    /**
     * Opens RealNameDialog rather than an image picker; confirming the dialog starts face
     * verification.
     */
    fun showAvatarPicker() {
        var realNameName = RealNameDialog().apply {
            arguments = Bundle().apply {
            }
            this.onConfirm = {
                startFaceVerify()
            }
        }
        realNameName.show(supportFragmentManager, "real-dialog")
    }

    fun startFaceVerify() {
        // Inside run the receiver is the view model, so activity references below are qualified
        // with this@AvatarUploadActivity.
        faceViewModel.run {
            // Filled from the detectAuth response and read later by getDetectInfo; this works
            // because that later flatMap only runs after the response step has assigned them.
            var orderNo = ""
            var nonce = ""
            // Read once when the chain is built, so the image downloaded is whatever avatar_url
            // held at that moment.
            val avatarUrl = UserEntity.instance.avatar_url
            // 下载当前头像并转为 base64
            Observable.create<File> {
                // Blocking get on the io scheduler; a failed download throws here and reaches the
                // user as the error Toast.
                val file = Glide.with(this@AvatarUploadActivity)
                    .downloadOnly()
                    .load(avatarUrl)
                    .submit(500, 500).get()
                it.onNext(file)
                it.onComplete()
            }
                .map {
                    // Reads the whole cached file into memory and Base64-encodes it as the payload
                    // for detectAuth.
                    val input = FileInputStream(it)
                    val base64 = Base64.encodeToString(input.readBytes(), Base64.NO_CLOSE)
                    input.close()
                    base64
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    println("doOnSubscribe ====>>>>>> show loading... thread==>>>${Thread.currentThread().name}")
                }
                .flatMap { Api.instance.detectAuth(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { res ->
                    if (!res.isOk()) {
                        // A non-OK response aborts the chain before the SDK is touched.
                        throw ApiException("0", "获取认证信息失败")
                    }
                    val data = Bundle()

                    // Every SDK input comes from the detectAuth response; only the GRADE mode is
                    // fixed on the client.
                    val inputData = WbCloudFaceVerifySdk.InputData(
                        res.data.faceId,
                        res.data.orderNo,
                        res.data.webankAppId,
                        res.data.version,
                        res.data.nonce,
                        res.data.userId,
                        res.data.sign,
                        FaceVerifyStatus.Mode.GRADE,
                        res.data.licence
                    )
                    // These bundle entries configure the SDK with the input data, black color mode
                    // and video upload enabled.
                    data.putSerializable(WbCloudFaceContant.INPUT_DATA, inputData)
                    data.putString(WbCloudFaceContant.COLOR_MODE, WbCloudFaceContant.BLACK)
                    data.putBoolean(WbCloudFaceContant.VIDEO_UPLOAD, true)

                    orderNo = res.data.orderNo
                    nonce = res.data.nonce

                    // Wraps the SDK login callback so the chain waits until initSdk succeeds; a
                    // login failure becomes an error with a fixed message.
                    Observable.create<Boolean> { emitter ->
                        WbCloudFaceVerifySdk.getInstance().initSdk(
                            this@AvatarUploadActivity,
                            data,
                            object : WbCloudFaceVerifyLoginListener {
                                override fun onLoginSuccess() {
                                    emitter.onNext(true)
                                    emitter.onComplete()
                                }

                                override fun onLoginFailed(error: WbFaceError?) {
                                    emitter.onError(BusinessException(0, "初始化人脸认证失败"))
                                }
                            })
                    }
                }
                .flatMap {
                    // Turns the face check callback into one emission: true on success, otherwise
                    // an error whose message depends on whether the code is 41000.
                    Observable.create<Boolean> { emitter ->
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                            this@AvatarUploadActivity
                        ) { result ->
                            if (result != null && result.isSuccess) {
                                emitter.onNext(true)
                            } else {
                                Timber.e("人脸认证失败,reason:${result.error.reason},code:${result.error.code},desc:${result.error.desc}")
                                // 41000为自己取消认证
                                if (result.error.code == "41000") {
                                    emitter.onError(BusinessException(0, "取消认证"))
                                } else {
                                    emitter.onError(BusinessException(0, "认证失败"))
                                }
                            }
                            emitter.onComplete()
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { Api.instance.getDetectInfo(orderNo, nonce) }
                .map {
                    if (!it.isOk()) {
                        throw ApiException("0", "同步认证失败")
                    }
                    true
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    println("doOnSubscribe ====>>>>>> show loading... thread==>>>${Thread.currentThread().name}")
                    // Loading appears when the whole chain is subscribed, and doFinally hides it
                    // on success, error or disposal.
                    Loading.show(this@AvatarUploadActivity)
                }
                .doFinally {
                    println("doFinally ====>>>>>> dismiss loading...thread==>>>${Thread.currentThread().name}")
                    Loading.dismiss()
                }
                .to(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this@AvatarUploadActivity.lifecycle,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe(
                    { this@AvatarUploadActivity.finish() },
                    {
                        Toast.makeText(this@AvatarUploadActivity, it.message, Toast.LENGTH_SHORT).show()
                    }
                )
        }
    }

    /**
     * Set only after an upload and profile update both succeed; from then on every tap goes
     * straight to face verification without uploading again.
     */
    var verifyStarted = false
    /**
     * Example: a first tap with nothing picked opens the dialog; after an image is picked, a tap
     * uploads it, updates the profile and opens the dialog; any later tap restarts verification.
     */
    fun onNext(view: View) {
        if (verifyStarted) {
            startFaceVerify()
            return
        }

        if (tmpAvatarPath.isEmpty()) {
            showAvatarPicker()
            return
        }

        // 上传头像到账户
        uploadViewModel.uploadImage(tmpAvatarPath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                println("doOnSubscribe ====>>>>>> show loading... thread==>>>${Thread.currentThread().name}")
                Loading.show(this)
            }
            .doFinally {
                println("doFinally ====>>>>>> dismiss loading...thread==>>>${Thread.currentThread().name}")
                Loading.dismiss()
            }
            .flatMap {
                // The upload result becomes the new avatar_url; a non-OK update throws, so
                // verifyStarted stays false.
                Api.instance.userUpdate(UpdateUserEntity(avatar_url = it))
                    .map { res ->
                        if (!res.isOk()) {
                            throw ApiException("0", "更新头像失败")
                        }
                        Pair(res, it)
                    }
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                verifyStarted = true
                showAvatarPicker()
            }, {
                // Any upload or update failure shows its message and leaves tmpAvatarPath set, so
                // the next tap retries the upload.
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            })
    }
}
