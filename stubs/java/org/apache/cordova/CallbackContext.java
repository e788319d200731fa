/*
 * Stand-in for Apache Cordova's CallbackContext (cordova-android is not served). Names the
 * JavaScript callback a plugin call belongs to.
 */
package org.apache.cordova;

public class CallbackContext {

    private final String mCallbackId;

    /**
     * Takes only the id; Cordova's constructor also takes the CordovaWebView that results are sent
     * back through.
     */
    public CallbackContext(String callbackId) {
        mCallbackId = callbackId;
    }

    public String getCallbackId() {
        return mCallbackId;
    }
}
