// Stand-in for Tencent LiteAV's player SDK (com.tencent.rtmp): the event codes and bundle keys the
// stand-in TXVodPlayer reports through ITXVodPlayListener, with the SDK's values.
package com.tencent.rtmp;

public final class TXLiveConstants {
    private TXLiveConstants() {
    }

    /** The first video frame was drawn. */
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    /** Playback started (or restarted after a pause). */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** Progress while playing, about twice a second: EVT_PLAY_PROGRESS(_MS), EVT_PLAY_DURATION(_MS). */
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    /** The end was reached (never sent while looping). */
    public static final int PLAY_EVT_PLAY_END = 2006;
    /** Buffering started. */
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    /** The source is prepared; with auto play off, the player waits for resume(). */
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    /** Buffering ended. */
    public static final int PLAY_EVT_VOD_LOADING_END = 2014;
    /** The source could not be opened or played. */
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
    public static final String EVT_PLAY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS";
    public static final String EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS";
    public static final String EVT_DESCRIPTION = "EVT_MSG";
    public static final String NET_STATUS_NET_SPEED = "NET_SPEED";
    public static final String NET_STATUS_VIDEO_WIDTH = "VIDEO_WIDTH";
    public static final String NET_STATUS_VIDEO_HEIGHT = "VIDEO_HEIGHT";
}
