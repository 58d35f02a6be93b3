/*
 * Shows one album item in a preview page and picks its behaviour from model.url_type. Types 2 and
 * 5 are view-once. The code first checks whether this user has already viewed the item, using a
 * database row or an in-memory list. If not, it wires a long-press (type 2) or the play button
 * (type 5) to call friendViewMedia, records the view in both stores and then reveals the media.
 * For type 2, a countdown starts once the full image is ready, and reset() puts the cover back.
 * onPause also calls reset(), so a revealed image does not outlive the page being paused. Types 0
 * and 3 show their media with no gating.
 */
package com.evnono.app.ui.fragment

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.FragmentAlbumPreviewBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.AlbumState
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentFragment
import com.evnono.app.store.DB
import com.evnono.app.ui.TcPlayerActivity
import com.evnono.app.utils.GaussianBlurUtil
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.BlurTransformation

class AlbumPrivateItemFragment : ParentFragment<FragmentAlbumPreviewBinding>(R.layout.fragment_album_preview) {

    /**
     * Read lazily from the arguments on first use; the !! throws if the fragment was not built
     * through newInstance, so "model" was never put in.
     */
    private val model by lazy {
        requireArguments().getParcelable<AlbumEntity>("model")!!
    }
    /**
     * Holds the countdown subscription from startDestroyImage so reset() can stop it early; it
     * stays null until a countdown has started.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * Stores the entity under the "model" key, which the lazy model property reads back.
         */
        fun newInstance(model: AlbumEntity): AlbumPrivateItemFragment {
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            val fragment = AlbumPrivateItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun renderUI() {
        // Hidden by default; only the type 5 and type 3 paths make the play button visible.
        bindingView.btnVideoPlay.visibility = View.GONE
        if (model.url_type == 2 || model.url_type == 5) {
            if (model.url_type == 2) {
                // Type 2 starts with the plain cover; the full image at model.url is only loaded
                // after a successful long-press request.
                Glide.with(this).load(model.cover_img).centerInside().into(bindingView.image)
            } else {
                // The type 5 cover is blurred with radius 200, and zoom stays off so the blurred
                // preview cannot be inspected.
                bindingView.image.isZoomable = false
                try {
                    Glide.with(this)
                        .load(model.cover_img)
                        .transform(CenterInside(), BlurTransformation(200))
                        .into(bindingView.image)
                } catch (e: Exception) {
                    // Fallback if building the Glide request throws: download the cover, decode it
                    // and blur it with GaussianBlurUtil at 200f. If that fails too, the unblurred
                    // cover is shown.
                    try {
                        val blurBitmap = GaussianBlurUtil.blur(
                            context, BitmapFactory.decodeStream(
                                URL(model.cover_img).openStream()
                            ),
                            200f
                        )
                        bindingView.image.setImageBitmap(blurBitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Glide.with(this)
                            .load(model.cover_img)
                            .centerInside()
                            .into(bindingView.image)
                    }
                }
            }
            val aState =
                DB.getInstance().albumStateDao.load("${UserEntity.instance.userId()}_${model.id}")
            // The key is "<userId>_<albumId>". Once it has an AlbumState row or is in
            // privateImageList, this user sees the item as burned from then on.
            if (aState != null || XQuApplication.privateImageList.contains("${UserEntity.instance.userId()}_${model.id}")) {
                // Already viewed: show the burned text for the media type and remove the
                // long-press, so nothing can reveal the item again.
                bindingView.tip.text = if (model.url_type == 2) "图片已焚毁" else "视频已焚毁"
                bindingView.tip.visibility = View.VISIBLE
                bindingView.root.setOnLongClickListener(null)
            } else {
                if (model.url_type == 2) {
                    // Until a successful request, the image cannot be zoomed and the tip asks for
                    // a long-press.
                    bindingView.image.isZoomable = false
                    bindingView.tip.visibility = View.VISIBLE
                    bindingView.tip.text = "长按显示"
                    val fragment = this
                    bindingView.root.setOnLongClickListener {
                        // Clears the prompt while the request is in flight; the result handler or
                        // the countdown sets the text again.
                        bindingView.tip.text = ""
                        // The request runs on the io scheduler and its result arrives on the main
                        // thread; AutoDispose drops the subscription on ON_DESTROY.
                        Api.instance.friendViewMedia(model.id.toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .to(
                                AutoDispose.autoDisposable(
                                    AndroidLifecycleScopeProvider.from(fragment, Lifecycle.Event.ON_DESTROY)
                                )
                            )
                            .subscribe { result ->
                                XQuApplication.privateImageList.add("${UserEntity.instance.userId()}_${model.id}")
                                // The view is recorded in the list and the database before isOk is
                                // checked, so even a refused request marks the item burned for
                                // this user on later renders.
                                DB.getInstance().albumStateDao.insertOrReplace(AlbumState("${UserEntity.instance.userId()}_${model.id}"))
                                // On success, zoom is enabled and the full url is loaded, with the
                                // cover shown as a thumbnail until it arrives.
                                if (result.isOk) {
                                    bindingView.image.isZoomable = true
                                    Glide.with(fragment)
                                        .load(model.url)
                                        .transform(CenterInside())
                                        .thumbnail(Glide.with(fragment).load(model.cover_img))
                                        .listener(object : RequestListener<Drawable> {
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Drawable>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                return false
                                            }

                                            override fun onResourceReady(
                                                resource: Drawable?,
                                                model: Any?,
                                                target: Target<Drawable>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // The countdown starts only when the full image is
                                                // ready, not when the long-press happens. Returning
                                                // false lets Glide still place the drawable into the
                                                // view.
                                                startDestroyImage()
                                                return false
                                            }
                                        })
                                        .into(bindingView.image)
                                } else {
                                    bindingView.tip.text = "图片已焚毁"
                                }
                            }
                        // Returning true consumes the long-press event.
                        true
                    }
                } else if (model.url_type == 5) {
                    bindingView.btnVideoPlay.visibility = View.VISIBLE
                    bindingView.image.isZoomable = false
                    bindingView.tip.text = "阅后即焚视频"
                    bindingView.tip.visibility = View.VISIBLE
                    bindingView.btnVideoPlay.setSingleClickListener {
                        // The view is recorded before the request, so tapping play burns the video
                        // for this user whatever the server answers.
                        XQuApplication.privateImageList.add("${UserEntity.instance.userId()}_${model.id}")
                        DB.getInstance().albumStateDao.insertOrReplace(AlbumState("${UserEntity.instance.userId()}_${model.id}"))
                        ApiExtend.doInBackground(Api.instance.friendViewMedia(model.id.toString()))
                            .to(
                                AutoDispose.autoDisposable(
                                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                                )
                            )
                            .subscribe { result ->
                                if (result.isOk) {
                                    // The player opens only if the server accepts the view;
                                    // otherwise a burned toast is shown.
                                    TcPlayerActivity.startActivity(
                                        requireContext(),
                                        model,
                                        1
                                    )
                                } else {
                                    ToastUtils.show("视频已焚毁")
                                }
                            }
                    }
                }
            }
        } else if (model.url_type == 0) {
            // Type 0 loads the full url directly, with no view-once checks.
            Glide.with(this).load(model.url).centerInside().into(bindingView.image)
            bindingView.btnVideoPlay.visibility = View.GONE
        } else if (model.url_type == 3) {
            // Type 3 shows its cover and a play button that opens the player without recording any
            // view.
            bindingView.image.isZoomable = false
            Glide.with(this).load(model.cover_img).centerInside().into(bindingView.image)
            bindingView.tip.visibility = View.GONE
            bindingView.btnVideoPlay.visibility = View.VISIBLE
            bindingView.btnVideoPlay.setSingleClickListener {
                TcPlayerActivity.startActivity(
                    requireContext(),
                    model,
                    1
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing, for example when swiping to another page, cancels a running countdown and
        // restores the cover.
        reset()
    }

    private fun startDestroyImage() {
        // The number of seconds the image stays visible: 6 when vip_level > 0, otherwise 3.
        val time: Long = if (UserEntity.instance.vip_level > 0) {
            6
        } else {
            3
        }
        // Emits time+1 ticks, 0..time, one per second, with the first tick immediate. For time = 3
        // the tip shows 3, 2 and 1 seconds, and tick 3 ends the countdown.
        disposable = Observable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe { t ->
                if (t == time) {
                    // On the last tick zoom is turned off and reset() swaps the cover back in.
                    bindingView.image.isZoomable = false
                    reset()
                } else {
                    bindingView.tip.text = "${time - t}秒后焚毁"
                }
            }
    }

    private fun reset() {
        // Disposing is a no-op when no countdown has run or it has already finished.
        disposable?.dispose()
        if (model.url_type == 2) {
            Glide.with(this).load(model.cover_img).centerInside()
                .into(bindingView.image)
            bindingView.tip.visibility = View.VISIBLE
            // Only the in-memory list is checked here, not the database. After a successful view
            // the key is already in the list, so the burned text is shown.
            if (XQuApplication.privateImageList.contains("${UserEntity.instance.userId()}_${model.id}")) {
                bindingView.tip.text = "图片已焚毁"
            } else {
                bindingView.tip.text = "长按显示"
            }
        }
    }
}
