// Stand-in for WeBank/Tencent Cloud's face verification SDK (com.webank.facelight): why a
// sign-in or verification did not succeed: a code (41000 means the user cancelled), a
// description and a reason fit to show to the user.
package com.webank.facelight.api.result;

public class WbFaceError {

    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String code, String desc, String reason) {
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "WbFaceError{code='" + code + "', desc='" + desc + "', reason='" + reason + "'}";
    }
}
