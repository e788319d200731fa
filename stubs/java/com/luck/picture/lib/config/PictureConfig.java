/*
 * Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib; the served build is AndroidX
 * only and lacks members the app calls). The constants the app passes to and reads from it.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /**
     * Selection modes: one picture, picked with a tap, or several, confirmed with "完成".
     */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /**
     * Media types, as LocalMedia.setMimeType and PictureMimeType use them.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * The usual request code for forResult.
     */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
