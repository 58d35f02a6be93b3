/*
 * Shows a bottom sheet that lists the user's custom phrases from Api. Tapping an approved phrase
 * passes its text to the registered OnSendListener and closes the sheet. refreshWords loads the
 * list and builds a new WordAdapter, whose tap handling depends on the status code and whose long
 * press opens a WordMenuDialog to send or delete by id. addWord collects new text in an XPopup
 * input dialog, posts it, then reloads. Each request is tied to this fragment's ON_DESTROY, and
 * binding must be inflated in onCreateDialog before any of them report back.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.DialogWordListBinding
import com.evnono.app.databinding.ItemWordListBinding
import com.evnono.app.entity.ItemWord
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.functions.Consumer

class WordListDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogWordListBinding
    /**
     * Set through setOnSendListener and may stay null, in which case a send passes nothing on but
     * the sheet still dismisses.
     */
    private var onSendListener: OnSendListener? = null

    private fun refreshWords() {
        // Each call replaces the adapter with a new one instead of updating the old one, so an add
        // rebuilds the whole list and its listeners. A null or empty words list hides the list and
        // shows llEmpty.
        Api.instance
            .wordsList()
            .doInBackground()
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(Consumer { result ->
                if (result.data.words.isNullOrEmpty()) {
                    binding.wordList.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                } else {
                    binding.wordList.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                    binding.wordList.adapter = WordAdapter().apply {
                        setNewInstance(result.data.words.toMutableList())
                        // Only status 3 sends the content and dismisses. Statuses 0, 1 and 2 show
                        // a toast and keep the sheet open, and any other value does nothing.
                        setOnItemClickListener { _, _, position ->
                            when (getItem(position).status) {
                                0 -> ToastUtils.show("正在审核中")
                                1 -> ToastUtils.show("已删除不可发送")
                                2 -> ToastUtils.show("审核失败不可发送")
                                3 -> {
                                    onSendListener?.onSend(getItem(position).content)
                                    dismiss()
                                }
                            }
                        }
                        // The menu gets the row's id as a string plus its status, and the handler
                        // returns true to consume the long press.
                        setOnItemLongClickListener { _, _, position ->
                            WordMenuDialog.newInstance("${getItem(position).id}", getItem(position).status).apply {
                                setOnMenuListener(object : WordMenuDialog.OnMenuListener {
                                    override fun onSend(id: String) {
                                        // Sends the content of the row with the menu's id, looked
                                        // up now, since rows removed after the long press shift
                                        // positions.
                                        data.firstOrNull { word -> "${word.id}" == id }?.let {
                                            this@WordListDialog.onSendListener?.onSend(it.content)
                                        }
                                        this@WordListDialog.dismiss()
                                    }

                                    override fun onDelete(id: String) {
                                        Api.instance
                                            .wordsDelete(id)
                                            .doInBackground()
                                            .autoDispose(AndroidLifecycleScopeProvider.from(this@WordListDialog, Lifecycle.Event.ON_DESTROY))
                                            .subscribe(Consumer {
                                                if (it.isOk) {
                                                    // The row is found by id rather than by position
                                                    // because the list may have changed while the menu
                                                    // was open. If it is already gone, indexOfFirst
                                                    // gives -1 and nothing is removed.
                                                    val index = data.indexOfFirst { word -> "${word.id}" == id }
                                                    if (index >= 0) removeAt(index)
                                                    // Deleting the last row switches to the empty view,
                                                    // matching refreshWords' empty case.
                                                    if (itemCount == 0) {
                                                        this@WordListDialog.binding.wordList.visibility = View.GONE
                                                        this@WordListDialog.binding.llEmpty.visibility = View.VISIBLE
                                                    }
                                                }
                                            })
                                    }
                                })
                            }.show(childFragmentManager, "word_menu")
                            true
                        }
                    }
                }
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Inflated before refreshWords runs, because that request's callback writes to
            // binding.
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_word_list, null, false)
            it.setContentView(binding.root)
            // tvAdd and tvAddWord both open the same add dialog.
            binding.tvAdd.setSingleClickListener { addWord() }
            refreshWords()
            binding.btnClose.setSingleClickListener { dismiss() }
            binding.tvAddWord.setSingleClickListener { addWord() }
        }
    }

    /**添加自定义语*/
    private fun addWord() {
        // Null or empty input only shows a toast. Any other text is sent to wordsAdd.
        XPopup.Builder(requireContext())
            .offsetY(-100)
            .asInputConfirm(
                "添加${getString(R.string.app_name)}专用语", null,
                null, "请输入要自定义的专用语",
                { text ->
                    when {
                        text.isNullOrEmpty() -> ToastUtils.show("自定义内容不能为空")
                        else -> {
                            Api.instance
                                .wordsAdd(text)
                                .doInBackground()
                                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                                .subscribe(Consumer {
                                    // The list reloads on any emitted result, without checking
                                    // isOk.
                                    refreshWords()
                                })
                        }
                    }
                },
                {}, R.layout.custom_input
            ).show()
    }

    override fun onStart() {
        super.onStart()
        // Makes the Material bottom sheet container transparent so the inflated layout's own
        // background shows. This runs in onStart because the dialog's window is in place by then.
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
    }

    fun setOnSendListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    inner class WordAdapter : BaseQuickAdapter<ItemWord, BaseViewHolder>(R.layout.item_word_list) {
        override fun convert(holder: BaseViewHolder, item: ItemWord) {
            // Binds to the holder's existing view on every convert, and executePendingBindings
            // flushes pending data binding before the fields are set by hand.
            val binding = DataBindingUtil.bind<ItemWordListBinding>(holder.itemView)!!
            binding.executePendingBindings()
            binding.tvWords.text = item.content
            // Reset on each bind because a recycled view may have been hidden by a status 3 row.
            // Status values outside 0 to 3 leave the label visible with its text unchanged.
            binding.tvStatus.visibility = View.VISIBLE
            when (item.status) {
                0 -> {
                    binding.tvStatus.text = "待审核"
                }
                1 -> {
                    binding.tvStatus.text = "已删除"
                }
                2 -> {
                    binding.tvStatus.text = "审核不通过"
                }
                3 -> {
                    binding.tvStatus.text = "审核通过"
                    binding.tvStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda to setOnSendListener.
     */
    fun interface OnSendListener {
        fun onSend(text: String)
    }

    companion object {
        fun newInstance(): WordListDialog {
            return WordListDialog().apply {
                // The arguments bundle stays empty; it is set only so that arguments is not null.
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }
}
