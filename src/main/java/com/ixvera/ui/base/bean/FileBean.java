package com.ixvera.ui.base.bean;

/**
 * One file as the /api/v1 upload answers it: its id and its server path.
 */
public class FileBean {
    public String id;
    public String path;
}
