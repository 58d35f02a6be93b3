// Stand-in for Tencent LiteAV's player SDK (com.tencent.rtmp): the on-demand video player. It
// plays with android.media.MediaPlayer into a TextureView that it puts in the TXCloudVideoView
// given to setPlayerView, and reports to its ITXVodPlayListener on the main thread:
// PLAY_EVT_VOD_PLAY_PREPARED, PLAY_EVT_PLAY_BEGIN, PLAY_EVT_RCV_FIRST_I_FRAME, PLAY_EVT_PLAY_PROGRESS
// (every 500 ms while playing), PLAY_EVT_PLAY_LOADING / PLAY_EVT_VOD_LOADING_END, PLAY_EVT_PLAY_END
// (2006, only when not looping) and PLAY_ERR_NET_DISCONNECT when the source cannot be played; and a
// net-status bundle every two seconds while playing. With auto play off, startVodPlay only prepares and resume()
// starts.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * This player has only part of the SDK player's methods. The SDK's TXVodPlayer also offers, among
 * others, setConfig, setRate, setRenderMode and snapshot, none of which exist here.
 */
public class TXVodPlayer {
    private static final long TICK_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;

    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean prepared;
    private boolean startWhenPrepared;
    private int pendingSeekMs = -1;
    private int ticks;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) {
                // paused, ended or stopped: start() posts the ticker again
                return;
            }
            MediaPlayer mp = mediaPlayer;
            Bundle b = new Bundle();
            int pos = mp.getCurrentPosition();
            int dur = mp.getDuration();
            b.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, pos / 1000f);
            b.putFloat(TXLiveConstants.EVT_PLAY_DURATION, dur / 1000f);
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, pos);
            b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, dur);
            if (ticks++ % 4 == 0 && listener != null) {
                Bundle status = new Bundle();
                // MediaPlayer tells no download speed.
                status.putInt(TXLiveConstants.NET_STATUS_NET_SPEED, 0);
                status.putInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH, mp.getVideoWidth());
                status.putInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT, mp.getVideoHeight());
                listener.onNetStatus(TXVodPlayer.this, status);
            }
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
            if (mp != mediaPlayer) {
                return; // a listener stopped or restarted the player
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView != null && playerView != view) {
            playerView.removeVideoView();
            releaseSurface();
        }
        playerView = view;
        attachSurfaceView();
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Whether startVodPlay starts playing once prepared (default) or waits for resume(). */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            float v = mute ? 0f : 1f;
            mediaPlayer.setVolume(v, v);
        }
    }

    /** Starts a new source (an http(s)/file/content URL or a file path); 0 when it is being opened. */
    public int startVodPlay(String url) {
        stopPlay(false);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        attachSurfaceView();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        startWhenPrepared = autoPlay;
        mp.setLooping(loop);
        setMute(mute);
        if (surface != null) {
            mp.setSurface(surface);
        }
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, null);
            if (pendingSeekMs >= 0) {
                p.seekTo(pendingSeekMs);
                pendingSeekMs = -1;
            }
            if (startWhenPrepared) {
                start();
            }
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, null);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                event(TXLiveConstants.PLAY_EVT_PLAY_LOADING, null);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                event(TXLiveConstants.PLAY_EVT_VOD_LOADING_END, null);
            }
            return false;
        });
        mp.setOnCompletionListener(p -> {
            if (p != mediaPlayer || loop) return;
            event(TXLiveConstants.PLAY_EVT_PLAY_END, null);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) {
                fail("MediaPlayer error " + what + "/" + extra);
            }
            return true;
        });
        try {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null) {
                mp.setDataSource(context, Uri.fromFile(new File(url)));
            } else {
                mp.setDataSource(context, uri);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            // reported like the SDK does: asynchronously, through the listener
            handler.post(() -> {
                if (mp == mediaPlayer) fail(String.valueOf(e.getMessage()));
            });
            return -1;
        }
        return 0;
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer == null) {
            return;
        }
        if (!prepared) {
            startWhenPrepared = true;
        } else if (!mediaPlayer.isPlaying()) {
            start();
        }
    }

    /** Jumps to a time in seconds; before the source is prepared, it is applied once it is. */
    public void seek(float seconds) {
        int ms = Math.max(0, (int) (seconds * 1000));
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(ms);
        } else {
            pendingSeekMs = ms;
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Current position in seconds. */
    public float getCurrentPlaybackTime() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() / 1000f : 0f;
    }

    /** Duration in seconds, 0 before the source is prepared. */
    public float getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() / 1000f : 0f;
    }

    /** Stops and frees the source; clearLastFrame also takes the last picture off the view. */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(ticker);
        MediaPlayer mp = mediaPlayer;
        boolean wasPrepared = prepared;
        mediaPlayer = null;
        prepared = false;
        startWhenPrepared = false;
        pendingSeekMs = -1;
        if (mp != null) {
            if (wasPrepared) {
                try {
                    mp.stop();
                } catch (IllegalStateException ignored) {
                    // already in an error state; release() still frees it
                }
            }
            mp.release();
        }
        if (clearLastFrame && playerView != null) {
            playerView.removeVideoView();
            releaseSurface();
        }
        return 0;
    }

    private void start() {
        mediaPlayer.start();
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        handler.removeCallbacks(ticker);
        ticks = 0;
        handler.postDelayed(ticker, TICK_MS);
    }

    private void fail(String message) {
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, b);
        stopPlay(false);
    }

    private void event(int code, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(this, code, bundle != null ? bundle : new Bundle());
        }
    }

    private void attachSurfaceView() {
        if (playerView == null || (textureView != null && playerView.getVideoView() == textureView)) {
            return;
        }
        TextureView tv = new TextureView(playerView.getContext());
        tv.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                if (tv != textureView) return;
                surface = new Surface(st);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (tv == textureView) releaseSurface();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        textureView = tv;
        playerView.addVideoView(tv);
    }

    private void releaseSurface() {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        textureView = null;
    }
}
