/*
 * Event carrying a page index in pos; nothing here checks its range.
 */
package com.ixvera.ui.base.event;

/**
 * Asks the home screen to show the page at pos.
 */
public class HomeChangPagerEvent {
    public int pos;

    public HomeChangPagerEvent(int pos) {
        this.pos = pos;
    }
}
