/*
 * Plain holder with public fields and no behaviour.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * A file stored on the server: its id and path.
 */
public class FileBean implements Serializable {
    public String id;
    public String path;
}
