// Stand-in for Tencent LiteAV's player SDK (com.tencent.rtmp): the SDK singleton. There is no
// licence to check, so getLicenceInfo answers an empty JSON object.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public String getLicenceInfo(Context context) {
        return "{}";
    }
}
