/*
 * Stand-in for Apache Cordova's CordovaInterface (cordova-android is not served). What a plugin
 * sees of the activity hosting it.
 */
package org.apache.cordova;

import android.app.Activity;

/**
 * Only getActivity; Cordova's interface also offers startActivityForResult, getThreadPool and
 * permission calls.
 */
public interface CordovaInterface {
    Activity getActivity();
}
