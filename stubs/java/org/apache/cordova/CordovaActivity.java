/*
 * Stand-in for Apache Cordova's CordovaActivity (cordova-android is not served). An Activity whose
 * content is an android.webkit.WebView with JavaScript on; loadUrl(url) shows a page in it. The
 * plugins come from res/xml/config.xml, as in Cordova:
 *   <feature name="Service"><param name="android-package" value="full.class.Name"/></feature>
 * The page calls a plugin through the JavaScript object _cordovaNative:
 *   _cordovaNative.exec(service, action, callbackId, argsJson)
 * which creates the plugin on first use and runs its execute(action, args, callbackContext) on
 * the WebView's bridge thread (not the UI thread); exec returns whether the plugin handled it.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CordovaActivity extends Activity {

    /**
     * The page this activity shows.
     */
    protected String launchUrl;

    private WebView mWebView;
    private final Map<String, String> mPluginClasses = new HashMap<>();
    private final Map<String, CordovaPlugin> mPlugins = new HashMap<>();
    private final CordovaInterface mCordovaInterface = new CordovaInterface() {
        @Override
        public Activity getActivity() {
            return CordovaActivity.this;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadConfig();
    }

    /**
     * Shows url in the activity's WebView, making it the content first if need be.
     */
    public void loadUrl(String url) {
        if (mWebView == null) {
            mWebView = new WebView(this);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.addJavascriptInterface(new Bridge(), "_cordovaNative");
            setContentView(mWebView);
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void loadConfig() {
        int id = getResources().getIdentifier("config", "xml", getPackageName());
        if (id == 0) {
            return;
        }
        XmlResourceParser parser = getResources().getXml(id);
        try {
            String feature = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("feature".equals(parser.getName())) {
                    feature = parser.getAttributeValue(null, "name");
                } else if ("param".equals(parser.getName()) && feature != null
                        && "android-package".equals(parser.getAttributeValue(null, "name"))) {
                    // Only android-package params are read; Cordova also honours an onload param
                    // that creates the plugin at startup, but here every plugin waits for its
                    // first exec.
                    mPluginClasses.put(feature, parser.getAttributeValue(null, "value"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("bad res/xml/config.xml", e);
        } finally {
            parser.close();
        }
    }

    private synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = mPlugins.get(service);
        if (plugin == null && mPluginClasses.containsKey(service)) {
            try {
                plugin = (CordovaPlugin) Class.forName(mPluginClasses.get(service)).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create plugin " + service, e);
            }
            // Only the cordova field is set; Cordova's PluginManager also calls the plugin's
            // initialize and pluginInitialize, so code placed there never runs with this stub.
            plugin.cordova = mCordovaInterface;
            mPlugins.put(service, plugin);
        }
        return plugin;
    }

    /**
     * The object the page reaches as _cordovaNative.
     */
    public class Bridge {
        @JavascriptInterface
        public boolean exec(String service, String action, String callbackId, String argsJson) throws JSONException {
            CordovaPlugin plugin = getPlugin(service);
            return plugin != null && plugin.execute(action, new JSONArray(argsJson), new CallbackContext(callbackId));
        }
    }
}
