// Stand-in for WeBank/Tencent Cloud's face verification SDK (com.webank.facelight): the
// verification modes a request can ask for.
package com.webank.facelight.process;

public final class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    public enum Mode {
        /** Liveness checked by action and light, then compared with the reference photo. */
        GRADE
    }
}
