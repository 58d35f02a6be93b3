// Stand-in for Aliyun's device risk SDK (net.security.device.api). The real service fingerprints
// the device and registers it with Aliyun's risk servers under the app's key; that is not rebuilt
// here, so no device token ever exists: getDeviceToken() answers code 10002 ("not initialised")
// with an empty token, and callers skip their fraud check.
package net.security.device.api;

public final class SecurityDevice {

    /** No token: the device was never registered with the risk service. */
    static final int CODE_NOT_INITIALISED = 10002;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public SecurityToken getDeviceToken() {
        return new SecurityToken(CODE_NOT_INITIALISED, "");
    }
}
