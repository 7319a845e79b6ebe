/*
 * Stand-in for the Tencent IM SDK v2 (not served; its cloud service can't be reached): the groups
 * of this process, in memory, with their members, custom info and messages. Calls need a
 * logged-in user; callbacks run at once, on the calling thread.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMGroupManager {
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    public static final int ERR_GROUP_ID_IN_USE = 10025;

    /** One group: its info, members, messages (oldest first) and how many each member has read. */
    static class Group {
        final V2TIMGroupInfo info;
        final Set<String> members = new LinkedHashSet<>();
        final List<V2TIMMessage> messages = new ArrayList<>();
        final Map<String, Integer> read = new HashMap<>();

        Group(V2TIMGroupInfo info) {
            this.info = info;
        }
    }

    final Map<String, Group> groups = new LinkedHashMap<>();
    private int nextId;

    V2TIMGroupManager() {
    }

    /** The group the logged-in user belongs to; else reports the error and answers null. */
    Group memberGroup(String groupID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        Group group = groups.get(groupID);
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (group == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
        } else if (!group.members.contains(user)) {
            callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
        } else {
            return group;
        }
        return null;
    }

    /**
     * Creates a group of the logged-in user and the given members, and answers its id.
     */
    public synchronized void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                                         V2TIMValueCallback<String> callback) {
        String creator = V2TIMManager.getInstance().getLoginUser();
        if (creator == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String groupID = info.getGroupID();
        if (groupID == null || groupID.isEmpty()) {
            // Without an id, the group gets a local counter id here, while the IM SDK has its
            // server assign one.
            groupID = "im_group_" + (++nextId);
        } else if (groups.containsKey(groupID)) {
            callback.onError(ERR_GROUP_ID_IN_USE, "group id in use: " + groupID);
            return;
        }
        V2TIMGroupInfo stored = info.copy();
        stored.setGroupID(groupID);
        Group group = new Group(stored);
        group.members.add(creator);
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo member : memberList) {
                group.members.add(member.getUserID());
            }
        }
        groups.put(groupID, group);
        callback.onSuccess(groupID);
    }

    /** The groups' info in the order asked; an unknown group's holds its id alone. */
    public synchronized void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        for (String id : groupIDList) {
            Group group = groups.get(id);
            // An unknown group gives an info holding only its id and no error here. The SDK
            // instead reports a failed group through the result's code and message.
            V2TIMGroupInfo info = group == null ? new V2TIMGroupInfo() : group.info.copy();
            info.setGroupID(id);
            result.add(new V2TIMGroupInfoResult(info));
        }
        callback.onSuccess(result);
    }

    /**
     * A member changes the name, face or custom info of a group: the fields set in info, and the
     * custom keys it holds.
     */
    public synchronized void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        Group group = memberGroup(info.getGroupID(), callback);
        if (group == null) {
            return;
        }
        if (info.getGroupName() != null) {
            group.info.setGroupName(info.getGroupName());
        }
        if (info.getFaceUrl() != null) {
            group.info.setFaceUrl(info.getFaceUrl());
        }
        if (info.getCustomInfo() != null) {
            group.info.getCustomInfo().putAll(info.getCustomInfo());
        }
        callback.onSuccess();
    }
}
