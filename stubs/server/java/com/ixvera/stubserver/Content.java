/*
 * Answers guides, in pages, and configuration values from the stub data. An unknown configuration
 * code fails.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reference content that the real backend's operators enter: guide pages and configuration
 * texts, read from stub-data.json.
 */
class Content {

    static void register(StubServer server) {
        server.route("GET", "/api/guide/page", request -> {
            List<JsonElement> guides = new ArrayList<>();
            server.data.getAsJsonArray("guides").forEach(guides::add);
            return StubServer.page(guides, request);
        });
        // Asked with GET, and with POST by the withdraw screen.
        for (String method : new String[]{"GET", "POST"}) {
            server.route(method, "/api/config/info/code", request -> {
                String code = request.required("code");
                JsonElement config = server.data.getAsJsonObject("configs").get(code);
                if (config == null) {
                    throw StubServer.fail("no configuration " + code);
                }
                return config;
            });
        }
    }
}
