package com.ixvera.stubserver;

import com.google.gson.JsonObject;

/** IM groups bound to a service, demand or order on the stand-in server, as POST /api/user/msg/type/save keeps them. */
public final class GroupFixture {
    private GroupFixture() {
    }

    public static void bind(StubServer server, String userId, String juserId, String objId, String type, String msgId) {
        JsonObject group = new JsonObject();
        group.addProperty("id", server.store.newId());
        group.addProperty("userId", userId);
        group.addProperty("juserId", juserId);
        group.addProperty("objId", objId);
        group.addProperty("type", type);
        group.addProperty("msgId", msgId);
        // HomeFixture.groups later filters this map by objId, type and userId.
        server.store.groups.put(group.get("id").getAsString(), group);
    }
}
