// Stand-in for WeBank/Tencent Cloud's face verification SDK (com.webank.facelight): the outcome
// of WbCloudFaceVerifySdk.startWbFaceVerifySdk.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {

    void onFinish(WbFaceVerifyResult result);
}
