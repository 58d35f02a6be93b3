// Stand-in for Aliyun/Alipay's ZIM face verification SDK (com.alipay.face.api). Identity
// verification (liveness capture checked against the ID record by Aliyun's servers) is not
// rebuilt: verify() never verifies anyone. It answers its callback asynchronously on the main
// thread with code 1001 (system error: the face service is not available in this build).
// getMetaInfos() describes the device as JSON (the input a server needs to start a
// verification): platform, manufacturer, model, OS version and API level, app package and
// version, screen size.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    /** The outcome code for a failure of the system (here: no face service). */
    static final int CODE_SYSTEM_ERROR = 1001;

    private final Context context;
    private int customUiType;
    private String customUiConfig;

    ZIMFacade(Context context) {
        this.context = context;
    }

    /** Device description, as a JSON object string. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("platform", "android");
            meta.put("manufacturer", Build.MANUFACTURER);
            meta.put("brand", Build.BRAND);
            meta.put("model", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("sdkInt", Build.VERSION.SDK_INT);
            meta.put("appName", context.getPackageName());
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName == null ? "" : info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Leave the version empty.
            }
            meta.put("appVersion", version);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            meta.put("screenWidth", metrics.widthPixels);
            meta.put("screenHeight", metrics.heightPixels);
            meta.put("faceSdkAvailable", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /** Chooses the look of the verification pages (type and a configuration asset name). */
    public void setCustomUIConfig(int type, String config) {
        this.customUiType = type;
        this.customUiConfig = config;
    }

    /** Starts verifying the person for certifyId; the outcome goes to callback on the main thread. */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        final ZIMResponse response = certifyId == null || certifyId.isEmpty()
                ? new ZIMResponse(CODE_SYSTEM_ERROR, "certifyId is empty", "INVALID_CERTIFY_ID")
                : new ZIMResponse(CODE_SYSTEM_ERROR, "人脸认证服务不可用", "FACE_SERVICE_UNAVAILABLE");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.response(response);
            }
        });
    }
}
