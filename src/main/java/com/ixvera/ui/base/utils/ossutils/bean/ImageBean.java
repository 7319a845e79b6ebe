/*
 * Holds the id and stored path the server returns for one uploaded file; Serializable, so it can
 * go into an Intent or Bundle.
 */
package com.ixvera.ui.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * An uploaded image as the server keeps it.
 */
public class ImageBean implements Serializable {
    private String fileId;
    private String filePath;

    public String getFileId() {
        return fileId;
    }

    public String getFilePath() {
        return filePath;
    }
}
