// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): connection events, on the main thread.
// Subclasses override what they need.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    /** The same user logged in elsewhere; this session has ended. */
    public void onKickedOffline() {
    }

    /** The user sig of this session expired; it has ended. */
    public void onUserSigExpired() {
    }
}
