// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the result of sending a message; progress
// (100 once the server has an image message) comes before success.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
