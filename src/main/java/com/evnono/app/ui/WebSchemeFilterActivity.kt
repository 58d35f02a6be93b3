package com.evnono.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.hwangjr.rxbus.RxBus
import com.evnono.app.XQuApplication
import com.evnono.app.constants.Constants
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.event.EventSelectHomeTab
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs

/**
 * @describe 处理跳转类型
 */
class WebSchemeFilterActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while routing is printed and swallowed, and the finally block finishes the
        // activity in every case, including when there is no data string.
        try {
            val url = intent.dataString
            url?.let {
                handleUrlAction(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            finish()
        }
    }

    /**
     * @describe 直接外部浏览器打开链接
     */
    private fun openInBrowser(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * @describe 判断冷启/热启
     */
    private fun handleUrlAction(url: String) {
        // The link is kept for later, and the splash screen is started on a cleared task in place
        // of routing now.
        if (XQuApplication.isColdStart()) {
            XQuApplication.setNextJump(url)
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            // The "http" prefix also matches "https" links. Any scheme other than these two is
            // dropped.
            if (url.startsWith("http")) {
                openInBrowser(url)
            } else if (url.startsWith("app://")) {
                //应用协议
                handleAppScheme(url)
            } else {
                finish()
            }
        }
    }

    /**
     * @describe 打开内部webview
     */
    private fun openWebView(url: String) {
        WebActivity.openUrl(this, url, "")
    }

    /**
     * @describe 跳转到内部页面
     */
    private fun handleAppScheme(url: String) {
        when {
            url.contains("userHome") -> {
                //跳转到用户个人主页
                val userId = getQueryParameter(url, "userid")
                // A missing or empty userid opens nothing.
                if (userId.isNullOrEmpty()) {
                    finish()
                } else {
                    UserHomeActivity.startActivity(this,""+userId)
                }
            }
            url.contains("web") -> {
                //跳转到webview页面
                val destination = getQueryParameter(url, "url")
                // The url parameter comes back decoded by Uri, and it is opened only if
                // Constants.isAppWebUrl accepts it; otherwise the link is dropped.
                if (destination.isNullOrEmpty() || !Constants.isAppWebUrl(destination)) {
                    finish()
                } else {
                    openWebView(destination)
                }
            }
            url.contains("inputInfo") -> {
                //跳转到补充信息页面
                startActivity(PersonalInfoInputActivity::class.java)
            }
            url.contains("conversation") -> {
                //跳转到im页面
                val userId = getQueryParameter(url, "userid")
                if (userId.isNullOrEmpty()) {
                    finish()
                } else {
                    ConversationActivity.launch(this,""+userId)
                }
            }
            url.contains("setting") -> {
                //跳转到设置页面
                startActivity(SettingActivity::class.java)
            }
            url.contains("homeIndex") -> {
                postHomeTabEvent(0)
            }
            url.contains("homeMoment") -> {
                postHomeTabEvent(1)
            }
            url.contains("homeMessage") -> {
                postHomeTabEvent(2)
            }
            url.contains("homeMine") -> {
                postHomeTabEvent(3)
            }
            url.contains("VerifyActivity") -> {
                // Gender 1 goes to PerfectManActivity; every other value goes to
                // PerfectFeManStepOneActivity.
                if (UserEntity.instance.gender == 1) {
                    startActivity(Intent(this, PerfectManActivity::class.java))
                } else {
                    startActivity(Intent(this, PerfectFeManStepOneActivity::class.java))
                }
            }
            url.contains("VIPActivity") -> {
                startActivity(RechargeVipActivity::class.java)
            }
            url.contains("DiamondActivity") -> {
                startActivity(RechargeDiamondActivity::class.java)
            }
            url.contains("FixWxActivity") -> {
                startActivity(ModifyWxActivity::class.java)
            }
            url.contains("SettingActivity") -> {
                startActivity(SettingActivity::class.java)
            }
            url.contains("IndexActivity") -> {
                postHomeTabEvent(0)
            }
            // checked before "ActivityListActivity", which it contains
            url.contains("MyActivityListActivity") -> {
                MomentActivity.startActivity(this,SharedPrefs.instance.id)
            }
            url.contains("ActivityListActivity") -> {
                postHomeTabEvent(1)
            }
            url.contains("IMListActivity") -> {
                postHomeTabEvent(2)
            }
            url.contains("MeActivity") -> {
                postHomeTabEvent(3)
            }
            url.contains("VisitListActivity") -> {
                startActivity(VisitHistoryActivity::class.java)
            }
            else -> finish()
        }
    }

    /**
     * @describe 切换主页tab页
     */
    private fun postHomeTabEvent(tab: Int) {
        // CLEAR_TOP removes activities stacked above an existing HomeActivity in the task. The tab
        // index (0 to 3 from the callers) is then posted as an EventSelectHomeTab right after the
        // start request.
        Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
            RxBus.get().post(EventSelectHomeTab(tab))
        }
    }

    /**
     * Returns null when the parameter is absent. Uri throws UnsupportedOperationException for an
     * opaque URI, which the try block in onCreate catches.
     */
    private fun getQueryParameter(url: String, name: String): String? {
        return Uri.parse(url).getQueryParameter(name)
    }
}
