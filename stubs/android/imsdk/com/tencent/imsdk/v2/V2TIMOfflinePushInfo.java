// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): offline push settings of a message; the
// stand-in has no offline push, so there are none.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
