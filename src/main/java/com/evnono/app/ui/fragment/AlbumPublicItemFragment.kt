/*
 * Shows one album entry on a preview page: url_type 0 or 2 loads the URL into the big-image view
 * with a progress pie, and url_type 3 or 5 loads it as a still into the snapshot view with a play
 * button. The entity travels in the fragment arguments under the key "model", which newInstance
 * writes and the lazy property reads.
 */
package com.evnono.app.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.evnono.app.R
import com.evnono.app.databinding.FragmentAlbumPreviewNormalBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.parent.ParentFragment
import com.evnono.app.ui.TcPlayerActivity
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.widget.GlideImageViewFactory

import java.io.File

class AlbumPublicItemFragment : ParentFragment<FragmentAlbumPreviewNormalBinding>(R.layout.fragment_album_preview_normal) {

    /**
     * Read on first use, so it needs the arguments already attached; the !! throws if "model" is
     * absent.
     */
    private val model: AlbumEntity by lazy { requireArguments().getParcelable<AlbumEntity>("model")!! }

    override fun renderUI() {
        // Hidden first so that a url_type other than 0, 2, 3 or 5 shows no play button and leaves
        // both views as the layout set them.
        bindingView.btnVideoPlay.visibility = View.GONE
        if (model.url_type == 0 || model.url_type == 2) {
            bindingView.mBigImage.visibility = View.VISIBLE
            bindingView.ivVideoSnap.visibility = View.GONE
            bindingView.mBigImage.setProgressIndicator(ProgressPieIndicator())
            bindingView.mBigImage.setImageViewFactory(GlideImageViewFactory())
            // A URL starting with "http" is parsed as a remote URI; anything else is a local path,
            // so "/sdcard/a.jpg" becomes a file URI.
            bindingView.mBigImage.showImage(if (model.url.startsWith("http")) Uri.parse(model.url) else Uri.fromFile(File(model.url)))
        } else if (model.url_type == 3 || model.url_type == 5) {
            bindingView.mBigImage.visibility = View.GONE
            bindingView.ivVideoSnap.visibility = View.VISIBLE
            Glide.with(this).load(model.url).into(bindingView.ivVideoSnap)
            bindingView.btnVideoPlay.visibility = View.VISIBLE
            bindingView.btnVideoPlay.setSingleClickListener {
                // Type 3 passes 1 to the player and type 5 passes 2.
                TcPlayerActivity.startActivity(requireContext(), model, if (model.url_type == 3) 1 else 2)
            }
        }
    }

    companion object {
        fun newInstance(entity: AlbumEntity): AlbumPublicItemFragment {
            val args = Bundle()
            args.putParcelable("model", entity)
            val fragment = AlbumPublicItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
