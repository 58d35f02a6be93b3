package com.evnono.app.ui

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.constants.Action
import com.evnono.app.constants.Constants
import com.evnono.app.databinding.ActivityHomeBinding
import com.evnono.app.entity.event.EventSelectHomeTab
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.TipOpenNotificationDialog
import com.evnono.app.ui.dialog.TipUnlockDialog
import com.evnono.app.ui.dialog.TipWelfareDialog
import com.evnono.app.ui.dialog.YoungDialog
import com.evnono.app.ui.fragment.HomeFragment
import com.evnono.app.ui.fragment.MessageFragment
import com.evnono.app.ui.fragment.MomentFragment
import com.evnono.app.ui.fragment.PersonalFragment
import com.evnono.app.utils.SystemUtils
import com.evnono.app.viewmodel.HomeViewModel

/**
 * The main screen: four tabs (index, moment, message, me) under the bottom bar. The tabs are added
 * hidden at start (the moment tab only when moments are on) and hidden, not destroyed, when another
 * is chosen.
 */
class HomeActivity : ParentActivity<ActivityHomeBinding>(R.layout.activity_home) {
    private val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private val tabs = arrayOfNulls<Fragment>(4)
    private var currentIndex = -1

    override fun renderUI() {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in tabs.indices) {
            if (i == 1 && !SharedPrefs.instance.showMoment) continue
            tabs[i] = supportFragmentManager.findFragmentByTag("tab$i") ?: when (i) {
                0 -> HomeFragment()
                1 -> MomentFragment()
                2 -> MessageFragment()
                else -> PersonalFragment()
            }.also { transaction.add(R.id.container, it, "tab$i") }
            transaction.hide(tabs[i]!!)
        }
        transaction.commitAllowingStateLoss()
        val navigator = bindingView.navigator
        navigator.setOnItemSelectedListener { showTab(it) }
        // Tapping the index tab again brings its list back to the top.
        navigator.setOnItemReselectedListener {
            if (it == 0) LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Action.HOME_LIST_REFRESH))
        }
        if (!SharedPrefs.instance.showMoment) navigator.hideMoment()
        if (SharedPrefs.instance.hiddenIndex) {
            navigator.hideIndex()
            navigator.performTab(if (SharedPrefs.instance.showMoment) 1 else 2)
        } else {
            showTab(0)
        }
        viewModel.unreadCount.observe(this) { navigator.setUnReadMessage(it) }
        showStartDialog()
        // A deep link that arrived on a cold start was kept for this screen; the router opens it now.
        XQuApplication.nextJump?.let {
            XQuApplication.nextJump = null
            startActivity(Intent(this, SchemeFilterActivity::class.java).putExtra("action_url", it))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUnread()
    }

    private fun showTab(index: Int) {
        if (index == currentIndex) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.getOrNull(currentIndex)?.let { transaction.hide(it) }
        transaction.show(tabs[index]!!).commitAllowingStateLoss()
        currentIndex = index
    }

    fun getCurrentNavigatorIndex(): Int = currentIndex

    /** Posted by the scheme routers (app://homeIndex … homeMine). */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onSelectHomeTab(event: EventSelectHomeTab) {
        bindingView.navigator.performTab(event.tab)
    }

    /**
     * At most one start-up tip per start, the first whose flag allows it; the new man's greeting
     * comes on top, once the backend's welcome notice has users to greet.
     */
    private fun showStartDialog() {
        val prefs = SharedPrefs.instance
        when {
            !prefs.showedYoung -> YoungDialog.newInstance().show(supportFragmentManager, "young")
            !NotificationManagerCompat.from(this).areNotificationsEnabled() && prefs.todayDateDialog != SystemUtils.getNow() ->
                TipOpenNotificationDialog.newInstance().show(supportFragmentManager, "notification")
            Constants.needOpenWelfare && prefs.openWelfare -> TipWelfareDialog.newInstance().show(supportFragmentManager, "welfare")
            !prefs.showedUnlock -> TipUnlockDialog.newInstance().show(supportFragmentManager, "unlock")
        }
        if (!prefs.isNewMan) return
        Api.instance.notifyV2().doInBackground()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                val notify = result.data?.notify
                if (result.isOk() && notify != null && notify.users.isNotEmpty()) {
                    SplashNewManActivity.launch(this, Gson().toJson(notify))
                }
            }, {})
    }
}
