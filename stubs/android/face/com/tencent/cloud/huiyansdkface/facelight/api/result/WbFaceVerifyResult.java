// Stand-in for Tencent Cloud's face verification SDK, Huiyan edition
// (com.tencent.cloud.huiyansdkface.facelight): the outcome of a verification: success, or the error
// that ended it.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {

    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{success=" + success + ", error=" + error + "}";
    }
}
