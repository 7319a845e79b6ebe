package com.ixvera.stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The in-memory state shared by the endpoint groups, each record a JSON object keyed by its id.
 * Services and demands are kept as their save request sent them (POST /api/serve/save,
 * /api/need/save) plus id, userId and createTime; the reading endpoints shape them for their beans.
 */
class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** Uploaded files by fileId: fileId, filePath, fileExplainName. */
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Map<String, JsonObject> services = new LinkedHashMap<>();
    final Map<String, JsonObject> demands = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** Follows: userId follows toUserId, keyed "userId>toUserId". */
    final Map<String, JsonObject> follows = new LinkedHashMap<>();
    /** Collections: userId collected the service or demand objectId. */
    final Map<String, JsonObject> collects = new LinkedHashMap<>();
    /** Applications to demands: userId applied for needId. */
    final Map<String, JsonObject> applies = new LinkedHashMap<>();
    /** IM groups bound to a service, demand or order. */
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    /** Messages of the inboxes (/api/news/...), to userId. */
    final Map<String, JsonObject> news = new LinkedHashMap<>();

    boolean isFollowing(String userId, String toUserId) {
        return follows.containsKey(userId + ">" + toUserId);
    }

    synchronized String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The signed-in account of this request, or null for a request without a valid token. */
    synchronized JsonObject optionalUser(StubServer.Request request) {
        String userId = request.token == null ? null : tokens.get(request.token);
        return userId == null ? null : users.get(userId);
    }

    /** The signed-in account of this request; code 5 (token no longer valid) without one. */
    synchronized JsonObject user(StubServer.Request request) {
        JsonObject user = optionalUser(request);
        if (user == null) {
            throw new StubServer.Failure(5, "登录失效，请重新登录");
        }
        return user;
    }

    /** The signed-in account's userId; code 5 (token no longer valid) without one. */
    String userId(StubServer.Request request) {
        return user(request).get("userId").getAsString();
    }
}
