/*
 * Stand-in for the Tencent IM SDK v2: the logged-in user's conversations are the in-memory groups
 * they belong to (see V2TIMGroupManager). Callbacks run at once, on the calling thread.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /**
     * count conversations from position nextSeq, the latest message first (groups without one
     * last), each with its unread count.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        V2TIMGroupManager manager = V2TIMManager.getGroupManager();
        synchronized (manager) {
            for (V2TIMGroupManager.Group group : manager.groups.values()) {
                if (group.members.contains(user)) {
                    int size = group.messages.size();
                    int read = group.read.getOrDefault(user, 0);
                    all.add(new V2TIMConversation(group.info.copy(), size - read,
                            size == 0 ? null : group.messages.get(size - 1)));
                }
            }
        }
        all.sort(Comparator.comparingLong((V2TIMConversation c) ->
                c.getLastMessage() == null ? 0 : c.getLastMessage().seq).reversed());
        // nextSeq is used as a plain index into the sorted list here. In the SDK it is a cursor
        // taken from the previous result.
        int from = (int) Math.min(nextSeq, all.size());
        callback.onSuccess(new V2TIMConversationResult(
                new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)))));
    }
}
