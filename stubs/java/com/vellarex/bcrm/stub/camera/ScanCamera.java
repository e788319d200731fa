/*
 * Stand-in for the phone's rear camera together with its QR / bar-code decoder (a device: there is
 * none on the JVM). The scan screen opens it, switches its torch, and arms a one-shot decode
 * callback, as with a camera's one-shot preview callback: the next code the camera decodes goes to
 * that callback, once, and decoding stops until it is armed again.
 * What the camera "sees" is handed in with present(text): the start command or a test holds a code
 * in front of it. The text reaches the armed callback on the main thread (posted, like a preview
 * callback); with no camera open or no callback armed nothing is decoded and the text is dropped,
 * as a code shown to a camera that is not decoding.
 */
package com.vellarex.bcrm.stub.camera;

import android.os.Handler;
import android.os.Looper;

public final class ScanCamera {

    public interface DecodeCallback {
        void onDecoded(String text);
    }

    private static ScanCamera sOpened;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DecodeCallback mCallback;

    private boolean mTorchOn;

    private ScanCamera() {
    }

    /**
     * Opens the rear camera (one user at a time: a second open takes it over).
     */
    public static synchronized ScanCamera open() {
        // A second open quietly replaces the first holder in this stub, whereas
        // android.hardware.Camera.open throws a RuntimeException while the camera is in use by
        // another client.
        sOpened = new ScanCamera();
        return sOpened;
    }

    /**
     * Stops decoding, switches the torch off and frees the camera.
     */
    public void release() {
        synchronized (ScanCamera.class) {
            mCallback = null;
            mTorchOn = false;
            if (sOpened == this) {
                sOpened = null;
            }
        }
    }

    public void setTorch(boolean on) {
        synchronized (ScanCamera.class) {
            mTorchOn = on;
        }
    }

    /**
     * Whether the open camera's torch is on (false with no camera open).
     */
    public static synchronized boolean isTorchOn() {
        return sOpened != null && sOpened.mTorchOn;
    }

    /**
     * The next decoded text goes to callback, once.
     */
    public void setOneShotDecodeCallback(DecodeCallback callback) {
        synchronized (ScanCamera.class) {
            mCallback = callback;
        }
    }

    /**
     * Shows a code to the camera: when it is open and decoding, the text goes to the armed
     * callback (posted to the main thread) and decoding stops.
     *
     * @return whether the text was decoded
     */
    public static boolean present(final String text) {
        final DecodeCallback callback;
        Handler handler;
        synchronized (ScanCamera.class) {
            if (sOpened == null || sOpened.mCallback == null) {
                return false;
            }
            callback = sOpened.mCallback;
            sOpened.mCallback = null;
            handler = sOpened.mMainHandler;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDecoded(text);
            }
        });
        return true;
    }
}
