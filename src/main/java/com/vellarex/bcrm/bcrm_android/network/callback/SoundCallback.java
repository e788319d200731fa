/*
 * Reacts only to onComplete, which NetBuilder calls after both success and failure. The tone
 * therefore marks the end of any request, failed or not, and the other three steps do nothing.
 */
package com.vellarex.bcrm.bcrm_android.network.callback;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * Plays a short system tone when a pull-to-refresh request has finished. Silent while the
 * phone's ringer is not in normal mode.
 */
public class SoundCallback implements NetCallback {

    private static final int TONE_DURATION = 120;

    private Context mContext;

    public SoundCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRequestFail(HttpException e) {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onComplete() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // If the audio service is unavailable, the tone still plays. Only a silent or vibrate
        // ringer mode suppresses it.
        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        // A fresh generator is made on each call, on the system stream at volume 60 of
        // ToneGenerator's 0 to 100 range.
        final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 60);
        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, TONE_DURATION);
        // the generator holds native resources: free it once the tone is over
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper 240 ms after the start (TONE_DURATION 120 × 2). This
                // gives the 120 ms tone time to finish before the generator is released.
                toneGenerator.release();
            }
        }, TONE_DURATION * 2);
    }
}
