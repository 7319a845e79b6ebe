/*
 * Public fields filled from the server; is_force is an int flag, not a boolean.
 */
package com.ixvera.dome.settings.util.bean;

/**
 * The newest release (/api/v1/5f3de8d284639): version code, name, forced flag and apk url.
 */
public class UpdateBean {
    public String version;
    public String version_name;
    public int is_force;
    public String url;
}
