/*
 * Plain data holder for one photo in the grid. parseData fills localPath, mediaType and photoSize
 * for picked files, and getSelectsImageList prefers fileId over localPath when fileId is set.
 */
package com.ixvera.picture.selectgvimage;

/**
 * One picked or saved photo: localPath is what the grid shows (a local file or a server path),
 * photoPath the server path, photoSize in KB, mediaType the MIME type ("" when unknown) and
 * fileId the server's id of an uploaded file.
 */
public class UpdatePhotoInfo {
    /**
     * Public as well as reachable through its accessors, and both reach the same value.
     */
    public String localPath;
    private String photoPath;
    public int photoSize;
    /**
     * Starts empty rather than null.
     */
    private String mediaType = "";
    /**
     * Null for a freshly picked photo.
     */
    private String fileId;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(int photoSize) {
        this.photoSize = photoSize;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
