/*
 * Gathers an avatar, a nickname, a birthday and a location-permission state, keeps the next button
 * enabled only while all four are present, then uploads the avatar, updates the user profile and
 * runs a face verification. renderUI wires the input listeners and asks for location permission,
 * and each input change calls checkParameter. onNext uploads through UploadViewModel, chains into
 * Api.instance.userUpdate, stores the returned user and shows RealVerifyDialog, whose confirm
 * calls startVerify. directVerify and verifyUrl are the state shared between these steps, and
 * startVerify depends on verifyUrl having been set by an earlier upload.
 */
package com.evnono.app.ui

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityFemanVerifyStepFourBinding
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.ImagePickerDialog
import com.evnono.app.ui.dialog.RealVerifyDialog
import com.evnono.app.ui.dialog.TipOpenPermissionsDialog
import com.evnono.app.utils.DateUtils
import com.evnono.app.utils.PickerUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LocationViewModel
import com.evnono.app.viewmodel.UploadViewModel
import com.evnono.app.viewmodel.VerifyViewModel

class PerfectFeManStepFourActivity : ParentActivity<ActivityFemanVerifyStepFourBinding>(R.layout.activity_feman_verify_step_four, "魅力女生认证"),
    ImagePickerDialog.OnPickerListener {

    /**
     * Set to true only after a failed verification, so the next tap of next retries verification
     * without uploading again. Any change to the avatar, name or birthday clears it so that the
     * edited data is uploaded first.
     */
    private var directVerify: Boolean = false
    val viewModel: UploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }

    private val verifyViewModel: VerifyViewModel by lazy {
        ViewModelProvider(this).get(VerifyViewModel::class.java)
    }

    /**
     * 未上传的头像本地文件
     */
    private var tmpAvatarPath: String = ""
    /**
     * Starts with next disabled and requests location permission straight away, so the permission
     * label already reflects the result by the time checkParameter reads it.
     */
    override fun renderUI() {
        bindingView.enableNext = false
        bindingView.ivAvatar.setSingleClickListener {
            with(ImagePickerDialog.newInstance(SelectMimeType.ofImage())) {
                setOnPickerListener(this@PerfectFeManStepFourActivity)
                show(supportFragmentManager, "picker-dialog")
            }
        }

        bindingView.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                directVerify = false
                checkParameter()
            }

        })

        bindingView.tvBirthday.setSingleClickListener {
            UIUtils.hideKeyBoard(this)
            PickerUtils.showDatePicker(this, null) { date, v ->
                bindingView.tvBirthday.text = DateUtils.formatDate(date)
                directVerify = false
                checkParameter()
            }
        }

        // The text of tvCityPermissions serves as the permission state: checkParameter and onNext
        // compare it against the denied label rather than querying the permission again.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .interceptor(object : IPermissionInterceptor {
                    // Shows an explanation dialog before the system prompt, and the default
                    // request is launched only from that dialog's success callback.
                    override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) {
                        val tip = TipOpenPermissionsDialog.newInstance(getString(R.string.app_name) + "需要开启位置权限，以便展示距离你最近的TA")
                        tip.setSuccessCallback {
                            super.launchPermissionRequest(activity, allPermissions, callback)
                        }
                        tip.show(supportFragmentManager, "TipOpenPermissionsDialog")
                    }
                })
                .request { permissions, allGranted ->
                    if (allGranted) {
                        LocationViewModel.initLocation(this)
                        bindingView.tvCityPermissions.text = "已允许"
                    } else {
                        bindingView.tvCityPermissions.text = "请开启权限"
                    }
                    checkParameter()
                }

        // Tapping the label asks again, and on denial this path also opens the app's permission
        // settings page via startPermissionActivity, which the startup request does not do.
        bindingView.tvCityPermissions.setSingleClickListener {
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                    .interceptor(object : IPermissionInterceptor {
                        override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) {
                            val tip = TipOpenPermissionsDialog.newInstance(getString(R.string.app_name) + "需要开启位置权限，以便展示距离你最近的TA")
                            tip.setSuccessCallback {
                                super.launchPermissionRequest(activity, allPermissions, callback)
                            }
                            tip.show(supportFragmentManager, "TipOpenPermissionsDialog")
                        }
                    })
                    .request { permissions, allGranted ->
                        if (allGranted) {
                            LocationViewModel.initLocation(this)
                            bindingView.tvCityPermissions.text = "已允许"
                        } else {
                            bindingView.tvCityPermissions.text = "请开启权限"
                            XXPermissions.startPermissionActivity(this, permissions)
                        }
                        checkParameter()
                    }
        }
    }

    /**
     * An empty selection changes nothing, and when several paths arrive only the first is used.
     * The file stays local until onNext uploads it.
     */
    override fun onPick(paths: List<String>) {
        if (paths.isNotEmpty()) {
            tmpAvatarPath = paths.first()
            directVerify = false
            Glide.with(this).load(paths.first()).circleCrop().into(bindingView.ivAvatar)
            checkParameter()
        }
    }

    /**
     * Resets enableNext before the checks, so any early return leaves the button disabled. It is
     * true only when the avatar path, name and birthday are non-empty and the label differs from
     * the denied text.
     */
    private fun checkParameter() {
        bindingView.enableNext = false
        if (tmpAvatarPath.isEmpty()) {
            return
        }
        if (bindingView.etName.text.isEmpty()) {
            return
        }
        if (bindingView.tvBirthday.text.isEmpty()) {
            return
        }
        if (bindingView.tvCityPermissions.text.equals("请开启权限")) {
            return
        }
        bindingView.enableNext = true
    }

    /**
     * Holds the uploaded avatar URL. It stays empty until onNext's upload emits, and startVerify
     * passes it unchanged.
     */
    private var verifyUrl: String = ""
    /**
     * On success it goes to CircleSecretActivity and finishes this screen. On failure it sets
     * directVerify and shows the error message in red in the tip view.
     */
    private fun startVerify() {
        verifyViewModel.startVerify(this, verifyUrl)
                .doInBackground()
                .showProgress(this)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ r ->
                    ToastUtils.show("人脸认证成功")
                    startActivity(CircleSecretActivity::class.java)
                    finish()
                }, { err ->
                    ToastUtils.show("认证失败")
                    directVerify = true
                    bindingView.tip.text = err.message
                    bindingView.tip.setTextColor(Color.RED)
                })
    }

    /**
     * Repeats checkParameter's checks in the same order, but shows a toast naming the first
     * missing item instead of silently returning.
     */
    fun onNext(v: View) {
        bindingView.enableNext = false
        if (tmpAvatarPath.isEmpty()) {
            ToastUtils.show("请上传头像")
            return
        }
        if (bindingView.etName.text.isEmpty()) {
            ToastUtils.show("请填写昵称")
            return
        }
        if (bindingView.tvBirthday.text.isEmpty()) {
            ToastUtils.show("请选择生日")
            return
        }
        if (bindingView.tvCityPermissions.text.equals("请开启权限")) {
            ToastUtils.show("请开启位置权限")
            return
        }
        bindingView.enableNext = true

        // A retry after a failed verification, with no input changed since, skips the upload and
        // profile update because verifyUrl already holds the uploaded URL.
        if(directVerify) {
            startVerify()
            return
        }

        // The upload result feeds the profile update through flatMap, so userUpdate runs only
        // after the avatar URL exists. It also records that URL in verifyUrl for startVerify.
        viewModel.uploadImage(tmpAvatarPath)
                .doInBackground()
                .showProgress(this)
                .flatMap { avatarUrl ->
                    verifyUrl = avatarUrl
                    Api.instance.userUpdate(
                            UpdateUserEntity(
                                    avatar_url = avatarUrl,
                                    username = bindingView.etName.text.toString(),
                                    birthday = "${bindingView.tvBirthday.text} 00:00:00"
                            )
                    )
                }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { result ->
                    if (result.isOk) {
                        UserEntity.instance = result.data
                        SharedPrefs.instance.avatar = result.data.avatar_url
                        showRealVerify()
                    }
                }
    }

    /**
     * Verification starts only when the user confirms this dialog. Closing it any other way leaves
     * directVerify false, so the next tap uploads and updates the profile again.
     */
    private fun showRealVerify() {
        val dlg = RealVerifyDialog.newInstance()
        dlg.setOnConfirmListener {
            startVerify()
        }
        dlg.show(supportFragmentManager, "real-dialog")
    }
}
