// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a one-to-one message. It holds the message
// as the IM server stand-in sends it (id, from, to, time in seconds, type and the element's
// fields, read and revoked flags, the sender's nickname and avatar); the elements read from it.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1, V2TIM_MSG_STATUS_SEND_SUCC = 2, V2TIM_MSG_STATUS_SEND_FAIL = 3,
            V2TIM_MSG_STATUS_HAS_DELETED = 4, V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;
    public static final int V2TIM_PRIORITY_DEFAULT = 0, V2TIM_PRIORITY_HIGH = 1, V2TIM_PRIORITY_NORMAL = 2, V2TIM_PRIORITY_LOW = 3;
    public static final int V2TIM_ELEM_TYPE_NONE = 0, V2TIM_ELEM_TYPE_TEXT = 1, V2TIM_ELEM_TYPE_CUSTOM = 2, V2TIM_ELEM_TYPE_IMAGE = 3,
            V2TIM_ELEM_TYPE_SOUND = 4, V2TIM_ELEM_TYPE_VIDEO = 5, V2TIM_ELEM_TYPE_FILE = 6, V2TIM_ELEM_TYPE_LOCATION = 7,
            V2TIM_ELEM_TYPE_FACE = 8, V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    final JsonObject j;
    /** The user logged in when the message was made or received. */
    private final String me;
    int status;

    V2TIMMessage(JsonObject j, String me, int status) {
        this.j = j;
        this.me = me;
        this.status = status;
    }

    /** A new message of the logged-in user, not sent yet. */
    static V2TIMMessage create(int type, Object... fields) {
        String me = V2TIMManager.getInstance().getLoginUser();
        JsonObject j = ImConnection.body(fields);
        j.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        j.addProperty("type", type);
        if (me != null) j.addProperty("from", me);
        j.addProperty("time", System.currentTimeMillis() / 1000);
        return new V2TIMMessage(j, me, V2TIM_MSG_STATUS_SENDING);
    }

    /** Takes the server's copy of this message (after sending). */
    void absorb(JsonObject server) {
        for (Map.Entry<String, JsonElement> e : server.entrySet()) j.add(e.getKey(), e.getValue());
    }

    String s(String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    double d(String key) {
        return s(key).isEmpty() ? 0 : Double.parseDouble(s(key));
    }

    private boolean b(String key) {
        return s(key).equals("true");
    }

    public String getMsgID() {
        return s("id");
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return (long) d("time");
    }

    public String getSender() {
        return s("from");
    }

    public String getNickName() {
        return s("nick");
    }

    public String getFaceUrl() {
        return s("face");
    }

    /** The other user of the one-to-one chat. */
    public String getUserID() {
        return isSelf() ? s("to") : s("from");
    }

    public int getStatus() {
        return b("revoked") ? V2TIM_MSG_STATUS_LOCAL_REVOKED : status;
    }

    public int getElemType() {
        return (int) d("type");
    }

    public V2TIMTextElem getTextElem() {
        return getElemType() == V2TIM_ELEM_TYPE_TEXT ? new V2TIMTextElem(this) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return getElemType() == V2TIM_ELEM_TYPE_CUSTOM ? new V2TIMCustomElem(this) : null;
    }

    public V2TIMImageElem getImageElem() {
        return getElemType() == V2TIM_ELEM_TYPE_IMAGE ? new V2TIMImageElem(this) : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return getElemType() == V2TIM_ELEM_TYPE_VIDEO ? new V2TIMVideoElem(this) : null;
    }

    public V2TIMLocationElem getLocationElem() {
        return getElemType() == V2TIM_ELEM_TYPE_LOCATION ? new V2TIMLocationElem(this) : null;
    }

    public boolean isSelf() {
        return me != null && me.equals(s("from"));
    }

    public boolean isRead() {
        return isSelf() || b("read");
    }

    /** Whether the receiver has read this message of the own user. */
    public boolean isPeerRead() {
        return isSelf() && b("read");
    }
}
