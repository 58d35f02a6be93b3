// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the result of a call with a value; called on
// the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
