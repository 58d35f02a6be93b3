// Stand-in for Tencent LiteAV's player SDK (com.tencent.rtmp): the view a TXVodPlayer renders
// into. It is a FrameLayout; the player puts one TextureView in it (addVideoView) and takes it out
// again (removeVideoView). onDestroy() drops that surface, as the SDK's view does when its screen
// ends.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private TextureView videoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the surface the player draws on into this view, replacing an earlier one. */
    public void addVideoView(TextureView view) {
        if (videoView == view) {
            return;
        }
        removeVideoView();
        videoView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    /** The surface currently shown, or null. */
    public TextureView getVideoView() {
        return videoView;
    }

    public void removeVideoView() {
        if (videoView != null) {
            removeView(videoView);
            videoView = null;
        }
    }

    /** Releases the surface; call it when the screen that shows this view is destroyed. */
    public void onDestroy() {
        removeVideoView();
    }
}
