/*
 * Tracks one current loading dialog through shared companion state. show accepts only a live
 * Activity and does nothing if a dialog for the same context is already showing. Otherwise it
 * closes the old dialog, shows a new non-cancelable one with a transparent window, and starts a
 * 15-second timer that calls dismiss. dismiss cancels the timer, closes the dialog directly or by
 * posting to its decor view, and clears the reference.
 */
package com.evnono.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.evnono.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class Loading(context: Context) : Dialog(context) {

    companion object {
        @Volatile
        private var currentDialog: Loading? = null
        private var timerDisposable: Disposable? = null
        /**
         * Holds the hashCode of the Activity behind currentDialog; show compares it to decide
         * whether a new dialog is needed.
         */
        private var currentContextHash: Int = 0// 记录当前dialog对应的context

        /**
         * 显示loading
         */
        fun show(context: Context) {
            // 检查context是否有效
            if (context !is Activity || context.isFinishing || context.isDestroyed) {
                return
            }

            try {
                // 检查当前是否已经有相同context的Loading在显示
                val dialog = currentDialog
                // For example, calling show twice from the same visible Activity returns here on
                // the second call, which leaves the first timer running instead of restarting it.
                if (dialog != null && dialog.isShowing) {
                    // 如果context与当前dialog对应的context相同，直接返回
                    if (currentContextHash == context.hashCode()) {
                        return
                    }
                }

                // 先关闭之前的dialog（如果有）
                dismiss()

                // 创建新的Loading dialog
                val newDialog = Loading(context)
                newDialog.setCancelable(false) // 禁止外部取消
                // 设置窗口背景透明
                newDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                newDialog.show()

                // 保存当前dialog和对应的context
                currentDialog = newDialog
                currentContextHash = context.hashCode()

                // 设置超时机制，15秒后自动关闭
                timerDisposable?.dispose()
                // This replaces any earlier timer. On expiry, dismiss runs on the main thread,
                // which also disposes this timer and clears currentDialog.
                timerDisposable = Observable.timer(15, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { dismiss() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 隐藏loading
         */
        fun dismiss() {
            // 取消超时定时器
            timerDisposable?.dispose()
            timerDisposable = null

            // 检查dialog是否存在且正在显示
            val dialog = currentDialog
            // A dialog that is no longer showing is only forgotten, not dismissed again.
            if (dialog == null || !dialog.isShowing) {
                currentDialog = null
                return
            }

            // 获取dialog的context
            val dialogContext = dialog.context

            // 检查dialog的context是否是Activity，如果是则检查是否有效
            if (dialogContext is Activity) {
                if (dialogContext.isFinishing || dialogContext.isDestroyed) {
                    // Activity已销毁，在decorView上post执行dismiss
                    dialog.window?.decorView?.post {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Activity有效，直接dismiss
                    dialog.dismiss()
                }
            } else {
                // 不是Activity（可能是Application context），在decorView上post执行dismiss
                dialog.window?.decorView?.post {
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 清除引用
            currentDialog = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
