// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): a face
// (sticker) from a custom face group of the emoji panel. The app reads nothing from it.
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class CustomFace {

    public CustomFace() {
    }
}
