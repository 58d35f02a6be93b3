// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): one-to-one messages through the IM server
// stand-in: create, send (an image is uploaded first), history (newest first), read marks, revoke
// (own messages, within two minutes: else 20016), delete for the own user, and the listeners that
// get what the server pushes.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners for pushed messages and builds messages as JSON. Sending, history, revoke,
 * read marks and delete go to the server as requests, and their callbacks run on the main thread.
 * The poll thread hands each pushed event to deliver, which passes it to every listener on the
 * main thread.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "text", text);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return V2TIMMessage.create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, "data", V2TIMCustomElem.encode(data),
                "desc", description, "ext", V2TIMCustomElem.encode(extension));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return V2TIMMessage.create(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, "desc", desc, "lon", longitude, "lat", latitude);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMMessage.create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, "path", imagePath);
    }

    /**
     * Sends to {@code receiver} (one-to-one only: groupID, priority, online-only and push info are not served); returns the
     * message id. An image is uploaded first, and the message carries its URL.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE && message.s("url").isEmpty()) {
            upload(message, new V2TIMValueCallback<String>() {
                @Override
                public void onError(int code, String desc) {
                    failed(message, callback, code, desc);
                }

                @Override
                public void onSuccess(String url) {
                    message.j.addProperty("url", url);
                    sendMessage(message, receiver, groupID, priority, onlineUserOnly, offlinePushInfo, callback);
                }
            });
            return message.getMsgID();
        }
        JsonObject body = ImConnection.body("to", receiver, "msg", message.j.deepCopy());
        ImConnection.request("send", body, JsonElement::getAsJsonObject, new V2TIMValueCallback<JsonObject>() {
            @Override
            public void onError(int code, String desc) {
                failed(message, callback, code, desc);
            }

            @Override
            public void onSuccess(JsonObject sent) {
                message.absorb(sent);
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                if (callback == null) return;
                // This stub reports progress only once, as 100, after the send succeeds; the
                // Tencent SDK reports progress while the image uploads.
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) callback.onProgress(100);
                callback.onSuccess(message);
            }
        });
        return message.getMsgID();
    }

    private static void failed(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        if (callback != null) callback.onError(code, desc);
    }

    private static void upload(V2TIMMessage message, V2TIMValueCallback<String> callback) {
        File file = new File(message.s("path"));
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            ImConnection.fail(callback, new ImConnection.ImError(ImConnection.ERR_INVALID_PARAMETERS, "image not readable: " + file));
            return;
        }
        ImConnection.request("upload", ImConnection.body("name", file.getName(), "data", Base64.getEncoder().encodeToString(bytes)),
                data -> data.getAsJsonObject().get("url").getAsString(), callback);
    }

    /** Up to {@code count} messages with {@code userID} older than {@code lastMsg} (null: the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        ImConnection.request("history", ImConnection.body("peer", userID, "count", count, "before", lastMsg == null ? null : lastMsg.getMsgID()), data -> {
            List<V2TIMMessage> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) list.add(received(e.getAsJsonObject(), me));
            return list;
        }, callback);
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        ImConnection.request("revoke", ImConnection.body("id", msg.getMsgID()), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                msg.j.addProperty("revoked", true);
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        ImConnection.request("read", ImConnection.body("peer", userID), callback);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        // In this stub the message is deleted on the server, whereas the Tencent SDK's
        // deleteMessageFromLocalStorage removes it only from this device's storage.
        ImConnection.request("delete", ImConnection.body("id", msg.getMsgID()), callback);
    }

    static V2TIMMessage received(JsonObject j, String me) {
        return new V2TIMMessage(j, me, V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
    }

    /** An event the server pushed to {@code me}: {"kind":"msg","msg":{…}} or {"kind":"revoke","id":…}. */
    void deliver(JsonObject event, String me) {
        if (event.get("kind").getAsString().equals("revoke")) {
            String id = event.get("id").getAsString();
            ImConnection.main(() -> {
                for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageRevoked(id);
            });
        } else {
            V2TIMMessage msg = received(event.getAsJsonObject("msg"), me);
            ImConnection.main(() -> {
                for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
            });
        }
    }
}
