/*
 * Mutable holder for a permission entry's name, description and permission group array.
 */
package com.ixvera.dome.settings.bean;

public class PermissionItem {
    private String name;
    private String description;
    private String[] permissionGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getPermissionGroup() {
        return permissionGroup;
    }

    /**
     * The array is stored as given, so later changes made by the caller show through
     * getPermissionGroup.
     */
    public void setPermissionGroup(String[] permissionGroup) {
        this.permissionGroup = permissionGroup;
    }
}
