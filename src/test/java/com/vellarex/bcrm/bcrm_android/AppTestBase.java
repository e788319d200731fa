/*
 * Base class for the Robolectric tests. BackendServer starts once per test class and installs its
 * proxy settings; before each test the app's static singletons and EventBus's default bus are
 * reset by reflection, the server's data goes back to its seed with an empty request log, and a
 * new AppHost is made. After each test every open screen is closed. Helpers read the rows of the
 * current screen's swipe_target list and log in through the real login screen.
 */
package com.vellarex.bcrm.bcrm_android;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.start.AppHost;
import com.vellarex.bcrm.stub.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests' one base: the backend stand-in runs (reset to its seed for each test) and the JVM's
 * proxy and trust-store settings point the app at it; the app is driven through AppHost as a user
 * would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /**
     * Static, so every test of a class shares one running server; startBackend sets it before any
     * test runs.
     */
    protected static BackendServer server;
    protected AppHost host;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
        server.installProxySettings();
    }

    /** The app's own singletons outlive a test; each test starts without them, as a new process. */
    private static final String[] SINGLETONS = {
            "preference.MyinfoPreferences#mInstance", "preference.AccountPreferences#sInstance",
            "preference.SearchPreferences#mInstance", "base.utils.MyInfoUtils#mInstance",
            "base.utils.SearchCacheUtil#mInstance", "view.toast.SingleToast#mSingleToast",
            "network.RetrofitClient#mRetrofitClient", "main.MainActivity#RUNNING"};

    @Before
    public void setUpHost() throws ReflectiveOperationException {
        // Each entry is "Class#field" relative to com.vellarex.bcrm.bcrm_android; boolean fields
        // are set to false and all others to null, so the app builds them anew on first use.
        for (String singleton : SINGLETONS) {
            Field field = Class.forName("com.vellarex.bcrm.bcrm_android." + singleton.split("#")[0])
                    .getDeclaredField(singleton.split("#")[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
        // With defaultInstance null, EventBus.getDefault() builds a new bus, so subscribers left
        // from the previous test's activities receive nothing.
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        // Restores the seed data before the log is cleared, so each test sees the same records and
        // only its own requests.
        server.reset();
        server.clearRequests();
        host = new AppHost();
    }

    @After
    public void closeScreens() {
        host.closeAll();
    }

    /** The first texts (tv_content0) of the shown list's rows (swipe_target), top down. */
    protected List<String> rowNames() {
        // Reads only the rows attached to the RecyclerView, i.e. those laid out on screen, not
        // every item of its adapter.
        RecyclerView list = host.current().findViewById(R.id.swipe_target);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a tv_content0 (such as an extra item after the data rows) are skipped.
            TextView name = list.getChildAt(i).findViewById(R.id.tv_content0);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The view with that id in the list row whose first text is name (the row itself for its own id). */
    protected View inRow(String name, String idName) {
        RecyclerView list = host.current().findViewById(R.id.swipe_target);
        int id = list.getResources().getIdentifier(idName, "id", list.getContext().getPackageName());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content0);
            if (text != null && name.equals(text.getText().toString())) {
                // When the id names the row's own root, findViewById returns the row itself.
                return list.getChildAt(i).findViewById(id);
            }
        }
        throw new AssertionError("no row " + name + "\n" + host.describe());
    }

    /** Swipes open the row (of a RecyclerView) that holds the view, as a finger does; returns the view. */
    protected View swipeOpen(View inRow) {
        View row = inRow;
        // Climbs to the direct child of the RecyclerView, the row the list lays out and the swipe
        // gesture must reach.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        host.swipe(row);
        return inRow;
    }

    /** Starts the app past the guide and logs in through the login screen. */
    protected AppHost login(String username, String password) {
        // With the first-open flag false, launch skips the guide and shows the login screen;
        // commit writes before launch reads it.
        AccountPreferences.edit().putBoolean(AccountPreferences.KEY_FIRST_OPEN, false).commit();
        host.launch();
        host.type("et_username", username);
        host.type("et_password", password);
        host.click("btn_login");
        // Login goes over the network, so this waits up to 15 s for MainActivity to become the top
        // activity.
        return host.until("the main screen", () -> host.current() instanceof MainActivity);
    }
}
