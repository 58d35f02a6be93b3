// Stand-in for Tencent's old TUIKit UI kit (com.tencent.qcloud.tim.uikit): listener for IM
// connection events that TUIKit forwards from the IM SDK. Subclasses override what they need.
package com.tencent.qcloud.tim.uikit.base;

public class IMEventListener {

    public IMEventListener() {
    }

    /** The account logged in on another device and this one was kicked offline. */
    public void onForceOffline() {
    }

    /** The login signature (user sig) expired. */
    public void onUserSigExpired() {
    }

    /** The connection to the IM server was established. */
    public void onConnected() {
    }
}
