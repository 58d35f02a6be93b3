/*
 * Lets the signed-in user edit their profile: avatar, nickname, birthday, height, weight, job,
 * voice intro and photo album. renderUI wires the pickers and calls refreshUserInfo, which fetches
 * the server profile, copies it into the global UserEntity, SharedPrefs and a PersonalObservable
 * bound to the layout, and rebuilds the voice section. Saving runs onNext, which validates the
 * form and then runs two steps in order. uploadAlbum first sends the pending album deletions and
 * additions tracked by each item's state. updateBasicInfo then uploads a newly picked avatar and
 * posts the profile, and the screen finishes with RESULT_OK.
 */
package com.evnono.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.androidx.lifecycle.autoDispose
import com.bumptech.glide.Glide
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.ActivityPersonalInfoInputBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.exception.ApiException
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.ui.dialog.ImagePickerDialog
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.ui.dialog.TipOpenPermissionsDialog
import com.evnono.app.ui.dialog.VoiceRecordDialog
import com.evnono.app.utils.DateUtils
import com.evnono.app.utils.PickerUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.PersonalObservable
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.evnono.app.R

/**
 * Implements the adapter's album callback so every photo added to or removed from the grid updates
 * the counter text.
 */
class PersonalInfoInputActivity : ParentActivity<ActivityPersonalInfoInputBinding>(
    R.layout.activity_personal_info_input, "编辑资料"
), PhotoUploadAdapter.OnAlbumChangeCallback {
    /**
     * Created on first use, scoped to this activity. Its uploadImage turns a local file path into
     * the value sent to the server for the avatar, the voice intro and album photos.
     */
    val viewModel: UploadViewModel by lazy {
        ViewModelProvider(this@PersonalInfoInputActivity)[UploadViewModel::class.java]
    }

    /**
     * Holds the form values. renderUI binds it to the layout, refreshUserInfo fills it from the
     * server, and onNext and updateBasicInfo read it when saving.
     */
    private val personalObservable = PersonalObservable()

    /**
     * Album items carry a state: 1 marks a photo waiting to be added and 2 one waiting to be
     * removed. A successful save resets them to 0, which refreshUserInfo reads as "no unsaved
     * changes".
     */
    private val adapter = PhotoUploadAdapter(layoutResId = R.layout.item_upload_beautiful_photo)
    /**
     * Local path of the avatar picked in this session, empty until one is picked. onNext accepts
     * it in place of a server avatar, and updateBasicInfo uploads it only when it is non-empty.
     */
    private var tmpAvatarPath = ""

    /**
     * Turns the toolbar action into a rounded, theme-coloured save button whose click runs onNext.
     */
    override fun createActionButton(action: Button) {
        action.visibility = View.VISIBLE
        action.text = "保存"

        (action.layoutParams as Toolbar.LayoutParams).apply {
            marginEnd = UIUtils.dp2px(this@PersonalInfoInputActivity, 20f)
        }.also {
            action.layoutParams = it
        }

        val bg = GradientDrawable().apply {
            cornerRadius = 50F
            setColor(resources.getColor(R.color.colorTheme))
        }
        // The only state added is the empty state set, which matches every view state, so the same
        // rounded background shows whether or not the button is pressed.
        action.background = StateListDrawable().apply {
            addState(intArrayOf(), bg)
        }

        action.setSingleClickListener { onNext(it) }
    }

    /**
     * Seeds the album grid from the cached UserEntity so photos show before the network reply
     * arrives. refreshUserInfo then reloads the server values.
     */
    override fun renderUI() {
        bindingView.observable = personalObservable
        adapter.onAlbumChangeCallback = this@PersonalInfoInputActivity
        bindingView.imageList.adapter = adapter
        bindingView.imageList.addItemDecoration(MarginDecoration(margin = 10))

        // toMutableList gives the adapter its own list, so grid edits do not change the cached
        // my_album list.
        adapter.setNewInstance(UserEntity.instance.my_album.toMutableList())
        refreshCount()

        bindingView.ivAvatar.setSingleClickListener {
            val dialog = ImagePickerDialog.newInstance(SelectMimeType.ofImage())
            dialog.setOnPickerListener(object : ImagePickerDialog.OnPickerListener {
                override fun onPick(paths: List<String>) {
                    // Only the first picked path is used. An empty pick keeps the previous avatar
                    // and tmpAvatarPath.
                    if (paths.isNotEmpty()) {
                        Glide.with(this@PersonalInfoInputActivity).load(paths.first())
                            .circleCrop()
                            .into(bindingView.ivAvatar)
                        tmpAvatarPath = paths.first()
                    }
                }
            })
            dialog.show(supportFragmentManager, "real-dialog")
        }

        bindingView.flBirthday.setSingleClickListener {
            // The current birthday string seeds the picker, or "" when none is set. The chosen
            // date is stored back in DateUtils format.
            PickerUtils.showDatePicker(
                this@PersonalInfoInputActivity, personalObservable.birthday.get() ?: ""
            ) { date, _ ->
                personalObservable.birthday.set(DateUtils.formatDate(date))
            }
        }

        // Options cover 50 to 239 cm, since index 0 to 189 maps to index + 50. An unset height of
        // 0 preselects 160 when gender is 2 and 170 otherwise. Example: a height of 175 gives
        // currentIndex 125. A value outside the range leaves currentIndex at 0, which is 50cm. The
        // chosen label is turned back into a number by stripping "cm".
        bindingView.flHeight.setSingleClickListener {
            var height: Int? = personalObservable.height.get()
            if (height == 0) {
                height = if (UserEntity.instance.gender == 2) {
                    160
                } else 170
            }
            val heightList = ArrayList<String>()
            var currentIndex = 0
            for (index in 0 until 190) {
                val number = index + 50
                if (number == height) {
                    currentIndex = index
                }
                heightList.add("${number}cm")
            }

            PickerUtils.showOptionPicker(
                this@PersonalInfoInputActivity, heightList.toMutableList(), currentIndex
            ) { index, _, _, _ ->
                personalObservable.height.set(heightList[index].replace("cm", "").toInt())
            }
        }

        // Same scheme as height: 30 to 299 kg via index + 30, with a default of 50 when gender is
        // 2 and 60 otherwise. Example: a weight of 60 preselects index 30. The picked label is
        // parsed back after stripping "kg".
        bindingView.flWeight.setSingleClickListener {
            var weight: Int? = personalObservable.weight.get()
            if (weight == 0) {
                weight = if (UserEntity.instance.gender == 2) {
                    50
                } else 60
            }
            val weightList = ArrayList<String>()

            var currentIndex = 0
            for (index in 0 until 270) {
                val number = index + 30
                if (number == weight) {
                    currentIndex = index
                }
                weightList.add("${number}kg")
            }

            PickerUtils.showOptionPicker(
                this@PersonalInfoInputActivity, weightList.toMutableList(), currentIndex
            ) { index, _, _, _ ->
                personalObservable.weight.set(weightList[index].replace("kg", "").toInt())
            }
        }

        // The Boolean input is ignored by ResultContract.createIntent. The job comes back through
        // the launcher callback.
        bindingView.flJob.setSingleClickListener {
            launcher.launch(true)
        }

        refreshUserInfo()
        setProgress()
    }

    /**
     * Only successful myInfo replies pass the filter. Each one replaces UserEntity.instance, is
     * saved to SharedPrefs and overwrites the form fields, so unsaved picker choices are lost. It
     * is called again after a voice intro is saved or deleted. Each call rebinds the voice click
     * listeners from the fresh reply, so the handlers capture the latest voice_intro.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        Api.instance.myInfo().doInBackground()
            .showProgress(this@PersonalInfoInputActivity)
            .filter { it.isOk() }
            .autoDispose(this@PersonalInfoInputActivity, Lifecycle.Event.ON_DESTROY)
            .subscribe { myInfo ->
                UserEntity.instance = myInfo.data.me
                SharedPrefs.instance.apply(myInfo.data.me)

                personalObservable.avatar.set(UserEntity.instance.avatar_url)
                personalObservable.name.set(UserEntity.instance.username)
                personalObservable.birthday.set(UserEntity.instance.standardBirthday())
                personalObservable.height.set(UserEntity.instance.height)
                personalObservable.weight.set(UserEntity.instance.weight)
                personalObservable.job.set(UserEntity.instance.job)
                personalObservable.desc.set(UserEntity.instance.desc)

                // Requests RECORD_AUDIO. The interceptor first shows an explanation dialog, and
                // only its success callback passes on to the library's default request. The
                // recorder opens only when every requested permission is granted.
                bindingView.flVoice.setSingleClickListener {
                    XXPermissions.with(this@PersonalInfoInputActivity).permission(
                        Permission.RECORD_AUDIO
                    ).interceptor(object : IPermissionInterceptor {
                        override fun launchPermissionRequest(
                            activity: Activity,
                            allPermissions: MutableList<String>,
                            callback: OnPermissionCallback?
                        ) {
                            TipOpenPermissionsDialog.newInstance(getString(R.string.app_name) + "需要开启录音权限，以便保存你的语音签名")
                                .apply {
                                    setSuccessCallback {
                                        super.launchPermissionRequest(
                                            activity,
                                            allPermissions,
                                            callback
                                        )
                                    }
                                }.show(supportFragmentManager, "TipOpenPermissionsDialog")
                        }
                    }).request { _, all ->
                        if (all) {
                            val dialog = VoiceRecordDialog.newInstance()
                            dialog.setOnSaveListener(object : VoiceRecordDialog.OnSaveListener {
                                override fun onSave(voicePath: String, duration: Int) {
                                    // An empty path skips the upload and sends an empty voice URL.
                                    // Otherwise the uploaded result is sent with the duration
                                    // through userUpdate. Results are delivered on the main thread
                                    // before showProgress, and success only triggers
                                    // refreshUserInfo, so the screen shows what the server now
                                    // holds.
                                    Observable.just(voicePath).doInBackground()
                                        .flatMap {
                                            if (it.isEmpty()) {
                                                Observable.just(it)
                                            } else viewModel.uploadImage(voicePath)
                                        }
                                        .map {
                                            UpdateUserEntity(
                                                voice_intro_url = it,
                                                voice_intro_duration = duration
                                            )
                                        }
                                        .flatMap {
                                            Api.instance.userUpdate(it)
                                                .map { user ->
                                                    Pair(user, it)
                                                }
                                        }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .showProgress(this@PersonalInfoInputActivity)
                                        .autoDispose(this@PersonalInfoInputActivity, Lifecycle.Event.ON_DESTROY)
                                        .subscribe {
                                            refreshUserInfo()
                                        }
                                }
                            })
                            dialog.show(supportFragmentManager, "voice_dialog")
                        }
                    }
                }

                // The "record" look is used when there is no voice intro or its URL is empty.
                // Otherwise the saved intro is shown with its review status, a delete button and
                // playback.
                if (myInfo.data.me.voice_intro == null || myInfo.data.me.voice_intro?.getNonNullUrl()?.isEmpty() == true) {
                    ViewCompat.setBackgroundTintList(
                        bindingView.flVoice,
                        ContextCompat.getColorStateList(this@PersonalInfoInputActivity, R.color.bg_card)
                    )
                    Glide.with(this@PersonalInfoInputActivity).load(R.mipmap.ic_record)
                        .into(bindingView.ivVoice)
                    bindingView.tvVoice.text = "添加语音签名，让你更受关注"
                    bindingView.tvVoice.setTextColor(ContextCompat.getColor(this@PersonalInfoInputActivity, R.color.c_text_message))
                    bindingView.tvVoiceBtn.text = "去录制"
                    bindingView.tvVoiceBtn.setTextColor(Color.parseColor("#FF5A78"))
                    bindingView.ivMore.visibility = View.VISIBLE
                    bindingView.ivDelete.visibility = View.GONE
                    // The album is re-seeded only when no item is pending (all states 0). This way
                    // a refresh after a voice change does not drop unsaved photo additions or
                    // removals.
                    if (adapter.optionList.all { it.state == 0 }) {
                        adapter.setNewInstance(UserEntity.instance.my_album.toMutableList())
                    }
                    refreshCount()
                } else {
                    bindingView.ivMore.visibility = View.GONE
                    bindingView.ivDelete.visibility = View.VISIBLE
                    // Review status labels: 0 awaiting review, 1 approved, 2 rejected, and any
                    // other value shows empty text. An approved intro hides the label entirely.
                    bindingView.tvVoiceBtn.text = when (myInfo.data.me.voice_intro!!.status) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "审核失败"
                        else -> ""
                    }

                    bindingView.ivDelete.setSingleClickListener {
                        Api.instance.deleteVoiceIntro()
                            .doInBackground()
                            .showProgress(this@PersonalInfoInputActivity)
                            .autoDispose(this@PersonalInfoInputActivity, Lifecycle.Event.ON_DESTROY)
                            .subscribe {
                                refreshUserInfo()
                            }
                    }

                    if (myInfo.data.me.voice_intro!!.status == 1) {
                        bindingView.tvVoiceBtn.visibility = View.GONE
                    } else {
                        bindingView.tvVoiceBtn.visibility = View.VISIBLE
                    }

                    // Statuses 0 and 1 get their own colours. Any other status uses the colour of
                    // the record button in the empty state.
                    bindingView.tvVoiceBtn.setTextColor(
                        when (myInfo.data.me.voice_intro!!.status) {
                            0 -> {
                                Color.parseColor("#B9B9B9")
                            }

                            1 -> {
                                Color.GREEN
                            }

                            else -> {
                                Color.parseColor("#FF5A78")
                            }
                        }
                    )
                    Glide.with(this@PersonalInfoInputActivity).load(R.mipmap.ic_play_voice)
                        .into(bindingView.ivVoice)
                    bindingView.tvVoice.text = "${myInfo.data.me.voice_intro!!.getNonNullDuration()}s"
                    // Toggles playback on the shared AudioPlayer. Stopping restores the play icon
                    // at once. On completion the icon is restored only if the activity is not
                    // finishing.
                    bindingView.ivVoice.setOnClickListener {
                        if (AudioPlayer.getInstance().isPlaying) {
                            AudioPlayer.getInstance().stopPlay()
                            Glide.with(this@PersonalInfoInputActivity).load(R.mipmap.ic_play_voice)
                                .into(bindingView.ivVoice)
                        } else {
                            Glide.with(this@PersonalInfoInputActivity)
                                .load(R.drawable.ic_voice_playing)
                                .into(bindingView.ivVoice)
                            AudioPlayer.getInstance()
                                .startPlay(myInfo.data.me.voice_intro!!.getNonNullUrl(),
                                    object : AudioPlayer.Callback {
                                        override fun onCompletion(success: Boolean?) {
                                            if (!this@PersonalInfoInputActivity.isFinishing) {
                                                Glide.with(this@PersonalInfoInputActivity)
                                                    .load(R.mipmap.ic_play_voice)
                                                    .into(bindingView.ivVoice)
                                            }
                                        }
                                    })
                        }
                    }
                    if (adapter.optionList.all { it.state == 0 }) {
                        adapter.setNewInstance(UserEntity.instance.my_album.toMutableList())
                    }
                    refreshCount()
                }
            }
    }

    /**
     * AudioPlayer is a process-wide instance, so playback is stopped here or it would continue
     * after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (AudioPlayer.getInstance().isPlaying) AudioPlayer.getInstance().stopPlay()
    }

    override fun removeAlbum(entity: AlbumEntity) {
        refreshCount()
    }

    override fun addAlbum(entity: AlbumEntity) {
        refreshCount()
    }

    /**
     * An item with id 0 at the end of the adapter is treated as the add-photo slot and left out of
     * the count. Example: 4 items whose last has id 0 shows "3/9", and 4 real photos show "4/9".
     */
    fun refreshCount() {
        if (adapter.getItem(adapter.itemCount - 1).id == 0L) {
            bindingView.photoCount.text = "${adapter.itemCount - 1}/9"
        } else {
            bindingView.photoCount.text = "${adapter.itemCount}/9"
        }
    }

    /**
     * Checks fields in order and stops at the first failure with a toast. The nickname must be 1
     * to 18 characters, and a height or weight of 0 means not chosen. The save pipeline runs album
     * changes first, then profile info. The loading dialog opens on subscribe and closes in
     * doFinally on success or error. Only a full success sets RESULT_OK and closes the screen.
     */
    fun onNext(v: View) {
        if (personalObservable.name.get().isNullOrEmpty()) {
            ToastUtils.show("请输入昵称")
            return
        }
        if (personalObservable.name.get()?.length!! > 18) {
            ToastUtils.show("昵称最长18个字符")
            return
        }
        if (personalObservable.avatar.get().isNullOrEmpty() && tmpAvatarPath.isEmpty()) {
            ToastUtils.show("请上传头像")
            return
        }

        if (personalObservable.birthday.get().isNullOrEmpty()) {
            ToastUtils.show("请选择生日")
            return
        }

        if (personalObservable.height.get() == 0) {
            ToastUtils.show("请选择身高")
            return
        }

        if (personalObservable.weight.get() == 0) {
            ToastUtils.show("请选择体重")
            return
        }

        if (personalObservable.job.get().isNullOrEmpty()) {
            ToastUtils.show("请选择职业")
            return
        }

        uploadAlbum()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Loading.show(this)
            }
            .filter {
                // Every album request must succeed. For example, 2 removals and 1 addition need 3
                // OK results. With no pending changes the list is empty and 0 == 0, so the profile
                // update still runs.
                return@filter if (it.count { data ->
                        data.isOk()
                    } == removeList.size + addList.size) {
                    true
                } else throw BusinessException(0, "照片上传失败")
            }
            .flatMap {
                updateBasicInfo()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                Loading.dismiss()
            }
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                setResult(RESULT_OK)
                finish()
            }
    }

    /**
     * Set by uploadAlbum when it is called, which is before the chain is subscribed, and read by
     * the success check in onNext.
     */
    var removeList: List<AlbumEntity> = emptyList()
    var addList: List<AlbumEntity> = emptyList()

    /**
     * With no new avatar the empty string becomes a null avatar_url, so the avatar field is not
     * changed. The birthday gets a midnight time suffix, and height, weight and job are sent as
     * strings. A non-OK reply throws, which ends the save without finishing the screen.
     */
    private fun updateBasicInfo(): Observable<ApiResult<UserEntity>> {
        return Observable.just(tmpAvatarPath).flatMap {
            if (it.isEmpty()) {
                Observable.just(it)
            } else viewModel.uploadImage(tmpAvatarPath)
        }.map {
            UpdateUserEntity(
                avatar_url = it.ifEmpty { null },
                username = personalObservable.name.get(),
                birthday = personalObservable.birthday.get() + " 00:00:00",
                height = personalObservable.height.get().toString(),
                weight = personalObservable.weight.get().toString(),
                job = personalObservable.job.get().toString(),
                desc = personalObservable.desc.get()
            )
        }.flatMap {
            Api.instance.userUpdate(it).map { data ->
                data to it
            }
        }.map {
            // The response replaces the global user. If an avatar was uploaded, its URL then
            // overrides the returned avatar in memory and in SharedPrefs.
            if (it.first.isOk()) {
                UserEntity.instance = it.first.data
                // 头像需审核后才生效，先更新本地缓存的头像
                it.second.avatar_url?.let { avatarUrl ->
                    UserEntity.instance.avatar_url = avatarUrl
                    SharedPrefs.instance.avatar = avatarUrl
                }

                it.first
            } else {
                throw BusinessException(0, "更新失败")
            }
        }
    }

    /**
     * Items in state 2 are deleted by id. Items in state 1 have their url uploaded and then
     * registered with addAlbum using their url_type. Each success resets that item to state 0, so
     * a later save does not resend it. Any non-OK reply throws and ends the merged stream. toList
     * gathers every reply into one emission for the check in onNext, in completion order rather
     * than list order.
     */
    private fun uploadAlbum(): Observable<List<ApiResult<Any?>>> {
        removeList = adapter.optionList.filter {
            it.state == 2
        }
        addList = adapter.optionList.filter {
            it.state == 1
        }

        return Observable.merge(
            Observable.fromIterable(removeList).flatMap {
                Api.instance.delAlbum(it.id.toString()).map { data ->
                    if (data.isOk()) {
                        it.state = 0
                    } else throw ApiException("", "照片删除失败")
                    data
                }
            },
            Observable.fromIterable(addList).flatMap {
                viewModel.uploadImage(it.url).map { data ->
                    data to it
                }
            }.flatMap {
                Api.instance.addAlbum(it.first, it.second.url_type).map { data ->
                    if (data.isOk()) {
                        it.second.state = 0
                    } else throw ApiException("", "照片上传失败")

                    data
                }
            }
        ).toList().toObservable()
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * result API requires. The "选择职业" marker returned for a missing result intent is ignored,
     * leaving the current job unchanged.
     */
    private val launcher =
        registerForActivityResult(ResultContract()) {
            if (it != "选择职业") {
                personalObservable.job.set(it)
                bindingView.tvJob.text = it
            }
        }

    /**
     * Opens SelectJobActivity and reads its "job" extra. No returned intent, such as after a back
     * press, maps to the ignored marker.
     */
    inner class ResultContract : ActivityResultContract<Boolean, String?>() {
        override fun createIntent(context: Context, input: Boolean): Intent {
            return Intent(context, SelectJobActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            if (intent == null) return "选择职业"
            return intent.getStringExtra("job")
        }
    }

    private fun setProgress() {
    }
}
