/*
 * Shows a grid of picked photos and videos with an add cell at the end, holding at most
 * maxSelectCount real items. Tapping the add cell opens ImagePickerDialog. onPick then inserts the
 * new entity just before the add cell and, in private mode, offers the burn-after-reading prompt.
 * Each pick and each removal of an existing item is written to optionList and passed to
 * onAlbumChangeCallback. dealLastModel must run after each change: it drops the add cell once the
 * list is full and puts one back when there is room again.
 */
package com.evnono.app.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.AlbumPreviewActivity
import com.evnono.app.ui.dialog.ImagePickerDialog
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import java.util.Locale

/**
 * 图片上传列表显示Adapter
 */
open class PhotoUploadAdapter(var maxSelectCount: Int = 9,
                         var mode: Int = if (SharedPrefs.getInstance().hiddenFirePic) MODEL_NORMAL else MODEL_PRIVATE,
                         var mineType: Int = SelectMimeType.ofAll(),
                         layoutResId: Int = R.layout.item_upload_photo,
                         ) : BaseQuickAdapter<AlbumEntity, BaseViewHolder>(layoutResId), ImagePickerDialog.OnPickerListener {
    /**
     * Called only after the adapter's data has already been changed, so the receiver sees the list
     * as it now stands.
     */
    var onAlbumChangeCallback: OnAlbumChangeCallback? = null
    /**
     * Shared add-cell entity; dealLastModel looks it up in data to decide whether the add cell is
     * present.
     */
    var defaultEmpty = AlbumEntity()
    /**
     * Collects pending changes: new picks with state 1 and removed saved items with state 2;
     * nothing in this class clears it.
     */
    val optionList = mutableListOf<AlbumEntity>()

    /**
     * Appends the add cell only when there is room: with maxSelectCount 9, a list of 4 becomes 5
     * rows, and a list of 9 gets none. The caller's list is changed in place.
     */
    override fun setNewInstance(list: MutableList<AlbumEntity>?) {
        list?.let {
            if (it.size < maxSelectCount){
                it.add(defaultEmpty)
            }
        }
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumEntity) {
        // Any item with id 0 is drawn as the add cell, with the badge, play and remove icons
        // hidden.
        if (item.id == 0L) {
            holder.itemView.visibility = View.VISIBLE
            holder.setGone(R.id.iv_hot, true)
            holder.setGone(R.id.iv_play, true)
            holder.setGone(R.id.btn_remove, true)
            Glide.with(context)
                .load(R.drawable.icon_add)
                .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 8f)))
                .placeholder(R.drawable.ic_def_img)
                .into(holder.getView<ImageView>(R.id.image))
            holder.itemView.setSingleClickListener {
                showImagePicker()
            }
        } else {
            // Visibility of every icon is set in both branches because a recycled holder may still
            // show the other kind of row.
            holder.itemView.visibility = View.VISIBLE
            holder.setVisible(R.id.btn_remove, true)
            if (item.isImage){
                holder.setGone(R.id.iv_play, true)
            }else{
                holder.setVisible(R.id.iv_play, true)
            }
            if (item.isPrivate){
                holder.setVisible(R.id.iv_hot, true)
            }else{
                holder.setGone(R.id.iv_hot, true)
            }
            val view = holder.getView<ImageView>(R.id.image)
            Glide.with(context)
                .load(item.url)
                .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 8f)))
                .placeholder(R.drawable.ic_def_img)
                .into(view)
            holder.getView<View>(R.id.btn_remove).setSingleClickListener {
                // Only items with a real id are recorded as deletions; an id of -1 marks a pick
                // from this session that has no upload yet.
                if (item.id != -1L) {
                    item.state = 2
                    optionList.add(item)
                }else{
                    //新选择的图片尚未上传
                    item.state = -1
                }
                // The position is read at click time, so the correct row is removed even after
                // earlier rows have moved.
                removeAt(holder.bindingAdapterPosition)
                onAlbumChangeCallback?.removeAlbum(item)
                // Removing from a full list leaves no add cell, so this call restores one.
                dealLastModel()
            }
            holder.itemView.setSingleClickListener {
                // The preview leaves out the add cell. The adapter position still indexes this
                // filtered list correctly because the add cell is always last.
                val list = this.data.filter { item -> item.id != 0L }
                AlbumPreviewActivity.startActivity(context, list, holder.absoluteAdapterPosition, AlbumPreviewActivity.MODE_PUBLIC)
            }
        }
    }

    init {
        this.data.add(defaultEmpty)
    }

    private fun showImagePicker() {
        val imagePickerDialog = ImagePickerDialog.newInstance(mineType)
        imagePickerDialog.setOnPickerListener(this)
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        imagePickerDialog.show((context as FragmentActivity).supportFragmentManager, "picker-dialog")
    }

    /**
     * Only the first path is used, so a multi-select still adds a single item.
     */
    override fun onPick(paths: List<String>) {
        if (paths.isNotEmpty()){
            val item = AlbumEntity(paths.first(),-1,null, paths.first(), state = 1)
            // The type comes from the extension alone: a path ending in mp4, in any case, gets
            // url_type 3, and every other path gets 0.
            if (paths.first().lowercase(Locale.getDefault()).endsWith("mp4")){
                item.url_type = 3
            }else{
                item.url_type = 0
            }
            // Inserts before the add cell. For example, 3 photos plus the add cell give a count of
            // 4, so the new item goes to index 3 and the add cell moves to 4.
            val index = getDefItemCount() - 1
            addData(index, item)
            if (mode == MODEL_PRIVATE){
                val title = "是否为阅后即焚${if (item.url_type == 0) "照片" else "视频"}"
                // The dialog does not block: the code below runs at once, and a later button press
                // changes url_type on the same object that optionList and the callback already
                // hold.
                DialogUtils.show(context, "提示", title, "是", "否",
                    negativeClickListener = { _, _ ->
                        if (item.url_type == 0){
                            // Only the negative button switches photo 0 to 2 and video 3 to 5; the
                            // positive button just dismisses.
                            item.url_type = 2
                        }else if (item.url_type == 3){
                            item.url_type = 5
                        }
                        notifyItemChanged(index)
                        dealLastModel()
                    }, positiveClickListener = { dialog, _ -> dialog?.dismiss() })
            }
            // With maxSelectCount 9, the ninth pick makes the count 10, which equals max+1, so the
            // add cell is removed here.
            dealLastModel()
            optionList.add(item)
            onAlbumChangeCallback?.addAlbum(item)
        }
    }

    fun dealLastModel() {
        // A count of max+1 means every slot is filled and the add cell is the extra row. If the
        // add cell is absent and fewer than max rows remain, a fresh entity is appended at the
        // end.
        if (getDefItemCount() == maxSelectCount + 1) {
            remove(defaultEmpty)
        } else if (this.data.indexOf(defaultEmpty) == -1 && getDefItemCount() < maxSelectCount) {
            addData(AlbumEntity())
        }
    }

    /**
     * Lets the owner follow changes; removeAlbum receives the entity after its state has been set.
     */
    interface OnAlbumChangeCallback {
        fun addAlbum(entity: AlbumEntity)
        fun removeAlbum(entity: AlbumEntity)
    }

    /**
     * Values for mode. The default is MODEL_NORMAL when hiddenFirePic is set and MODEL_PRIVATE
     * otherwise; only MODEL_PRIVATE triggers the prompt in onPick.
     */
    companion object{
        /**
         * 阅后即焚模式
         */
        const val MODEL_PRIVATE = 0

        /**
         * 普通模式
         */
        const val MODEL_NORMAL = 1
    }
}
