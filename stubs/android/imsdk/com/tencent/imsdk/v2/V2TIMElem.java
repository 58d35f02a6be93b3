// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the base of a message's elements; each
// element reads its fields from the message it belongs to.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    final V2TIMMessage m;

    V2TIMElem(V2TIMMessage m) {
        this.m = m;
    }
}
