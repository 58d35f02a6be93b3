// Stand-in for Tencent LiteAV's player SDK (com.tencent.rtmp): the listener a TXVodPlayer reports
// to. onPlayEvent gets the TXLiveConstants.PLAY_EVT_* / PLAY_ERR_* codes (2006 = end of play),
// onNetStatus a status bundle about every two seconds ("NET_SPEED", "VIDEO_WIDTH", "VIDEO_HEIGHT").
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
