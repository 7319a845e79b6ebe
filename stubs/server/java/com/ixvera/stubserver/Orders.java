package com.ixvera.stubserver;

/**
 * Orders: placing and paying, order lists and states, refunds, evaluations.
 */
class Orders {

    static void register(StubServer server) {
    }
}
