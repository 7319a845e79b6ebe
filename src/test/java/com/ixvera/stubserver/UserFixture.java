/*
 * Creates accounts directly in the stub server's users map. It signs the app in as one of them by
 * loading a UserInfo with a freshly minted token into AccountManger. The nickname-only overload
 * derives a unique mobile from the store's next id and delegates to the mobile-and-password
 * overload. follow writes the record that the server then checks through isFollowing.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonObject;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;

/** Accounts on the stand-in server for the user area's tests, and signing the app in as one. */
public final class UserFixture {
    private UserFixture() {
    }

    /** A registered account, without a certification. */
    public static JsonObject user(StubServer server, String mobile, String password) {
        JsonObject user = new JsonObject();
        String userId = server.store.newId();
        user.addProperty("userId", userId);
        user.addProperty("mobile", mobile);
        // The default nickname is a fixed prefix plus the mobile from index 7 on, e.g.
        // "13800001001" gives the prefix plus "1001"; a mobile shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        user.addProperty("nickName", "用户" + mobile.substring(7));
        user.addProperty("password", password);
        // schoolFlag is 0 and there is no certification field, so the account starts uncertified.
        user.addProperty("schoolFlag", 0);
        server.store.users.put(userId, user);
        return user;
    }

    /** A registered account of this nickname. */
    public static JsonObject user(StubServer server, String nickName) {
        // The store's id must be numeric: id "42" gives 10000042 and mobile "13910000042"; the
        // default nickname derived from it is then replaced.
        JsonObject user = user(server, "139" + (10_000_000 + Integer.parseInt(server.store.newId())), "");
        user.addProperty("nickName", nickName);
        return user;
    }

    /** Signs the app in as this account, as a login would. */
    public static void signIn(StubServer server, JsonObject user) {
        UserInfo info = new UserInfo();
        info.setUserId(user.get("userId").getAsString());
        info.setAccess_token(server.store.newToken(info.getUserId()));
        AccountManger.getInstance().setUserInfo(info);
        // Runs after setUserInfo so the headers are built from this account.
        CommonConfig.setHeaders();
    }

    public static JsonObject byMobile(StubServer server, String mobile) {
        // Answers the first account with this mobile, or null when none has it.
        for (JsonObject user : server.store.users.values()) {
            if (mobile.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** Whether userId follows toUserId on the server. */
    public static boolean follows(StubServer server, String userId, String toUserId) {
        return server.store.isFollowing(userId, toUserId);
    }

    public static void follow(StubServer server, String userId, String toUserId) {
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", userId);
        follow.addProperty("toUserId", toUserId);
        follow.addProperty("createTime", System.currentTimeMillis());
        // Keyed by "userId>toUserId", so following the same user twice replaces the record rather
        // than adding a second one.
        server.store.follows.put(userId + ">" + toUserId, follow);
    }
}
