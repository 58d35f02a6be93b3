// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a custom message's data, description and
// extension (the app's gifts and notices), carried as Base64 by the IM server stand-in.
package com.tencent.imsdk.v2;

import android.util.Base64;

public class V2TIMCustomElem extends V2TIMElem {
    V2TIMCustomElem(V2TIMMessage m) {
        super(m);
    }

    static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private byte[] decode(String key) {
        return m.j.has(key) ? Base64.decode(m.s(key), Base64.NO_WRAP) : null;
    }

    public byte[] getData() {
        return decode("data");
    }

    public String getDescription() {
        return m.s("desc");
    }

    public byte[] getExtension() {
        return decode("ext");
    }
}
