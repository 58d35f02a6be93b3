// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): one
// emoji of the emoji panel, known by its text code (e.g. "[smile]") that goes into messages.
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class Emoji {

    private String faceKey;

    public Emoji() {
    }

    Emoji(String faceKey) {
        this.faceKey = faceKey;
    }

    /** The emoji's text code, e.g. "[smile]". */
    public String getFaceKey() {
        return faceKey;
    }
}
