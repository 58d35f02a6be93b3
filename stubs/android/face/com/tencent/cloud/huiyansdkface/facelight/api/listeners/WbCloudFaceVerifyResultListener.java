// Stand-in for Tencent Cloud's face verification SDK, Huiyan edition
// (com.tencent.cloud.huiyansdkface.facelight): the outcome of
// WbCloudFaceVerifySdk.startWbFaceVerifySdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {

    void onFinish(WbFaceVerifyResult result);
}
