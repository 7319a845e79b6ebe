/*
 * Read-only holder for a deletion request's id, status and logoutRemark. Because it is
 * Serializable, it can be passed whole inside an Intent or Bundle.
 */
package com.ixvera.dome.settings.bean;

import java.io.Serializable;

/**
 * The account's deletion request (/api/logout/record/get/detail): status 0 while it is pending,
 * id "0" when there is none.
 */
public class ClearStatusBean implements Serializable {
    private String id;
    private int status;
    private String logoutRemark;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getLogoutRemark() {
        return logoutRemark;
    }
}
