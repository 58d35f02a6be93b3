// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the text of a text message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    V2TIMTextElem(V2TIMMessage m) {
        super(m);
    }

    public String getText() {
        return m.s("text");
    }
}
