// Stand-in for Tencent Cloud's face verification SDK, Huiyan edition
// (com.tencent.cloud.huiyansdkface.facelight): the verification modes a request can ask for.
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    public enum Mode {
        /** Liveness checked by action and light, then compared with the reference photo. */
        GRADE
    }
}
