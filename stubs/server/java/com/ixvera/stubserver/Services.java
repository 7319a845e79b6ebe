package com.ixvera.stubserver;

import static com.ixvera.stubserver.StubServer.avatar;
import static com.ixvera.stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Services: home lists, categories, banners, details, comments, profiles of other users, blocks,
 * IM group bindings.
 * <p>
 * Records this group reads and writes (shared with the other groups):
 * <ul>
 * <li>store.services: as POST /api/serve/save sent them (categoryClassCateId, serveName,
 * serveRemark, serveBillAddDto [{billRemark, billPrice}], fileId [ids]) plus id, userId,
 * createTime. Each bill gets an "id" (store.newId()) the first time it is read here
 * ({@link #bills}); orders name a bill by that id (serveBillId).</li>
 * <li>store.comments: {id, serveId, serveCommentPid ("-1" for an evaluation, else the id of the
 * comment answered), userId, text, score and serveBillId (evaluations), createTime (ms)}.</li>
 * <li>store.groups, the IM group bound to a service, demand or order (POST
 * /api/user/msg/type/save): {id, userId (who bound it), juserId (the other member), msgId (the IM
 * group id), objId, type ("0" service, "1" demand, or the order's type), createTime}.
 * GET /api/user/msg/type/get/info answers the group of objId and type that the signed-in user is
 * in (as userId or juserId): {id, msgId, userId, juserId, objId, type}, or no data.</li>
 * <li>Settings.BLACKLIST (the blacklist's own rows): {id, userId, blackUserId}.</li>
 * <li>store.users (Accounts' records) are read: nickName, sex, age, introduce, fileInfo (avatar),
 * tagIds, album, certification {degreeTypeId, schoolId, tradeId, occupation}; store.follows
 * {userId, toUserId} and store.collects {userId, type, objectId} likewise.</li>
 * </ul>
 * Reference data in stub-data.json: "banners" (lists by code), "categoryClasses" (type "0"
 * services, "1" demands, each with its "cates" and the chip colours color/colorCate), and the
 * sample "serviceUsers" (as Accounts keeps users), "services" and "comments" put in the store at
 * start.
 */
class Services {

    static void register(StubServer server) {
        seed(server);
        server.route("GET", "/api/banner/info/code", request -> {
            List<JsonObject> banners = new ArrayList<>();
            JsonArray list = server.data.getAsJsonObject("banners").getAsJsonArray(request.required("code"));
            if (list != null) {
                for (JsonElement e : list) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.add("apiComFileInfosVo", referenceFile(server, str(b, "image")));
                    banners.add(b);
                }
            }
            return banners;
        });
        server.route("GET", "/api/category/class/list", request -> {
            List<JsonObject> menus = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("categoryClasses")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "type").equals(request.required("type"))) {
                    menus.add(menu(server, c));
                }
            }
            return menus;
        });
        server.route("GET", "/api/category/class/cate/list", request -> {
            JsonObject c = server.reference("categoryClasses", request.required("categoryClassId"));
            if (c == null) {
                throw StubServer.fail("no such category");
            }
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("cates")) {
                JsonObject tab = e.getAsJsonObject().deepCopy();
                tab.addProperty("categoryClassId", str(c, "id"));
                tabs.add(tab);
            }
            return tabs;
        });
        server.route("GET", "/api/serve/tj/page", request -> recommended(server, request));
        server.route("GET", "/api/serve/get/page", request -> {
            String cateId = request.required("categoryClassCateId");
            JsonObject me = server.store.optionalUser(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : services(server)) {
                if (cateId.equals(str(s, "categoryClassCateId"))) {
                    JsonObject row = serviceWithOwner(server, s, me);
                    row.addProperty("userName", str(row, "nickName"));
                    row.add("userAge", row.get("age"));
                    rows.add(row);
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("GET", "/api/serve/info", request -> details(server, request));
        server.route("GET", "/api/serve/page", request -> {
            String userId = request.required("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : services(server)) {
                if (userId.equals(str(s, "userId"))) {
                    JsonObject row = service(server, s);
                    JsonObject c = categoryOfCate(server, str(s, "categoryClassCateId"));
                    row.add("apiComFileInfosClassImg", c == null ? JsonNull.INSTANCE : referenceFile(server, str(c, "image")));
                    rows.add(row);
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("GET", "/api/serve/serve/page", request -> search(server, request));
        server.route("GET", "/api/serve/get/user/info", request -> {
            JsonObject user = server.store.users.get(request.required("userId"));
            if (user == null) {
                throw StubServer.fail("用户不存在");
            }
            return profile(server, user, server.store.optionalUser(request));
        });
        server.route("GET", "/api/serve/comment/comment/page", request -> {
            // The evaluations of one service. The app sends the owner's id as serveCommentPid
            // here, which names no comment, so it is not used.
            String serveId = request.required("serveId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments(server)) {
                if (serveId.equals(str(c, "serveId")) && "-1".equals(str(c, "serveCommentPid"))) {
                    rows.add(evaluation(server, c));
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("GET", "/api/serve/comment/msg/info", request -> {
            JsonObject c = server.store.comments.get(request.required("id"));
            if (c == null) {
                throw StubServer.fail("评论不存在");
            }
            JsonObject out = evaluation(server, c);
            out.addProperty("nickName", str(out, "userName"));
            out.addProperty("hfNum", out.get("commentNum").getAsInt());
            out.addProperty("serveCommentPid", str(c, "serveCommentPid"));
            out.addProperty("serveId", str(c, "serveId"));
            return out;
        });
        server.route("GET", "/api/serve/comment/page", request -> {
            String serveId = request.get("serveId");
            String pid = request.required("serveCommentPid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments(server)) {
                if (pid.equals(str(c, "serveCommentPid")) && (serveId == null || serveId.equals(str(c, "serveId")))) {
                    rows.add(reply(server, c));
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("POST", "/api/serve/comment/fb", request -> {
            JsonObject user = server.store.user(request);
            String pid = request.required("serveCommentPid");
            String serveId = request.required("serveId");
            String text = request.required("text");
            if (!server.store.services.containsKey(serveId)) {
                throw StubServer.fail("服务不存在");
            }
            if (!server.store.comments.containsKey(pid)) {
                throw StubServer.fail("评论不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", server.store.newId());
            c.addProperty("serveId", serveId);
            c.addProperty("serveCommentPid", pid);
            c.addProperty("userId", str(user, "userId"));
            c.addProperty("text", text);
            c.addProperty("createTime", System.currentTimeMillis());
            server.store.comments.put(str(c, "id"), c);
            String author = str(server.store.comments.get(pid), "userId");
            if (author != null && !author.equals(str(user, "userId"))) {
                // The app opens a comment notice's thread by the notice's userId.
                Messages.notify(server, author, 3, 0, serveId, str(user, "userId"), null, text).addProperty("userId", pid);
            }
            return true;
        });
        server.route("POST", "/api/user/black/save", request -> {
            JsonObject user = server.store.user(request);
            String blackUserId = request.required("blackUserId");
            if (blackUserId.equals(str(user, "userId"))) {
                throw StubServer.fail("不能拉黑自己");
            }
            if (!server.store.users.containsKey(blackUserId)) {
                throw StubServer.fail("用户不存在");
            }
            synchronized (Settings.BLACKLIST) {
                for (JsonObject b : Settings.BLACKLIST.values()) {
                    if (str(user, "userId").equals(str(b, "userId")) && blackUserId.equals(str(b, "blackUserId"))) {
                        throw StubServer.fail("已在黑名单中");
                    }
                }
                JsonObject b = new JsonObject();
                b.addProperty("id", server.store.newId());
                b.addProperty("userId", str(user, "userId"));
                b.addProperty("blackUserId", blackUserId);
                Settings.BLACKLIST.put(str(b, "id"), b);
            }
            return true;
        });
        server.route("POST", "/api/user/msg/type/save", request -> {
            JsonObject user = server.store.user(request);
            JsonObject g = new JsonObject();
            g.addProperty("id", server.store.newId());
            g.addProperty("userId", str(user, "userId"));
            g.addProperty("juserId", request.required("juserId"));
            g.addProperty("msgId", request.required("msgId"));
            g.addProperty("objId", request.required("objId"));
            g.addProperty("type", request.required("type"));
            g.addProperty("createTime", System.currentTimeMillis());
            server.store.groups.put(str(g, "id"), g);
            return true;
        });
        server.route("GET", "/api/user/msg/type/get/info", request -> {
            String me = server.store.userId(request);
            String objId = request.required("objId");
            String type = request.required("type");
            for (JsonObject g : server.store.groups.values()) {
                if (objId.equals(str(g, "objId")) && type.equals(str(g, "type"))
                        && (me.equals(str(g, "userId")) || me.equals(str(g, "juserId")))) {
                    JsonObject bound = g.deepCopy();
                    bound.addProperty("orderId", latestOrderNo(server, g));
                    return bound;
                }
            }
            return null;
        });
    }

    /** The orderNo of the pair's latest order on the bound service or demand, if they have one. */
    private static String latestOrderNo(StubServer server, JsonObject group) {
        JsonObject latest = null;
        for (JsonObject o : server.store.orders.values()) {
            boolean pair = (Objects.equals(str(group, "userId"), str(o, "userId")) && Objects.equals(str(group, "juserId"), str(o, "juserId")))
                    || (Objects.equals(str(group, "userId"), str(o, "juserId")) && Objects.equals(str(group, "juserId"), str(o, "userId")));
            if (pair && Objects.equals(str(group, "objId"), str(o, "serveId"))
                    && (latest == null || o.get("orderTime").getAsLong() >= latest.get("orderTime").getAsLong())) {
                latest = o;
            }
        }
        return latest == null ? null : str(latest, "orderNo");
    }

    /** The sample owners, services and evaluations of stub-data.json, the images as stored files. */
    private static void seed(StubServer server) {
        for (JsonElement e : server.data.getAsJsonArray("serviceUsers")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            server.store.users.putIfAbsent(str(user, "userId"), user);
        }
        for (JsonElement e : server.data.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray fileIds = new JsonArray();
            for (JsonElement path : s.remove("images").getAsJsonArray()) {
                JsonObject file = new JsonObject();
                String id = server.store.newId();
                file.addProperty("fileId", id);
                file.addProperty("filePath", path.getAsString());
                file.addProperty("fileExplainName", path.getAsString().substring(path.getAsString().lastIndexOf('/') + 1));
                server.store.files.put(id, file);
                fileIds.add(id);
            }
            s.add("fileId", fileIds);
            server.store.services.put(str(s, "id"), s);
        }
        for (JsonElement e : server.data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            server.store.comments.put(str(c, "id"), c);
        }
    }

    private static JsonElement referenceFile(StubServer server, String path) {
        if (path == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject file = new JsonObject();
        file.addProperty("fileId", 0);
        file.addProperty("filePath", server.url() + path);
        file.addProperty("fileExplainName", path.substring(path.lastIndexOf('/') + 1));
        return file;
    }

    private static JsonObject menu(StubServer server, JsonObject c) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"id", "name", "color", "sort", "type"}) {
            m.add(key, c.get(key));
        }
        m.add("apiComFileInfosVo", referenceFile(server, str(c, "image")));
        return m;
    }

    static JsonObject categoryOfCate(StubServer server, String cateId) {
        for (JsonElement e : server.data.getAsJsonArray("categoryClasses")) {
            for (JsonElement cate : e.getAsJsonObject().getAsJsonArray("cates")) {
                if (str(cate.getAsJsonObject(), "id").equals(cateId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String cateName(StubServer server, String cateId) {
        JsonObject c = categoryOfCate(server, cateId);
        if (c != null) {
            for (JsonElement cate : c.getAsJsonArray("cates")) {
                if (str(cate.getAsJsonObject(), "id").equals(cateId)) {
                    return str(cate.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    /** Newest first. */
    private static List<JsonObject> services(StubServer server) {
        return StubServer.newest(server.store.services.values());
    }

    private static List<JsonObject> comments(StubServer server) {
        return StubServer.newest(server.store.comments.values());
    }

    /** The bills of a service as ServeBillListVo, each given its id when first read. */
    static JsonArray bills(StubServer server, JsonObject service) {
        JsonArray out = new JsonArray();
        JsonArray bills = service.getAsJsonArray("serveBillAddDto");
        if (bills != null) {
            for (JsonElement e : bills) {
                JsonObject bill = e.getAsJsonObject();
                synchronized (bill) {
                    if (!bill.has("id")) {
                        bill.addProperty("id", server.store.newId());
                    }
                }
                JsonObject vo = new JsonObject();
                vo.add("id", bill.get("id"));
                vo.add("billRemark", bill.get("billRemark"));
                vo.add("billPrice", bill.get("billPrice"));
                out.add(vo);
            }
        }
        return out;
    }

    /** Average score of the service's evaluations, one decimal; null without any. */
    private static String score(StubServer server, String serveId) {
        double sum = 0;
        int count = 0;
        for (JsonObject c : server.store.comments.values()) {
            if (serveId.equals(str(c, "serveId")) && "-1".equals(str(c, "serveCommentPid")) && c.has("score")) {
                sum += c.get("score").getAsDouble();
                count++;
            }
        }
        return count == 0 ? null : String.format(java.util.Locale.ROOT, "%.1f", sum / count);
    }

    /** Orders placed for the service. */
    private static int turnover(StubServer server, String serveId) {
        int count = 0;
        for (JsonObject o : server.store.orders.values()) {
            if (serveId.equals(str(o, "serveId"))) {
                count++;
            }
        }
        return count;
    }

    /** A service as the list beans read it: category, bills, score, turnover. */
    private static JsonObject service(StubServer server, JsonObject s) {
        String id = str(s, "id");
        String cateId = str(s, "categoryClassCateId");
        JsonObject c = categoryOfCate(server, cateId);
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("userId", str(s, "userId"));
        row.addProperty("serveName", str(s, "serveName"));
        row.addProperty("serveRemark", str(s, "serveRemark"));
        row.addProperty("categoryClassCateId", cateId);
        row.addProperty("categoryClassCateName", cateName(server, cateId));
        row.addProperty("color", str(c, "color"));
        row.addProperty("colorCate", str(c, "colorCate"));
        row.addProperty("score", score(server, id));
        row.addProperty("turnover", turnover(server, id));
        row.add("serveBillListVo", bills(server, s));
        row.add("createTime", s.get("createTime"));
        return row;
    }

    private static JsonObject serviceWithOwner(StubServer server, JsonObject s, JsonObject me) {
        JsonObject row = service(server, s);
        JsonObject owner = person(server, server.store.users.get(str(s, "userId")), me);
        for (String key : owner.keySet()) {
            if (!row.has(key)) {
                row.add(key, owner.get(key));
            }
        }
        return row;
    }

    /**
     * The fields of a user that the rows and headers show. relationFlag: 0 when the signed-in user
     * follows them, 1 otherwise.
     */
    private static JsonObject person(StubServer server, JsonObject user, JsonObject me) {
        JsonObject p = new JsonObject();
        String userId = str(user, "userId");
        p.addProperty("userId", userId);
        p.addProperty("nickName", str(user, "nickName"));
        p.addProperty("sex", str(user, "sex"));
        p.addProperty("age", user == null || !user.has("age") || user.get("age").isJsonNull() ? 0 : user.get("age").getAsInt());
        p.addProperty("schoolName", str(server.reference("schools", certification(user, "schoolId")), "schoolName"));
        p.addProperty("introduce", str(user, "introduce"));
        p.addProperty("degreeTypeId", certification(user, "degreeTypeId"));
        p.add("apiComFileInfosUser", avatar(user));
        p.add("apiComFileInfosDegreeTypeImg", referenceFile(server,
                str(server.reference("degreeTypes", certification(user, "degreeTypeId")), "image")));
        p.addProperty("relationFlag", me != null && userId != null && server.store.isFollowing(str(me, "userId"), userId) ? 0 : 1);
        return p;
    }

    /** A field of the user's certification record (degreeTypeId, schoolId, tradeId, occupation). */
    private static String certification(JsonObject user, String key) {
        return user != null && user.has("certification") ? str(user.getAsJsonObject("certification"), key) : null;
    }

    /** Users with services, newest service first, narrowed to the degree types sent. */
    private static Object recommended(StubServer server, StubServer.Request request) {
        Set<String> degrees = new LinkedHashSet<>();
        String sent = request.get("sptDegreeTypeId");
        if (sent != null && sent.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(sent).getAsJsonArray()) {
                degrees.add(e.getAsString());
            }
        }
        JsonObject me = server.store.optionalUser(request);
        Set<String> owners = new LinkedHashSet<>();
        for (JsonObject s : services(server)) {
            owners.add(str(s, "userId"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String userId : owners) {
            JsonObject user = server.store.users.get(userId);
            if (user == null || !degrees.isEmpty() && !degrees.contains(certification(user, "degreeTypeId"))) {
                continue;
            }
            JsonObject row = person(server, user, me);
            JsonArray names = new JsonArray();
            for (JsonObject s : services(server)) {
                if (userId.equals(str(s, "userId"))) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("id", str(s, "id"));
                    vo.addProperty("serveName", str(s, "serveName"));
                    names.add(vo);
                }
            }
            row.add("serveUserListVo", names);
            rows.add(row);
        }
        return StubServer.page(rows, request);
    }

    private static Object details(StubServer server, StubServer.Request request) {
        JsonObject s = server.store.services.get(request.required("id"));
        if (s == null) {
            throw StubServer.fail("服务不存在");
        }
        JsonObject me = server.store.optionalUser(request);
        JsonObject d = serviceWithOwner(server, s, me);
        d.addProperty("userName", str(d, "nickName"));
        d.add("userAge", d.get("age"));
        d.add("apiComFileInfosVo", server.fileInfos(s.get("fileId")));
        boolean collected = false;
        if (me != null) {
            for (JsonObject c : server.store.collects.values()) {
                collected |= str(me, "userId").equals(str(c, "userId")) && "0".equals(str(c, "type"))
                        && str(s, "id").equals(str(c, "objectId"));
            }
        }
        d.addProperty("collectFlag", collected ? 0 : 1);
        JsonElement featured = JsonNull.INSTANCE;
        for (JsonObject c : comments(server)) {
            if (str(s, "id").equals(str(c, "serveId")) && "-1".equals(str(c, "serveCommentPid"))) {
                featured = evaluation(server, c);
                break;
            }
        }
        d.add("serveCommentUser", featured);
        return d;
    }

    static int replies(StubServer server, String commentId) {
        int count = 0;
        for (JsonObject c : server.store.comments.values()) {
            if (commentId.equals(str(c, "serveCommentPid"))) {
                count++;
            }
        }
        return count;
    }

    private static String billName(StubServer server, JsonObject comment) {
        JsonObject s = server.store.services.get(str(comment, "serveId"));
        String billId = str(comment, "serveBillId");
        if (s != null && billId != null) {
            for (JsonElement bill : bills(server, s)) {
                if (billId.equals(str(bill.getAsJsonObject(), "id"))) {
                    return str(bill.getAsJsonObject(), "billRemark");
                }
            }
        }
        return null;
    }

    /** An evaluation as ServeCommentUser: commentTime in seconds, commentNum = its replies. */
    static JsonObject evaluation(StubServer server, JsonObject c) {
        JsonObject user = server.store.users.get(str(c, "userId"));
        JsonObject e = new JsonObject();
        e.addProperty("id", str(c, "id"));
        e.addProperty("userId", str(c, "userId"));
        e.addProperty("userName", str(user, "nickName"));
        e.add("apiComFileInfosUser", avatar(user));
        e.addProperty("commentTime", StubServer.createTime(c) / 1000);
        e.addProperty("score", c.has("score") ? c.get("score").getAsInt() : 0);
        e.addProperty("text", str(c, "text"));
        e.addProperty("serveBillName", billName(server, c));
        e.addProperty("commentNum", replies(server, str(c, "id")));
        return e;
    }

    /** A reply as CommentDetailsRecord, with the replies to it nested in replyList. */
    private static JsonObject reply(StubServer server, JsonObject c) {
        JsonObject user = server.store.users.get(str(c, "userId"));
        JsonObject s = server.store.services.get(str(c, "serveId"));
        JsonObject r = new JsonObject();
        r.addProperty("id", str(c, "id"));
        r.addProperty("userId", str(c, "userId"));
        r.addProperty("nickName", str(user, "nickName"));
        r.add("apiComFileInfosUser", avatar(user));
        r.addProperty("commentTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new java.util.Date(StubServer.createTime(c))));
        r.addProperty("text", str(c, "text"));
        r.addProperty("isPublisher", s != null && str(s, "userId").equals(str(c, "userId")) ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonObject child : comments(server)) {
            if (str(c, "id").equals(str(child, "serveCommentPid"))) {
                list.add(reply(server, child));
            }
        }
        r.add("replyList", list);
        return r;
    }

    /** TaInfo: the person, counts, online state, tags and album. */
    private static JsonObject profile(StubServer server, JsonObject user, JsonObject me) {
        JsonObject p = person(server, user, me);
        String userId = str(user, "userId");
        p.addProperty("userName", str(user, "nickName"));
        p.add("userAge", p.get("age"));
        p.addProperty("occupation", certification(user, "occupation"));
        p.addProperty("tradeName", str(server.reference("trades", certification(user, "tradeId")), "tradeName"));
        p.addProperty("onLine", server.store.tokens.containsValue(userId) ? 1 : 0);
        int gz = 0;
        int fs = 0;
        for (JsonObject f : server.store.follows.values()) {
            gz += userId.equals(str(f, "userId")) ? 1 : 0;
            fs += userId.equals(str(f, "toUserId")) ? 1 : 0;
        }
        p.addProperty("gzNum", String.valueOf(gz));
        p.addProperty("fsNum", String.valueOf(fs));
        JsonArray tags = new JsonArray();
        for (JsonElement id : user.has("tagIds") ? user.getAsJsonArray("tagIds") : new JsonArray()) {
            JsonObject tag = server.reference("userTags", id.getAsString());
            if (tag != null) {
                tags.add(tag);
            }
        }
        p.add("userTagList", tags);
        p.add("apiComFileUserListVo", server.fileInfos(user.get("album")));
        return p;
    }

    /** searchType "0": services whose name, remark or category holds the text; "1": users by nickname or id. */
    private static Object search(StubServer server, StubServer.Request request) {
        String text = request.get("searchName") == null ? "" : request.get("searchName");
        JsonObject me = server.store.optionalUser(request);
        List<JsonObject> rows = new ArrayList<>();
        if ("1".equals(request.get("searchType"))) {
            for (JsonObject user : server.store.users.values()) {
                String name = str(user, "nickName");
                if (name != null && name.contains(text) || text.equals(str(user, "userId"))) {
                    rows.add(person(server, user, me));
                }
            }
        } else {
            for (JsonObject s : services(server)) {
                String cate = cateName(server, str(s, "categoryClassCateId"));
                if (contains(str(s, "serveName"), text) || contains(str(s, "serveRemark"), text) || contains(cate, text)) {
                    JsonObject row = serviceWithOwner(server, s, me);
                    row.add("serveUserListVo", row.get("serveBillListVo"));
                    rows.add(row);
                }
            }
        }
        return StubServer.page(rows, request);
    }

    private static boolean contains(String value, String text) {
        return value != null && value.contains(text);
    }
}
