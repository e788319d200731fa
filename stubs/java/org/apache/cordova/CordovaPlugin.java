/*
 * Stand-in for Apache Cordova's CordovaPlugin (cordova-android is not served). A native service
 * the web page calls by name; CordovaActivity creates it on its first call and sets cordova.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lacks Cordova's webView field, initialize() and lifecycle callbacks such as onPause.
 */
public class CordovaPlugin {

    /**
     * The activity hosting the page.
     */
    public CordovaInterface cordova;

    /**
     * Runs action with the page's arguments. Returns true when the action was handled; this base
     * handles none.
     */
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }
}
