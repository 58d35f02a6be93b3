package com.evnono.app.moment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.RequestMomentAdd
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.MomentDetailListActivity
import com.evnono.app.ui.fragment.MomentFragment
import com.evnono.app.ui.fragment.MomentListFragment
import com.evnono.app.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The moment tab as HomeActivity shows it. */
class MomentTabHost : ParentActivity<ViewDataBinding>() {
    override fun renderUI() = replace(MomentFragment())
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
    return Robolectric.buildActivity(MomentDetailListActivity::class.java, shadowOf(requireActivity()).nextStartedActivity).setup().get()
}
