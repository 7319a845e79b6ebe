/*
 * Serves demands, services, applications and collections from the store's in-memory maps. Each
 * answer's rows are built on request from the stored record, the reference data and the user's
 * follows, collects, orders and comments. Saves and edits copy only the listed keys of the request
 * body. Their checks are limited to required fields and two configured counts, and edit and delete
 * also require the record's own userId. Deleting a demand also drops its applications and
 * collections, and deleting a service drops its collections.
 */
package com.ixvera.stubserver;

import static com.ixvera.stubserver.StubServer.avatar;
import static com.ixvera.stubserver.StubServer.newest;
import static com.ixvera.stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Demands and publishing: demand lists and details, applications, publishing and editing services
 * and demands, my publications, collections.
 * <p>
 * Records this group writes:
 * <ul>
 * <li>store.demands: as POST /api/need/save sent them (budgetPriceMax, budgetPriceMin,
 * categoryClassId, dayNum, needName, needRemark, peopleNum, requires, fileId [ids]) plus id,
 * userId, createTime (ms).</li>
 * <li>store.services: as POST /api/serve/save sent them (categoryClassCateId, serveName,
 * serveRemark, serveBillAddDto [{billRemark, billPrice}], fileId [ids]) plus id, userId,
 * createTime (ms). A bill gets its "id" the first time it is read (as the home lists do).</li>
 * <li>store.collects: {id, userId, type, objectId, createTime}; type "0" is a service, "1" a
 * demand. POST /api/user/collect/save collects, or un-collects when it is already collected.</li>
 * <li>store.applies: {id, userId, needId, createTime}: who applied for which demand, each user
 * once, up to the demand's peopleNum.</li>
 * </ul>
 * Flags as the beans read them: collectFlag and relationFlag 0 when collected / followed, else 1;
 * needApplyStatus 0 before the signed-in user applied, 1 after. Reference data: stub-data.json
 * "categoryClasses" (type "0" services, "1" demands, each with its "cates") and the configs
 * SERVE_PRICE_NUM (price rows of a service) and NEED_MAX_NUM (people of a demand).
 */
class Demands {

    static void register(StubServer server) {
        Store store = server.store;
        server.route("GET", "/api/need/tj/page", request -> {
            String name = request.get("needName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : newest(store.demands.values())) {
                if (within(d, "budgetPriceMin", request.get("budgetPriceMin"), request.get("budgetPriceMax"))
                        && within(d, "dayNum", request.get("dayNumMin"), request.get("dayNumMax"))
                        && contains(str(d, "needName"), name)) {
                    rows.add(demandRow(server, d));
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("GET", "/api/need/page", request -> {
            String classId = request.required("categoryClassId");
            String name = request.get("needName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : newest(store.demands.values())) {
                if (classId.equals(str(d, "categoryClassId")) && contains(str(d, "needName"), name)) {
                    rows.add(demandRow(server, d));
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("GET", "/api/need/max/money/list", request -> {
            List<JsonObject> all = new ArrayList<>(store.demands.values());
            all.sort(Comparator.comparingDouble((JsonObject d) -> num(d, "budgetPriceMin")).reversed());
            List<JsonObject> waters = new ArrayList<>();
            for (JsonObject d : all.subList(0, Math.min(5, all.size()))) {
                JsonObject w = new JsonObject();
                w.addProperty("id", str(d, "id"));
                w.addProperty("budgetPriceMin", str(d, "budgetPriceMin"));
                waters.add(w);
            }
            return waters;
        });
        server.route("GET", "/api/need/info", request -> {
            JsonObject d = demand(server, request.required("id"));
            JsonObject me = store.optionalUser(request);
            JsonObject out = demandRow(server, d);
            JsonObject owner = person(server, str(d, "userId"), me);
            for (String key : owner.keySet()) {
                out.add(key, owner.get(key));
            }
            out.addProperty("categoryClassId", str(d, "categoryClassId"));
            out.add("needImg", server.fileInfos(d.get("fileId")));
            out.addProperty("peopleNum", str(d, "peopleNum"));
            List<JsonObject> applicants = applicants(store, str(d, "id"));
            out.addProperty("peopleNumYj", applicants.size());
            out.addProperty("collectFlag", collect(store, me, "1", str(d, "id")) == null ? 1 : 0);
            boolean applied = false;
            for (JsonObject a : applicants) {
                applied |= me != null && str(me, "userId").equals(str(a, "userId"));
            }
            out.addProperty("needApplyStatus", applied ? 1 : 0);
            return out;
        });
        server.route("POST", "/api/need/user/save", request -> {
            String userId = store.userId(request);
            JsonObject d = demand(server, request.required("needId"));
            if (userId.equals(str(d, "userId"))) {
                throw StubServer.fail("不可申请自己的需求");
            }
            List<JsonObject> applied = applicants(store, str(d, "id"));
            for (JsonObject a : applied) {
                if (userId.equals(str(a, "userId"))) {
                    throw StubServer.fail("您已申请过该需求");
                }
            }
            if (applied.size() >= num(d, "peopleNum")) {
                throw StubServer.fail("接单人数已满");
            }
            JsonObject a = record(store, userId);
            a.addProperty("needId", str(d, "id"));
            store.applies.put(str(a, "id"), a);
            return true;
        });
        server.route("POST", "/api/need/save", request -> {
            JsonObject d = record(store, store.userId(request));
            copy(request.json, d, checkDemand(server, request));
            store.demands.put(str(d, "id"), d);
            return true;
        });
        server.route("POST", "/api/need/edit", request -> {
            JsonObject d = own(store, store.demands, request, "需求不存在");
            copy(request.json, d, checkDemand(server, request));
            return true;
        });
        server.route("GET", "/api/need/get/info", request -> {
            JsonObject d = demand(server, request.required("id"));
            JsonObject out = demandRow(server, d);
            out.addProperty("categoryClassId", str(d, "categoryClassId"));
            out.addProperty("peopleNum", str(d, "peopleNum"));
            out.add("apiComFileInfosVo", server.fileInfos(d.get("fileId")));
            JsonArray people = new JsonArray();
            for (JsonObject a : applicants(store, str(d, "id"))) {
                JsonObject p = new JsonObject();
                JsonObject user = store.users.get(str(a, "userId"));
                p.addProperty("id", str(a, "id"));
                p.addProperty("userId", str(a, "userId"));
                p.addProperty("userName", str(user, "nickName"));
                p.add("apiComFileInfosUser", avatar(user));
                people.add(p);
            }
            out.addProperty("peopleNumYes", people.size());
            out.add("sptNeedUserListVo", people);
            return out;
        });
        server.route("POST", "/api/need/del", request -> {
            JsonObject d = own(store, store.demands, request, "需求不存在");
            store.demands.remove(str(d, "id"));
            store.applies.values().removeIf(a -> str(d, "id").equals(str(a, "needId")));
            store.collects.values().removeIf(c -> "1".equals(str(c, "type")) && str(d, "id").equals(str(c, "objectId")));
            return true;
        });
        server.route("GET", "/api/need/my/page", request -> {
            String userId = store.userId(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : newest(store.demands.values())) {
                if (userId.equals(str(d, "userId"))) {
                    rows.add(myDemandRow(server, d));
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("POST", "/api/serve/save", request -> {
            JsonObject s = record(store, store.userId(request));
            copy(request.json, s, checkService(server, request));
            store.services.put(str(s, "id"), s);
            return true;
        });
        server.route("POST", "/api/serve/edit", request -> {
            JsonObject s = own(store, store.services, request, "服务不存在");
            copy(request.json, s, checkService(server, request));
            return true;
        });
        server.route("GET", "/api/serve/get/info", request -> {
            JsonObject s = store.services.get(request.required("id"));
            if (s == null) {
                throw StubServer.fail("服务不存在");
            }
            JsonObject out = serviceRow(server, s);
            out.addProperty("categoryClassCateId", str(s, "categoryClassCateId"));
            out.addProperty("serveRemark", str(s, "serveRemark"));
            out.add("apiComFileInfosVo", server.fileInfos(s.get("fileId")));
            JsonObject latest = null;
            for (JsonObject c : store.comments.values()) {
                if (str(s, "id").equals(str(c, "serveId")) && "-1".equals(str(c, "serveCommentPid"))
                        && (latest == null || StubServer.createTime(c) >= StubServer.createTime(latest))) {
                    latest = c;
                }
            }
            out.add("serveCommentUser", latest == null ? JsonNull.INSTANCE : Services.evaluation(server, latest));
            return out;
        });
        server.route("POST", "/api/serve/del", request -> {
            JsonObject s = own(store, store.services, request, "服务不存在");
            store.services.remove(str(s, "id"));
            store.collects.values().removeIf(c -> "0".equals(str(c, "type")) && str(s, "id").equals(str(c, "objectId")));
            return true;
        });
        server.route("GET", "/api/serve/my/serve/page", request -> {
            String userId = store.userId(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : newest(store.services.values())) {
                if (userId.equals(str(s, "userId"))) {
                    rows.add(serviceRow(server, s));
                }
            }
            return StubServer.page(rows, request);
        });
        server.route("GET", "/api/category/class/all/list", request -> {
            // The service categories with their sub-categories: the publish screen asks with type
            // '1' here too, and the services it publishes are browsed under the type "0" classes.
            List<JsonObject> menus = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("categoryClasses")) {
                JsonObject c = e.getAsJsonObject();
                if ("0".equals(str(c, "type"))) {
                    JsonObject m = new JsonObject();
                    m.add("id", c.get("id"));
                    m.add("name", c.get("name"));
                    m.add("listCate", c.get("cates"));
                    menus.add(m);
                }
            }
            return menus;
        });
        server.route("POST", "/api/user/collect/save", request -> {
            JsonObject me = store.user(request);
            String type = request.required("type");
            String objectId = request.required("aorcId");
            JsonObject old = collect(store, me, type, objectId);
            if (old != null) {
                store.collects.remove(str(old, "id"));
                return true;
            }
            if (("0".equals(type) ? store.services : store.demands).get(objectId) == null) {
                throw StubServer.fail("0".equals(type) ? "服务不存在" : "需求不存在");
            }
            JsonObject c = record(store, str(me, "userId"));
            c.addProperty("type", type);
            c.addProperty("objectId", objectId);
            store.collects.put(str(c, "id"), c);
            return true;
        });
        server.route("GET", "/api/user/collect/page", request -> collected(server, request, "0"));
        server.route("GET", "/api/user/collect/xq/page", request -> collected(server, request, "1"));
        server.route("POST", "/api/user/collect/del", request -> {
            JsonObject c = own(store, store.collects, request, "收藏不存在");
            store.collects.remove(str(c, "id"));
            return true;
        });
    }

    private static Object collected(StubServer server, StubServer.Request request, String type) {
        JsonObject me = server.store.user(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newest(server.store.collects.values())) {
            JsonObject object = ("0".equals(type) ? server.store.services : server.store.demands).get(str(c, "objectId"));
            if (object == null || !type.equals(str(c, "type")) || !str(me, "userId").equals(str(c, "userId"))) {
                continue;
            }
            JsonObject row = "0".equals(type) ? serviceRow(server, object) : myDemandRow(server, object);
            if ("0".equals(type)) {
                JsonObject owner = person(server, str(object, "userId"), me);
                for (String key : owner.keySet()) {
                    row.add(key, owner.get(key));
                }
                row.add("serveListVo", row.get("serveBillListVo"));
            }
            row.addProperty("id", str(c, "id"));
            row.addProperty("aorcId", str(object, "id"));
            rows.add(row);
        }
        return StubServer.page(rows, request);
    }

    /** The checks of a demand's save or edit; answers the keys kept from the request. */
    private static String[] checkDemand(StubServer server, StubServer.Request request) {
        for (String key : new String[]{"needName", "categoryClassId", "budgetPriceMin", "budgetPriceMax", "dayNum", "peopleNum"}) {
            request.required(key);
        }
        int people = request.intParam("peopleNum", 0);
        if (people < 1 || people > config(server, "NEED_MAX_NUM")) {
            throw StubServer.fail("接单人数须在1到" + config(server, "NEED_MAX_NUM") + "人之间");
        }
        return new String[]{"budgetPriceMax", "budgetPriceMin", "categoryClassId", "dayNum", "needName",
                "needRemark", "peopleNum", "requires", "fileId"};
    }

    private static String[] checkService(StubServer server, StubServer.Request request) {
        request.required("categoryClassCateId");
        request.required("serveName");
        JsonElement bills = request.json.get("serveBillAddDto");
        int count = bills != null && bills.isJsonArray() ? bills.getAsJsonArray().size() : 0;
        if (count < 1 || count > config(server, "SERVE_PRICE_NUM")) {
            throw StubServer.fail("服务价格须有1到" + config(server, "SERVE_PRICE_NUM") + "项");
        }
        return new String[]{"categoryClassCateId", "serveName", "serveRemark", "serveBillAddDto", "fileId"};
    }

    private static int config(StubServer server, String code) {
        return Integer.parseInt(str(server.data.getAsJsonObject("configs").getAsJsonObject(code), "value"));
    }

    private static void copy(JsonObject from, JsonObject to, String[] keys) {
        for (String key : keys) {
            JsonElement value = from.get(key);
            if (value != null && !value.isJsonNull()) {
                to.add(key, value.deepCopy());
            }
        }
    }

    /** A new record of the signed-in user: id, userId, createTime. */
    static JsonObject record(Store store, String userId) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("userId", userId);
        r.addProperty("createTime", System.currentTimeMillis());
        return r;
    }

    /** The record named by the request's id, which must be the signed-in user's. */
    private static JsonObject own(Store store, java.util.Map<String, JsonObject> records, StubServer.Request request, String missing) {
        String userId = store.userId(request);
        JsonObject r = records.get(request.required("id"));
        if (r == null) {
            throw StubServer.fail(missing);
        }
        if (!userId.equals(str(r, "userId"))) {
            throw StubServer.fail("无权操作");
        }
        return r;
    }

    private static JsonObject demand(StubServer server, String id) {
        JsonObject d = server.store.demands.get(id);
        if (d == null) {
            throw StubServer.fail("需求不存在");
        }
        return d;
    }

    private static List<JsonObject> applicants(Store store, String needId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.applies.values()) {
            if (needId.equals(str(a, "needId"))) {
                list.add(a);
            }
        }
        return list;
    }

    private static JsonObject collect(Store store, JsonObject me, String type, String objectId) {
        for (JsonObject c : store.collects.values()) {
            if (me != null && str(me, "userId").equals(str(c, "userId")) && type.equals(str(c, "type"))
                    && objectId.equals(str(c, "objectId"))) {
                return c;
            }
        }
        return null;
    }

    /** A demand as the list rows read it (DemandHelpData). */
    private static JsonObject demandRow(StubServer server, JsonObject d) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(d, "id"));
        row.addProperty("userId", str(d, "userId"));
        for (String key : new String[]{"needName", "needRemark", "budgetPriceMin", "budgetPriceMax", "dayNum"}) {
            row.addProperty(key, str(d, key));
        }
        row.addProperty("require", str(d, "requires"));
        row.addProperty("categoryClassName", str(server.reference("categoryClasses", str(d, "categoryClassId")), "name"));
        JsonObject owner = server.store.users.get(str(d, "userId"));
        row.addProperty("nickName", str(owner, "nickName"));
        row.add("apiComFileInfosUser", avatar(owner));
        return row;
    }

    /** A demand as ReleaseDemandRecord: the row plus the people wanted and applied. */
    private static JsonObject myDemandRow(StubServer server, JsonObject d) {
        JsonObject row = demandRow(server, d);
        row.addProperty("peopleNum", str(d, "peopleNum"));
        row.addProperty("peopleNumYes", applicants(server.store, str(d, "id")).size());
        return row;
    }

    /** A service as ReleaseTaskRecord / ReleaseTaskDetails. */
    private static JsonObject serviceRow(StubServer server, JsonObject s) {
        String id = str(s, "id");
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("userId", str(s, "userId"));
        row.addProperty("serveName", str(s, "serveName"));
        JsonObject c = Services.categoryOfCate(server, str(s, "categoryClassCateId"));
        row.addProperty("categoryClassCateName", Services.cateName(server, str(s, "categoryClassCateId")));
        row.addProperty("categoryClasseName", str(c, "name"));
        row.addProperty("color", str(c, "color"));
        row.addProperty("colorCate", str(c, "colorCate"));
        JsonArray album = server.fileInfos(s.get("fileId"));
        row.add("apiComFileInfos", album.size() > 0 ? album.get(0) : JsonNull.INSTANCE);
        row.add("serveBillListVo", Services.bills(server, s));
        int turnover = 0;
        double money = 0;
        for (JsonObject o : server.store.orders.values()) {
            if (id.equals(str(o, "serveId"))) {
                turnover++;
                int state = (int) num(o, "orderState");
                money += state == 1 || state == 2 ? num(o, "payMoney") : 0;
            }
        }
        row.addProperty("turnover", turnover);
        row.addProperty("moneyAll", money);
        double sum = 0;
        int count = 0;
        for (JsonObject e : server.store.comments.values()) {
            if (id.equals(str(e, "serveId")) && "-1".equals(str(e, "serveCommentPid")) && e.has("score")) {
                sum += num(e, "score");
                count++;
            }
        }
        row.add("score", count == 0 ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(Math.round(sum / count)));
        return row;
    }

    /** The publisher's fields that the details show; relationFlag 0 when followed. */
    private static JsonObject person(StubServer server, String userId, JsonObject me) {
        JsonObject user = server.store.users.get(userId);
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("userName", str(user, "nickName"));
        p.addProperty("nickName", str(user, "nickName"));
        p.addProperty("sex", str(user, "sex"));
        p.addProperty("userAge", str(user, "age"));
        p.addProperty("age", str(user, "age"));
        JsonObject record = user == null ? null : user.getAsJsonObject("certification");
        p.addProperty("schoolName", str(server.reference("schools", str(record, "schoolId")), "schoolName"));
        p.add("apiComFileInfosUser", avatar(user));
        p.addProperty("relationFlag", me != null && server.store.isFollowing(str(me, "userId"), userId) ? 0 : 1);
        return p;
    }

    /** A filter bound left empty or unsent is no bound. */
    private static boolean within(JsonObject d, String key, String min, String max) {
        double value = num(d, key);
        return (min == null || min.isEmpty() || value >= Double.parseDouble(min))
                && (max == null || max.isEmpty() || value <= Double.parseDouble(max));
    }

    private static boolean contains(String value, String text) {
        return text == null || text.isEmpty() || value != null && value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
