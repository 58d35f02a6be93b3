/*
 * Feeds a paged list of users into SayHiListAdapter: each load asks sayHiList for 20 entries,
 * passing the stored nextUrl, and saves the response's next_url so the following page continues
 * from it.
 */
package com.evnono.app.ui.fragment

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.api.Api
import com.evnono.app.entity.SayHiUserItemEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.SayHiListAdapter

import io.reactivex.rxjava3.core.Observable

class SayHiListFragment : ListFragment<SayHiUserItemEntity, ViewDataBinding>() {

    override fun createAdapter(): BaseQuickAdapter<SayHiUserItemEntity, *> {
        return SayHiListAdapter()
    }

    override fun getApi(): Observable<List<SayHiUserItemEntity>> {
        return Api.getInstance().sayHiList(20, nextUrl).map {
            nextUrl = it.meta.next_url
            it.data.users
        }
    }

}
