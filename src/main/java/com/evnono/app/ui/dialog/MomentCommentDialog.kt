/*
 * Shows a bottom sheet listing the comments of one target, whose id is passed in through
 * newInstance. onCreateDialog inflates the layout, makes the input box open a comment popup, and
 * loads the first page of comments into a node adapter whose top-level items are CommentEntity
 * parents. Tapping a parent's open control fetches replies and inserts them before that parent's
 * last child, which is cast to a FooterNode. The close control collapses the children to a single
 * FooterNode. onStart forces the sheet fully open and reports visibility to XQuApplication, and
 * onDestroy resets it.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.lxj.xpopup.XPopup
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.DialogMomentCommentBinding
import com.evnono.app.entity.CommentEntity
import com.evnono.app.entity.event.EventCommentMoment
import com.evnono.app.ui.adapter.comment.CommendAdapter
import com.evnono.app.ui.adapter.comment.FooterNode
import com.evnono.app.utils.setSingleClickListener
import java.util.ArrayList

/**
 * 动态 Comment Dialog
 */

class MomentCommentDialog : BottomSheetDialogFragment() {
    /**
     * Created on first use and shared by the list setup, the child-click handler and the
     * initial-load callback.
     */
    val mAdapter: CommendAdapter by lazy {
         CommendAdapter()
    }
    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the fragment
     * has none, and a missing key yields 0.
     */
    private val targetId: Long by lazy {
        requireArguments().getLong(PARAM_TARGET_ID)
    }

    /**
     * Assigned in onCreateDialog before any request starts, so the callbacks that write to it
     * always find it set.
     */
    private lateinit var binding : DialogMomentCommentBinding

    companion object {
        private const val PARAM_TARGET_ID = "target_id"

        /**
         * Puts the id in the argument bundle, so it is kept when the fragment is re-created and
         * targetId can read it back.
         */
        fun newInstance(target_id: Long): MomentCommentDialog {
            val args = Bundle()
            args.putLong(PARAM_TARGET_ID, target_id)
            val fragment = MomentCommentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The layout is set as the dialog's content here, not returned from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_moment_comment,
            null,
            false)
        dialog.setContentView(binding.root)
        //输入框监听
        binding.inputEdit.setSingleClickListener {
            val popup = CommentEditTextBottomPopup(requireContext(), targetId, null, null)
            XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .asCustom(popup)
                .show()
        }


        //评论列表
        binding.rvComment.adapter = mAdapter
        // The adapter shows this while its data is empty, including before the first load returns.
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_list_empty,
            binding.rvComment, false))

        //加载更多评论处理点击事件
        mAdapter.addChildClickViewIds(R.id.more_layoutOpen, R.id.more_layoutClose)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                adapter as BaseNodeAdapter
                // Child clicks arrive with the child's own position; findParentNode maps that to
                // the owning CommentEntity's index in adapter.data, which both branches use.
                val pos = adapter.findParentNode(position)
                if (view.id == R.id.more_layoutOpen) {
                    val commentEntity =
                        adapter.data[pos] as CommentEntity
                    commentEntity.childNextPage
                    val id = commentEntity.id!!
                    // The request is bound to ON_DESTROY, so a response that arrives after the
                    // fragment is destroyed is dropped and never touches the adapter.
                    Api.instance
                        .momentReplies(id, 10, null)
                        .doInBackground()
                        .to(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this@MomentCommentDialog, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            if (it.isOk) {
                                Log.i("=======", "onItemChildClick: ")
                                // Replies are inserted at index size - 1, just before the last
                                // child. For example, children [r1, r2, footer] get the new
                                // replies at index 2, so the footer stays last.
                                mAdapter.nodeAddData(mAdapter.data[pos], mAdapter.data[pos].childNode!!.size -1 ,it.data.replies)
                                // After the insert, the footer is again the last child; the cast
                                // throws if that child is not a FooterNode.
                                val footer : FooterNode = mAdapter.data[pos].childNode!![mAdapter.data[pos].childNode!!.size -1] as FooterNode
                                footer.isShow = 1
                                // Writing the footer back through nodeSetData refreshes its row,
                                // so the changed isShow takes effect.
                                mAdapter.nodeSetData(mAdapter.data[pos], mAdapter.data[pos].childNode!!.size -1 , footer)
                            }
                        }


                } else if (view.id == R.id.more_layoutClose) {
                    val replyCommentsListEntity =
                        mAdapter.data[pos] as CommentEntity
                    val list = ArrayList<FooterNode>()
                    list.add(FooterNode(2))

                    // Replaces every child of this comment, including any loaded replies, with one
                    // new FooterNode(2).
                    mAdapter.nodeReplaceChildData(replyCommentsListEntity, list)
                }
            }
        })


        // Loads the first page of comments. If the response is not ok, nothing is set and the
        // empty view stays.
        Api.instance.momentCommentList(targetId, 10, null)
            .doInBackground()
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
            if (it.isOk) {
                binding.tvCommentNumber.text = "${it.meta.real_count}条评论"
                mAdapter.setNewInstance(it.data.comments.toMutableList())
            }

        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        dialog.window!!
            .findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent) //设置背景透明而不是"null"
        XQuApplication.setDialogVisible(true)
        val dialog1 = this.dialog
        if (dialog1 != null) {
            val bottomSheet: View? = dialog1.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                    // A peek height equal to the screen height, together with STATE_EXPANDED,
                    // opens the sheet at full height instead of partly collapsed.
                    behavior!!.peekHeight = resources.displayMetrics.heightPixels
                behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.setDialogVisible(false)
    }

    interface OnListListener {

        fun getNextPage()
    }

    private var onListListener: OnListListener? = null

    fun setOnSendListener(onListListener: OnListListener) {
        this.onListListener = onListListener
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventCommentAdd(event: EventCommentMoment) {
    }
}
