/*
 * Carries a reason's id and name read-only, plus an isSelected flag that callers set directly.
 */
package com.ixvera.dome.settings;

/**
 * One account-deletion reason of /api/logout/type/list.
 */
public class ReasonBean {
    private String id;
    private String name;
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
