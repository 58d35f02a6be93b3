package com.evnono.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.hwangjr.rxbus.RxBus
import com.evnono.app.constants.Constants
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.event.EventSelectHomeTab
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs

class SchemeFilterActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val url = intent.getStringExtra("action_url")
            val openInBrowser = intent.getBooleanExtra("open_in_browser", false)


            // A null or empty URL ends the activity at once; the finally block still runs, so
            // finish() is requested twice.
            if (url.isNullOrEmpty()) {
                finish()
                return
            }

            if (!openInBrowser) {
                handleUrlAction(url)
            } else {
                openInBrowser(url)
            }



        } catch (e: Exception) {
            // Any exception from routing is printed and swallowed, for example when no app handles
            // the ACTION_VIEW intent; the finally block still closes this activity.
            e.printStackTrace()
        } finally {
            finish()
        }
    }

    private fun openInBrowser(url: String?) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW,uri))
    }

    private fun handleUrlAction(url: String) {
        when {
            // The plain "http" prefix also matches "https" URLs.
            url.startsWith("http") -> openInBrowser(url)
            url.startsWith("app://") -> handleAppScheme(url)
            else -> finish() // 处理无效的协议
        }
    }


    private fun openWebView(url: String) {
        WebActivity.openUrl(this, url,"")

    }

    private fun handleAppScheme(url: String) {
        when {
            url.contains("userHome") -> {
                val userId = getQueryParameter(url, "userid")
                // A missing or empty "userid" opens no page.
                if (!userId.isNullOrEmpty()) {
                    UserHomeActivity.startActivity(this, userId)
                }
            }
            url.contains("web") -> {
                val h5url = getQueryParameter(url, "url")
                // The target is opened in WebActivity only when it is non-empty and
                // Constants.isAppWebUrl accepts it.
                if (h5url.isNullOrEmpty() || !Constants.isAppWebUrl(h5url)) {
                    finish()
                } else {
                    openWebView(h5url)
                }
            }
            url.contains("inputInfo") -> {
                startActivity(PersonalInfoInputActivity::class.java)
            }
            url.contains("conversation") -> {
                val userId = getQueryParameter(url, "userid")
                if (!userId.isNullOrEmpty()) {
                    ConversationActivity.launch(this, userId)
                }
            }
            url.contains("setting") -> {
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
            // 可继续在此添加其他 app:// 开头的路由
            url.contains("VerifyActivity") -> {
                // A gender value of 1 leads to PerfectManActivity; any other value leads to
                // PerfectFeManStepOneActivity.
                val user = UserEntity.CREATOR.getInstance()
                if (user.gender == 1) {
                    startActivity(
                        Intent(
                            this,
                            PerfectManActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            PerfectFeManStepOneActivity::class.java
                        )
                    )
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
            // "MyActivityListActivity" contains "ActivityListActivity", so it is excluded here to
            // let it reach the branch further down.
            url.contains("ActivityListActivity") && !url.contains("MyActivityListActivity") -> {
                postHomeTabEvent(1)
            }
            url.contains("IMListActivity") -> {
                postHomeTabEvent(2)
            }
            url.contains("MeActivity") -> {
                postHomeTabEvent(3)
            }
            url.contains("MyActivityListActivity") -> {
                // Opens the moments of the user whose id is stored in SharedPrefs.
                MomentActivity.startActivity(this, SharedPrefs.instance.id)
            }
            url.contains("VisitListActivity") -> {
                startActivity(VisitHistoryActivity::class.java)
            }

            else -> finish()
        }
    }

    /**
     * Tab indices 0 to 3 come from the index, moment, message and mine routes above. The event is
     * posted before HomeActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes activities
     * stacked above an existing HomeActivity in the task.
     */
    private fun postHomeTabEvent(tabIndex: Int) {
        RxBus.get().post(EventSelectHomeTab(tabIndex))
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun getQueryParameter(url: String, key: String): String? {
        return Uri.parse(url).getQueryParameter(key)
    }
}
