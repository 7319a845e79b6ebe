package com.ixvera.stubserver;

/**
 * Wallet: balance, details, withdrawal, payout accounts, recharge.
 */
class Wallet {

    static void register(StubServer server) {
    }
}
