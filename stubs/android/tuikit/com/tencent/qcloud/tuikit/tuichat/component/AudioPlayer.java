// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): the
// app-wide single audio player, built on android.media.MediaPlayer. One sound plays at a time;
// starting another stops the current one. The mute switch applies to the current and later sounds.
// The callback gets true when a sound plays to its end, false when it fails or is stopped.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private Callback callback;
    private boolean mute;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Stops any current sound and plays {@code path} (a file path or URL). */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        synchronized (this) {
            this.player = mediaPlayer;
            this.callback = callback;
        }
        try {
            mediaPlayer.setDataSource(path);
            applyVolume(mediaPlayer);
            mediaPlayer.setOnPreparedListener(mp -> {
                synchronized (AudioPlayer.this) {
                    if (player != mp) {
                        return;
                    }
                }
                mp.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> finish(mp, true));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "playback error " + what + "/" + extra + " for " + path);
                finish(mp, false);
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path, e);
            finish(mediaPlayer, false);
        }
    }

    /** Stops the current sound, if any; its callback gets false. */
    public void stopPlay() {
        MediaPlayer current;
        synchronized (this) {
            current = player;
        }
        if (current != null) {
            finish(current, false);
        }
    }

    /** Whether a sound is playing or about to (being prepared). */
    public synchronized boolean isPlaying() {
        return player != null;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    public void setMute() {
        setMuteState(true);
    }

    public void setUnMute() {
        setMuteState(false);
    }

    private void setMuteState(boolean value) {
        MediaPlayer current;
        synchronized (this) {
            mute = value;
            current = player;
        }
        if (current != null) {
            applyVolume(current);
        }
    }

    private void applyVolume(MediaPlayer mediaPlayer) {
        float volume = isMute() ? 0f : 1f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (IllegalStateException ignored) {
            // released meanwhile
        }
    }

    /** Releases {@code mediaPlayer}; if it is the current one, clears it and reports to its callback. */
    private void finish(MediaPlayer mediaPlayer, boolean success) {
        Callback done = null;
        synchronized (this) {
            if (player == mediaPlayer) {
                player = null;
                done = callback;
                callback = null;
            }
        }
        try {
            mediaPlayer.release();
        } catch (RuntimeException ignored) {
            // already released
        }
        if (done != null) {
            done.onCompletion(success);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
