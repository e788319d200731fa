/*
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib; the served build is AndroidX
 * only and lacks members the app calls). One picked picture: its path, the path of its compressed
 * copy once made, the path of a cropped copy (this stand-in crops nothing), its MIME type such as
 * "image/jpeg" and its media type (PictureConfig.TYPE_IMAGE). Serializable, so that picks travel
 * in intents.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;
    private String pictureType;
    private int mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    /**
     * No method here sets cut or cutPath, so isCut is always false and getCutPath always null;
     * PictureSelector's LocalMedia has setCut and setCutPath for a cropped pick.
     */
    public boolean isCut() {
        return cut;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
}
