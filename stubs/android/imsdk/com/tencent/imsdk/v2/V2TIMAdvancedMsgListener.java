// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): new and revoked messages of the logged-in
// user, on the main thread. Subclasses override what they need.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
