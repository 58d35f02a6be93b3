/*
 * Shows the user's photo album in a grid, refreshes it from the server, and on "next" sends the
 * pending changes. renderUI fills the adapter from the cached UserEntity album and then replaces
 * it with the server copy. The adapter's add and remove callbacks and both loads all end in
 * refreshCount. onNext reads the per-item states from adapter.optionList and sends the deletes and
 * the upload-then-add calls as one merged stream. It writes the adapter data back to UserEntity
 * and finishes only when every response is ok.
 */
package com.evnono.app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityPhotoUploadBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.core.Observable

class PhotoUploadActivity :
    ParentActivity<ActivityPhotoUploadBinding>(R.layout.activity_photo_upload, "上传照片"),
    PhotoUploadAdapter.OnAlbumChangeCallback {

    val viewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }
    /**
     * The 9 passed here matches the "/9" that refreshCount displays.
     */
    private val adapter = PhotoUploadAdapter(9)

    override fun renderUI() {
        bindingView.imageList.adapter = adapter
        bindingView.imageList.addItemDecoration(MarginDecoration(left = 10))
        adapter.setNewInstance(UserEntity.instance.my_album.toMutableList())
        adapter.onAlbumChangeCallback = this
        refreshCount()
        Api.instance.myInfo()
            .doInBackground()
            .showProgress(this)
            .filter { it.isOk() }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // The cache is overwritten before the adapter is rebuilt, so later reads of
                // UserEntity see the server's album.
                UserEntity.instance.my_album = it.data.me.my_album
                adapter.setNewInstance(UserEntity.instance.my_album.toMutableList())
                refreshCount()
            }
    }

    override fun removeAlbum(entity: AlbumEntity) {
        refreshCount()
    }

    override fun addAlbum(entity: AlbumEntity) {
        refreshCount()
    }

    fun refreshCount() {
        // A last item with id 0 is not counted as a photo, so four items ending in one with id 0
        // show "3/9".
        if (adapter.getItem(adapter.itemCount - 1).id == 0L)
            bindingView.photoCount.text = "${adapter.itemCount - 1}/9"
        else
            bindingView.photoCount.text = "${adapter.itemCount}/9"
    }

    fun onNext(v: View) {
        // state 2: marked for removal, state 1: newly added
        val delList = adapter.optionList.filter { it.state == 2 }
        val addList = adapter.optionList.filter { it.state == 1 }
        // On an ok response, each delete or add resets that item's state to 0.
        Observable.merge(Observable.fromIterable(delList).flatMap {
            Api.instance.delAlbum(it.id.toString())
                .map { i -> if (i.isOk()) { it.state = 0 };i }
        }, Observable.fromIterable(addList).flatMap { p ->
            viewModel.uploadImage(p.url).map { Pair(it, p) }
        }.flatMap {
            // The uploaded image result goes to addAlbum together with the item's url_type.
            Api.instance.addAlbum(it.first, it.second.url_type)
                .map { i -> if (i.isOk()) { it.second.state = 0 };i }
        })
            .doInBackground()
            .showProgress(this)
            .toList()
            .toObservable()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // Every request must return ok: two deletes plus three adds need five ok
                // responses. With nothing pending, 0 equals 0 and the activity finishes.
                if (it.count { i -> i.isOk() } == delList.size + addList.size) {
                    UserEntity.instance.my_album =
                        adapter.data.filter { i -> i.id != -1L }.toMutableList()
                    finish()
                } else
                    throw BusinessException(0, "上传失败，请重试")
            }
    }
}
