/*
 * Builds the settings screen and keeps each switch in step with the server. renderUI wires the
 * gesture lock, the youth dialog and the navigation buttons. It hands each privacy or notice
 * switch to bind, which may stop it behind a VIP dialog or run an extra step first, and then calls
 * send. send posts one UpdateUserEntity through userUpdate, stores the returned user on success
 * and flips the switch back on any failure. Logout runs the server call, then the IM logout, then
 * clears local state, whatever the earlier steps return.
 */
package com.evnono.app.ui

import android.Manifest
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivitySettingBinding
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.InvisibilityTipDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.ui.dialog.YoungDialog
import com.evnono.app.utils.ContactReader
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.SimpleV2TIMCallback
import com.evnono.app.utils.SystemUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.core.Observable

/**
 * Settings: gesture lock, youth mode, the privacy and notice switches (each sent by userUpdate and
 * turned back when that fails), black list, account, about and logout.
 */
class SettingActivity : ParentActivity<ActivitySettingBinding>(R.layout.activity_setting, "设置") {
    /**
     * This is a getter, so each use reads SharedPrefs.instance again.
     */
    private val prefs get() = SharedPrefs.instance

    override fun renderUI() {
        val user = UserEntity.instance
        with(bindingView) {
            // Whether the invisibility row shows, and its tip text, both come from prefs.
            llInvisible.isVisible = prefs.show_invisible_btn
            tvInvisibleTip.text = prefs.invisible_btn_tip
            swGesture.setOnClickListener {
                // Turning the lock on draws a new gesture first; the switch follows once it is saved.
                if (swGesture.isChecked) {
                    // The switch stays unchecked until a gesture is saved. onResume later sets it
                    // from gesture_pwd.
                    swGesture.isChecked = false
                    GestureEditActivity.startActivity(this@SettingActivity)
                } else {
                    // Turning the lock off clears the stored gesture at once, with no server call.
                    prefs.gesture_pwd = ""
                }
            }
            btnYoung.setSingleClickListener { YoungDialog.newInstance().show(supportFragmentManager, "young") }
            // Invisibility uses its own VIP flag and tip dialog, while hiding below uses the
            // privacy flag with the VIP recommendation dialog.
            bind(swInvisible, user.is_invisible, prefs.invisible_vip_only, { InvisibilityTipDialog.newInstance() }) {
                UpdateUserEntity(is_invisible = it)
            }
            bind(swHidden, user.is_hidden, prefs.privacy_vip_only, { VipRecommendDialog.newInstance(VipRecommendDialog.POSITION_INVISIBLE) }) {
                UpdateUserEntity(is_hidden = it)
            }
            // Protection and SMS notices pass no vipOnly or dialog, so any user may change them.
            bind(swProtect, user.is_protect) { UpdateUserEntity(is_protect = it) }
            bind(swSmsNotify, user.is_sms_notify) { UpdateUserEntity(is_sms_notify = it) }
            // Contact blocking passes blockContacts as onTurnOn, so the address book is synced
            // before the switch change is sent.
            bind(swContactBlock, user.is_contact_block, prefs.privacy_vip_only,
                { VipRecommendDialog.newInstance(VipRecommendDialog.POSITION_BLOCK_CONTACT) }, ::blockContacts) {
                UpdateUserEntity(is_contact_block = it)
            }
            btnBlackList.setSingleClickListener { startActivity(BlackListActivity::class.java) }
            btnMyAccount.setSingleClickListener { startActivity(MyAccountActivity::class.java) }
            btnAbout.setSingleClickListener { startActivity(AboutActivity::class.java) }
            btnLogout.setSingleClickListener {
                DialogUtils.show(this@SettingActivity, "提示", "确定退出登录吗？", "取消", "确定") { _, _ -> logout() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is read on each resume, so the switch matches a gesture saved in
        // GestureEditActivity or cleared by the switch.
        bindingView.swGesture.isChecked = prefs.gesture_pwd.isNotEmpty()
    }

    /**
     * A switch that, when turned on while vipOnly holds for a non-VIP user, springs back and shows
     * the VIP dialog; otherwise onTurnOn (if any) runs before the change is sent.
     */
    private fun bind(
        switch: SwitchCompat, checked: Boolean, vipOnly: Boolean = false, vipDialog: (() -> DialogFragment)? = null,
        onTurnOn: ((SwitchCompat, () -> Unit) -> Unit)? = null, request: (Boolean) -> UpdateUserEntity,
    ) {
        // The starting state is set before the listener is attached. By the time the click
        // listener runs, isChecked already holds the new position.
        switch.isChecked = checked
        switch.setOnClickListener {
            val on = switch.isChecked
            when {
                // The VIP check applies only when a vipDialog is given. VIP users, and switches
                // without a dialog, go on to the next cases.
                on && vipOnly && !UserEntity.instance.isVip() && vipDialog != null -> {
                    switch.isChecked = false
                    vipDialog().show(supportFragmentManager, "vip")
                }
                on && onTurnOn != null -> onTurnOn(switch) { send(switch, request(true)) }
                else -> send(switch, request(on))
            }
        }
    }

    private fun send(switch: SwitchCompat, request: UpdateUserEntity) {
        // The state is read when the request starts. On failure the switch is set to its opposite,
        // so a failed turn-on goes back to off.
        val on = switch.isChecked
        Api.instance.userUpdate(request).doInBackground().showProgress(this)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({
                if (it.isOk) {
                    // The returned user replaces the shared instance, so later reads of
                    // UserEntity.instance see the new flags.
                    UserEntity.instance = it.data
                } else {
                    switch.isChecked = !on
                    ToastUtils.show(it.meta.error_message)
                }
            }, {
                switch.isChecked = !on
                ToastUtils.show(it.message ?: "设置失败")
            })
    }

    /**
     * Blocking needs the address book on the server: with the contacts permission the contacts are
     * read and sent by syncContact, then the switch is sent. A refusal is remembered, and the next
     * try opens the app's permission settings instead.
     */
    private fun blockContacts(switch: SwitchCompat, then: () -> Unit) {
        // The switch stays off while permission and sync are pending. It goes on only once
        // permission is fully granted, and back off if the sync fails.
        switch.isChecked = false
        val permission = Manifest.permission.READ_CONTACTS
        // After a remembered refusal, with the permission still missing, no prompt is shown. The
        // app's permission page opens and the switch stays off.
        if (prefs.refuseContactPermission && !XXPermissions.isGranted(this, permission)) {
            XXPermissions.startPermissionActivity(this, listOf(permission))
            return
        }
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant leaves the switch off and sends nothing.
                if (!allGranted) return
                switch.isChecked = true
                // fromCallable puts off reading and serialising the contacts until subscription,
                // so they run where doInBackground schedules the chain.
                Observable.fromCallable { Gson().toJson(ContactReader.getContacts(this@SettingActivity)) }
                    .flatMap { Api.instance.syncContact(it) }
                    .doInBackground().showProgress(this@SettingActivity)
                    .autoDispose(this@SettingActivity, Lifecycle.Event.ON_DESTROY)
                    .subscribe({
                        if (it.isOk) {
                            // The sync date is recorded before then() sends the switch change.
                            prefs.todayDateSyncContact = SystemUtils.getNow()
                            then()
                        } else {
                            switch.isChecked = false
                            ToastUtils.show(it.meta.error_message)
                        }
                    }, {
                        switch.isChecked = false
                        ToastUtils.show(it.message ?: "同步通讯录失败")
                    })
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // The refusal is only remembered here; the switch was already turned off above.
                prefs.refuseContactPermission = true
            }
        })
    }

    /** The server session ends (best effort), then IM, then the local login; back to the login screen. */
    private fun logout() {
        // Success and failure both continue to imLogout, so a failed server logout still logs out
        // locally.
        Api.instance.logout().doInBackground().showProgress(this)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({ imLogout() }, { imLogout() })
    }

    private fun imLogout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                // All activities are closed before the stored user is cleared, and then the login
                // screen opens.
                XQuApplication.finishAllActivity()
                UserEntity.logout()
                startActivity(UVerifyLoginActivity::class.java)
            }

            override fun onError(code: Int, desc: String?) {
                // An IM logout error takes the same path as success.
                onSuccess()
            }
        })
    }
}
