/*
 * Bottom popup for writing a comment, with an optional single picked image, that sends it as an
 * EventCommentMoment on RxBus and then closes. currentImg holds the picked file's absolute path,
 * or an empty string when there is none. The send button is shown while the text is non-empty or
 * an image is set. The text watcher, the image picker callback and the image delete button each
 * recompute that rule, and each reads the state the others keep. target_id, parent_id and
 * reply_to_user_id are passed into the event unchanged and may be null.
 */
package com.evnono.app.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hwangjr.rxbus.RxBus
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment
import com.evnono.app.R
import com.evnono.app.databinding.CommentEdittextBottomPopupBinding
import com.evnono.app.entity.event.EventCommentMoment
import com.evnono.app.helper.MediaHelper
import com.evnono.app.ui.fragment.InputPanelFragment
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener

import io.reactivex.rxjava3.functions.Consumer

class CommentEditTextBottomPopup(context: Context, target_id: Long? = null,
    parent_id: Long? = null, reply_to_user_id: Long? = null) :
    BottomPopupView(context) {

    var target_id: Long? = target_id

    var parent_id: Long? = parent_id

    var reply_to_user_id: Long? = reply_to_user_id

    private lateinit var binding: CommentEdittextBottomPopupBinding;

    private var currentImg = ""

    private var faceFragment: FaceFragment? = null
    private var inputPanelFragment: InputPanelFragment? = null



    override fun onCreate() {
        super.onCreate()

        // popupImplView holds the layout from getImplLayoutId. The !! throws if that layout has no
        // data binding.
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.etComment.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.length > 0){
                    binding.btnSend.visibility = View.VISIBLE
                }else{
                    // 输入框清空，但是图片还在，就不要移除发送按钮
                    if (currentImg.isEmpty()){
                        binding.btnSend.visibility = View.GONE
                    }else {
                        binding.btnSend.visibility = View.VISIBLE
                    }
                }
            }

        })

        binding.btnSend.setSingleClickListener {

            // The text may be empty when only an image is sent. currentImg is then the image path,
            // or empty when no image is attached.
            RxBus.get().post(EventCommentMoment(target_id,
                binding.etComment.text.toString(),
                parent_id,
                reply_to_user_id,
                currentImg
            ))

            dismiss()

        }

        binding.btnSendImg.setSingleClickListener {

            // Throws ClassCastException unless the popup's context is a FragmentActivity. The
            // string is the permission rationale, with the app name in front.
            MediaHelper.pickMedia(context as FragmentActivity,
                SelectMimeType.ofImage(), context.getString(R.string.app_name) + "需要开启存储权限，以便你可以发送图片评论")
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CommentEditTextBottomPopup, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer {

                    binding.flImg.visibility = View.VISIBLE
                    binding.btnSend.visibility = View.VISIBLE

                    // The image is center-cropped first, then its corners are rounded by 8 dp.
                    Glide.with(context).load(it)
                        .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context,8f))).into(binding.ivImg)

                    // A new pick replaces any earlier path, so only one image is kept.
                    currentImg = it.absolutePath

                    // Set again on each pick. Removing the image hides the send button only when
                    // the text is also empty.
                    binding.ivDeleteImg.setSingleClickListener {
                        currentImg = ""
                        binding.flImg.visibility = View.GONE

                        if (binding.etComment.text.toString().isEmpty()){
                            binding.btnSend.visibility = View.GONE
                        }else{
                            binding.btnSend.visibility = View.VISIBLE
                        }
                    }

                })

        }


    }

    override fun onShow() {
        super.onShow()


    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun getImplLayoutId() = R.layout.comment_edittext_bottom_popup


    /**
     * Looks up the same et_comment view that binding.etComment holds.
     */
    fun getComment()= (findViewById<EditText>(R.id.et_comment)).text.toString()
}
