/*
 * Writes services, demands, comments, collections and applications straight into the stub server's
 * store, each starting from Demands.record for the given user. It reads collections and records
 * back by scanning the store. Every writer keys its record by the "id" that Demands.record put on
 * it, and the id-returning methods hand that key back so tests can address the record through the
 * server's endpoints. find and collected scan linearly and answer the first match.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Services, demands and collections on the stand-in server, in the form their save requests keep. */
public final class TaskFixture {
    private TaskFixture() {
    }

    public static String demand(StubServer server, String userId, String name, String classId, int min, int max, int people) {
        JsonObject d = Demands.record(server.store, userId);
        d.addProperty("needName", name);
        d.addProperty("needRemark", name + "，详情面议");
        d.addProperty("categoryClassId", classId);
        // Budget bounds, day count and people count are stored as strings, e.g. min 10 becomes
        // "10".
        d.addProperty("budgetPriceMin", String.valueOf(min));
        d.addProperty("budgetPriceMax", String.valueOf(max));
        d.addProperty("dayNum", "3");
        d.addProperty("peopleNum", String.valueOf(people));
        d.addProperty("requires", "认真负责");
        // An empty file list, so the demand carries no pictures.
        d.add("fileId", new JsonArray());
        server.store.demands.put(d.get("id").getAsString(), d);
        return d.get("id").getAsString();
    }

    public static String service(StubServer server, String userId, String name, String cateId) {
        JsonObject s = Demands.record(server.store, userId);
        s.addProperty("categoryClassCateId", cateId);
        s.addProperty("serveName", name);
        s.addProperty("serveRemark", name + "，价格可议");
        // One bill item at price "20"; unlike OrderFixture's bill, this one carries no id of its
        // own.
        JsonArray bills = new JsonArray();
        JsonObject bill = new JsonObject();
        bill.addProperty("billRemark", "一次");
        bill.addProperty("billPrice", "20");
        bills.add(bill);
        s.add("serveBillAddDto", bills);
        s.add("fileId", new JsonArray());
        server.store.services.put(s.get("id").getAsString(), s);
        return s.get("id").getAsString();
    }

    /** A comment of userId's on a service; its id. */
    public static String comment(StubServer server, String userId, String serveId, String text) {
        JsonObject c = Demands.record(server.store, userId);
        c.addProperty("serveId", serveId);
        c.addProperty("serveCommentPid", "-1");
        c.addProperty("text", text);
        c.addProperty("score", 5);
        server.store.comments.put(c.get("id").getAsString(), c);
        return c.get("id").getAsString();
    }

    /** type "0" a service, "1" a demand. */
    public static void collect(StubServer server, String userId, String type, String objectId) {
        JsonObject c = Demands.record(server.store, userId);
        c.addProperty("type", type);
        c.addProperty("objectId", objectId);
        // There is no duplicate check: collecting the same object twice stores two rows, and
        // collected still answers true.
        server.store.collects.put(c.get("id").getAsString(), c);
    }

    public static void apply(StubServer server, String userId, String needId) {
        JsonObject a = Demands.record(server.store, userId);
        a.addProperty("needId", needId);
        server.store.applies.put(a.get("id").getAsString(), a);
    }

    public static boolean collected(StubServer server, String userId, String type, String objectId) {
        for (JsonObject c : server.store.collects.values()) {
            // Matches only when user, type and object id are all equal; the first such row answers
            // true.
            if (userId.equals(c.get("userId").getAsString()) && type.equals(c.get("type").getAsString())
                    && objectId.equals(c.get("objectId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The service (or demand) of this name, as the server keeps it; null without one. */
    public static JsonObject find(StubServer server, boolean service, String name) {
        // One loop serves both kinds: service=true picks the services map and the serveName field,
        // otherwise the demands map and needName.
        for (JsonObject r : (service ? server.store.services : server.store.demands).values()) {
            // Every record in the scanned map must carry the name field; otherwise get(...)
            // answers null and getAsString throws.
            if (name.equals(r.get(service ? "serveName" : "needName").getAsString())) {
                return r;
            }
        }
        return null;
    }
}
