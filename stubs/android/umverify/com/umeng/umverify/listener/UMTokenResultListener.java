// Stand-in for the Umeng one-click login SDK (com.umeng.umverify): receives the JSON results of
// the environment check and of the token request (see model.UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
