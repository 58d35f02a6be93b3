// Stand-in for WeBank/Tencent Cloud's face verification SDK (com.webank.facelight): keys and
// values of the Bundle passed to WbCloudFaceVerifySdk.initSdk.
package com.webank.facelight.api;

public final class WbCloudFaceContant {

    private WbCloudFaceContant() {
    }

    /** The WbCloudFaceVerifySdk.InputData (Serializable). */
    public static final String INPUT_DATA = "inputData";
    /** Colour theme of the verification pages. */
    public static final String COLOR_MODE = "colorMode";
    /** The dark theme. */
    public static final String BLACK = "black";
    /** Whether the liveness video is uploaded (boolean). */
    public static final String VIDEO_UPLOAD = "videoUpload";
}
