// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the standard player view, reduced to a
// FrameLayout that plays one URL with android.media.MediaPlayer into a TextureView. init() inflates
// getLayoutId() into it and finds, by resource name in the app's layout, the views it drives (all
// optional): start (play/pause button), surface_container, thumb, loading, layout_top,
// layout_bottom, progress (SeekBar), current and total (times), bottom_progressbar. State changes
// call the overridable changeUiTo* methods and updateStartImage(); tapping the view shows or clears
// the controls; progress goes to the seek bar, the times and the GSYVideoProgressListener.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.Locale;

/**
 * Plays one URL per view with its own android.media.MediaPlayer, drawing onto a TextureView added
 * at the back of surface_container, or of the view itself when that id is missing. Every state
 * change goes through setStateAndUi, which cancels pending progress ticks and control hiding and
 * reposts them as the new state needs. While playing, tick reschedules itself every 500 ms and
 * stops once the state is no longer PLAYING.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected ProgressBar mBottomProgressBar;
    protected View mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::tick;
    private final Runnable hideControls = this::changeUiToClear;
    private GSYVideoProgressListener progressListener;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private int bufferPercent;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout init() inflates; the app's player overrides it. */
    public int getLayoutId() {
        // Returns 0 in this stub, so init inflates nothing and every lookup by name finds no view
        // unless a subclass overrides this. The library's player returns its own standard layout
        // here.
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = find("start");
        mThumbImageViewLayout = find("thumb");
        mLoadingProgressBar = find("loading");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mBottomProgressBar = find("bottom_progressbar");
        ViewGroup surfaceContainer = find("surface_container");
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }
            @Override public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) { }
            @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }
            @Override public void onSurfaceTextureUpdated(SurfaceTexture st) { }
        });
        ViewGroup host = surfaceContainer != null ? surfaceContainer : this;
        host.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer != null && mCurrentState >= CURRENT_STATE_PLAYING
                            && mCurrentState <= CURRENT_STATE_PAUSE) {
                        mediaPlayer.seekTo((int) ((long) progress * mediaPlayer.getDuration() / 100));
                    }
                }
                @Override public void onStartTrackingTouch(SeekBar bar) { }
                @Override public void onStopTrackingTouch(SeekBar bar) { }
            });
        }
        setOnClickListener(v -> toggleControls());
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** The source to play: an http(s)/file/content URL or a file path. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // This stub ignores cacheWithPlay and title and always returns true. In the library,
        // cacheWithPlay turns on caching while playing and title fills the title view.
        release();
        this.url = url;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        release();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        if (surface != null) mp.setSurface(surface);
        mp.setOnPreparedListener(p -> { p.start(); setStateAndUi(CURRENT_STATE_PLAYING); });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferPercent = percent);
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setStateAndUi(CURRENT_STATE_PLAYING);
            return false;
        });
        mp.setOnCompletionListener(p -> setStateAndUi(CURRENT_STATE_AUTO_COMPLETE));
        mp.setOnErrorListener((p, what, extra) -> { setStateAndUi(CURRENT_STATE_ERROR); return true; });
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            Uri uri = Uri.parse(url);
            mp.setDataSource(getContext(), uri.getScheme() == null ? Uri.fromFile(new java.io.File(url)) : uri);
            mp.prepareAsync();
        } catch (Exception e) {
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    /** Stops playback and frees the player. */
    public void release() {
        handler.removeCallbacks(progressTick);
        handler.removeCallbacks(hideControls);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        bufferPercent = 0;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(hideControls);
        handler.removeCallbacks(progressTick);
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPrepareingClear();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                handler.post(progressTick);
                handler.postDelayed(hideControls, 2500);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            default:
                showControls(true, false);
                setViewShowState(mThumbImageViewLayout, state == CURRENT_STATE_PAUSE ? View.INVISIBLE : View.VISIBLE);
                break;
        }
        updateStartImage();
    }

    private void toggleControls() {
        if (mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE) {
            changeUiToClear();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
            handler.removeCallbacks(hideControls);
            handler.postDelayed(hideControls, 2500);
        } else {
            showControls(true, mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START);
        }
    }

    private void showControls(boolean show, boolean loading) {
        int v = show ? View.VISIBLE : View.INVISIBLE;
        setViewShowState(mTopContainer, v);
        setViewShowState(mBottomContainer, v);
        setViewShowState(mStartButton, show && !loading ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mLoadingProgressBar, loading ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mBottomProgressBar, show ? View.INVISIBLE : View.VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showControls(true, false);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(true, true);
    }

    protected void changeUiToPrepareingClear() {
        showControls(false, true);
    }

    /** Hides every control; only the picture (and the bottom bar of a subclass) stays. */
    protected void changeUiToClear() {
        showControls(false, false);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void tick() {
        if (mediaPlayer == null || mCurrentState != CURRENT_STATE_PLAYING) return;
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        int progress = duration > 0 ? (int) ((long) position * 100 / duration) : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(bufferPercent);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        if (progressListener != null) progressListener.onProgress(progress, bufferPercent, position, duration);
        handler.postDelayed(progressTick, 500);
    }

    private static String time(int ms) {
        int s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }
}
