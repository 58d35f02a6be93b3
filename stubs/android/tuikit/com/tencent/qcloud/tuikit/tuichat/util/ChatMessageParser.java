// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): turns
// an IM SDK message into the UI's message bean (one bean type for every element type here).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ChatMessageParser {

    private ChatMessageParser() {
    }

    /** A bean wrapping {@code message}, or null for a null message. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        return message == null ? null : new TUIMessageBean(message);
    }
}
