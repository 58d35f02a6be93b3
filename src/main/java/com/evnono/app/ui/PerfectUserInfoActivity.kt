/*
 * Collects the profile a newly registered user must fill in, then saves it in one chained request.
 * renderUI binds the fields to a PersonalObservable and lets the user pick an avatar and a
 * birthday. onNext checks the fields in order and stops at the first one that is missing. It then
 * uploads the picked avatar, if there is one, through UploadViewModel and sends the result with
 * the name, birthday and invite code via userUpdate. A saved user replaces UserEntity.instance,
 * and the screen hands over to HomeActivity.
 */
package com.evnono.app.ui

import android.content.Intent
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
import com.evnono.app.databinding.ActivityPerfectUserinfoBinding
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.ImagePickerDialog
import com.evnono.app.utils.DateUtils
import com.evnono.app.utils.PickerUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.PersonalObservable
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.core.Observable

/**
 * 完善资料：头像、昵称、生日、邀请码，注册后选完性别进入首页前填写
 */
class PerfectUserInfoActivity : ParentActivity<ActivityPerfectUserinfoBinding>(R.layout.activity_perfect_userinfo, "完善资料") {

    private val viewModel: UploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }
    private val personalObservable = PersonalObservable()

    /** The picked avatar, a local file until onNext uploads it. */
    private var tmpAvatarPath: String = ""

    override fun renderUI() {
        bindingView.observable = personalObservable
        // If the observable already holds an avatar URL, it is shown circle-cropped, and it also
        // passes the avatar check in onNext without a new pick.
        if (!personalObservable.avatar.get().isNullOrEmpty()) {
            Glide.with(this).load(personalObservable.avatar.get()).circleCrop().into(bindingView.ivAvatar)
        }
        bindingView.ivAvatar.setSingleClickListener {
            val dialog = ImagePickerDialog.newInstance(SelectMimeType.ofImage())
            dialog.setOnPickerListener(object : ImagePickerDialog.OnPickerListener {
                override fun onPick(paths: List<String>) {
                    if (paths.isNotEmpty()) {
                        // Only the first path is kept. A later pick replaces the earlier one,
                        // which has not been uploaded yet.
                        tmpAvatarPath = paths.first()
                        Glide.with(this@PerfectUserInfoActivity).load(tmpAvatarPath).circleCrop().into(bindingView.ivAvatar)
                    }
                }
            })
            dialog.show(supportFragmentManager, "picker-dialog")
        }
        bindingView.tvBirthday.setSingleClickListener {
            // The current birthday, or an empty string, seeds the picker. The chosen date is
            // written back through DateUtils.formatDate, and the binding shows it.
            PickerUtils.showDatePicker(this, personalObservable.birthday.get() ?: "") { date, _ ->
                personalObservable.birthday.set(DateUtils.formatDate(date))
            }
        }
    }

    fun onNext(v: View) {
        val name = personalObservable.name.get()?.trim() ?: ""
        // The avatar is asked for only when the server config requires it (avatar_require).
        if (SharedPrefs.instance.avatar_require && personalObservable.avatar.get().isNullOrEmpty() && tmpAvatarPath.isEmpty()) {
            ToastUtils.show("请上传头像")
            return
        }
        if (name.isEmpty()) {
            ToastUtils.show("请输入昵称")
            return
        }
        if (personalObservable.birthday.get().isNullOrEmpty()) {
            ToastUtils.show("请选择生日")
            return
        }
        // An empty path skips the upload and passes the empty string on, so avatar_url below is
        // sent as null. Otherwise the string emitted by uploadImage feeds userUpdate.
        Observable.just(tmpAvatarPath)
            .flatMap { if (it.isEmpty()) Observable.just(it) else viewModel.uploadImage(it) }
            .flatMap {
                // A fixed time of 00:00:00 is appended to the stored date string. An empty invite
                // code is sent as null.
                Api.instance.userUpdate(
                    UpdateUserEntity(
                        avatar_url = it.ifEmpty { null },
                        username = name,
                        birthday = personalObservable.birthday.get() + " 00:00:00",
                        invite = bindingView.edRequestCode.text.toString().trim().ifEmpty { null }
                    )
                )
            }
            .doInBackground()
            .showProgress(this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                if (it.isOk) {
                    UserEntity.instance = it.data
                    // FLAG_ACTIVITY_CLEAR_TOP clears any screens above an existing HomeActivity in
                    // the task, and this screen then finishes itself.
                    startActivity(Intent(this, HomeActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                    finish()
                } else {
                    // A server-side refusal shows the server's message and leaves the form as it
                    // is, so the user can retry.
                    ToastUtils.show(it.meta.error_message)
                }
            }, {
                // An upload or network error shows its message, or a generic text when the message
                // is null.
                ToastUtils.show(it.message ?: "上传失败")
            })
    }
}
