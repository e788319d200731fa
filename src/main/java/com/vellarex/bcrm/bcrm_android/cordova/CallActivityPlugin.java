/*
 * Receives calls from the web page in a Cordova view and passes them to native code. Each
 * recognised action returns true without using the callback context. The three navigation actions
 * post numbered events on RxBus for the host activity to act on. The two preview actions call the
 * host activity directly.
 */
package com.vellarex.bcrm.bcrm_android.cordova;

import com.vellarex.bcrm.bcrm_android.application.component.modle.cordova.BackToChannelBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.cordova.BackToSingleChannelBean;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CallActivityPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("back".equals(action)) {
            // Event 1 carries no payload.
            RxBus.send(1);
            return true;
        }
        if ("backToChannelList".equals(action)) {
            // Reads args[0] as an int and args[1] as a string. A missing or unconvertible entry
            // throws JSONException back to Cordova before anything is sent.
            RxBus.send(5, new BackToChannelBean(args.getInt(0),args.getString(1)));
            return true;
        }
        if("backToSingleChannel".equals(action)){
            // Reads three ints and then a string from args[0..3], in the order the bean's
            // constructor takes them.
            RxBus.send(6, new BackToSingleChannelBean(args.getInt(0),
                    args.getInt(1),
                    args.getInt(2),args.getString(3)));
            return true;
        }
        // The cast requires the plugin to be hosted by CordovaTestActivity. Any other host
        // activity throws ClassCastException.
        if("showPhotoPreview".equals(action)){
            ((CordovaTestActivity)cordova.getActivity()).showPhotoPreview();
            return true;
        }
        if("hidePhotoPreview".equals(action)){
            ((CordovaTestActivity)cordova.getActivity()).hidePhotoPreview();
            return true;
        }
        // Unrecognised actions fall through to the base CordovaPlugin handling.
        return super.execute(action, args, callbackContext);
    }
}
