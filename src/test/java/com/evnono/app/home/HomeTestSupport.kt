package com.evnono.app.home

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.waitUntil
import com.github.promeg.pinyinhelper.Pinyin
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.entity.RequestUserList
import com.evnono.app.entity.SysConfig
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.DB
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.fragment.HomeFragment
import com.evnono.app.viewmodel.LoginViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user signed in by SMS with the profile completed as SexSelect and PerfectUserInfo do; lat/lon place them in a city. */
fun BackendRule.user(phone: String, gender: Int, name: String, lat: Double = 0.0, lon: Double = 0.0): UserEntity {
    val me = signUp(phone, gender, name)
    if (lat != 0.0) Api.instance.nearby(RequestUserList(lon.toString(), lat.toString())).blockingFirst()
    return me
}

/** What SplashActivity leaves for a signed-in user: the config flags, the city table, IM logged in. */
fun startUp() {
    LoginViewModel().applyConfig(Api.instance.getConfig().blockingFirst().data)
    val cities = Api.instance.getConfigCity().blockingFirst().data
    DB.instance.cityDao.insertOrReplaceInTx(cities.city!!.onEach { it.pinyin = Pinyin.toPinyin(it.cityName, " ") })
    DB.instance.sysConfigDao.insertOrReplace(SysConfig().apply { key = "HOT_CITY"; value = "${cities.hotCity}" })
    XQuApplication.coldStart = false
    XQuApplication.initThreadSDK()
    idle()
    var im: Boolean? = null
    XQuApplication.loginIM().subscribe({ im = it }, { throw it })
    waitUntil { im != null }
    assertTrue("IM login", im!!)
}

/** HomeActivity as SplashActivity starts it. */
fun launchHome(): HomeActivity = Robolectric.buildActivity(
    HomeActivity::class.java,
    Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
).setup().get()

fun HomeActivity.homeFragment() = supportFragmentManager.findFragmentByTag("tab0") as HomeFragment

fun HomeFragment.tabTitle(index: Int) = (commonNavigatorAdapter.getTitleView(requireContext(), index) as TextView).text.toString()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Draws through the pad points (1..9, row by row) with one finger, then lets the pad clear. */
fun draw(container: ViewGroup, vararg points: Int) {
    val pad = container.getChildAt(0)
    val cell = minOf(pad.width, pad.height) / 3f
    fun touch(action: Int, p: Int) =
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell * ((p - 1) % 3) + cell / 2, cell * ((p - 1) / 3) + cell / 2, 0))
    touch(MotionEvent.ACTION_DOWN, points[0])
    points.forEach { touch(MotionEvent.ACTION_MOVE, it) }
    touch(MotionEvent.ACTION_UP, points.last())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
