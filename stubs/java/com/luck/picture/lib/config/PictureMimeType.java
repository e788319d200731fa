/*
 * Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib; the served build is
 * AndroidX only and lacks members the app calls). Media types for openGallery and LocalMedia.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * The type to pass to openGallery to pick pictures.
     */
    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /**
     * The media type of a MIME type such as "image/jpeg" or "video/mp4": TYPE_VIDEO for video/*,
     * TYPE_IMAGE for everything else (including null).
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
