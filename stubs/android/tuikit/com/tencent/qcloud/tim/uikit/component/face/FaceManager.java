// Stand-in for Tencent's old TUIKit UI kit (com.tencent.qcloud.tim.uikit): shows message text
// that may hold bracketed emoji codes like "[smile]", the same way as the modular kit's stand-in.
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

public class FaceManager {

    private FaceManager() {
    }

    /** Shows {@code text} in {@code textView}; {@code typing} is true while the user edits it. */
    public static void handlerEmojiText(TextView textView, CharSequence text, boolean typing) {
        com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager.handlerEmojiText(textView, text, typing);
    }
}
