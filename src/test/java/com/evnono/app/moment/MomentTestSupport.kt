package com.evnono.app.moment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.RequestMomentAdd
import com.evnono.app.home.idle
import com.evnono.app.home.launchHome
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.MomentDetailListActivity
import com.evnono.app.ui.fragment.MomentListFragment
import com.evnono.app.waitUntil

/** After start-up, Home with its moment tab chosen, as the signed-in user taps it. */
fun momentTab(): HomeActivity {
    quietStart()
    val home = launchHome()
    home.bindingView.navigator.performTab(1)
    idle()
    return home
}

/** The signed-in user posts a moment through the app's Api, as PostMomentActivity does at its end. */
fun post(text: String, vararg album: AlbumEntity): Int {
    Api.instance.momentAdd(RequestMomentAdd(text, "", imgs = album.toList())).blockingFirst()
    return Api.instance.momentMy().blockingFirst().data.moments.first().id
}

/** The moment list page (`tag` "f0" is the feed tab) once its first load shows `rows` moments. */
fun FragmentActivity.momentList(rows: Int, tag: String? = null): MomentListFragment {
    lateinit var list: MomentListFragment
    waitUntil {
        val page = if (tag == null) supportFragmentManager.fragments.firstOrNull() else supportFragmentManager.findFragmentByTag(tag)
        (page as? MomentListFragment)?.also { list = it }?.adapter?.let { it.data.size == rows && (rows > 0 || it.hasEmptyView()) } == true
    }
    return list
}

/** The view `id` in data row `row` of a moment list. */
fun <V : View> RecyclerView.rowView(row: Int, id: Int): V {
    waitUntil { findViewHolderForAdapterPosition(row) != null }
    return findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)
}

/** Taps the picture of feed row `row`; the detail screen starts as the app starts it. */
fun MomentListFragment.openDetail(row: Int): MomentDetailListActivity {
    recyclerView.rowView<View>(row, R.id.fl_cov).performClick()
    return requireActivity().started()
}
