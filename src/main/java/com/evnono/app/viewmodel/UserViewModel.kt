/*
 * Opens a user's home page and builds a short media preview list from video and image URLs.
 */
package com.evnono.app.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.UserHomeActivity

class UserViewModel : ViewModel() {

    fun goUserPage(view: View, model: UserEntity){
        UserHomeActivity.startActivity(view.context, model)
    }

    fun parseImages(video: List<String>?, images: List<String>?): List<Pair<String, Boolean>> {
        val list = ArrayList<Pair<String, Boolean>>()
        if (video != null) {
            list.addAll(video.map { it to true })
        }
        if (images != null) {
            list.addAll(images.map { it to false })
        }
        // Videos come first, flagged true, then images, flagged false. For example, 2 videos and 5
        // images yield both videos and the first 2 images.
        return if (list.size > 4) list.subList(0, 4) else list
    }

}
