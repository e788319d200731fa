/*
 * Drives the app's activities inside Robolectric the way the system and a user would. A stack of
 * ActivityControllers stands for the task: open pushes a controller or clears down to an existing
 * one, and settle/followActivities run the main looper, open the intents the app started and close
 * finished activities, handing their result to the one below. Every user action (click, type, key,
 * pick, swipe, back, notification, exec) ends in settle, so the next step sees the app at rest.
 * View lookups walk the window roots taken from WindowManagerGlobal, top first, and visit only
 * shown views; describe prints the same tree for failure messages.
 */
package com.vellarex.bcrm.start;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.vellarex.bcrm.stub.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: starts activities as the system would, follows the activities they start and
 * finish, and acts as a user and the phone would (tap, type, keyboard keys, wheels, swipe, back,
 * pictures, notifications, a web page's bridge). Used by the start command and by the tests.
 */
public class AppHost {
    /**
     * The Robolectric application, used for package-manager lookups, resources and system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bottom of the task at index 0, top at the end, which is what current() reads. Every entry
     * was set up (created, started, resumed) when pushed, and every removed entry is paused,
     * stopped and destroyed.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Opens the LAUNCHER activity of the app. */
    public AppHost launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first resolved LAUNCHER activity of the package is taken; when the manifest declares
        // none, get(0) throws IndexOutOfBoundsException.
        ActivityInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        return open(main.setComponent(new ComponentName(info.packageName, info.name)));
    }

    /**
     * Opens a registered activity by its class name (simple names are looked up in the app), with
     * the extras after "?" (key=value&…: a whole number that fits an int goes as int, true/false as boolean,
     * else a string).
     */
    public AppHost open(String className) {
        // "Foo?a=1&b=x" gives the query "a=1&b=x"; without a "?" the query is empty and no extras
        // are added.
        String query = className.indexOf('?') < 0 ? "" : className.substring(className.indexOf('?') + 1);
        className = className.replaceFirst("\\?.*", "");
        // A simple name is matched against the declared activities by its ".Name" ending; when
        // several match, the last one wins, and when none does the name stays simple and
        // Class.forName later fails with IllegalArgumentException.
        if (className.indexOf('.') < 0) {
            try {
                for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (info.name.endsWith("." + className)) {
                        className = info.name;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), className));
        for (String extra : query.isEmpty() ? new String[0] : query.split("&")) {
            // Every pair must hold an "=", or substring throws; the value is everything after the
            // first "=", so it may contain further "=".
            String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            // At most ten digits keeps Long.parseLong from overflowing, and the cast round-trip
            // keeps only int range: "2147483647" goes as int, while "2147483648" casts to a
            // different int and goes on as a string.
            if (value.matches("-?\\d{1,10}") && Long.parseLong(value) == (int) Long.parseLong(value)) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public AppHost open(Intent intent) {
        try {
            // The class is loaded from the component's name; the cast is unchecked, so a class
            // that is not an activity only fails once buildActivity uses it.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int flags = intent.getFlags();
            int existing = indexOf(cls);
            // CLEAR_TASK destroys every entry, top first, and then falls through to push the new
            // activity onto the empty stack.
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
            } else if (existing >= 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || isSingle(cls))) {
                // Only when entries sat above it was the reused activity stopped by an earlier
                // open, so only then does it need restart before it gets the intent.
                boolean stopped = stack.size() > existing + 1;
                while (stack.size() > existing + 1) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                if (stopped) {
                    stack.get(existing).restart();
                }
                // The intent reaches the existing instance through onNewIntent; no new instance is
                // built and nothing is pushed.
                stack.get(existing).newIntent(intent).resume();
                settle();
                return this;
            }
            if (!stack.isEmpty()) {
                // The old top is paused and stopped but kept alive, so followActivities can
                // restart it when the new one finishes.
                stack.get(stack.size() - 1).pause().stop();
            }
            // setup() runs the whole launch sequence up to resumed and visible before the
            // controller joins the stack.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such activity: " + intent.getComponent(), e);
        }
        // Lets whatever the new screen posted (network callbacks, further starts) run before the
        // caller continues.
        settle();
        return this;
    }

    /**
     * Compares exact classes from the bottom up, so the lowest instance of a class is the one
     * reused.
     */
    private int indexOf(Class<?> cls) {
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass() == cls) {
                return i;
            }
        }
        return -1;
    }

    private boolean isSingle(Class<?> cls) {
        try {
            // Any lookup failure counts as the standard launch mode, so the activity is then never
            // reused.
            ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0);
            return info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The activity on top, or null when every activity has finished. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets the app run: the main looper and the clock advance while worker threads (network) do
     * their part; activities that were started are opened, finished ones are closed (handing their
     * result back). Returns once nothing happened for a while.
     */
    public AppHost settle() {
        // Two clocks: quietSince restarts on every busy round, and end caps the loop at 15 s of
        // real time. With work arriving every 100 ms the loop keeps going until the cap; otherwise
        // it returns about 400 ms after the last busy round.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            // Read before idleFor, which drains the queue; read afterwards it would almost always
            // report idle.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // Runs due messages and moves the looper clock on by 20 ms per round, so delayed posts
            // and timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // A started or finished activity also counts as work and restarts the quiet period.
            busy |= followActivities();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                break;
            }
            SystemClock.sleep(0);
            try {
                // Real time for worker threads (network calls) to finish and post their results
                // back to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /**
     * At most one started intent is taken per call, but open itself calls settle, which follows
     * any further starts before returning. Returns whether the stack changed.
     */
    private boolean followActivities() {
        boolean changed = false;
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue, so an intent without an
        // explicit component is used up without opening anything.
        if (next != null && next.getComponent() != null) {
            open(next);
            changed = true;
        }
        // Walks from the top down so that removing an entry does not shift the indices still to
        // visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                Activity finished = controller.get();
                // Only a finished top hands back its result and brings the one below back; a
                // finished entry lower down is just closed.
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                controller.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    try {
                        // The result is matched to the request by the finished activity's intent;
                        // when that activity was not started for a result the shadow throws, which
                        // is caught below.
                        shadowOf(below.get()).receiveResult(finished.getIntent(),
                                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // it was started with startActivity: no result to hand back
                    }
                    // The one below was stopped when the finished one was opened, so it is
                    // restarted and resumed to become the top again.
                    below.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /** Waits (letting the app run) until the condition holds; fails after the timeout. */
    public AppHost until(String what, BooleanSupplier condition) {
        // Unlike settle, this does not wait for quiet: it returns as soon as the condition holds,
        // checking before each 20 ms round and failing after 15 s of real time with the describe()
        // dump.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "\n" + describe());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            followActivities();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** The windows of the app, the top one first (dialogs and popups over the activity). */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            // Reads the private list of window root views in WindowManagerGlobal by reflection; it
            // holds every added window, shown or not, in the order they were added.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The roots are copied into a new list, so reversing it leaves the framework's own
            // list untouched.
            roots.addAll((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // After reversing, the last added window (a dialog or popup) comes first, the activity's
        // window last.
        Collections.reverse(roots);
        return roots;
    }

    /**
     * The shown view with this id name, searched in the top window first; "id#n" is the n-th shown
     * view with that id, counted in the order the screen print lists them.
     */
    public View view(String idName) {
        // getIdentifier gives 0 for an unknown name; hasId then never matches and the lookup ends
        // in an AssertionError.
        int id = app.getResources().getIdentifier(idName.replaceFirst("#.*", ""), "id", app.getPackageName());
        Predicate<View> hasId = view -> id != 0 && view.getId() == id;
        if (idName.indexOf('#') < 0) {
            return shown("id " + idName, hasId);
        }
        // The count sits in an array so the lambda can decrement it. The "and" decrements only for
        // views that already have the id, so "tv_name#2" returns the second view with that id.
        int[] left = {Integer.parseInt(idName.substring(idName.indexOf('#') + 1))};
        List<View> windows = windows();
        // Windows are counted from the bottom (activity) up, the order describe prints. Example:
        // one match in the activity and one in a dialog on top: the activity's brings the count
        // from 2 to 1, the dialog's to 0, so "#2" is the dialog's view.
        for (int i = windows.size() - 1; i >= 0; i--) {
            // The count carries over from window to window, so numbering runs across all shown
            // windows.
            View found = first(windows.get(i), hasId.and(view -> --left[0] == 0));
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no shown view " + idName + "\n" + describe());
    }

    /** The shown view whose text is exactly this, searched in the top window first. */
    public View viewWithText(String text) {
        return shown("text " + text, view -> isText(view, text));
    }

    private static boolean isText(View view, String text) {
        return view instanceof TextView && text.equals(((TextView) view).getText().toString());
    }

    /** The first shown view that passes the test, searched in the top window first. */
    public View shown(String what, Predicate<View> test) {
        for (View root : windows()) {
            View found = first(root, test);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no shown view with " + what + "\n" + describe());
    }

    /**
     * Depth-first in child order; a hidden view cuts off its whole subtree, since none of its
     * children can be shown either.
     */
    private View first(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean hasText(String text) {
        for (View root : windows()) {
            if (first(root, view -> isText(view, text)) != null) {
                return true;
            }
        }
        return false;
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /**
     * Taps the view as a finger does: brought into sight if it is scrolled away, touched down and
     * up at its centre of the drawn window, so whatever view is there reacts as on a device.
     */
    public AppHost click(View view) {
        // Asks scrolling parents to bring the whole view into sight at once, then runs the posted
        // layout and draws the window so positions are current before they are read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        draw(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, e.g. a view at (40, 300) sized 200×48 is touched at
        // (140, 324).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share the down time; the up comes 50 ms after the down, well inside a
            // tap rather than a long press.
            MotionEvent event = MotionEvent.obtain(down, down + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            // Sent to the root rather than to the view, so normal hit-testing decides the
            // receiver, and an overlay covering the view takes the tap as it would on a device.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    public AppHost click(String idName) {
        return click(view(idName));
    }

    public AppHost clickText(String text) {
        return click(viewWithText(text));
    }

    /** Types into the field with that id, or into the first field inside that view (a form row). */
    public AppHost type(String idName, String text) {
        // Focus first so focus-dependent listeners run; setText then replaces the whole content in
        // a single change, which text watchers see as one edit.
        EditText field = field(idName);
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    private EditText field(String idName) {
        // The view itself counts when it is an EditText; otherwise the first shown EditText inside
        // it is used.
        return (EditText) first(view(idName), view -> view instanceof EditText);
    }

    /** Presses the keyboard's action key in that field: its editor action (search, done…), then Enter. */
    public AppHost key(String idName) {
        EditText field = field(idName);
        // IME_MASK_ACTION keeps only the action bits, so flags set alongside the action (such as
        // IME_FLAG_NO_EXTRACT_UI) do not reach onEditorAction.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return settle();
    }

    /** The code (the digits) in the last SMS the phone received. */
    public String smsCode() {
        // Takes the first run of four to eight digits in the last SMS text that BackendServer
        // keeps in a system property; an unset property reads as empty and ends in the
        // AssertionError. A longer digit run yields only its first eight digits.
        Matcher code = Pattern.compile("\\d{4,8}").matcher(System.getProperty(BackendServer.LAST_SMS, ""));
        if (!code.find()) {
            throw new AssertionError("no SMS with a code received");
        }
        return code.group();
    }

    /** Turns the shown picker wheel that holds this entry to it, as a finger does (its listener hears it). */
    public AppHost pick(String entry) {
        // Only wheels with displayed string values can match; a purely numeric wheel is never
        // found this way.
        NumberPicker wheel = (NumberPicker) shown("a wheel holding " + entry, view -> view instanceof NumberPicker
                && ((NumberPicker) view).getDisplayedValues() != null
                && Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(entry));
        try {
            // setValue would change the wheel without notifying; setValueInternal with true also
            // calls the OnValueChangeListener, as a fling does.
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            // Displayed values map in order onto minValue..maxValue: with minValue 1 and the entry
            // at index 2 the wheel is set to 3.
            turn.invoke(wheel, wheel.getMinValue() + Arrays.asList(wheel.getDisplayedValues()).indexOf(entry), true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Puts a copy of the image file into the device's Pictures folder. */
    public AppHost picture(String file) throws IOException {
        // The public Pictures directory is created if missing; a file of the same name already
        // there is replaced.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.copy(Paths.get(file), new File(dir, new File(file).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return this;
    }

    /** The notifications the app shows. */
    public StatusBarNotification[] notifications() {
        return app.getSystemService(NotificationManager.class).getActiveNotifications();
    }

    /** Taps the shown notification with this title: its intent is sent, and it goes if it cancels itself. */
    public AppHost notification(String title) {
        for (StatusBarNotification shown : notifications()) {
            Notification notification = shown.getNotification();
            // String.valueOf turns a missing title into "null", which then only matches a title
            // given as "null".
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                try {
                    // Sending the content intent starts its target, which settle then picks up
                    // through followActivities.
                    notification.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                // No system UI is there to dismiss an auto-cancel notification, so it is cancelled
                // here by its tag and id.
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    app.getSystemService(NotificationManager.class).cancel(shown.getTag(), shown.getId());
                }
                return settle();
            }
        }
        throw new AssertionError("no notification " + title + "\n" + describe());
    }

    /** The shown web page calls its Cordova bridge as its script's cordova.exec(…, service, action, args) does. */
    public boolean exec(String service, String action, String args) throws ReflectiveOperationException {
        // Uses the first shown WebView and the object added to it as the JavaScript interface
        // "_cordovaNative".
        Object bridge = shadowOf((WebView) shown("a web page", view -> view instanceof WebView)).getJavascriptInterface("_cordovaNative");
        Method exec = bridge.getClass().getMethod("exec", String.class, String.class, String.class, String.class);
        // The callback id is formed as the service name with "1" appended; the bridge's own return
        // value is handed back after the app has settled.
        boolean handled = (Boolean) exec.invoke(bridge, service, action, service + "1", args);
        settle();
        return handled;
    }

    /** Drags a finger from right to left across the view (the next page of a pager). */
    public AppHost swipe(String idName) {
        return swipe(view(idName));
    }

    public AppHost swipe(View view) {
        long down = SystemClock.uptimeMillis();
        // Runs at mid height from 90% to 10% of the width in the view's own coordinates: for a
        // width of 360 that is 324 to 36, in ten moves of 28.8 px, 10 ms apart.
        float y = view.getHeight() / 2f, from = view.getWidth() * 0.9f, to = view.getWidth() * 0.1f;
        // Events go straight to the view, with no hit-testing in the window, so the view itself
        // and its children handle the whole drag.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, to, y, 0));
        return settle();
    }

    /** Presses the back key (screens that act on the key itself see it too). */
    public AppHost back() {
        // Both key events go through the top activity's dispatchKeyEvent, so onKeyDown overrides
        // see the down and the default back handling runs on the up.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** Closes every open screen, as when the process ends. */
    public void closeAll() {
        // Empties the stack from the top; an activity that is already destroyed is not taken
        // through the lifecycle again.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Saves a picture of the top window as PNG. */
    public AppHost screenshot(String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Draws the top window, index 0 after the reversal in windows(), even when it is not
            // shown.
            draw(windows().get(0)).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** Draws the shown windows as a frame of the display does, then lets the app run. */
    public AppHost frame() {
        for (View root : windows()) {
            if (root.isShown()) {
                draw(root);
            }
        }
        return settle();
    }

    /** Draws the window as the display does (scrolls that run on drawing move on). */
    private static Bitmap draw(View root) {
        // createBitmap refuses zero sizes, so a window not yet laid out is drawn on a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Drawing runs computeScroll, so scrolls driven by a Scroller move on one step per draw.
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The current activity, the last toast and the shown views (class, id name, text). */
    public String describe() {
        // Used in the AssertionError messages of the lookups and waits, giving the screen state at
        // the moment of failure.
        StringBuilder sb = new StringBuilder();
        Activity activity = current();
        sb.append("Activity: ").append(activity == null ? "(none)" : activity.getClass().getName()).append('\n');
        if (ShadowToast.getTextOfLatestToast() != null) {
            sb.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (StatusBarNotification shown : notifications()) {
            Bundle extras = shown.getNotification().extras;
            sb.append("Notification: ").append(extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        List<View> windows = windows();
        // Bottom window first, the same order in which view("id#n") counts matches.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).isShown()) {
                sb.append("Window ").append(windows.get(i).getClass().getSimpleName()).append('\n');
                describe(windows.get(i), 1, sb);
            }
        }
        return sb.toString();
    }

    private void describe(View view, int depth, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        String idName = null;
        // Views without a positive id are not named; a positive id that is not a resource (one
        // generated at run time) is left unnamed too.
        if (view.getId() > 0) {
            try {
                idName = app.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                idName = null;
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // A view is printed only with an id name or non-empty text, but its children are still
        // visited and indented by their true depth.
        if (idName != null || (text != null && !text.isEmpty())) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(view.getClass().getSimpleName());
            if (idName != null) {
                sb.append(" #").append(idName);
            }
            if (text != null && !text.isEmpty()) {
                sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            // text is never null here, since every EditText is a TextView; the hint is printed
            // only for an empty field.
            if (view instanceof EditText && ((EditText) view).getHint() != null && text.isEmpty()) {
                sb.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
