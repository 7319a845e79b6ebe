/*
 * Carries an integer index, which the constructor or setIndex sets and getIndex reads back.
 */
package com.ixvera.ui.base.event;

public class PushServicesOrDamendSwitchEvent {
    private int index;

    public PushServicesOrDamendSwitchEvent(int idnex) {
        this.index = idnex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
