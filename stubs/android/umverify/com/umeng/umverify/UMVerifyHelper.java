// Stand-in for the Umeng one-click login SDK (com.umeng.umverify). One-click login needs the
// mobile carrier's authentication gateway (reached over the SIM's data connection with a vendor
// key), which this build cannot reach, so this helper never obtains a token: the environment
// check and the token request both answer onTokenFailed, asynchronously on the main thread, with
// a result JSON that UMTokenRet.fromJson reads (code 600010 "environment unavailable" for the
// check, 600011 "token request failed" for getLoginToken). Apps then fall back to their SMS login.
// No authorisation page is ever shown, so the page controls (quit, loading, listeners) only keep
// their settings.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMActivityResultListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.UUID;

public class UMVerifyHelper {

    static final String CODE_ENV_UNAVAILABLE = "600010";
    static final String CODE_TOKEN_FAILED = "600011";

    private static UMVerifyHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile UMTokenResultListener tokenListener;
    private String authSdkInfo;
    private boolean landscapeFullScreen;
    private UMActivityResultListener activityResultListener;
    private UMAuthUIControlClickListener uiClickListener;

    private UMVerifyHelper() {
    }

    /** The helper (one per process); listener replaces the result listener set before. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    /** Stores the app's secret for the carrier gateway. */
    public void setAuthSDKInfo(String info) {
        this.authSdkInfo = info;
    }

    /** Checks whether one-click login can work here; the answer goes to the listener. */
    public void checkEnvAvailable(int type) {
        fail(CODE_ENV_UNAVAILABLE, authSdkInfo == null || authSdkInfo.isEmpty()
                ? "一键登录不可用：未设置 SDK 密钥，且无法连接运营商认证网关"
                : "一键登录不可用：无法连接运营商认证网关");
    }

    /** Asks for a login token within timeoutMs; the answer goes to the listener. */
    public void getLoginToken(Context context, int timeoutMs) {
        fail(CODE_TOKEN_FAILED, "获取登录 token 失败：无法连接运营商认证网关");
    }

    /** Closes the authorisation page (none is shown here). */
    public void quitLoginPage() {
    }

    /** Hides the loading indicator of the authorisation page (none is shown here). */
    public void hideLoginLoading() {
    }

    public void keepAuthPageLandscapeFullScreen(boolean keep) {
        this.landscapeFullScreen = keep;
    }

    public void setActivityResultListener(UMActivityResultListener listener) {
        this.activityResultListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    private void fail(String code, String msg) {
        final String json = new UMTokenRet(code, msg, null, UUID.randomUUID().toString()).toJsonString();
        mainHandler.post(() -> {
            UMTokenResultListener listener = tokenListener;
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }
}
