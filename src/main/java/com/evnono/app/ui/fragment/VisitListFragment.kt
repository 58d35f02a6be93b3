/*
 * Shows a paged list of users loaded from the visit-list API, and each request passes the
 * next-page URL kept from the previous response. Tapping a row opens that user's home page only
 * after the signed-in user passes a gate. A user with gender 1 must be VIP, and any other user
 * must be certified. If the gate fails, a dialog is shown instead.
 */
package com.evnono.app.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.adapter.UserListAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.viewmodel.UserViewModel
import io.reactivex.rxjava3.core.Observable

class VisitListFragment : ListFragment<UserEntity, ViewDataBinding>() {
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    override fun renderUI() {
        super.renderUI()
        recyclerView.addItemDecoration(MarginDecoration(0, 10, 0, 0, 0, 0))
        setLoadMoreEnable(true)
    }

    override fun createAdapter(): BaseQuickAdapter<UserEntity, *> {
        return UserListAdapter().apply {
            // The gate reads the shared current-user singleton at tap time, so a change in VIP or
            // certification status applies on the next tap without rebuilding the adapter.
            setOnItemClickListener { _, _, i ->
                val user = getItem(i)
                if (UserEntity.getInstance().gender == 1) {
                    if (!UserEntity.getInstance().isVip()) {
                        VipRecommendDialog
                                .newInstance(7)
                                .show(childFragmentManager, "recharge-dialog")
                        return@setOnItemClickListener
                    }
                } else {
                    if (!UserEntity.getInstance().isCert()) {
                        GirlVerifyDialog
                                .newInstance()
                                .show(childFragmentManager, "verify-dialog")
                        return@setOnItemClickListener
                    }
                }
                UserHomeActivity.startActivity(requireContext(), user.userId())
            }
        }
    }

    override fun getApi(): Observable<MutableList<UserEntity>> {
        return Api.getInstance().visitList(nextUrl)
            .map { result ->
                nextUrl = result.meta.next_url
                result.data.users
            }
    }
}
