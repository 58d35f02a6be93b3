// Stand-in for Aliyun/Alipay's ZIM face verification SDK (com.alipay.face.api): the outcome of a
// verification: code (1000 means verified), a message and a reason.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String msg;
    public String reason;

    public ZIMResponse(int code, String msg, String reason) {
        this.code = code;
        this.msg = msg;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", msg='" + msg + "', reason='" + reason + "'}";
    }
}
