package com.evnono.app.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.SysConfig
import com.evnono.app.started
import com.evnono.app.store.DB
import com.evnono.app.textView
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.SelectJobActivity
import com.evnono.app.waitUntil
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The job lists of the config, kept as LoginViewModel.applyConfig keeps them. */
fun keepJobLists() {
    val config = Api.instance.getConfig().blockingFirst().data
    DB.instance.sysConfigDao.insertOrReplace(SysConfig().apply { key = "MAN_JOBS"; value = config.man_jobs.toString() })
    DB.instance.sysConfigDao.insertOrReplace(SysConfig().apply { key = "WOMEN_JOBS"; value = config.women_jobs.toString() })
}

/** Chooses job `row` on the SelectJobActivity this screen started for a result, and hands the result back. */
fun Activity.chooseJob(row: Int) {
    val request = shadowOf(this).nextStartedActivityForResult
    val jobs = Robolectric.buildActivity(SelectJobActivity::class.java, request.intent).setup().get()
    jobs.bindingView.jobList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    jobs.findViewById<View>(R.id.btn_action).performClick()
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(jobs).resultIntent)
}

/** Taps a view that may have been tapped just before: the app counts taps closer than 500 ms as one. */
fun View.tapAgain() {
    Thread.sleep(500)
    performClick()
}

/** Taps the shown view with this text. */
fun Activity.tap(text: String) = window.decorView.textView(text)!!.performClick()

/** HomeActivity, started as SplashActivity starts it, with its "me" tab chosen. */
fun meTab(): ActivityController<HomeActivity> {
    val home = Robolectric.buildActivity(
        HomeActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    ).setup()
    home.get().bindingView.navigator.performTab(3)
    waitUntil { home.get().supportFragmentManager.findFragmentByTag("tab3")?.isResumed == true }
    return home
}

/** Taps entry `id` of the "me" tab; the screen it starts is started with the intent it built. */
inline fun <reified A : Activity> ActivityController<HomeActivity>.enter(id: Int): A {
    get().findViewById<View>(id).performClick()
    return get().started<A>()
}

/** A photo in the app's cache, as the gallery hands files over. */
fun Context.photo(name: String) = File(cacheDir, "$name.jpg").apply { writeText("photo $name") }

/** Picks file from the gallery of the picker sheet shown under tag; PictureSelector's listener gets it. */
fun FragmentActivity.pick(tag: String, file: File) {
    waitUntil { supportFragmentManager.findFragmentByTag(tag)?.view != null }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector drops taps within 800 ms of the last
    supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(R.id.btn_open_gallery).performClick()
    SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(arrayListOf(LocalMedia.create().apply { path = file.path; realPath = file.path; mimeType = "image/jpeg" }))
    waitUntil { supportFragmentManager.findFragmentByTag(tag) == null }
}

/** Submits the open picker (wheels of PickerUtils), first turning its wheel to value if given. */
fun submitPicker(value: Int? = null) {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    val root = dialog.window!!.decorView
    if (value != null) root.wheel()!!.value = value
    root.textView("确定")!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun View.wheel(): NumberPicker? = when (this) {
    is NumberPicker -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).wheel() }
    else -> null
}
