/*
 * Plain holder; value is kept as a string, whatever it configures.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * One configuration record of the server (/api/config/info/code): its name and its value.
 */
public class SystemConfigBean implements Serializable {
    public String name;
    public String value;
}
