/*
 * Serves the account and profile calls from records kept in memory. SMS codes are drawn at random
 * and printed to standard output instead of being sent. They stay in a static map, with no expiry,
 * until one matching check consumes them. register binds every path to its handler on the given
 * server. Every login ends in the same answer, which carries a new token from the store and an IM
 * signature built from the user id alone.
 */
package com.ixvera.stubserver;

import static com.ixvera.stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts and the profile: login, registration, SMS codes, profile, album, certification, follows.
 * A user (Store.users, keyed by userId) holds: userId, mobile, password, nickName, sex ("M"/"F"),
 * age, fileInfo {fileId, filePath, fileExplainName} (the avatar), addressName, pcaName,
 * provinceCode, cityCode, areaCode, introduce, userMemo, schoolFlag (0 shows the school), tagIds,
 * album (file ids), certification {degreeTypeId, schoolId,
 * tradeId, occupation, schoolShow, fileIds, basicInformation: 0 passed, 1 rejected, 2 under
 * review}, binds ("appId:bizUserId" of third-party accounts). A follow (Store.follows) is
 * {userId, toUserId, createTime}; relationFlag 0 means "following". SMS codes go to System.out and
 * are kept until used.
 */
public class Accounts {
    /** Codes by purpose and mobile, e.g. "login:13800000000". */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();

    /** The last code sent to this mobile for a purpose (login, register, forget, bind). */
    public static String smsCode(String purpose, String mobile) {
        return CODES.get(purpose + ":" + mobile);
    }

    static void register(StubServer server) {
        Store store = server.store;
        sendCode(server, "/api/login/send/login/code", "login");
        sendCode(server, "/api/login/send/register/code", "register");
        sendCode(server, "/api/login/send/forget/password/code", "forget");
        sendCode(server, "/api/login/send/bind/code", "bind");
        server.route("POST", "/login", request -> login(server, request));
        server.route("POST", "/api/login/register", request -> {
            String mobile = request.required("mobileOrEmail");
            checkCode("register", mobile, request.required("code"));
            synchronized (store) {
                if (byMobile(store, mobile) != null) {
                    throw StubServer.fail("该手机号已注册");
                }
                newUser(store, mobile, request.required("loginPassword"));
            }
            return true;
        });
        server.route("POST", "/api/login/forget/password", request -> {
            String mobile = request.required("mobileOrEmail");
            checkCode("forget", mobile, request.required("code"));
            JsonObject user = byMobile(store, mobile);
            if (user == null) {
                throw StubServer.fail("该手机号未注册");
            }
            user.addProperty("password", request.required("loginPassword"));
            return true;
        });
        server.route("POST", "/api/user/info/save", request -> {
            JsonObject user = store.user(request);
            copy(request, user, "nickName", "sex", "addressName", "pcaName", "provinceCode", "cityCode", "areaCode");
            user.addProperty("age", request.intParam("age", 0));
            setAvatar(server, user, request.get("fileId"));
            return true;
        });
        server.route("POST", "/api/user/editInfo", request -> {
            JsonObject user = store.user(request);
            copy(request, user, "nickName", "sex", "addressName", "pcaName", "provinceCode", "cityCode", "areaCode",
                    "introduce", "userMemo");
            if (request.get("age") != null) {
                user.addProperty("age", request.intParam("age", 0));
            }
            if (request.get("schoolFlag") != null) {
                user.addProperty("schoolFlag", request.intParam("schoolFlag", 0));
            }
            if (request.json.has("tagList")) {
                user.add("tagIds", request.json.get("tagList"));
            }
            setAvatar(server, user, request.get("fileId"));
            return true;
        });
        server.route("GET", "/api/user/userInfo", request -> userInfo(server, store.user(request)));
        server.route("GET", "/api/user/info/record/get/rz", request -> certification(server, store.user(request)));
        server.route("POST", "/api/user/info/record/save", request -> {
            JsonObject user = store.user(request);
            String degreeTypeId = request.required("degreeTypeId");
            if (server.reference("degreeTypes", degreeTypeId) == null) {
                throw StubServer.fail("认证类型不存在");
            }
            JsonArray fileIds = request.json.has("fileIds") && request.json.get("fileIds").isJsonArray()
                    ? request.json.getAsJsonArray("fileIds") : new JsonArray();
            if (fileIds.size() == 0) {
                throw StubServer.fail("请上传认证图片");
            }
            for (JsonElement id : fileIds) {
                if (!store.files.containsKey(id.getAsString())) {
                    throw StubServer.fail("文件不存在");
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("degreeTypeId", degreeTypeId);
            record.addProperty("schoolId", request.get("schoolId"));
            record.addProperty("tradeId", request.get("tradeId"));
            record.addProperty("occupation", request.get("occupation"));
            record.addProperty("schoolShow", request.intParam("schoolShow", 0));
            record.add("fileIds", fileIds);
            record.addProperty("basicInformation", 2);
            user.add("certification", record);
            return true;
        });
        server.route("GET", "/api/user/info/get/img", request -> {
            JsonObject user = store.user(request);
            JsonArray files = server.fileInfos(array(user, "album"));
            JsonObject album = new JsonObject();
            album.add("fileInfos", files);
            album.addProperty("nums", files.size());
            return album;
        });
        server.route("POST", "/api/user/info/upload/img", request -> {
            JsonObject user = store.user(request);
            JsonArray album = new JsonArray();
            for (JsonElement id : request.json.getAsJsonArray("fileId")) {
                if (!store.files.containsKey(id.getAsString())) {
                    throw StubServer.fail("文件不存在");
                }
                if (!album.contains(id)) {
                    album.add(id);
                }
            }
            if (album.size() > 9) {
                throw StubServer.fail("最多上传9张图片");
            }
            user.add("album", album);
            return true;
        });
        server.route("POST", "/api/user/info/del", request -> {
            JsonArray album = array(store.user(request), "album");
            for (JsonElement id : request.json.getAsJsonArray("id")) {
                album.remove(id);
            }
            return true;
        });
        server.route("POST", "/api/need/relation/save", request -> {
            JsonObject user = store.user(request);
            String userId = user.get("userId").getAsString();
            String toUserId = request.required("gzUserId");
            if (userId.equals(toUserId) || !store.users.containsKey(toUserId)) {
                throw StubServer.fail("不能关注该用户");
            }
            synchronized (store) {
                String key = userId + ">" + toUserId;
                if (store.follows.remove(key) == null) {
                    JsonObject follow = new JsonObject();
                    follow.addProperty("userId", userId);
                    follow.addProperty("toUserId", toUserId);
                    follow.addProperty("createTime", System.currentTimeMillis());
                    store.follows.put(key, follow);
                    Messages.notify(server, toUserId, 2, 0, null, userId, null, null);
                }
            }
            return true;
        });
        server.route("GET", "/api/need/relation/my/page", request -> follows(server, request, true));
        server.route("GET", "/api/need/relation/my/to/page", request -> follows(server, request, true));
        server.route("GET", "/api/need/relation/my/fs/page", request -> follows(server, request, false));
        server.route("GET", "/api/user/tag/page", request -> server.data.get("userTags"));
        server.route("GET", "/api/degree/type/list", request -> server.data.get("degreeTypes"));
        server.route("GET", "/api/trade/list", request -> server.data.get("trades"));
        server.route("GET", "/api/school/list", request -> {
            String name = request.get("schoolName") == null ? "" : request.get("schoolName");
            List<JsonElement> schools = new ArrayList<>();
            for (JsonElement school : server.data.getAsJsonArray("schools")) {
                if (school.getAsJsonObject().get("schoolName").getAsString().contains(name)) {
                    schools.add(school);
                }
            }
            return schools;
        });
    }

    private static void sendCode(StubServer server, String path, String purpose) {
        server.route("GET", path, request -> {
            String mobile = request.required("mobileOrEmail");
            // Six digits from 100000 to 999999. A new request replaces any earlier code for the
            // same purpose and mobile.
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            CODES.put(purpose + ":" + mobile, code);
            System.out.println("[sms] " + purpose + " code for " + mobile + ": " + code);
            return true;
        });
    }

    private static void checkCode(String purpose, String mobile, String code) {
        // remove(key, value) takes the code out only when it matches, so each code passes once and
        // a wrong guess leaves it valid.
        if (!CODES.remove(purpose + ":" + mobile, code)) {
            throw StubServer.fail("验证码错误");
        }
    }

    private static Object login(StubServer server, StubServer.Request request) {
        Store store = server.store;
        String type = request.required("loginType");
        String mobile = request.get("userName");
        JsonObject user;
        synchronized (store) {
            switch (type) {
                case "PASSWORD":
                    user = byMobile(store, mobile);
                    if (user == null || !user.has("password")
                            || !user.get("password").getAsString().equals(request.required("password"))) {
                        throw StubServer.fail("账号或密码错误");
                    }
                    break;
                case "SMS":
                    checkCode("login", request.required("userName"), request.required("code"));
                    user = byMobile(store, mobile);
                    if (user == null) {
                        user = newUser(store, mobile, null);
                    }
                    break;
                case "WX_MINI":
                case "QQ":
                    // The code is looked up directly as the bound account's id. With WeChat and QQ
                    // sign-in, the client's code has to be exchanged with the platform for the
                    // account's id, and that exchange never happens here.
                    user = byBind(store, ("WX_MINI".equals(type) ? "3:" : "0:") + request.required("code"));
                    if (user == null) {
                        throw new StubServer.Failure(12, "请绑定手机号");
                    }
                    break;
                case "BIND_USER":
                    checkCode("bind", request.required("userName"), request.required("code"));
                    user = byMobile(store, mobile);
                    if (user == null) {
                        user = newUser(store, mobile, request.required("password"));
                    } else if (!user.has("password") || !user.get("password").getAsString().equals(request.get("password"))) {
                        throw StubServer.fail("账号或密码错误");
                    }
                    array(user, "binds").add(request.required("appId") + ":" + request.required("bizUserId"));
                    break;
                default:
                    throw StubServer.fail("不支持的登录方式");
            }
        }
        String userId = user.get("userId").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.addProperty("access_token", store.newToken(userId));
        info.addProperty("nickName", str(user, "nickName"));
        // The user id behind a fixed prefix, not a UserSig signed with the app's key as Tencent IM
        // expects.
        info.addProperty("signIm", "sig_" + userId);
        info.addProperty("pic", user.has("fileInfo") ? user.getAsJsonObject("fileInfo").get("filePath").getAsString() : null);
        info.addProperty("mobile", str(user, "mobile"));
        return info;
    }

    private static JsonObject newUser(Store store, String mobile, String password) {
        JsonObject user = new JsonObject();
        String userId = store.newId();
        user.addProperty("userId", userId);
        user.addProperty("mobile", mobile);
        user.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        if (password != null) {
            user.addProperty("password", password);
        }
        user.addProperty("schoolFlag", 0);
        store.users.put(userId, user);
        return user;
    }

    private static JsonObject byMobile(Store store, String mobile) {
        for (JsonObject user : store.users.values()) {
            if (user.has("mobile") && user.get("mobile").getAsString().equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject byBind(Store store, String bind) {
        for (JsonObject user : store.users.values()) {
            if (user.has("binds") && user.getAsJsonArray("binds").contains(new com.google.gson.JsonPrimitive(bind))) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject userInfo(StubServer server, JsonObject user) {
        String userId = user.get("userId").getAsString();
        JsonObject info = new JsonObject();
        for (String key : new String[]{"userId", "nickName", "sex", "addressName", "pcaName", "provinceCode", "cityCode",
                "areaCode", "introduce", "userMemo", "age", "schoolFlag", "fileInfo"}) {
            if (user.has(key)) {
                info.add(key, user.get(key));
            }
        }
        int gz = 0;
        int fs = 0;
        for (JsonObject follow : server.store.follows.values()) {
            gz += follow.get("userId").getAsString().equals(userId) ? 1 : 0;
            fs += follow.get("toUserId").getAsString().equals(userId) ? 1 : 0;
        }
        info.addProperty("gzNum", gz);
        info.addProperty("fsNum", fs);
        JsonArray tags = new JsonArray();
        for (JsonElement id : array(user, "tagIds")) {
            JsonObject tag = server.reference("userTags", id.getAsString());
            if (tag != null) {
                tags.add(tag);
            }
        }
        info.add("tagList", tags);
        JsonObject record = user.getAsJsonObject("certification");
        if (record != null) {
            info.addProperty("schoolName", str(server.reference("schools", str(record, "schoolId")), "schoolName"));
            info.addProperty("tradeName", str(server.reference("trades", str(record, "tradeId")), "tradeName"));
        }
        String mobile = str(user, "mobile");
        info.addProperty("userMobileDense", mobile == null || mobile.length() < 11 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(7));
        info.addProperty("payPasswordSetNo", user.has("payPassword"));
        return info;
    }

    /** The certification record; userId "0" and basicInformation -1 until one is submitted. */
    private static JsonObject certification(StubServer server, JsonObject user) {
        JsonObject info = new JsonObject();
        JsonObject record = user.getAsJsonObject("certification");
        info.addProperty("userId", record == null ? "0" : user.get("userId").getAsString());
        info.addProperty("basicInformation", record == null ? -1 : record.get("basicInformation").getAsInt());
        info.addProperty("degreeType", -1);
        info.addProperty("schoolShow", record == null ? 0 : record.get("schoolShow").getAsInt());
        info.addProperty("degreeTypeId", record == null ? "" : str(record, "degreeTypeId"));
        info.addProperty("schoolId", record == null || str(record, "schoolId") == null ? "0" : str(record, "schoolId"));
        info.addProperty("tradeId", record == null || str(record, "tradeId") == null ? "0" : str(record, "tradeId"));
        if (record != null) {
            info.addProperty("degreeTypeName", str(server.reference("degreeTypes", str(record, "degreeTypeId")), "degreeName"));
            info.addProperty("schoolName", str(server.reference("schools", str(record, "schoolId")), "schoolName"));
            info.addProperty("tradeName", str(server.reference("trades", str(record, "tradeId")), "tradeName"));
            info.addProperty("occupation", str(record, "occupation"));
            info.add("apiComFileInfosVo", server.fileInfos(record.get("fileIds")));
        }
        return info;
    }

    private static Object follows(StubServer server, StubServer.Request request, boolean mine) {
        Store store = server.store;
        String userId = store.userId(request);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject follow : store.follows.values()) {
            String from = follow.get("userId").getAsString();
            String to = follow.get("toUserId").getAsString();
            if ((mine ? from : to).equals(userId)) {
                JsonObject other = store.users.get(mine ? to : from);
                JsonObject record = new JsonObject();
                record.addProperty("id", from + ">" + to);
                record.add("userId", other.get("userId"));
                record.add("nickName", other.get("nickName"));
                record.add("apiComFileInfosUser", StubServer.avatar(other));
                record.addProperty("relationFlag", store.isFollowing(userId, other.get("userId").getAsString()) ? 0 : 1);
                records.add(record);
            }
        }
        return StubServer.page(records, request);
    }

    private static void setAvatar(StubServer server, JsonObject user, String fileId) {
        if (fileId != null && !fileId.isEmpty()) {
            if (!server.store.files.containsKey(fileId)) {
                throw StubServer.fail("文件不存在");
            }
            user.add("fileInfo", server.fileInfo(fileId));
        }
    }

    private static void copy(StubServer.Request request, JsonObject user, String... keys) {
        for (String key : keys) {
            if (request.get(key) != null) {
                user.addProperty(key, request.get(key));
            }
        }
    }

    private static JsonArray array(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }
}
