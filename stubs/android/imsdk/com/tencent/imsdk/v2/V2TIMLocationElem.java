// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a location message.
package com.tencent.imsdk.v2;

public class V2TIMLocationElem extends V2TIMElem {
    V2TIMLocationElem(V2TIMMessage m) {
        super(m);
    }

    public String getDesc() {
        return m.s("desc");
    }

    public double getLongitude() {
        return m.d("lon");
    }

    public double getLatitude() {
        return m.d("lat");
    }
}
