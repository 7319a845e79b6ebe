package com.ixvera.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * File uploads (POST /api/file/upload, multipart parts named "file"): each file is kept and served
 * under /files/, and answered as {fileId, filePath, fileExplainName}.
 */
class Uploads {

    static void register(StubServer server) {
        server.route("POST", "/api/file/upload", request -> {
            List<JsonObject> saved = new ArrayList<>();
            for (StubServer.Part part : request.parts) {
                saved.add(save(server, part));
            }
            if (saved.isEmpty()) {
                throw StubServer.fail("no file");
            }
            return saved;
        });
    }

    static JsonObject save(StubServer server, StubServer.Part part) {
        String id = server.store.newId();
        String path = "/files/" + id + "_" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        server.files.put(path, part.bytes);
        JsonObject file = new JsonObject();
        file.addProperty("fileId", id);
        file.addProperty("filePath", path);
        file.addProperty("fileExplainName", part.filename);
        server.store.files.put(id, file);
        return file;
    }
}
