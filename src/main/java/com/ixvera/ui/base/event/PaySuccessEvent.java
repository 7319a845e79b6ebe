/*
 * Immutable event whose type is set once in the constructor and only read back.
 */
package com.ixvera.ui.base.event;

/**
 * A payment went through; type tells the payment kind (0 = WeChat Pay).
 */
public class PaySuccessEvent {
    private final int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
