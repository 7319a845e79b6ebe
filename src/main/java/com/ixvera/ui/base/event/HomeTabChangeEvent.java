/*
 * Carries the position of the home tab to switch to.
 */
package com.ixvera.ui.base.event;

public class HomeTabChangeEvent {
    public int pos;

    public HomeTabChangeEvent(int pos) {
        this.pos = pos;
    }
}
