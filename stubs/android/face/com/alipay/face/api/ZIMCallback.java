// Stand-in for Aliyun/Alipay's ZIM face verification SDK (com.alipay.face.api): receives the
// outcome of ZIMFacade.verify; the return value tells the SDK whether to close its pages.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
