/*
 * Builds a buyer and a helper account on the shared stub server, plus one service of the helper's
 * with a single bill item, then places and advances the buyer's orders by posting to the server's
 * HTTP endpoints. Field initializers run in declaration order, so server is set before the two
 * accounts and the ids that use its store. The constructor then writes the service record
 * directly. order(int,int) sends each step through call() and finds the new order with latest(),
 * so it relies on the save leaving the order in store.orders before the answer comes back.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.test.StandIn;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The order area's tests on the stand-in server: a buyer, a helper with a service of one bill
 * item, and orders between them moved along through the server's own endpoints.
 */
public final class OrderFixture {
    public final StubServer server = StandIn.server();
    public final JsonObject buyer = UserFixture.user(server, "小金");
    public final JsonObject helper = UserFixture.user(server, "小帮");
    public final String serviceId = server.store.newId();
    public final String billId = server.store.newId();

    public OrderFixture() {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", billId);
        bill.addProperty("billRemark", "一件");
        bill.addProperty("billPrice", "5");
        JsonArray bills = new JsonArray();
        bills.add(bill);
        JsonObject service = new JsonObject();
        service.addProperty("id", serviceId);
        // The service belongs to the helper, so every order placed on it pairs this buyer with
        // this helper.
        service.addProperty("userId", helper.get("userId").getAsString());
        service.addProperty("categoryClassCateId", "31");
        service.addProperty("serveName", "代取快递");
        service.addProperty("serveRemark", "宿舍楼下取件");
        service.add("serveBillAddDto", bills);
        service.addProperty("createTime", System.currentTimeMillis());
        // Written straight into the store rather than saved through an endpoint, so no request or
        // token is needed to set it up.
        server.store.services.put(serviceId, service);
    }

    public void signIn(JsonObject user) {
        UserFixture.signIn(server, user);
    }

    /**
     * The buyer's order, placed with this pay type and moved to the state: 0 unpaid, 1 paid,
     * 2 completed, 5 in dispute.
     */
    public String order(int payType, int state) {
        call("/api/serve/order/save", buyer, "{\"payType\":" + payType + ",\"serveId\":\"" + serviceId
                + "\",\"serveBillId\":\"" + billId + "\",\"remarksOne\":\"放门口\"}");
        String id = latest().get("id").getAsString();
        // Every state above 0 passes through paid first; values such as 3 or 4 stop there, because
        // only 2 and 5 add a further step.
        if (state > 0) {
            Orders.markPaid(server, id);
        }
        if (state == 2) {
            // Posted as the buyer, so state 2 goes unpaid, then paid through markPaid, then
            // completed; state 5 instead opens a refund request with refundTypeId "2" on the paid
            // order.
            call("/api/serve/order/complete", buyer, "{\"id\":" + id + "}");
        }
        if (state == 5) {
            call("/api/order/refund/save", buyer, "{\"orderId\":" + id + ",\"refundTypeId\":\"2\",\"buyerDesc\":\"没有来\"}");
        }
        return id;
    }

    public JsonObject order(String id) {
        return server.store.orders.get(id);
    }

    /** The buyer's newest order, or null. */
    public JsonObject latest() {
        JsonObject latest = null;
        // Keeps the last match in the orders map's iteration order and answers null when the buyer
        // has none; JsonElement equality compares the userId values.
        for (JsonObject order : server.store.orders.values()) {
            if (order.get("userId").equals(buyer.get("userId"))) {
                latest = order;
            }
        }
        return latest;
    }

    /** A POST with a JSON body as this user; the answer's envelope. */
    public JsonObject call(String path, JsonObject user, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // A fresh token is minted for the user's id on every call, so any fixture account can
            // act without signing in first.
            connection.setRequestProperty("Authorization", "Bearer " + server.store.newToken(user.get("userId").getAsString()));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException on an HTTP error status, so only answers with a
            // success status reach the parser; the refusals the tests check arrive as an envelope
            // with code 1.
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // The checked failure becomes unchecked, so callers and tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
