/*
 * Stand-in for the app's backend, which can't be had: a plain HTTP server (the JDK's own, with
 * Gson) that answers the endpoints the app calls, in the envelope its beans expect
 * ({code, msg, data}; 0 is success on /api/ paths, 1 on /api/v1/<id> paths, 5 an invalid token),
 * and does the work on an in-memory store. Reference content comes from stub-data.json.
 * Run alone: java -cp <test classes and gson> com.ixvera.stubserver.StubServer [port]
 */
package com.ixvera.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    final JsonObject data;
    final Map<String, byte[]> files = new HashMap<>();
    final Store store = new Store();

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        Content.register(this);
        Uploads.register(this);
        Accounts.register(this);
        Services.register(this);
        Demands.register(this);
        Orders.register(this);
        Messages.register(this);
        Settings.register(this);
        Wallet.register(this);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("stand-in server on " + server.url());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    void route(String method, String path, Function<Request, Object> handler) {
        if (routes.put(method + " " + path, handler) != null) {
            throw new IllegalStateException("two handlers for " + method + " " + path);
        }
    }

    /** Thrown by a handler to answer with an error code and message instead of data. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Failure fail(String msg) {
        return new Failure(-1, msg);
    }

    /** A field of a record as text; null where the record or the field is missing or null. */
    static String str(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A stored file (Store.files), its path as a full URL (a video is downloaded from it); JsonNull for an unknown id. */
    JsonElement fileInfo(String fileId) {
        JsonObject file = fileId == null ? null : store.files.get(fileId);
        if (file == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject out = file.deepCopy();
        if (!str(out, "filePath").startsWith("http")) {
            out.addProperty("filePath", url() + str(out, "filePath"));
        }
        return out;
    }

    /** The stored files of an array of file ids (as records keep them), unknown ids left out. */
    JsonArray fileInfos(JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonElement file = fileInfo(id.getAsString());
                if (!file.isJsonNull()) {
                    out.add(file);
                }
            }
        }
        return out;
    }

    /** Now in seconds, as order times and notices carry it. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A record's createTime (ms), 0 without one. */
    static long createTime(JsonObject record) {
        JsonElement t = record.get("createTime");
        return t == null || t.isJsonNull() ? 0 : t.getAsLong();
    }

    /** The records newest first, by createTime. */
    static List<JsonObject> newest(Collection<JsonObject> records) {
        List<JsonObject> list = new ArrayList<>(records);
        list.sort(Comparator.comparingLong(StubServer::createTime).reversed());
        return list;
    }

    /**
     * The entry with this id in a reference list of stub-data.json (schools, trades, degreeTypes,
     * userTags, categoryClasses); null without one.
     */
    JsonObject reference(String list, String id) {
        JsonArray entries = data.getAsJsonArray(list);
        if (entries != null && id != null) {
            for (JsonElement e : entries) {
                if (id.equals(str(e.getAsJsonObject(), "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A user's avatar, kept on the account as fileInfo (its path already a full URL); JsonNull without one. */
    static JsonElement avatar(JsonObject user) {
        return user != null && user.has("fileInfo") ? user.get("fileInfo") : JsonNull.INSTANCE;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            serveFile(exchange, path);
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        int ok = path.startsWith("/api/v1/") ? 1 : 0;
        Function<Request, Object> handler = routes.get(exchange.getRequestMethod() + " " + path);
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope.put("code", 404);
            envelope.put("msg", "no such endpoint: " + path);
        } else {
            try {
                Request request = new Request(exchange);
                Object result = handler.apply(request);
                envelope.put("code", ok);
                envelope.put("msg", "操作成功");
                envelope.put("data", result);
            } catch (Failure failure) {
                envelope.put("code", failure.code == -1 ? (ok == 1 ? 0 : 1) : failure.code);
                envelope.put("msg", failure.getMessage());
                envelope.put("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                envelope.put("code", 500);
                envelope.put("msg", String.valueOf(e));
            }
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Files: uploaded ones, else the reference ones beside stub-data.json. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] body = files.get(path);
        if (body == null) {
            try (InputStream in = StubServer.class.getResourceAsStream(path)) {
                body = in == null ? null : in.readAllBytes();
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One uploaded file part. */
    static class Part {
        final String name;
        final String filename;
        final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One request: query, form, JSON or multipart parameters, files, and the bearer token. */
    static class Request {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonObject json = new JsonObject();
        final String token;

        Request(HttpExchange exchange) throws IOException {
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = exchange.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/json") && !text.isEmpty()) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String section : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = section.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = section.substring(0, split);
                String content = section.substring(split + 4, Math.max(split + 4, section.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    parts.add(new Part(name.group(1), file.group(1), bytes));
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        String get(String key) {
            return params.get(key);
        }

        String required(String key) {
            String value = params.get(key);
            if (value == null || value.isEmpty()) {
                throw fail(key + " is required");
            }
            return value;
        }

        int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException | NullPointerException e) {
                return fallback;
            }
        }
    }

    /** The page shape of the /page endpoints: current, size, pages, total, records. */
    static Map<String, Object> page(List<?> all, Request request) {
        int current = Math.max(1, request.intParam("current", 1));
        int size = Math.max(1, request.intParam("size", 10));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("size", size);
        page.put("total", all.size());
        page.put("pages", (all.size() + size - 1) / size);
        page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return page;
    }
}
