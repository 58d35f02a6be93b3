// Stand-in for Aliyun/Alipay's ZIM face verification SDK (com.alipay.face.api): creates the
// facade a verification runs through.
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
