/*
 * Shows a bottom sheet that lists the tracks passed in at creation and plays a preview when a row
 * is tapped. On confirm it hands the chosen track's url and name to a listener. A tap clears every
 * row's selection flag, marks the tapped entry and arms the adapter's playPending flag. convert
 * then starts playback when it next rebinds that row, on the shared AudioPlayer instance. The
 * confirm button reports the flagged entries and dismisses the sheet, and onDestroy stops any
 * preview still playing.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.evnono.app.R
import com.evnono.app.databinding.DialogSelectMusicBinding
import com.evnono.app.databinding.ItemMusicBinding
import com.evnono.app.entity.MusicEntity
import com.evnono.app.entity.MusicListEntity
import com.evnono.app.utils.setSingleClickListener

class MusicDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Stores the list in the arguments bundle so it survives the fragment being recreated;
         * music reads it back under the same "music" key.
         */
        fun newInstance(list: MusicListEntity): MusicDialog {
            val bundle = Bundle()
            bundle.putParcelable("music", list)
            val dialog = MusicDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Read lazily at first use in onCreateDialog; if the argument is missing, music is null and no
     * adapter or item click is set up.
     */
    private val music by lazy { requireArguments().getParcelable<MusicListEntity>("music") }
    private lateinit var binding: DialogSelectMusicBinding
    var onSelectListener: SelectMusicListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_select_music, null, false
        )
        dialog.setContentView(binding.root)
        music?.list?.let { list ->
            binding.musicList.adapter = musicAdapter
            musicAdapter.setNewInstance(list.toMutableList())
            musicAdapter.setOnItemClickListener { adapter, view, position ->
                musicAdapter.data.forEachIndexed { index, entity ->
                    entity.isSelected = false
                    musicAdapter.notifyItemChanged(index)
                }
                musicAdapter.getItem(position).apply {
                    isSelected = true
                }.run {
                    // Requests playback, which convert starts when this row is next bound.
                    musicAdapter.playPending = true
                    musicAdapter.notifyItemChanged(position)
                }
            }
        }
        // Calls select for each entry still flagged, which after a tap is the tapped one; the
        // sheet is dismissed even when nothing was picked.
        setSingleClickListener(binding.onNext) {
            musicAdapter.data.forEach { entity ->
                if (entity.isSelected) {
                    onSelectListener?.select(entity.url, entity.name)
                }
            }
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player so a preview does not keep playing after the sheet is gone.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        // design_bottom_sheet is the Material bottom sheet container; clearing its background
        // leaves only the inflated layout's own background visible.
        window.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent)
    }

    class MusicAdapter : BaseQuickAdapter<MusicEntity, BaseViewHolder>(R.layout.item_music) {
        /**
         * Starts true, so the first selected row bound after creation also starts playing. convert
         * resets it after each start so later rebinds of the same row do not restart the track.
         */
        var playPending = true

        override fun convert(holder: BaseViewHolder, item: MusicEntity) {
            val binding = DataBindingUtil.bind<ItemMusicBinding>(holder.itemView)!!
            binding.executePendingBindings()
            binding.tvTitle.text = item.name
            binding.rbStatus.isChecked = item.isSelected
            // Both branches set the colour because rows are recycled and would otherwise keep a
            // previous item's colour.
            if (item.isSelected) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorTheme))
                if (playPending) {
                    playPending = false
                    // Stops any earlier preview before starting this url; the completion callback
                    // does nothing.
                    if (AudioPlayer.getInstance().isPlaying) {
                        AudioPlayer.getInstance().stopPlay()
                    }
                    AudioPlayer.getInstance().startPlay(item.url, object : AudioPlayer.Callback {
                        override fun onCompletion(success: Boolean?) {
                        }
                    })
                }
            } else {
                binding.tvTitle.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Created with the fragment, so it already exists when onCreateDialog attaches it to the list.
     */
    val musicAdapter = MusicAdapter()

    interface SelectMusicListener {
        fun select(url: String, name: String)
    }

    fun setOnSelectMusicListener(listener: SelectMusicListener) {
        onSelectListener = listener
    }
}
