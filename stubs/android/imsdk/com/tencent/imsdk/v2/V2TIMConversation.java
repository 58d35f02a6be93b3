// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a one-to-one conversation ("c2c_" + the other
// user's id) as the IM server stand-in lists it: the other user's name and avatar from the
// backend's profile, unread count, last message and draft.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class V2TIMConversation {
    public static final int CONVERSATION_TYPE_INVALID = 0, V2TIM_C2C = 1, V2TIM_GROUP = 2;

    /** The conversation's fields, read with the message's JSON helpers. */
    private final V2TIMMessage j;
    private final V2TIMMessage last;

    V2TIMConversation(JsonObject j, String me) {
        this.j = new V2TIMMessage(j, me, 0);
        JsonElement last = j.get("last");
        this.last = last == null || last.isJsonNull() ? null : new V2TIMMessage(last.getAsJsonObject(), me, V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
    }

    public String getConversationID() {
        return "c2c_" + getUserID();
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return j.s("peer");
    }

    public String getShowName() {
        return j.s("name");
    }

    public String getFaceUrl() {
        return j.s("face");
    }

    public int getUnreadCount() {
        return (int) j.d("unread");
    }

    public V2TIMMessage getLastMessage() {
        return last;
    }

    /** The draft, or null when there is none. */
    public String getDraftText() {
        return j.s("draft").isEmpty() ? null : j.s("draft");
    }

    /** Seconds since the epoch. */
    public long getDraftTimestamp() {
        return (long) j.d("draftTime");
    }
}
