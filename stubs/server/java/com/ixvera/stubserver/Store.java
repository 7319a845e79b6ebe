package com.ixvera.stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The in-memory state shared by the endpoint groups: accounts (as the JSON the app reads) and the
 * tokens of signed-in sessions.
 */
class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();

    synchronized String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The signed-in account of this request; code 5 (token no longer valid) without one. */
    synchronized JsonObject user(StubServer.Request request) {
        String userId = request.token == null ? null : tokens.get(request.token);
        JsonObject user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new StubServer.Failure(5, "登录失效，请重新登录");
        }
        return user;
    }
}
