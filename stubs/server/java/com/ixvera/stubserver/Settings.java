/*
 * Registers in-memory handlers on the StubServer for feedback, reports, the blacklist, account
 * deletion requests, SMS codes, phone binding and login and pay passwords, and merges
 * "settingsConfigs" into "configs" before the routes are added. Records live only in the static
 * maps. Each is created by save with a new store id, the caller's userId and a createTime, and
 * mine lists the caller's records newest first. A verification route passes only if its code
 * matches the latest one stored for the same purpose and phone, and a successful check does not
 * remove that code.
 */
package com.ixvera.stubserver;

import static com.ixvera.stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Settings: passwords, phone, feedback and reports, blacklist, account deletion.
 * Accounts are the store's users (login password under "password", phone under "mobile"); the pay
 * password is kept on the account as "payPassword". SMS codes are printed and kept in CODES by
 * purpose and phone.
 */
public class Settings {
    /** Latest SMS code by purpose + ":" + phone. */
    static final Map<String, String> CODES = new LinkedHashMap<>();
    /** Blacklist rows: id, userId (owner), blackUserId. /api/user/black/save adds them. */
    static final Map<String, JsonObject> BLACKLIST = new LinkedHashMap<>();
    static final Map<String, JsonObject> FEEDBACK = new LinkedHashMap<>();
    static final Map<String, JsonObject> REPORTS = new LinkedHashMap<>();
    static final Map<String, JsonObject> LOGOUTS = new LinkedHashMap<>();
    private static final Random RANDOM = new Random();

    /** The latest code sent to a phone for a purpose, as a user reads it from the SMS. */
    public static synchronized String code(String purpose, String mobile) {
        return CODES.get(purpose + ":" + mobile);
    }

    static synchronized void sendCode(String purpose, String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            throw StubServer.fail("请先绑定手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(purpose + ":" + mobile, code);
        System.out.println("SMS to " + mobile + " (" + purpose + "): " + code);
    }

    static synchronized void checkCode(String purpose, String mobile, String code) {
        String sent = CODES.get(purpose + ":" + mobile);
        if (sent == null || !sent.equals(code)) {
            throw StubServer.fail("验证码错误");
        }
    }

    static List<JsonObject> mine(Map<String, JsonObject> records, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records.values()) {
            if (str(record, "userId").equals(str(user, "userId"))) {
                list.add(record);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static JsonArray files(StubServer server, JsonElement ids) {
        JsonArray files = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                for (String one : id.getAsString().split(",")) {
                    JsonElement file = server.fileInfo(one.trim());
                    if (!file.isJsonNull()) {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

    private static JsonObject save(StubServer server, Map<String, JsonObject> records, JsonObject user) {
        JsonObject record = new JsonObject();
        String id = server.store.newId();
        record.addProperty("id", id);
        record.addProperty("userId", str(user, "userId"));
        record.addProperty("createTime", StubServer.now());
        synchronized (records) {
            records.put(id, record);
        }
        return record;
    }

    static void register(StubServer server) {
        Store store = server.store;
        JsonObject configs = server.data.getAsJsonObject("configs");
        server.data.getAsJsonObject("settingsConfigs").entrySet().forEach(e -> configs.add(e.getKey(), e.getValue()));

        server.route("GET", "/api/feedback/type/list", request -> server.data.get("feedbackTypes"));
        server.route("POST", "/api/feedback", request -> {
            JsonObject user = store.user(request);
            String typeId = request.required("feedbackType");
            JsonObject record = save(server, FEEDBACK, user);
            record.addProperty("contentInfo", request.required("contentInfo"));
            for (JsonElement type : server.data.getAsJsonArray("feedbackTypes")) {
                if (str(type.getAsJsonObject(), "id").equals(typeId)) {
                    record.addProperty("feedbackTypeName", str(type.getAsJsonObject(), "name"));
                }
            }
            record.addProperty("telephone", request.get("telephone"));
            record.add("fileInfos", files(server, request.json.get("fileIds")));
            record.addProperty("feedbackState", 1);
            return true;
        });
        server.route("GET", "/api/feedback/page", request -> {
            JsonObject user = store.user(request);
            if (request.get("page") != null) {
                request.params.put("current", request.get("page"));
            }
            return StubServer.page(mine(FEEDBACK, user), request);
        });
        server.route("GET", "/api/user/report/type/list", request -> server.data.get("reportTypes"));
        server.route("POST", "/api/user/report/save", request -> {
            JsonObject user = store.user(request);
            JsonArray files = files(server, request.json.get("fileId"));
            if (files.size() == 0) {
                throw StubServer.fail("请上传图片");
            }
            JsonObject record = save(server, REPORTS, user);
            record.addProperty("reportId", request.required("reportId"));
            record.addProperty("reportTypeId", request.required("reportTypeId"));
            record.addProperty("reportExplain", request.required("reportExplain"));
            record.add("fileInfos", files);
            return true;
        });

        server.route("GET", "/api/user/black/page", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject black : mine(BLACKLIST, user)) {
                JsonObject other = store.users.get(str(black, "blackUserId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", str(black, "id"));
                row.addProperty("blackUserId", str(black, "blackUserId"));
                row.addProperty("userName", other == null ? null : str(other, "nickName"));
                JsonObject avatar = new JsonObject();
                if (other != null && other.has("fileInfo")) {
                    avatar.addProperty("filePath", str(other.getAsJsonObject("fileInfo"), "filePath"));
                }
                row.add("apiComFileInfosUser", avatar);
                rows.add(row);
            }
            return StubServer.page(rows, request);
        });
        server.route("POST", "/api/user/black/del", request -> {
            JsonObject user = store.user(request);
            synchronized (BLACKLIST) {
                JsonObject black = BLACKLIST.get(request.required("id"));
                if (black == null || !str(black, "userId").equals(str(user, "userId"))) {
                    throw StubServer.fail("记录不存在");
                }
                BLACKLIST.remove(str(black, "id"));
            }
            return true;
        });

        for (String method : new String[]{"GET", "POST"}) {
            server.route(method, "/api/logout/record/get/detail", request -> {
                List<JsonObject> records = mine(LOGOUTS, store.user(request));
                if (!records.isEmpty()) {
                    return records.get(0);
                }
                JsonObject none = new JsonObject();
                none.addProperty("id", "0");
                none.addProperty("status", -1);
                return none;
            });
        }
        server.route("GET", "/api/logout/type/list", request -> server.data.get("logoutReasons"));
        server.route("POST", "/api/logout/record/save", request -> {
            JsonObject user = store.user(request);
            for (JsonObject record : mine(LOGOUTS, user)) {
                if (record.get("status").getAsInt() == 0) {
                    throw StubServer.fail("注销申请正在处理中");
                }
            }
            JsonObject record = save(server, LOGOUTS, user);
            record.addProperty("logoutType", request.required("logoutType"));
            record.addProperty("logoutRemark", request.required("logoutRemark"));
            record.addProperty("status", 0);
            return true;
        });

        // Codes to the account's own phone: "edit" (login or pay password), "old" (before a new phone).
        server.route("POST", "/api/user/edit/send/code", request -> {
            sendCode("edit", str(store.user(request), "mobile"));
            return true;
        });
        server.route("POST", "/api/user/old/send/code", request -> {
            sendCode("old", str(store.user(request), "mobile"));
            return true;
        });
        server.route("POST", "/api/user/yz/code", request -> {
            checkCode("edit", str(store.user(request), "mobile"), request.required("code"));
            return true;
        });
        server.route("POST", "/api/user/old/code", request -> {
            checkCode("old", str(store.user(request), "mobile"), request.required("code"));
            return true;
        });
        server.route("GET", "/api/user/send/mobile/bind/code", request -> {
            store.user(request);
            sendCode("bind", request.required("mobile"));
            return true;
        });
        server.route("POST", "/api/user/mobile/bind", request -> {
            JsonObject user = store.user(request);
            String mobile = request.required("mobile");
            checkCode("bind", mobile, request.required("code"));
            synchronized (store) {
                for (JsonObject other : store.users.values()) {
                    if (other != user && mobile.equals(str(other, "mobile"))) {
                        throw StubServer.fail("该手机号已被绑定");
                    }
                }
                user.addProperty("mobile", mobile);
            }
            return true;
        });

        server.route("POST", "/api/user/editPassword", request -> {
            store.user(request).addProperty("password", request.required("password"));
            return true;
        });
        server.route("POST", "/api/v1/5da9ab4c4c7af", request -> {
            JsonObject user = store.user(request);
            if (!request.required("security_code").equals(str(user, "password"))) {
                throw StubServer.fail("原密码错误");
            }
            String password = request.required("password");
            if (!password.equals(request.get("password_code"))) {
                throw StubServer.fail("两次密码输入不一致");
            }
            user.addProperty("password", password);
            return true;
        });

        server.route("POST", "/api/v1/5f69e0271835d", request -> {
            JsonObject user = store.user(request);
            if (str(user, "payPassword") != null) {
                throw StubServer.fail("支付密码已设置");
            }
            user.addProperty("payPassword", payPassword(request.required("set_pay_password")));
            return true;
        });
        server.route("POST", "/api/v1/5f69dfd20a8c5", request -> {
            JsonObject user = store.user(request);
            if ("1".equals(request.get("type"))) {
                if (str(user, "payPassword") == null || !str(user, "payPassword").equals(request.get("pay_password"))) {
                    throw StubServer.fail("原支付密码错误");
                }
            } else {
                checkCode("edit", str(user, "mobile"), request.get("code"));
            }
            user.addProperty("payPassword", payPassword(request.required("new_pay_password")));
            return true;
        });
        // With a code: a new pay password after the SMS check; without: checks the pay password.
        server.route("POST", "/api/v1/5f69e1b6a9b68", request -> {
            JsonObject user = store.user(request);
            String password = payPassword(request.required("pay_password"));
            if (request.get("code") != null) {
                checkCode("edit", str(user, "mobile"), request.get("code"));
                user.addProperty("payPassword", password);
            } else if (!password.equals(str(user, "payPassword"))) {
                throw StubServer.fail("支付密码错误");
            }
            return true;
        });
        server.route("POST", "/api/v1/5f3de8d284639", request -> server.data.get("appUpdate"));
    }

    private static String payPassword(String password) {
        if (!password.matches("\\d{6}")) {
            throw StubServer.fail("支付密码必须为6位数字");
        }
        return password;
    }
}
