package com.ixvera.stubserver;

import com.google.gson.JsonObject;

/** Service owners, IM bindings, blocks and replies on the stand-in server for the home area's tests. */
public final class HomeFixture {
    private HomeFixture() {
    }

    /** A new account certified with this degree type, with one service published now. */
    public static JsonObject owner(StubServer server, String nickName, String degreeTypeId) {
        // A new account, tagged with a certification of the given degree type, which then
        // publishes one service named after it, e.g. "张三" gets "张三的服务".
        JsonObject user = UserFixture.user(server, nickName);
        JsonObject certification = new JsonObject();
        certification.addProperty("degreeTypeId", degreeTypeId);
        user.add("certification", certification);
        TaskFixture.service(server, user.get("userId").getAsString(), nickName + "的服务", "11");
        return user;
    }

    /** How many services the category holds. */
    public static long servicesIn(StubServer server, String cateId) {
        // cateId.equals tolerates services with no category field, but a null cateId would throw.
        return server.store.services.values().stream().filter(s -> cateId.equals(StubServer.str(s, "categoryClassCateId"))).count();
    }

    /** Signs the app in as this account, as consent and a login would (the IM included). */
    public static void signIn(StubServer server, JsonObject user) {
        com.ixvera.ui.base.bean.UserInfo info = new com.ixvera.ui.base.bean.UserInfo();
        info.setUserId(user.get("userId").getAsString());
        info.setNickName(user.get("nickName").getAsString());
        info.setAccess_token(server.store.newToken(info.getUserId()));
        info.setSignIm("sig_" + info.getUserId());
        com.ixvera.ui.base.manager.AccountManger.getInstance().setUserInfo(info);
        // The calls follow the order of a login: session, headers, SDK initialisation, then IM
        // login.
        com.ixvera.ui.base.utils.CommonConfig.setHeaders();
        com.ixvera.universityplatform.DemoApplication.getApplication().initSdk();
        com.ixvera.ui.base.manager.AccountManger.getInstance().loginTim();
    }

    /** The IM groups userId bound to a service. */
    public static java.util.List<JsonObject> groups(StubServer server, String serveId, String userId) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        // Only type "0" bindings count, the service ones in this helper's use, and only those that
        // userId made.
        server.store.groups.values().stream().filter(g -> serveId.equals(StubServer.str(g, "objId"))
                && "0".equals(StubServer.str(g, "type")) && userId.equals(StubServer.str(g, "userId"))).forEach(found::add);
        return found;
    }

    /** The id the stand-in gave the bill of this remark. */
    public static String billId(StubServer server, String serveId, String remark) {
        // Scans the service's bills and returns the first one with this remark; returns null when
        // none match.
        for (com.google.gson.JsonElement bill : Services.bills(server, server.store.services.get(serveId))) {
            if (remark.equals(StubServer.str(bill.getAsJsonObject(), "billRemark"))) {
                return StubServer.str(bill.getAsJsonObject(), "id");
            }
        }
        return null;
    }

    public static boolean blocked(StubServer server, String userId, String blackUserId) {
        // Reads the static Settings.BLACKLIST rather than the store, matching one direction only:
        // userId blocking blackUserId.
        return Settings.BLACKLIST.values().stream().anyMatch(b -> userId.equals(StubServer.str(b, "userId"))
                && blackUserId.equals(StubServer.str(b, "blackUserId")));
    }

    /** The text of the replies to a comment. */
    public static java.util.List<String> replies(StubServer server, String commentId) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Replies are the comments whose serveCommentPid is this comment's id, returned in the
        // map's iteration order.
        server.store.comments.values().stream().filter(c -> commentId.equals(StubServer.str(c, "serveCommentPid")))
                .forEach(c -> texts.add(StubServer.str(c, "text")));
        return texts;
    }
}
