/*
 * Shows the user's current album photos in an image-upload grid and saves their edits when they
 * tap next. The album comes from the myInfo call. The adapter reports each add or remove back
 * here, which turns the next button on or off. On next, uploadAlbum deletes the photos marked
 * state 2 and uploads the ones marked state 1, and the screen then opens the step-three activity.
 * uploadAlbum must run before the success check, because it fills removeList and addList, which
 * that check reads.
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
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.ActivityFemanVerifyStepTwoBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.exception.ApiException
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.ui.adapter.BeautifulPhotoUploadAdapter
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.utils.ToastUtils
import com.evnono.app.viewmodel.UploadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class PerfectFeManStepTwoActivity : ParentActivity<ActivityFemanVerifyStepTwoBinding>(R.layout.activity_feman_verify_step_two, "魅力女生认证"),
    PhotoUploadAdapter.OnAlbumChangeCallback {

    private val adapter = BeautifulPhotoUploadAdapter(5, 0, SelectMimeType.ofImage())
    private val viewModel: UploadViewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }

    /**
     * Filled by uploadAlbum on each submit; onNext uses the two sizes to know how many successful
     * results to expect.
     */
    var removeList : List<AlbumEntity> = listOf()
    var addList : List<AlbumEntity> = listOf()

    override fun renderUI() {
        bindingView.setEnableNext(false)
        bindingView.imageList.adapter = adapter
        adapter.onAlbumChangeCallback = this

        Api.instance.myInfo().doInBackground().showProgress(this).filter { it.isOk() }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // Responses that are not ok are filtered out, so the grid keeps its earlier
                // content.
                adapter.setNewInstance(it.data.me.album.toMutableList())
            }
    }

    /**
     * Runs all deletions and uploads concurrently. flatMap gives no result order, and toList emits
     * one list only after every call completes. A thrown ApiException ends the stream with an
     * error, so onNext never moves on.
     */
    private fun uploadAlbum(): Observable<List<ApiResult<Any?>>> {
        // state 2: pending deletion, state 1: pending upload
        removeList = adapter.optionList.filter { it.state == 2 }
        addList = adapter.optionList.filter { it.state == 1 }
        return Observable.merge(
            Observable.fromIterable(removeList).flatMap {
                Api.instance.delAlbum(it.id.toString()).map { result: ApiResult<Any?> ->
                    if(!result.isOk()) {
                        throw ApiException("", "照片删除失败")
                    }
                    // Resetting the state means a later submit no longer picks this photo for
                    // deletion.
                    it.state = 0
                    result
                }
            },
            Observable.fromIterable(addList).flatMap {
                // The local file is uploaded first to get a remote URL, and it is paired with its
                // entity so that addAlbum can also send url_type.
                viewModel.uploadImage(it.url).map { url ->
                    url to it
                }
            }.flatMap { (url, album) ->
                Api.instance.addAlbum(url, album.url_type).map { result: ApiResult<Any?> ->
                    if(!result.isOk()) {
                        throw ApiException("", "照片上传失败")
                    }
                    album.state = 0
                    result
                }
            }
        ).toList().toObservable()
    }

    fun onNext(v: View) {
        // Uses the same threshold as the callbacks: three items are rejected here and four pass.
        if(adapter.getItemCount() < 4) {
            ToastUtils.show("请上传3-5张相册")
            bindingView.setEnableNext(false)
            return
        }
        uploadAlbum().subscribeOn(Schedulers.io())
            .doOnSubscribe { Loading.show(this) }
            .filter {
                // With one removal and two additions, all three results must be ok, or the error
                // skips navigation.
                val count = it.count { r -> r.isOk() }
                if(count == removeList.size + addList.size) {
                    true
                } else {
                    throw BusinessException(0, "照片上传失败")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { Loading.dismiss() }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                startActivity(PerfectFeManStepThreeActivity::class.java)
                finish()
            }
    }

    override fun removeAlbum(entity: AlbumEntity) {
        // The button stays enabled only while the adapter holds more than three items.
        bindingView.setEnableNext(adapter.getItemCount() > 3)
    }

    override fun addAlbum(entity: AlbumEntity) {
        bindingView.setEnableNext(adapter.getItemCount() > 3)
    }
}
