package com.ixvera.stubserver;

/**
 * Message inboxes (/api/news/...).
 */
class Messages {

    static void register(StubServer server) {
    }
}
