// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the SDK's entry point. initSDK must come
// first (else calls fail with 6013), login checks the user sig (from the backend's timSign) with
// the IM server stand-in, and while logged in a background thread long-polls the server for new
// and revoked messages, handed to the advanced message listeners on the main thread. A login of the
// same user elsewhere reports onKickedOffline; an expired sig onUserSigExpired.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private volatile boolean initialized;
    private volatile V2TIMSDKListener listener;
    private volatile String user;
    volatile String token;
    /** Bumped at each login and logout; a poll thread of an older session stops. */
    private volatile long session;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.listener = listener;
        initialized = true;
        if (listener != null) ImConnection.main(listener::onConnectSuccess);
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            ImConnection.fail(ImConnection.adapt(callback), new ImConnection.ImError(ImConnection.ERR_NOT_INITIALIZED, "sdk not init"));
            return;
        }
        long s = end();
        ImConnection.run(() -> {
            try {
                JsonObject data = ImConnection.call("login", ImConnection.body("user", userID, "sig", userSig), 15_000).getAsJsonObject();
                String sessionToken = data.get("token").getAsString();
                synchronized (this) {
                    if (s != session) return;
                    user = userID;
                    token = sessionToken;
                }
                Thread poll = new Thread(() -> poll(s, userID, sessionToken, data.get("seq").getAsLong()), "imsdk-poll");
                poll.setDaemon(true);
                poll.start();
                if (callback != null) ImConnection.main(callback::onSuccess);
            } catch (ImConnection.ImError e) {
                if (s == session) end();
                ImConnection.fail(ImConnection.adapt(callback), e);
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        String old = token;
        end();
        ImConnection.run(() -> {
            try {
                if (old != null) ImConnection.call("logout", ImConnection.body("token", old), 5000);
            } catch (ImConnection.ImError ignored) {
                // the session ends here anyway
            }
            if (callback != null) ImConnection.main(callback::onSuccess);
        });
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return user;
    }

    private synchronized long end() {
        token = null;
        user = null;
        return ++session;
    }

    private void poll(long s, String me, String pollToken, long seq) {
        while (s == session) {
            try {
                JsonObject data = ImConnection.call("poll", ImConnection.body("token", pollToken, "after", seq), 30_000).getAsJsonObject();
                seq = data.get("seq").getAsLong();
                for (JsonElement e : data.getAsJsonArray("events")) {
                    if (s == session) V2TIMMessageManager.INSTANCE.deliver(e.getAsJsonObject(), me);
                }
            } catch (ImConnection.ImError e) {
                if (e.code == ImConnection.ERR_HTTP_REQ_FAILED) {
                    pause();
                    continue;
                }
                V2TIMSDKListener l = listener;
                synchronized (this) {
                    if (s != session) return;
                    end();
                }
                if (l != null && e.code == ImConnection.ERR_KICKED) ImConnection.main(l::onKickedOffline);
                if (l != null && e.code == ImConnection.ERR_SIG_EXPIRED) ImConnection.main(l::onUserSigExpired);
                return;
            }
        }
    }

    private static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
