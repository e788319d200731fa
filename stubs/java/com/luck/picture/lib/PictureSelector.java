/*
 * Stand-in for PictureSelector (com.luck.picture.lib; the served build is AndroidX only and lacks
 * members the app calls). Starts the stand-in's own screens from an activity: the picker
 * (openGallery ... forResult, answered in onActivityResult and read with obtainMultipleResult), a
 * preview of pictures and a video player.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    static final String EXTRA_PREVIEW_LIST = "previewSelectList";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_VIDEO_PATH = "video_path";

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Begins setting up the picker for media of the given type (PictureMimeType.ofImage()).
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    /**
     * Shows the pictures of medias full screen, starting with the one at position.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(mActivity, PictureExternalPreviewActivity.class);
        intent.putExtra(EXTRA_PREVIEW_LIST, (Serializable) new ArrayList<>(medias));
        intent.putExtra(EXTRA_POSITION, position);
        mActivity.startActivity(intent);
    }

    /**
     * Plays the video at path.
     */
    public void externalPictureVideo(String path) {
        mActivity.startActivity(new Intent(mActivity, PictureVideoPlayActivity.class)
                .putExtra(EXTRA_VIDEO_PATH, path));
    }

    /**
     * The pictures the picker returned in data; an empty list when there are none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }
}
