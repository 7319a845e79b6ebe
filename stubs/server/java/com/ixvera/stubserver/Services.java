package com.ixvera.stubserver;

/**
 * Services: home lists, categories, banners, details, comments, profiles of other users, IM group bindings.
 */
class Services {

    static void register(StubServer server) {
    }
}
