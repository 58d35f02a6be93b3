// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the logged-in user's one-to-one
// conversations ("c2c_" + user id) on the IM server stand-in: the list (paged, newest first), one
// conversation, deleting one (with its messages, for this user) and drafts.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    V2TIMConversationManager() {
    }

    private static String peer(String conversationID) {
        return conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : null;
    }

    /** A page of {@code count} conversations from {@code nextSeq} (0: the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        ImConnection.request("conversations", ImConnection.body("next", nextSeq, "count", count),
                data -> new V2TIMConversationResult(data.getAsJsonObject(), me), callback);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        ImConnection.request("conversation", ImConnection.body("peer", peer(conversationID)),
                data -> new V2TIMConversation(data.getAsJsonObject(), me), callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        ImConnection.request("deleteConversation", ImConnection.body("peer", peer(conversationID)), callback);
    }

    /** Keeps {@code draftText} with the conversation; empty or null clears it. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        ImConnection.request("draft", ImConnection.body("peer", peer(conversationID), "text", draftText), callback);
    }
}
