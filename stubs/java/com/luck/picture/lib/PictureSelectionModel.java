/*
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib; the served build is
 * AndroidX only and lacks members the app calls). The picker's settings, chained, then
 * forResult(requestCode) opens PictureSelectorActivity with them.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_MIN_SELECT_NUM = "minSelectNum";
    static final String EXTRA_SPAN_COUNT = "imageSpanCount";
    static final String EXTRA_SELECTION_MODE = "selectionMode";
    static final String EXTRA_PREVIEW_IMAGE = "previewImage";
    static final String EXTRA_CAMERA = "isCamera";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_OVERRIDE_WIDTH = "overrideWidth";
    static final String EXTRA_OVERRIDE_HEIGHT = "overrideHeight";
    static final String EXTRA_SELECTION = "selectionMedia";

    private final Activity mActivity;
    private final Intent mIntent;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mIntent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_MAX_SELECT_NUM, 9)
                .putExtra(EXTRA_MIN_SELECT_NUM, 0)
                .putExtra(EXTRA_SPAN_COUNT, 4)
                .putExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE);
    }

    /**
     * At most this many pictures may be picked.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mIntent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    /**
     * "完成" needs at least this many pictures.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mIntent.putExtra(EXTRA_MIN_SELECT_NUM, minSelectNum);
        return this;
    }

    /**
     * Pictures per row of the grid.
     */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mIntent.putExtra(EXTRA_SPAN_COUNT, imageSpanCount);
        return this;
    }

    /**
     * PictureConfig.SINGLE: a tap picks one picture and closes the picker; MULTIPLE: taps mark
     * pictures and "完成" returns them.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mIntent.putExtra(EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    /**
     * Whether the picker offers "预览" of the marked pictures.
     */
    public PictureSelectionModel previewImage(boolean enablePreview) {
        mIntent.putExtra(EXTRA_PREVIEW_IMAGE, enablePreview);
        return this;
    }

    /**
     * Whether the grid starts with a "拍照" cell that takes a picture with the camera.
     */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mIntent.putExtra(EXTRA_CAMERA, isCamera);
        return this;
    }

    /**
     * Whether each returned picture gets a compressed copy (LocalMedia.getCompressPath).
     */
    public PictureSelectionModel compress(boolean isCompress) {
        mIntent.putExtra(EXTRA_COMPRESS, isCompress);
        return this;
    }

    /**
     * The size, in pixels, the grid's pictures are loaded at.
     */
    public PictureSelectionModel glideOverride(int width, int height) {
        mIntent.putExtra(EXTRA_OVERRIDE_WIDTH, width);
        mIntent.putExtra(EXTRA_OVERRIDE_HEIGHT, height);
        return this;
    }

    /**
     * The pictures already picked; they start out marked and stay in the result unless unmarked.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mIntent.putExtra(EXTRA_SELECTION, (Serializable) new ArrayList<>(selectionMedia));
        return this;
    }

    /**
     * Opens the picker; the picked pictures come back to the activity's onActivityResult with
     * requestCode and RESULT_OK.
     */
    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }
}
