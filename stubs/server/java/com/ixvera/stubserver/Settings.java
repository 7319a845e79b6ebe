package com.ixvera.stubserver;

/**
 * Settings: passwords, phone, feedback and reports, blacklist, account deletion.
 */
class Settings {

    static void register(StubServer server) {
    }
}
