/*
 * Holds one int flag, read through getFalg and never set locally.
 */
package com.ixvera.healthymall.wallet.bean;

/**
 * The pay-password check (/api/v1/5f64a4d364b44): falg 1 = a pay password is set (and, when one
 * was sent, it matches).
 */
public class CheckPassBean {
    private int falg;

    public int getFalg() {
        return falg;
    }
}
