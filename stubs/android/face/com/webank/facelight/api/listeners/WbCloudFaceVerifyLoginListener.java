// Stand-in for WeBank/Tencent Cloud's face verification SDK (com.webank.facelight): the outcome
// of WbCloudFaceVerifySdk.initSdk (the SDK's sign-in with the request's credentials).
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {

    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
