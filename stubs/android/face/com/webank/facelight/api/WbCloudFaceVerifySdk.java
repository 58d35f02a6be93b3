// Stand-in for WeBank/Tencent Cloud's face verification SDK (com.webank.facelight). Identity
// verification (liveness capture checked by the vendor's servers with the request's signed
// credentials) is not rebuilt, so nothing is ever verified: initSdk() checks the request Bundle
// and then reports onLoginFailed (the service is not available in this build; a missing or wrong
// INPUT_DATA is reported as such), and startWbFaceVerifySdk() reports a failed result. Both answer
// asynchronously on the main thread.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    static final String CODE_INPUT_MISSING = "FACE_INPUT_MISSING";
    static final String CODE_UNAVAILABLE = "FACE_SERVICE_UNAVAILABLE";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData inputData;

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Signs in with the request in data (WbCloudFaceContant keys); the outcome goes to listener. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Serializable input = data == null ? null : data.getSerializable(WbCloudFaceContant.INPUT_DATA);
        final WbFaceError error;
        if (!(input instanceof InputData) || isEmpty(((InputData) input).faceId)) {
            inputData = null;
            error = new WbFaceError(CODE_INPUT_MISSING, "inputData is missing or has no faceId", "人脸核身参数有误");
        } else {
            inputData = (InputData) input;
            error = new WbFaceError(CODE_UNAVAILABLE, "face verification service is not available", "人脸核身服务不可用");
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLoginFailed(error);
            }
        });
    }

    /** Runs the verification; the outcome goes to listener. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        final WbFaceVerifyResult result = new WbFaceVerifyResult(false,
                new WbFaceError(CODE_UNAVAILABLE, "face verification service is not available", "人脸核身服务不可用"));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onFinish(result);
            }
        });
    }

    /** Forgets the current request. */
    public void release() {
        inputData = null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** One verification request, as the app's server issued it. */
    public static class InputData implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
