// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the result of a call without a value; called
// on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
