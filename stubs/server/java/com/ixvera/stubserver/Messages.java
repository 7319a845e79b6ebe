package com.ixvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Message inboxes (/api/news/...) on store.news. A notice is a JSON object:
 * id, toUserId, newsType (0 system, 1 service notice, 2 followed me, 3 commented on me),
 * type and objId (of a service notice: 0 the group chat bound to objId, 1 the order objId,
 * 2 the service objId, 3 the demand objId; of a comment: the service commented on),
 * userId, userName, apiComFileInfosUser {filePath} (who followed or commented; a comment
 * notice's userId is the id of the comment replied to), newsTitle,
 * newsSketch, newsContent (HTML), fileInfo {filePath} (an optional picture), createTime (seconds)
 * and flage (1 unread, 0 read).
 *
 * Other endpoint groups add notices with
 * {@code Messages.notify(server, toUserId, newsType, type, objId, fromUserId, title, content)}:
 * e.g. {@code notify(server, owner, 2, 0, null, follower, null, null)} when someone follows,
 * {@code notify(server, owner, 3, 0, serviceId, commenter, null, text)} on a comment,
 * {@code notify(server, helper, 1, 1, orderId, null, "订单通知", "<p>...</p>")} for an order.
 * The sender's name and avatar are read from their account record (nickName, fileInfo).
 * System notices are the operators' list "systemNews" of stub-data.json (newsTitle, newsSketch,
 * newsContent, fileInfo), each delivered to every user with its own read state.
 */
public class Messages {

    static void register(StubServer server) {
        server.route("GET", "/api/news/page", request -> {
            int newsType = request.intParam("newsType", 0);
            if (newsType == 0) {
                deliverSystemNews(server, server.store.userId(request));
            }
            return inbox(server, request, newsType);
        });
        server.route("GET", "/api/news/read/page", request -> inbox(server, request, 2));
        server.route("GET", "/api/news/ly/page", request -> inbox(server, request, 3));
        server.route("POST", "/api/news/save", request -> {
            String userId = server.store.userId(request);
            synchronized (server.store) {
                JsonObject notice = server.store.news.get(request.required("newsId"));
                if (notice == null || !userId.equals(notice.get("toUserId").getAsString())) {
                    throw StubServer.fail("no such message");
                }
                notice.addProperty("flage", 0);
            }
            return true;
        });
    }

    /**
     * Adds a notice to toUserId's inbox (see the top of this class) and answers it.
     */
    public static JsonObject notify(StubServer server, String toUserId, int newsType, int type, String objId,
                             String fromUserId, String title, String content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", server.store.newId());
        notice.addProperty("toUserId", toUserId);
        notice.addProperty("newsType", newsType);
        notice.addProperty("type", type);
        notice.addProperty("objId", objId);
        notice.addProperty("newsTitle", title);
        notice.addProperty("newsSketch", content);
        notice.addProperty("newsContent", content);
        notice.addProperty("createTime", StubServer.now());
        notice.addProperty("flage", 1);
        synchronized (server.store) {
            JsonObject sender = fromUserId == null ? null : server.store.users.get(fromUserId);
            if (sender != null) {
                notice.addProperty("userId", fromUserId);
                notice.add("userName", sender.get("nickName"));
                notice.add("apiComFileInfosUser", StubServer.avatar(sender));
            }
            server.store.news.put(notice.get("id").getAsString(), notice);
        }
        return notice;
    }

    /** Gives the user their own copy of each system notice they have not had yet. */
    private static void deliverSystemNews(StubServer server, String userId) {
        List<JsonElement> systemNews = new ArrayList<>();
        server.data.getAsJsonArray("systemNews").forEach(systemNews::add);
        synchronized (server.store) {
            for (int i = 0; i < systemNews.size(); i++) {
                String id = "system" + i + "_" + userId;
                if (!server.store.news.containsKey(id)) {
                    JsonObject notice = systemNews.get(i).getAsJsonObject().deepCopy();
                    notice.addProperty("id", id);
                    notice.addProperty("toUserId", userId);
                    notice.addProperty("newsType", 0);
                    notice.addProperty("createTime", StubServer.now());
                    notice.addProperty("flage", 1);
                    server.store.news.put(id, notice);
                }
            }
        }
    }

    /** A page of the user's notices of one newsType, newest first; only unread ones with flage=1. */
    private static Object inbox(StubServer server, StubServer.Request request, int newsType) {
        String userId = server.store.userId(request);
        boolean unreadOnly = "1".equals(request.get("flage"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject notice : server.store.news.values()) {
                if (userId.equals(notice.get("toUserId").getAsString())
                        && notice.get("newsType").getAsInt() == newsType
                        && (!unreadOnly || notice.get("flage").getAsInt() == 1)) {
                    found.add(0, notice.deepCopy());
                }
            }
        }
        return StubServer.page(found, request);
    }
}
