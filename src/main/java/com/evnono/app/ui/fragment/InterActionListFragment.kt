/*
 * Shows a paged list of interaction records and acts on taps. getApi fetches each page with
 * interActionList(nextUrl) and stores the response's next_url so the following request continues
 * from there. A tapped row's fourth display_text entry either starts the verification flow or is
 * passed as action_url to SchemeFilterActivity. handleVerify shows a popup for certified users.
 * Otherwise it opens PerfectManActivity when gender is 1, or loads the user's profile and opens
 * the first unfinished PerfectFeMan step.
 */
package com.evnono.app.ui.fragment

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.entity.ItemInterAction
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.PerfectFeManStepFourActivity
import com.evnono.app.ui.PerfectFeManStepOneActivity
import com.evnono.app.ui.PerfectFeManStepThreeActivity
import com.evnono.app.ui.PerfectFeManStepTwoActivity
import com.evnono.app.ui.PerfectManActivity
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.ui.adapter.InterActionListAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import io.reactivex.rxjava3.core.Observable

class InterActionListFragment : ListFragment<ItemInterAction, ViewDataBinding>() {
    override fun renderUI() {
        super.renderUI()

        recyclerView.addItemDecoration(MarginDecoration(margin_top = 10))
        // Paging depends on nextUrl, which getApi updates from each response's meta.
        setLoadMoreEnable(true)
    }

    /**
     * The image, text and button arguments passed in are ignored. The fixed interaction
     * placeholder is shown with no button text, and only the caller's listener is kept.
     */
    override fun buildEmptyView(
        resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        super.buildEmptyView(
            R.mipmap.def_empty_action,
            "还没有互动记录哦，快去多多互动吧～",
            null,
            listener
        )
    }

    override fun createAdapter(): BaseQuickAdapter<ItemInterAction, *> {
        return InterActionListAdapter().apply {
            // Only position is used, to fetch the tapped item from this adapter.
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Rows with an empty display_text do nothing. Otherwise the element at index 3
                // holds the action string.
                if (item.display_text.isNotEmpty()) {
                    // Any action containing "userVerify" runs the in-app verification flow instead
                    // of being routed by SchemeFilterActivity.
                    if (item.display_text[3].contains("userVerify")) {
                        handleVerify()
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                SchemeFilterActivity::class.java
                            ).apply { putExtra("action_url", item.display_text[3]) })
                    }
                }
            }
        }
    }

    /**
     * Certified users only get an informational popup. Uncertified users are sent to a
     * profile-completion screen chosen by gender and, for non-1 genders, by profile progress.
     */
    fun handleVerify() {
        if (UserEntity.getInstance().isCert()) {
            //你已经认证
            XPopup.Builder(requireContext())
                .asConfirm("提示", "您已认证，无需再认证", "取消", "确定",
                    object :
                        OnConfirmListener {
                        // Both popup callbacks are empty, so neither button triggers any further
                        // action.
                        override fun onConfirm() {}
                    }, object : OnCancelListener {
                        override fun onCancel() {

                        }
                    }, true
                ).show()
        } else {
            // Gender 1 uses the single-page PerfectManActivity. Every other value, including 0,
            // goes through the multi-step flow below.
            when (UserEntity.getInstance().gender) {
                //男性
                1 -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            PerfectManActivity::class.java
                        )
                    )
                }
                //按资料完善进度跳转到对应步骤
                else -> {
                    // The profile is fetched off the main thread with a progress indicator. Non-OK
                    // responses are filtered out, so no screen opens. The subscription is disposed
                    // at ON_DESTROY, so the callback cannot start an activity after the fragment
                    // is destroyed.
                    Api.instance.myInfo()
                        .doInBackground()
                        .showProgress(requireContext())
                        .filter { it.isOk() }
                        .to(
                            AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                            )
                        )
                        .subscribe {
                            //还没填身高
                            if (it.data?.me?.height == 0) {
                                // The checks run in order and the first match wins: height 0 opens
                                // step one, fewer than 2 album entries opens step two, and an
                                // empty wx opens step three unless verifyHiddenWx is set. For
                                // example, height 165, 3 photos, no wx and the flag false opens
                                // step three; with the flag true, the same profile opens step
                                // four.
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        PerfectFeManStepOneActivity::class.java
                                    )
                                )
                            } else if (it.data?.me?.album!!.size < 2) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        PerfectFeManStepTwoActivity::class.java
                                    )
                                )
                            } else if (!SharedPrefs.getInstance().verifyHiddenWx
                                && it.data?.me?.wx.isNullOrEmpty()
                            ) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        PerfectFeManStepThreeActivity::class.java
                                    )
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        PerfectFeManStepFourActivity::class.java
                                    )
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * The next_url is saved inside map, before the page's interactions are emitted, so the next
     * call asks for the following page.
     */
    override fun getApi(): Observable<List<ItemInterAction>> {
        return Api.instance
            .interActionList(nextUrl)
            .map {
                nextUrl = it.meta.next_url
                it.data?.interactions
            }
    }
}
