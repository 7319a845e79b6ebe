/*
 * Prepares accounts and records for tests that drive the app's screens. user() creates an account
 * through UserFixture, mints a token and loads both into AccountManger before calling
 * CommonConfig.setHeaders. The other methods write blacklist rows, payout accounts and unpaid
 * orders directly into maps held by the server's store, Settings and Wallet, and read withdrawal
 * and recharge records back for one user. The Settings and Wallet maps are reached as static
 * fields, not through the server argument.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonObject;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;

/**
 * Test support: a new account in the stand-in's store, signed in on the app's side as a login
 * would leave it (user info, token, request headers).
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static JsonObject user(StubServer server, String mobile, String password) {
        JsonObject user = UserFixture.user(server, mobile, password);
        String userId = user.get("userId").getAsString();
        // The same token goes into the user info and into the manager's token slot, and setHeaders
        // runs last so it sees both.
        String token = server.store.newToken(userId);
        UserInfo info = new UserInfo();
        info.setUserId(userId);
        info.setMobile(mobile);
        info.setNickName(user.get("nickName").getAsString());
        info.setAccess_token(token);
        AccountManger.getInstance().setUserToken(token);
        AccountManger.getInstance().setUserInfo(info);
        CommonConfig.setHeaders();
        return user;
    }

    /** A blacklist row, as /api/user/black/save leaves it. */
    public static String block(StubServer server, JsonObject user, JsonObject other) {
        JsonObject row = new JsonObject();
        String id = server.store.newId();
        row.addProperty("id", id);
        row.addProperty("userId", user.get("userId").getAsString());
        row.addProperty("blackUserId", other.get("userId").getAsString());
        // Keyed by the row's own id, which is what blocked(id) looks up.
        Settings.BLACKLIST.put(id, row);
        return id;
    }

    /** A payout account (0 Alipay, 1 WeChat) as the binding screens leave it. */
    public static void payout(JsonObject user, String type) {
        JsonObject account = new JsonObject();
        account.addProperty("name", "张三");
        // The key is userId + ":" + type, e.g. "7:1" for user 7's type-1 account, so binding the
        // same type again replaces the row.
        Wallet.ACCOUNTS.put(user.get("userId").getAsString() + ":" + type, account);
    }

    public static JsonObject payoutAccount(JsonObject user, String type) {
        return Wallet.ACCOUNTS.get(user.get("userId").getAsString() + ":" + type);
    }

    /** An unpaid order of the user, as placing one leaves it; answers its number. */
    public static JsonObject order(StubServer server, JsonObject user, String money) {
        JsonObject order = new JsonObject();
        String id = server.store.newId();
        order.addProperty("id", id);
        // orderNo is "S" followed by the id, e.g. "S12"; juserId is the same fixed value for every
        // order.
        order.addProperty("orderNo", "S" + id);
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("juserId", "101");
        order.addProperty("serveName", "代取快递");
        // Stored as a number, so "12.5" becomes 12.5; a non-numeric money string throws
        // NumberFormatException.
        order.addProperty("payMoney", Float.parseFloat(money));
        order.addProperty("orderState", 0);
        server.store.orders.put(id, order);
        // Answers the record that was put into the store.
        return order;
    }

    public static java.util.List<JsonObject> withdrawals(JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        // Builds a fresh list on each call, in the order the map yields; the list is empty when
        // the user has no records.
        for (JsonObject record : Wallet.WITHDRAWALS.values()) {
            if (record.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                list.add(record);
            }
        }
        return list;
    }

    public static java.util.List<JsonObject> recharges(JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject order : Wallet.RECHARGES.values()) {
            if (order.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                list.add(order);
            }
        }
        return list;
    }

    /**
     * Looks up by row id, as returned by block().
     */
    public static boolean blocked(String id) {
        return Settings.BLACKLIST.containsKey(id);
    }
}
