/*
 * Builds the home screen: a ViewPager2 of UserListFragment tabs whose titles come from one shared
 * list, trimmed by the user's gender, a preference and review mode, with a MagicIndicator
 * navigator kept in step through page callbacks. On resume, when the sign-in preference is on, it
 * reloads sign-in status from the API and may pop a sign-in dialog. Also on resume, it decides
 * whether to show a location entry that either requests permissions or opens system settings. A
 * local broadcast receiver, registered in renderUI and unregistered in onDestroy, shows a floating
 * icon with an optional web link, and location updates rename the first tab to the city.
 */
package com.evnono.app.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.FragmentHomeBinding
import com.evnono.app.entity.ShareEntity
import com.evnono.app.entity.SignInEntity
import com.evnono.app.entity.SignInSuccessEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentFragment
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.CityActivity
import com.evnono.app.ui.WebActivity
import com.evnono.app.ui.adapter.MaskCommonNavigatorAdapter
import com.evnono.app.ui.dialog.SignInDialog
import com.evnono.app.ui.dialog.SignInSuccessDialog
import com.evnono.app.ui.dialog.TipOpenPermissionsDialog
import com.evnono.app.utils.SystemUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LocationViewModel
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class HomeFragment : ParentFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Assigned in renderUI only while the fragment is added; the city observer later calls
     * notifyDataSetChanged on it so a renamed first title is redrawn.
     */
    lateinit var commonNavigator: CommonNavigator
    lateinit var commonNavigatorAdapter: CommonNavigatorAdapter
    /**
     * Handles the local SHOW_FLOAT_VIEW broadcast; a null intent, another action or a missing
     * "entity" extra is ignored, otherwise the ShareEntity goes to setFloatView.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            if (intent.action == "com.evnono.app.SHOW_FLOAT_VIEW") {
                val shareEntity = intent.getParcelableExtra<ShareEntity>("entity")
                shareEntity ?: return
                setFloatView(shareEntity)
            }
        }
    }

    /**
     * Passed by reference to HomeAdapter and to the navigator adapter, so edits made here in
     * renderUI and in the city observer change the titles that HomeAdapter reads.
     */
    private val mTitleDataList = arrayListOf("广场", "最近", "新人")
    /**
     * Runs after the user returns from the system location settings; location starts only if at
     * least one of the coarse or fine location permissions is granted.
     */
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (XXPermissions.isGranted(requireContext(), Permission.ACCESS_COARSE_LOCATION) ||
                XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)
            ) {
                LocationViewModel.initLocation(requireActivity(), true)
            }
        }
    private var permissionFromSettings = false
    /**
     * Opens the app detail settings after an earlier refusal; its result only sets
     * permissionFromSettings.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            permissionFromSettings = true
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 100, location starts only if the GPS provider is now enabled; other
        // request codes are ignored here.
        if (requestCode == 100) {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                LocationViewModel.initLocation(requireActivity(), true)
        }
    }

    /**
     * Loads sign-in status, then shows or hides the sign-in entry and its dot; all requests here
     * are disposed on ON_DESTROY through AutoDispose so callbacks stop touching bindingView after
     * the fragment is destroyed.
     */
    fun refreshSignIn() {
        ApiExtend.doInBackground(Api.getInstance().signInDetail())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<ApiResult<SignInEntity>> {
                override fun accept(result: ApiResult<SignInEntity>) {
                    if (result.isOk) {
                        bindingView.flSignIn.isVisible = true
                        // When today is already checked in, only the dot is hidden and no dialog
                        // pops up.
                        if (result.data.activity!!.today_is_checked_in) {
                            bindingView.signInDot.isVisible = false
                        } else {
                            bindingView.signInDot.isVisible = true
                            // The automatic dialog is skipped while another app dialog is visible,
                            // and also when the stored sign-in date equals SystemUtils.getNow();
                            // an empty stored date or any other value lets it show.
                            val dialogVisible = XQuApplication.isDialogVisible()
                            if (!dialogVisible) {
                                val todayDate = SharedPrefs.getInstance().todayDateSignIn
                                val now = SystemUtils.getNow()
                                if (TextUtils.isEmpty(todayDate) || !TextUtils.equals(
                                        todayDate,
                                        now
                                    )
                                ) {
                                    val dialog = SignInDialog.newInstance(result.data.activity)
                                    dialog.setOnSignInListener(object : SignInDialog.OnSignInListener {
                                        // The dot is hidden as soon as the user confirms, before
                                        // the sign-in request returns.
                                        override fun onSignIn() {
                                            bindingView.signInDot.isVisible = false
                                            ApiExtend.doInBackground(
                                                ApiExtend.showProgress(
                                                    Api.getInstance().signIn(),
                                                    requireContext()
                                                )
                                            )
                                                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@HomeFragment, Lifecycle.Event.ON_DESTROY)))
                                                .subscribe(object : Consumer<ApiResult<SignInSuccessEntity>> {
                                                    override fun accept(result: ApiResult<SignInSuccessEntity>) {
                                                        // A failed sign-in result shows nothing and skips
                                                        // the refresh.
                                                        if (!result.isOk) return
                                                        SignInSuccessDialog.newInstance(result.data.activity)
                                                            .show(
                                                                childFragmentManager,
                                                                "sign-in-success"
                                                            )
                                                        // Reloads status after a successful sign-in so the
                                                        // entry reflects the new check-in.
                                                        refreshSignIn()
                                                    }
                                                })
                                        }

                                    })
                                    dialog.show(childFragmentManager, "sign_in")
                                }
                            }
                        }
                        // Reset on every successful load, so a tap opens a dialog built from the
                        // latest activity data even when the automatic dialog was skipped.
                        bindingView.flSignIn.setSingleClickListener {
                            val dialog = SignInDialog.newInstance(result.data.activity)
                            dialog.setOnSignInListener(object : SignInDialog.OnSignInListener {
                                override fun onSignIn() {
                                    bindingView.signInDot.isVisible = false
                                    ApiExtend.doInBackground(
                                        ApiExtend.showProgress(
                                            Api.getInstance().signIn(),
                                            requireContext()
                                        )
                                    )
                                        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@HomeFragment, Lifecycle.Event.ON_DESTROY)))
                                        .subscribe(object : Consumer<ApiResult<SignInSuccessEntity>> {
                                            override fun accept(result: ApiResult<SignInSuccessEntity>) {
                                                if (!result.isOk) return
                                                SignInSuccessDialog.newInstance(result.data.activity)
                                                    .show(
                                                        childFragmentManager,
                                                        "sign-in-success"
                                                    )
                                                refreshSignIn()
                                            }
                                        })
                                }

                            })
                            dialog.show(childFragmentManager, "sign_in")
                        }
                    } else {
                        // A failed status request hides the entry, even though onResume made it
                        // visible beforehand.
                        bindingView.flSignIn.isVisible = false
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // onResume can run after detachment; without this guard requireActivity and bindingView
        // would fail.
        if (!isAdded || activity == null) return
        val openSignIn = SharedPrefs.getInstance().openSignIn
        if (openSignIn) {
            bindingView.flSignIn.isVisible = true
            refreshSignIn()
        }
        //根据定位权限和GPS状态显示开启定位入口
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabledGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val coarse = XXPermissions.isGranted(requireContext(), Permission.ACCESS_COARSE_LOCATION)
        val fine = XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)
        // Checked again before touching views after the permission and GPS lookups.
        if (!isAdded) return
        // Hidden only when a location permission is granted and GPS is on; for example coarse
        // granted with GPS off keeps the entry visible so it can open settings.
        bindingView.openLocation.isVisible = !((coarse || fine) && enabledGPS)
        // The click uses coarse, fine and enabledGPS as read in this onResume, and the listener is
        // replaced on each resume so the values stay current.
        bindingView.openLocation.setSingleClickListener {
            if (!coarse && !fine) {
                val refuse = SharedPrefs.getInstance().refusePermission
                if (!refuse) {
                    XXPermissions.with(this)
                        .permission(
                            Permission.ACCESS_FINE_LOCATION,
                            Permission.ACCESS_COARSE_LOCATION
                        )
                        .interceptor(object : IPermissionInterceptor {
                            // Shows an explanation dialog first; the system permission request is
                            // launched only from its success callback, so dismissing the dialog
                            // requests nothing.
                            override fun launchPermissionRequest(
                                ac: Activity,
                                allPermissions: MutableList<String>,
                                callback: OnPermissionCallback?
                            ) {
                                val entity = TipOpenPermissionsDialog.newInstance(
                                    ac.getString(R.string.app_name) + "需要开启位置权限，以便展示您附近的Ta"
                                )
                                entity.setSuccessCallback {
                                    super.launchPermissionRequest(
                                        ac,
                                        allPermissions,
                                        callback
                                    )
                                }
                                entity.show(
                                    childFragmentManager,
                                    "TipOpenPermissionsDialog"
                                )
                            }
                        })
                        .request { permissions, all ->
                            if (all || permissions.contains(Permission.ACCESS_COARSE_LOCATION) ||
                                permissions.contains(Permission.ACCESS_FINE_LOCATION)
                            ) {
                                // Reached when every permission was granted or at least one
                                // location permission was, for example coarse alone.
                                LocationViewModel.initLocation(requireActivity(), true)
                            } else {
                                // Without any granted location permission, this records the
                                // refusal and clears the stored location.
                                SharedPrefs.getInstance().refusePermission = true
                                LocationViewModel.resetLocation()
                            }
                        }
                } else {
                    // After an earlier refusal no request is made; the user is sent to the app
                    // detail settings instead.
                    permissionLauncher.launch(XQuApplication.getAppDetailSettingIntent())
                }
            } else if (!enabledGPS) {
                // Permissions are granted but GPS is off, so the system location settings open and
                // locationLauncher rechecks permissions on return.
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                locationLauncher.launch(intent)
            }
        }
    }

    override fun renderUI() {
        if (isAdded) {
            // Registered only when attached. onDestroy unregisters it whenever a context is
            // still available.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, IntentFilter("com.evnono.app.SHOW_FLOAT_VIEW"))
        }
        //用户性别区分
        if (UserEntity.getInstance().gender == 2) {
            // For gender 2 the list [广场, 最近, 新人] becomes [广场, 最近, VIP男士, 新人], then index 3 is
            // replaced, giving [广场, 最近, VIP男士, 女生].
            mTitleDataList.add(2, "VIP男士")
            mTitleDataList[3] = "女生"
            //显示女生开关
            if (!SharedPrefs.getInstance().show_woman_list)
                // With the preference off, the 女生 tab is dropped, leaving three tabs.
                mTitleDataList.removeIf { it == "女生" }
        }
        //是否审核包(保留广场)
        if (XQuApplication.appInReview()) {
            // In review mode every other title is removed, so only one tab remains whatever the
            // gender branch produced.
            mTitleDataList.removeIf { it != "广场" }
        }
        // The adapter is built after all list edits so its item count matches the final titles.
        bindingView.viewPager.adapter = HomeAdapter(mTitleDataList, this)
        // ViewPager2 does not drive MagicIndicator itself, so each scroll, selection and state
        // change is forwarded.
        bindingView.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                bindingView.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                bindingView.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                bindingView.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        if (isAdded) {
            commonNavigator = CommonNavigator(requireContext())
            commonNavigator.let {
                // Puts the selected tab about a quarter of the way across when the indicator
                // scrolls.
                it.scrollPivotX = 0.25f
                commonNavigatorAdapter =
                    MaskCommonNavigatorAdapter(mTitleDataList, bindingView.viewPager).apply {
                        // Tapping the already selected first tab opens city selection, except in
                        // review mode.
                        setOnReSelectedListener {
                            if (it == 0) {
                                if (!XQuApplication.appInReview())
                                    startActivity(CityActivity::class.java)
                            }
                        }
                    }
                it.adapter = commonNavigatorAdapter
                bindingView.magicIndicator.navigator = it
            }
        }
        bindingView.ivSelectCity.setSingleClickListener {
            startActivity(CityActivity::class.java)
        }
        if (XQuApplication.appInReview()) bindingView.ivSelectCity.isVisible = false
        //定位完成刷新城市变化
        LocationViewModel.current.observe(this, Observer {
            // Only updates flagged fromIndex rename the tab; a null city name falls back to 附近,
            // and HomeAdapter then maps that title to the default page 0.
            if (it != null && it.fromIndex) {
                mTitleDataList[0] = it.city?.cityName ?: "附近"
                commonNavigator.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        val ctx = context
        if (ctx != null) {
            // Uses the nullable context because requireContext would throw if the fragment is
            // already detached.
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver)
        }
    }

    fun setFloatView(entity: ShareEntity) {
        // Nothing happens when the fragment is detached or the entity has no icon; the view stays
        // hidden.
        if (!isAdded || context == null || entity.icon == null) return
        bindingView.floatView.isVisible = true
        Glide.with(this).load(entity.icon).into(bindingView.floatView)
        val link = entity.link
        // Without a link the icon is shown but no click listener is set.
        if (!link.isNullOrEmpty()) {
            bindingView.floatView.setSingleClickListener {
                if (isAdded) {
                    WebActivity.openUrl(requireContext(), link, "...")
                }
            }
        }
    }

    /**
     * Holds the same list as the fragment, so getItemCount follows later edits.
     */
    class HomeAdapter(var titleList: ArrayList<String>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return titleList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Maps each title to a UserListFragment index 0 to 4; any other title, such as a city
            // name written into position 0, falls to index 0.
            return when (titleList[position]) {
                "广场" -> UserListFragment.newInstance(0)
                "最近" -> UserListFragment.newInstance(1)
                "VIP男士" -> UserListFragment.newInstance(2)
                "女生" -> UserListFragment.newInstance(3)
                "新人" -> UserListFragment.newInstance(4)
                else -> UserListFragment.newInstance(0)
            }
        }
    }

}
