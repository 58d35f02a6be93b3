/*
 * Android ViewModel for a user's profile page: it closes the hosting activity, opens the album
 * preview, sends a like, and decides whether a chat may start. canTalk returns the server check
 * but shows dialogs as a side effect. Only results that permit talking reach the subscriber.
 */
package com.evnono.app.viewmodel

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.evnono.app.api.Api
import com.evnono.app.api.ApiResult
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.CanTalk
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.AlbumPreviewActivity
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.UnLockChatDialog
import io.reactivex.rxjava3.core.Observable

class UserPageViewModel : ViewModel() {

    fun finish(v: View) {
        val context = v.context
        if (context is Activity) {
            context.finish()
        }
    }

    fun previewAlbum(view: View, model: List<AlbumEntity>, position: Int) {
        AlbumPreviewActivity.startActivity(view.context, model, position)
    }

    fun onLike(userId: String): Observable<ApiResult<Any?>> {
        return Api.instance.like(userId)
    }

    fun canTalk(activity: FragmentActivity, model: UserEntity): Observable<ApiResult<CanTalk>> {
        return Api.instance.canTalk(model.userId())
                .doOnNext {
                    if (it.isOk()) {
                        if (UserEntity.instance.gender == 2 && !UserEntity.instance.isCert()) {
                            GirlVerifyDialog.newInstance()
                                    .show(activity.supportFragmentManager, "cert-dialog")
                        } else if (!it.data.canTalk) {
                            val permission = it.data.permission
                            UnLockChatDialog.newInstance(model, permission = permission).show(activity.supportFragmentManager, "unlock-chat")
                        }
                    }
                }
                .filter {
                    it.isOk() && it.data.canTalk
                }

    }

}
