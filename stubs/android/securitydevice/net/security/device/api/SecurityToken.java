// Stand-in for Aliyun's device risk SDK (net.security.device.api): the answer of
// SecurityDevice.getDeviceToken(): a result code (10000 means a usable token) and the token.
package net.security.device.api;

public class SecurityToken {

    private final int code;
    private final String token;

    public SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "SecurityToken{code=" + code + ", token=" + (token == null ? "null" : "'" + token + "'") + "}";
    }
}
