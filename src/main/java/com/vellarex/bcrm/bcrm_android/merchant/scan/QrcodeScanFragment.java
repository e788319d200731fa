/*
 * Shows the camera preview for scanning and passes each decoded text to RxBus, where
 * DeviceScanActivity subscribes to it. onResume opens a ScanCamera and arms a one-shot decode with
 * this fragment as the callback, and onPause releases the camera and clears the field. The torch
 * calls and resetPreviewCallback all act on that same camera field, so the screen's re-arm after a
 * failed request depends on the fragment still being resumed.
 */
package com.vellarex.bcrm.bcrm_android.merchant.scan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.stub.camera.ScanCamera;

/**
 * 扫码取景：打开后置摄像头，识别出的二维码/条码文字通过 RxBus EVENT_SCAN 发出。
 * Decoding is one-shot: after a hit nothing more is decoded until resetPreviewCallback (e.g. after
 * the request made with the text failed). The camera is held only while the fragment is resumed;
 * the torch follows openFlashlight / closeFlashlight.
 */
public class QrcodeScanFragment extends Fragment implements ScanCamera.DecodeCallback {

    private ScanCamera mCamera;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qrcode_scan, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new camera is opened on every resume and armed again, so coming back from the
        // background allows another decode even after an earlier hit.
        mCamera = ScanCamera.open();
        mCamera.setOneShotDecodeCallback(this);
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause, and the field is set to null so that
        // resetPreviewCallback can tell the camera is gone.
        mCamera.release();
        mCamera = null;
        super.onPause();
    }

    public void openFlashlight() {
        // mCamera is used here without a null check, so callers must only call this between
        // onResume and onPause; closeFlashlight has the same rule.
        mCamera.setTorch(true);
    }

    public void closeFlashlight() {
        mCamera.setTorch(false);
    }

    /**
     * 重新开始识别
     */
    public void resetPreviewCallback() {
        // A request failing after the screen went away finds no camera to re-arm.
        if (mCamera != null) {
            mCamera.setOneShotDecodeCallback(this);
        }
    }

    @Override
    public void onDecoded(String text) {
        // Sends the raw text unchanged. With the one-shot callback, this runs once each time
        // decoding is armed.
        RxBus.send(RxBus.EVENT_SCAN, text);
    }
}
