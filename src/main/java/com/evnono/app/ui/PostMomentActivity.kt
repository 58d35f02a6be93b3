/*
 * Screen for composing and publishing a text post with either up to a set of images plus optional
 * background music, or a video; currentType decides which mode is active and which adapter's items
 * get uploaded. renderUI wires the mode toggles, lists, music picker and city label, and the
 * toolbar button runs onPost, which checks the user's gender-specific eligibility and then hands
 * off to onPostImage or onPostVideo. Both upload their selected files one at a time and then send
 * a single momentAdd request built from the text, the location field and the returned URLs. A
 * successful response sets RESULT_OK and closes the screen.
 */
package com.evnono.app.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.ActivityPostMomentBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.MusicListEntity
import com.evnono.app.entity.RequestMomentAdd
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.ui.dialog.MusicDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LocationViewModel
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class PostMomentActivity :
    ParentActivity<ActivityPostMomentBinding>(R.layout.activity_post_moment, "发布动态") {
    /**
     * Background music list from the first successful backgroundMusic call; once set, later taps
     * reopen the dialog from this cached list without another request.
     */
    private var musicEntity: MusicListEntity? = null
    private val viewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }
    private val locationViewModel by lazy { ViewModelProvider(this).get(LocationViewModel::class.java) }
    private val adapter = PhotoUploadAdapter(4, 1, SelectMimeType.ofImage())
    private val videoAdapter = PhotoUploadAdapter(1, 1, SelectMimeType.ofVideo())
    /**
     * City name sent with the post; it stays empty until requestLocation finds a non-empty city,
     * and it keeps its previous value when a later lookup finds none.
     */
    private var location = ""
    /**
     * URL of the chosen background track; only onPostImage sends it, so it is ignored for video
     * posts.
     */
    var musicUrl = ""
    /**
     * 0 means image mode and 1 means video mode; it starts at 1, so a post made without touching
     * either toggle goes through onPostVideo.
     */
    private var currentType = 1


    override fun renderUI() {
        // The early return makes repeated taps on the active mode a no-op; switching modes only
        // changes visibility, so items already picked in the hidden list are kept.
        bindingView.llPic.setOnClickListener {
            if (currentType == 0) return@setOnClickListener
            currentType = 0
            bindingView.imageList.visibility = View.VISIBLE
            bindingView.flSelectMusic.visibility = View.VISIBLE
            bindingView.videoList.visibility = View.GONE
            bindingView.ivPic.visibility = View.VISIBLE
            bindingView.ivVideo.visibility = View.GONE

        }

        bindingView.llVideo.setOnClickListener {
            if (currentType == 1) return@setOnClickListener
            currentType = 1
            bindingView.imageList.visibility = View.GONE
            bindingView.flSelectMusic.visibility = View.GONE
            bindingView.videoList.visibility = View.VISIBLE
            bindingView.ivPic.visibility = View.GONE
            bindingView.ivVideo.visibility = View.VISIBLE


        }

        bindingView.imageList.adapter = adapter
        bindingView.imageList.addItemDecoration(MarginDecoration(0, 0, 0, 0, 0, 10, 15))

        bindingView.videoList.adapter = videoAdapter
        bindingView.videoList.addItemDecoration(MarginDecoration(0, 0, 0, 0, 0, 10, 15))

        // The first successful load also marks the first track as selected before the dialog
        // opens; if the response is not OK, nothing is shown and musicEntity stays null, so the
        // next tap retries.
        bindingView.flSelectMusic.setSingleClickListener {
            if (musicEntity == null)
                Api.instance.backgroundMusic()
                    .doInBackground()
                    .showProgress(this)
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {

                        if (it.isOk) {
                            musicEntity = it.data
                            it.data.list.first().isSelected = true
                            MusicDialog.newInstance(it.data).apply {
                                onSelectListener = object :
                                    MusicDialog.SelectMusicListener {
                                    override fun select(url: String, name: String) {
                                        bindingView.tvCurrentMusic.text = name
                                        musicUrl = url
                                    }

                                }
                            }.show(supportFragmentManager, "music-dialog")
                        }
                    }
            else
                MusicDialog.newInstance(musicEntity!!).apply {
                    onSelectListener = object :
                        MusicDialog.SelectMusicListener {
                        override fun select(url: String, name: String) {
                            bindingView.tvCurrentMusic.text = name
                            musicUrl = url
                        }

                    }
                }.show(supportFragmentManager, "music-dialog")
        }

        // The label is hidden and the spinner shown first, and requestLocation then either
        // restores the label or hides both.
        bindingView.city.setSingleClickListener {
            bindingView.city.visibility = View.INVISIBLE
            bindingView.locationLoading.visibility = View.VISIBLE
            requestLocation()
        }
        requestLocation()
    }

    /**
     * Reads only the current value of the shared LocationViewModel.locationCity and starts no new
     * lookup. A non-empty city name is shown and copied into location; a null value or blank name
     * hides both the label and the spinner.
     */
    private fun requestLocation() {
        if (LocationViewModel.locationCity.value != null && !LocationViewModel.locationCity.value?.cityName.isNullOrEmpty()) {
            bindingView.city.visibility = View.VISIBLE
            bindingView.locationLoading.visibility = View.GONE
            bindingView.city.text = LocationViewModel.locationCity.value?.cityName ?: "定位失败"

            location = LocationViewModel.locationCity.value?.cityName ?: ""

        } else {
            bindingView.locationLoading.visibility = View.GONE
            bindingView.city.visibility = View.GONE
        }

    }

    override fun createActionButton(action: Button) {
        action.visibility = View.VISIBLE
        action.text = "发布"
        // The cast assumes the button sits directly inside a Toolbar; marginEnd is in pixels
        // because layout params take raw pixel values.
        val params = action.layoutParams as Toolbar.LayoutParams
        params.marginEnd = 20
        action.layoutParams = params
        action.setBackgroundResource(R.drawable.bg_btn_primary)
        action.setSingleClickListener {
            onPost()
        }

    }

    /**
     * Gender 1 users must be VIP and gender 2 users must be certified, and each case stops with
     * its own dialog; any other gender value passes straight to posting.
     */
    private fun onPost() {
        if (UserEntity.instance.gender == 1 && !UserEntity.instance.isVip()) {
            VipRecommendDialog.newInstance(1).show(supportFragmentManager, "recharge-dialog")
            return
        }
        if (UserEntity.instance.gender == 2 && !UserEntity.instance.isCert()) {
            GirlVerifyDialog.newInstance().show(supportFragmentManager, "cert-dialog")
            return
        }
        if (currentType == 1) {
            onPostVideo()
        } else {
            onPostImage()
        }
    }

    /**
     * Items with id 0 are left out of the upload. A post needs non-blank text or at least one
     * image, so text alone or images alone are both accepted.
     */
    fun onPostImage() {

        val list = adapter.data.filter {
            it.id != 0L
        }

        if (bindingView.edittext.text.trim().isEmpty() && list.isEmpty()) {
            ToastUtils.show("内容不能为空或至少需上传一张图片")
            return
        }

        // If the filtered list is empty, toList still emits an empty list, so momentAdd runs with
        // text only. The loading dialog shows on subscribe and is dismissed in doFinally whether
        // the chain succeeds, fails or is disposed on ON_DESTROY.
        Observable.fromIterable(list)
            .doInBackground()
            .doOnSubscribe {
                Loading.show(this@PostMomentActivity)
            }
            .concatMap {
                // concatMap uploads one file at a time and keeps the input order, so result i
                // belongs to list[i].
                viewModel.uploadImage(it.url)
            }
            .toList()
            .toObservable()
            .flatMap {

                val imgs = it.map {
                    AlbumEntity(url = it, url_type = 0)
                }

                // Relies on that ordering. For example, with three picked items the uploads return
                // u0, u1 and u2, and each gets the url_type of list[0], list[1] and list[2] in
                // turn.
                imgs.forEachIndexed { index, albumEntity ->
                    albumEntity.url_type = list[index].url_type
                }

                Api.instance.momentAdd(
                    RequestMomentAdd(
                        bindingView.edittext.text.toString(),
                        location,
                        musicUrl,
                        imgs
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                Loading.dismiss()
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // A response that is not OK only dismisses the loading dialog, so the user stays
                // on the screen with their input intact.
                if (it.isOk) {
                    ToastUtils.show("发布成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

    }

    /**
     * Same flow as onPostImage, but it reads videoAdapter and still uploads through
     * viewModel.uploadImage.
     */
    fun onPostVideo() {

        val list = videoAdapter.data.filter {
            it.id != 0L
        }

        if (bindingView.edittext.text.trim().isEmpty() && list.isEmpty()) {
            ToastUtils.show("内容不能为空或至少需上传一个视频")
            return
        }

        Observable.fromIterable(list)
            .doInBackground()
            .doOnSubscribe {
                Loading.show(this@PostMomentActivity)
            }
            .concatMap {
                viewModel.uploadImage(it.url)
            }
            .toList()
            .toObservable()
            .flatMap {

                val imgs = it.map {
                    AlbumEntity(url = it, url_type = 0)
                }

                imgs.forEachIndexed { index, albumEntity ->
                    albumEntity.url_type = list[index].url_type
                }

                // Only the text, the location and the uploaded URLs are passed; the music argument
                // is left at its default, so musicUrl is not sent.
                Api.instance.momentAdd(
                    RequestMomentAdd(
                        bindingView.edittext.text.toString(),
                        location,
                        imgs = imgs
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                Loading.dismiss()
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.isOk) {
                    ToastUtils.show("发布成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }


    }
}
