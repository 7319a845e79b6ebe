package com.ixvera.stubserver;

/**
 * Demands and publishing: demand lists and details, applications, publishing and editing services and demands, my publications, collections.
 */
class Demands {

    static void register(StubServer server) {
    }
}
