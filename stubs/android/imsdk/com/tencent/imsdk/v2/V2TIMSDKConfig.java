// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): SDK settings; the stand-in has none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
