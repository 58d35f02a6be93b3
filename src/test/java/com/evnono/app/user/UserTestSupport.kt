package com.evnono.app.user

import android.app.Activity
import android.content.Intent
import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.textView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs phone in, applies the server's review and burn switches as start-up does, completes the profile. */
fun BackendRule.member(phone: String, gender: Int, name: String, wx: String? = null): UserEntity {
    val config = Api.instance.getConfig().blockingFirst().data
    SharedPrefs.instance.app_in_review = config.app_in_review
    SharedPrefs.instance.hiddenFirePic = config.hidden_fire_pic
    return signUp(phone, gender, name, wx)
}

/** The intent a screen's own launch helper builds, caught from a plain host activity. */
fun launchIntent(start: (Activity) -> Unit): Intent {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(host)
    return shadowOf(host).nextStartedActivity
}

/** The list row (child of a RecyclerView) that shows this text. */
fun View.row(text: String): View? = generateSequence(textView(text) as View?) { it.parent as? View }
    .firstOrNull { (it.parent as? View) is androidx.recyclerview.widget.RecyclerView }

fun Activity.textView(text: String) = window.decorView.textView(text)

fun Activity.row(text: String) = window.decorView.row(text)
