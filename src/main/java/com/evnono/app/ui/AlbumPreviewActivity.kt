/*
 * Shows a swipeable, full-screen preview of a list of album images, starting at a chosen index.
 * startActivity packs the list, start index, mode and optional background music URL into the
 * intent, and lazy properties read them back on first use. Private mode blocks screenshots and
 * shows each page with the private fragment. Public mode, or an app in review, shows the public
 * fragment instead. Background music plays on each resume through the shared AudioPlayer and stops
 * on stop, and a mute toggle changes that player's state.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.ActivityAlbumPreviewBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.AlbumPrivateItemFragment
import com.evnono.app.ui.fragment.AlbumPublicItemFragment
import com.evnono.app.utils.setSingleClickListener

class AlbumPreviewActivity : ParentActivity<ActivityAlbumPreviewBinding>(R.layout.activity_album_preview, null) {
    companion object {
        const val MODE_PRIVATE = 1
        const val MODE_PUBLIC = 2
        /**
         * The bundle keys here must match the ones the lazy properties read. The list is copied
         * into an ArrayList because putParcelableArrayList needs one.
         */
        fun startActivity(
            context: Context,
            albumList: List<AlbumEntity>,
            position: Int = 0,
            mode: Int = MODE_PRIVATE,
            bgmUrl: String? = null
        ) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", ArrayList(albumList))
            bundle.putInt("position", position)
            bundle.putInt("mode", mode)
            bundle.putString("bgmUrl", bgmUrl)
            context.startActivity(Intent(context, AlbumPreviewActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * The !! throws if the activity is started without a "list" extra, so it must be started
     * through startActivity above.
     */
    val data: ArrayList<AlbumEntity> by lazy {
        intent.getParcelableArrayListExtra("list")!!
    }
    val position: Int by lazy {
        intent.getIntExtra("position", 0)
    }
    val mode: Int by lazy {
        intent.getIntExtra("mode", MODE_PRIVATE)
    }
    val bgmUrl: String? by lazy {
        intent.getStringExtra("bgmUrl")
    }

    class AlbumPageAdapter(
        var data: ArrayList<AlbumEntity>,
        var mode: Int,
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Fragment {
            // Review mode overrides the requested mode, so even a MODE_PRIVATE launch shows public
            // fragments.
            return if (mode == MODE_PUBLIC || XQuApplication.appInReview()) {
                AlbumPublicItemFragment.newInstance(data[position])
            } else {
                AlbumPrivateItemFragment.newInstance(data[position])
            }
        }

        /**
         * Returning POSITION_NONE makes the pager rebuild every page whenever the adapter reports
         * a data change, instead of keeping old fragments.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }


    }

    override fun onStop() {
        super.onStop()
        // Stopping here pairs with the start in onResume, so the music stops when the screen is
        // hidden and restarts when the user comes back.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no URL, the mute button is hidden and nothing plays. Otherwise, the icon first
        // mirrors the player's current mute state.
        if (bgmUrl.isNullOrEmpty()) {
            bindingView.ivMute.visibility = View.GONE
        } else {
            bindingView.ivMute.visibility = View.VISIBLE
            bindingView.ivMute.setImageResource(if (AudioPlayer.getInstance().isMute) R.mipmap.ic_mute_yes else R.mipmap.ic_mute_no)
            AudioPlayer.getInstance().startPlay(bgmUrl!!, object : AudioPlayer.Callback {
                override fun onCompletion(success: Boolean?) {}
            })
        }
    }

    /**
     * FLAG_SECURE is added before super.onCreate, so the window is protected from the first frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Private albums must not be captured in screenshots
        if (mode == MODE_PRIVATE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The image loader is set up before super.onCreate, so it exists before any restored
        // fragment builds its image views.
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending image loads are cancelled after the activity is destroyed.
        BigImageViewer.imageLoader().cancelAll()
    }

    override fun renderUI() {
        // The toggle changes the shared AudioPlayer's state, and the icon is swapped by hand to
        // match it.
        bindingView.ivMute.setOnClickListener {
            if (AudioPlayer.getInstance().isMute) {
                AudioPlayer.getInstance().setUnMute()
                bindingView.ivMute.setImageResource(R.mipmap.ic_mute_no)
            } else {
                AudioPlayer.getInstance().setMute()
                bindingView.ivMute.setImageResource(R.mipmap.ic_mute_yes)
            }
        }

        bindingView.viewPager.adapter = AlbumPageAdapter(
            data,
            mode,
            supportFragmentManager
        )
        bindingView.pageIndicatorView.setViewPager(bindingView.viewPager)

        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                bindingView.pageIndicatorView.setSelection(position)
                // Indexes are 0-based and the label is 1-based, so position 2 in a list of 5 shows
                // "3/5".
                bindingView.currentText.text = "${position + 1}/${data.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The jump to the start page is not animated. If that page is already the current one,
        // onPageSelected may not fire, which is why the label is also set directly below.
        bindingView.viewPager.setCurrentItem(position, false)

        bindingView.currentText.text = "${position + 1}/${data.size}"

        // With a single image, a "1/1" counter adds nothing, so it is hidden.
        if (data.size == 1) {
            bindingView.currentText.visibility = View.GONE
        }

        bindingView.ivBack.setSingleClickListener {
            onBackPressed()
        }
    }

}
