// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the progress callback of a
// StandardGSYVideoPlayer, about twice a second while playing: played and buffered percent (0..100),
// position and duration in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
