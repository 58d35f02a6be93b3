package com.evnono.app.user

import android.app.Activity
import android.view.View
import com.evnono.app.home.homeFragment
import com.evnono.app.home.launchHome
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.textView
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.fragment.UserListFragment
import com.evnono.app.waitUntil

/** After start-up, the page of the user named [name], tapped in Home's list by the signed-in user. */
fun userPage(name: String): UserHomeActivity {
    quietStart()
    val home = launchHome()
    val list = home.homeFragment().childFragmentManager.findFragmentByTag("f0") as UserListFragment
    waitUntil { list.recyclerView.row(name) != null }
    list.recyclerView.row(name)!!.performClick()
    return home.started()
}

/** The list row (child of a RecyclerView) that shows this text. */
fun View.row(text: String): View? = generateSequence(textView(text) as View?) { it.parent as? View }
    .firstOrNull { (it.parent as? View) is androidx.recyclerview.widget.RecyclerView }

fun Activity.textView(text: String) = window.decorView.textView(text)

fun Activity.row(text: String) = window.decorView.row(text)
