package com.ixvera.picture.ninegrid;

import java.io.Serializable;

/**
 * One image handed to ImagePreviewActivity: a server path, a full URL or a local file path.
 */
public class ImageInfo implements Serializable {
    private String bigImageUrl;

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
