// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a video message (duration in seconds, video
// and snapshot URLs); the URLs are handed to the callbacks on the main thread, as the SDK does.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    V2TIMVideoElem(V2TIMMessage m) {
        super(m);
    }

    public int getDuration() {
        return (int) m.d("duration");
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        String url = m.s("url");
        ImConnection.main(() -> callback.onSuccess(url));
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        String url = m.s("snapshot");
        ImConnection.main(() -> callback.onSuccess(url));
    }
}
