/*
 * Shows the About screen with a version label, links to the user agreement and privacy policy
 * pages, and a manual update check. clickUpdate asks the server for its config off the main
 * thread. It then hands any upgrade info to UpgradeManager, which shows the upgrade dialog.
 */
package com.evnono.app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.constants.Constants
import com.evnono.app.databinding.ActivityAboutBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.upgrade.DownloadEntity
import com.evnono.app.upgrade.UpgradeManager
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class AboutActivity : ParentActivity<ActivityAboutBinding>(
    R.layout.activity_about,
    "关于我们"
) {

    override fun renderUI() {
        // The label is a fixed string and is not read from the installed package info.
        bindingView.tvCurrentVersion.text = "V1.9.0"

        bindingView.iconApp.setSingleClickListener {
            // Debug screen is only reachable in the test flavor
            if ("xqyingyongbao" == "xqtest") {
                startActivity(DebugActivity::class.java)
            }
        }
        bindingView.btnUserProtocol.setSingleClickListener {
            WebActivity.openUrl(this@AboutActivity, Constants.getLayUrl(), "用户协议")
        }
        bindingView.btnPrivateProtocol.setSingleClickListener {
            WebActivity.openUrl(this@AboutActivity, Constants.getPrivacyUrl(), "隐私协议")
        }
    }

    /**
     * The request runs in the background with a progress indicator and is disposed at ON_DESTROY,
     * so a late reply never reaches a destroyed activity. When isOk is false, no toast or dialog
     * appears.
     */
    fun clickUpdate(v: View) {
        with(ApiExtend) {
            Api.instance.getConfig()
                .doInBackground()
                .showProgress(this@AboutActivity)
                .autoDispose(this@AboutActivity, Lifecycle.Event.ON_DESTROY)
                .subscribe { api ->
                    if (api.isOk) {
                        if (api.data.upgrade != null) {
                            // A non-null upgrade block means an update is offered. A null url is
                            // stored as an empty string, while message and force are passed on
                            // unchanged. downloadEntity is set before the dialog is shown.
                            UpgradeManager.downloadEntity = DownloadEntity(
                                api.data.upgrade.url ?: "",
                                api.data.upgrade.message,
                                api.data.upgrade.force
                            )
                            UpgradeManager.showUpgradeDialog(this@AboutActivity)
                        } else {
                            ToastUtils.show("无更新")
                        }
                    }
                }
        }
    }

}
