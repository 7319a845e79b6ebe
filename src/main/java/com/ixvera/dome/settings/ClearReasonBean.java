/*
 * Holds a single piece of text in the content field, with no other state or behaviour.
 */
package com.ixvera.dome.settings;

public class ClearReasonBean {
    public String content;
}
