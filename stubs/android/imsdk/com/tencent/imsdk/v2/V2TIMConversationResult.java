// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): one page of the conversation list, newest
// first; getNextSeq is what to pass for the next page.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationResult {
    private final long nextSeq;
    private final boolean finished;
    private final List<V2TIMConversation> list = new ArrayList<>();

    V2TIMConversationResult(JsonObject page, String me) {
        nextSeq = page.get("next").getAsLong();
        finished = page.get("finished").getAsBoolean();
        for (JsonElement e : page.getAsJsonArray("list")) list.add(new V2TIMConversation(e.getAsJsonObject(), me));
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return list;
    }
}
