package com.evnono.app.upgrade

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.ToastUtils

/** Holds the newest version the server announced and offers its download. */
object UpgradeManager {
    var downloadEntity: DownloadEntity? = null

    /**
     * Asks to download downloadEntity; the download opens in the browser. A forced update has no
     * cancel button and its dialog stays up.
     */
    fun showUpgradeDialog(activity: Activity) {
        val entity = downloadEntity ?: return
        val dialog = DialogUtils.show(
            activity, "发现新版本", entity.message ?: "", if (entity.force) null else "以后再说", "立即更新"
        )
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            if (entity.url.isEmpty()) {
                ToastUtils.show("下载地址无效")
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.url)))
            }
            if (!entity.force) dialog.dismiss()
        }
    }
}
