/*
 * Handles taps on a suggested word. It allows talking straight away when the view model's canTalk
 * is already true, and otherwise asks checkTalk. It sends the tapped word only when the answer is
 * true. The subscription is disposed when the activity reaches ON_DESTROY.
 */
package com.evnono.app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable

class ConversationActivityRefreshWordsItemClickListener(
    private val activity: ConversationActivity,
    private val wordsAdapter: ConversationActivity.WordsAdapter,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // checkTalk needs the loaded model, so without it the tap is dropped after a toast.
        if (activity.model == null) {
            ToastUtils.show("用户信息未加载，请稍后。")
            return
        }
        // Ask the server only when talking isn't already allowed, and send the word only on success
        Observable.just(activity.viewModel.canTalk).doInBackground().flatMap {
            if (it) {
                Observable.just(it)
            } else {
                // A failed result, or one whose data says talking is not allowed, becomes false
                // and is filtered out, so nothing is sent.
                activity.viewModel.checkTalk(activity, activity.model!!, wordsAdapter.getItem(position)).map { result ->
                    result.isOk() && result.data.canTalk
                }
            }
        }.filter { it }.autoDispose(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (it) {
                    activity.sendWordsMessage(wordsAdapter.getItem(position))
                }
            }
    }
}
