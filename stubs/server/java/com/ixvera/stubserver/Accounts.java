package com.ixvera.stubserver;

/**
 * Accounts and the profile: login, registration, SMS codes, profile, album, certification, follows.
 */
class Accounts {

    static void register(StubServer server) {
    }
}
