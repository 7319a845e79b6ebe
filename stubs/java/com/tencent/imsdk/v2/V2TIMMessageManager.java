/*
 * Stand-in for the Tencent IM SDK v2: the messages of the in-memory groups (see
 * V2TIMGroupManager). Callbacks run at once, on the calling thread.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /**
     * Up to count messages of a group, newest first, older than lastMsg when one is given.
     */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMGroupManager manager = V2TIMManager.getGroupManager();
        synchronized (manager) {
            V2TIMGroupManager.Group group = manager.memberGroup(groupID, V2TIMManager.valueError(callback));
            if (group == null) {
                return;
            }
            // A lastMsg that is not one of this group's stored objects gives -1 and so an empty
            // list, while the SDK pages on from that message's own place in the history.
            int end = lastMsg == null ? group.messages.size() : group.messages.indexOf(lastMsg);
            List<V2TIMMessage> result = new ArrayList<>();
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(group.messages.get(i));
            }
            callback.onSuccess(result);
        }
    }

    /** Marks every message of the group read for the logged-in user. */
    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMGroupManager manager = V2TIMManager.getGroupManager();
        synchronized (manager) {
            V2TIMGroupManager.Group group = manager.memberGroup(groupID, callback);
            if (group != null) {
                group.read.put(V2TIMManager.getInstance().getLoginUser(), group.messages.size());
                callback.onSuccess();
            }
        }
    }
}
