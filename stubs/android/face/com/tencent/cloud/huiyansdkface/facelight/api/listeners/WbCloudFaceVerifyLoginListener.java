// Stand-in for Tencent Cloud's face verification SDK, Huiyan edition
// (com.tencent.cloud.huiyansdkface.facelight): the outcome of WbCloudFaceVerifySdk.initSdk (the
// SDK's sign-in with the request's credentials).
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {

    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
