// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): a chat
// message as the UI sees it. Wraps an IM SDK V2TIMMessage; sender, read state and avatar are read
// from the message, while the display status starts from the message's send status and can then
// be changed by the UI (1 sending, 2 sent, 3 failed, 275 revoked; a locally revoked message
// starts as 275).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {

    private static final int STATUS_REVOKED = 275;

    private final V2TIMMessage v2TIMMessage;
    private int status;

    public TUIMessageBean(V2TIMMessage message) {
        this.v2TIMMessage = message;
        if (message != null) {
            int sdkStatus = message.getStatus();
            this.status = sdkStatus == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED ? STATUS_REVOKED : sdkStatus;
        }
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Whether this device's user sent the message. */
    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** Whether the peer has read the message (one-to-one chats). */
    public boolean isPeerRead() {
        return v2TIMMessage != null && v2TIMMessage.isPeerRead();
    }

    /** The sender's avatar URL. */
    public String getFaceUrl() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }
}
