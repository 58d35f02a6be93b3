/*
 * Shows one of several user lists picked by the integer type argument, loading pages from a
 * matching Api endpoint with the current coordinates and city. Loading follows location: renderUI
 * observes LocationViewModel.current and, by network state and whether a city is known, shows an
 * error view, shows a city-picker view or starts a refresh. Each pull-down refresh first re-reads
 * the location when GPS and permission allow. Type 0 with no city yet locates first and loads
 * after a short animation, and type 4 can show VipRecommendDialog.
 */
package com.evnono.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.constants.Action
import com.evnono.app.entity.RequestUserList
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.parent.startActivity
import com.evnono.app.ui.CityActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.adapter.UserListAdapter
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.utils.NetUtil
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LocationViewModel

import io.reactivex.rxjava3.core.Observable

class UserListFragment : ListFragment<UserEntity, ViewDataBinding>(), OnItemClickListener {

    companion object {
        /**
         * Stores pos under "type" for the lazy type property; a fragment built without these
         * arguments fails on first access to type, because requireArguments throws.
         */
        fun newInstance(pos: Int): UserListFragment {
            val args = Bundle().apply {
                putInt("type", pos)
            }
            return UserListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Picks the endpoint in getApi (1 nearbyDist, 2 vipUsers, 3 girlUsers, 4 newUsers, 0 or any
     * other value nearby) and switches on the type 0 and type 4 special cases.
     */
    val type: Int by lazy {
        requireArguments().getInt("type")
    }

    /**
     * Requests a new fix only when the GPS provider is on and coarse or fine permission is
     * granted; the parent refresh runs in every case, so with GPS off it uses the location values
     * already stored.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        //列表刷新前重新获取定位
        if (isAdded && activity != null) {
            //判断定位是否开启
            val locationManager =
                (requireActivity().getSystemService(Context.LOCATION_SERVICE)) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            //判断定位权限是否开启
            val per = XXPermissions.isGranted(
                requireContext(),
                Permission.ACCESS_COARSE_LOCATION
            ) || XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)
            if (gps && per && activity != null) {
                LocationViewModel.initLocation(requireActivity(), false)
            }
        }
        super.onBGARefreshLayoutBeginRefreshing(refreshLayout)
    }

    override fun renderUI() {
        super.renderUI()
        setLoadMoreEnable(true)
        // Unregistered in onDestroy; the receiver scrolls the list to the top on a home-list
        // refresh broadcast.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter(Action.HOME_LIST_REFRESH))
        //监听城市切换
        LocationViewModel.current.observe(viewLifecycleOwner) {
            val old = LocationViewModel.current.value
            // A null value or a null fromIndex counts as coming from a request, so only values
            // whose fromIndex is false are ignored.
            val fromRequest = (it?.fromIndex ?: true)
            if (old != null && fromRequest) {
                val netState =
                    NetUtil.getConnectivityStatus(XQuApplication.application)
                if (netState == NetUtil.NETWORK_NONE) {
                    //开启下拉刷新
                    refreshLayout.setPullDownRefreshEnable(true)
                    adapter.setEmptyView(R.layout.layout_list_net_error_empty)
                } else if (LocationViewModel.locationCity.value == null && LocationViewModel.current.value != null
                    && LocationViewModel.current.value!!.city?.cityCode == "0"
                ) {
                    //关闭下拉刷新
                    refreshLayout.setPullDownRefreshEnable(false)
                    // With no located city and a current cityCode of "0", the rows are cleared and
                    // replaced by a tip whose button opens CityActivity; pull-down stays off so a
                    // refresh cannot reload the list.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    adapter.setEmptyView(R.layout.layout_location_tip)
                    adapter.emptyLayout?.findViewById<TextView>(R.id.btn_select_city)
                        ?.setSingleClickListener {
                            startActivity(CityActivity::class.java)
                        }
                } else {
                    //开启下拉刷新
                    refreshLayout.setPullDownRefreshEnable(true)
                    // beginRefreshing leads into onBGARefreshLayoutBeginRefreshing above, so a
                    // city change also re-reads the location before reloading.
                    refreshLayout.beginRefreshing()
                }
            }
        }
        //若LocationViewModel.current.value==null重新定位
        if (LocationViewModel.current.value == null && type == 0) {
            // Type 0 with no city yet: starts locating and shows a loading view whose icon bobs
            // 30px with CycleInterpolator(5f), five cycles over 3500 ms (about 700 ms each); the
            // first page is requested only when that animation ends.
            LocationViewModel.initLocation(requireActivity())
            adapter.setEmptyView(R.layout.layout_location_loading)
            adapter.emptyLayout!!.findViewById<View>(R.id.ivLocation)
                .animate().translationY(30f).setInterpolator(
                    CycleInterpolator(5f)
                ).setDuration(3500)
                .withEndAction {
                    // Calls the parent version directly, because this class's own onStartRequest
                    // is empty.
                    super.onStartRequest()
                }.start()
        }
        // Other types load at once. Type 0 with a city already set requests nothing here: LiveData
        // hands the existing value to the new observer once the view starts, and the observer then
        // begins a refresh.
        if (type != 0) {
            super.onStartRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        // For type 4, shows the dialog on every resume while this is the visible page and the user
        // has vip_level 0 and gender 1.
        if (type == 4 && userVisibleHint
            && UserEntity.getInstance().vip_level == 0 && UserEntity.getInstance().gender == 1
        ) {
            VipRecommendDialog.newInstance(2).show(childFragmentManager, "recharge-dialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps requireContext from throwing when the fragment is already detached.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<UserEntity, *> {
        return UserListAdapter().apply {
            setOnItemClickListener(this@UserListFragment)
        }
    }

    /**
     * Left empty; renderUI starts the first load itself.
     */
    override fun onStartRequest() {
        //do nothing
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The same type 4 condition as onResume: the dialog takes the place of opening the
        // profile.
        if (type == 4 && UserEntity.getInstance().vip_level == 0 && UserEntity.getInstance().gender == 1) {
            VipRecommendDialog.newInstance(5).show(childFragmentManager, "recharge-dialog")
            return
        }
        val entity = adapter.getItem(position) as UserEntity
        if (isAdded) {
            UserHomeActivity.startActivity(requireContext(), entity.userId())
        }
    }

    override fun buildEmptyView(
        @DrawableRes resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        // Ignores the given icon and text and uses ic_nobody_active with no text, keeping only the
        // caller's button text and listener.
        super.buildEmptyView(
            R.mipmap.ic_nobody_active,
            null, btnText, listener
        )
    }

    override fun getApi(): Observable<MutableList<UserEntity>> {
        // Shows the dialog when nextUrl is non-null, meaning an earlier response supplied a next
        // link, under the onResume condition; the request still goes ahead.
        if (nextUrl != null && type == 4 && userVisibleHint
            && UserEntity.getInstance().vip_level == 0 && UserEntity.getInstance().gender == 1) {
            VipRecommendDialog.newInstance(2).show(childFragmentManager, "recharge-dialog")
        }

        // Missing coordinates fall back to "0.0", and city_id is null when there is no current
        // city. Later pages follow nextUrl.
        val param = RequestUserList(
            (LocationViewModel.longitude.value ?: "0.0").toString(),
            (LocationViewModel.latitude.value ?: "0.0").toString(),
            city_id = LocationViewModel.current.value?.city?.takeIf {
                LocationViewModel.current.value != null
            }?.cityCode
        )

        // Each branch stores meta.next_url inside map, so the next page's link is saved before
        // this page's users reach the list.
        return when (type) {
            1 -> {
                Api.getInstance().nearbyDist(param, nextUrl).map {
                    nextUrl = it.meta.next_url
                    it.data.users
                }
            }
            2 -> {
                Api.getInstance().vipUsers(param, nextUrl).map {
                    nextUrl = it.meta.next_url
                    it.data.users
                }
            }
            3 -> {
                //全部女生
                Api.getInstance().girlUsers(param, nextUrl).map {
                    nextUrl = it.meta.next_url
                    it.data.users
                }
            }
            4 -> {
                Api.getInstance().newUsers(param, nextUrl).map {
                    nextUrl = it.meta.next_url
                    it.data.users
                }
            }
            0->{ //附近会员
                Api.getInstance().nearby(param, nextUrl).map {
                    nextUrl = it.meta.next_url
                    it.data.users
                }
            }
            else -> {
                Api.getInstance().nearby(param, nextUrl).map {
                    nextUrl = it.meta.next_url
                    it.data.users
                }
            }
        }
    }

    /**
     * Scrolls back to the top only while this page is visible and the list shows rows rather than
     * an empty view.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            println("UserListFragment.onReceive")
            intent?.let {
                if (intent.action == "com.evnono.app.HOME_LIST_REFRESH") {
                    if (userVisibleHint && !adapter.hasEmptyView()) {
                        recyclerView.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

}
