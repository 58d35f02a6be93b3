// Stand-in for Tencent's old TUIKit UI kit (com.tencent.qcloud.tim.uikit): entry point that
// initialises the Tencent IM SDK stand-in (V2TIMManager.initSDK) and forwards the SDK's
// connection events (connected, kicked offline, user sig expired) to every added IMEventListener.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUIKit {

    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    /** One SDK listener for the process, so repeated init calls do not multiply the events. */
    private static final V2TIMSDKListener SDK_LISTENER = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            for (IMEventListener listener : LISTENERS) {
                listener.onConnected();
            }
        }

        @Override
        public void onKickedOffline() {
            for (IMEventListener listener : LISTENERS) {
                listener.onForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener listener : LISTENERS) {
                listener.onUserSigExpired();
            }
        }
    };

    private TUIKit() {
    }

    /** Initialises the IM SDK for {@code sdkAppId}; the SDK's connection events reach the listeners. */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        V2TIMManager.getInstance().initSDK(appContext, sdkAppId, new V2TIMSDKConfig(), SDK_LISTENER);
    }

    /** Adds a listener for IM connection events; adding the same listener twice has no effect. */
    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
