/*
 * Drives the app under Robolectric from a script. The activity name and the newline-separated
 * steps arrive as system properties. AppHost opens the launcher activity or the named one. Each
 * step is then matched by its prefix and played against the host. The screen description is
 * printed once before the first step and again after every step. An unknown step ends the run with
 * an IllegalArgumentException.
 */
package com.vellarex.bcrm.start;

import com.igexin.sdk.PushManager;
import com.vellarex.bcrm.stub.camera.ScanCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app for the start command (not a test: surefire runs only *Test classes): opens the
 * LAUNCHER activity or the named one, then acts out the steps, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    /** System properties carry the arguments: the sandbox loads its own copy of this class. */
    static final String ACTIVITY = "start.activity", STEPS = "start.steps";

    @Test
    public void run() throws Exception {
        String activity = System.getProperty(ACTIVITY);
        // An unset or empty property gives no steps. Without this check, splitting an empty string
        // would yield one empty step, which would then fail as unknown.
        String[] steps = System.getProperty(STEPS, "").isEmpty() ? new String[0] : System.getProperty(STEPS).split("\n");
        AppHost host = new AppHost();
        if (activity == null) {
            host.launch();
        } else {
            host.open(activity);
        }
        System.out.println(host.describe());
        for (String step : steps) {
            System.out.println("> " + step);
            // Everything after the first colon is the argument; steps with no colon, such as back
            // and wait, get an empty one.
            String arg = step.indexOf(':') < 0 ? "" : step.substring(step.indexOf(':') + 1);
            if (step.startsWith("click:")) {
                host.click(arg);
            } else if (step.startsWith("clicktext:")) {
                host.clickText(arg);
            } else if (step.startsWith("type:")) {
                // type:field=text splits at the first '=', so the text itself may contain '='.
                host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("key:")) {
                host.key(arg);
            } else if (step.startsWith("sms:")) {
                // sms: fills the named field with whatever host.smsCode() returns.
                host.type(arg, host.smsCode());
            } else if (step.startsWith("pick:")) {
                host.pick(arg);
            } else if (step.startsWith("picture:")) {
                host.picture(arg);
            } else if (step.startsWith("notification:")) {
                host.notification(arg);
            } else if (step.startsWith("exec:")) {
                // exec: takes two space-separated words plus an optional rest, which defaults to
                // "[]" when absent.
                String[] call = arg.split(" ", 3);
                System.out.println(host.exec(call[0], call[1], call.length > 2 ? call[2] : "[]") ? "handled" : "not handled");
            } else if (step.startsWith("swipe:")) {
                host.swipe(arg);
            } else if (step.startsWith("open:")) {
                host.open(arg);
            } else if (step.equals("back")) {
                host.back();
            } else if (step.startsWith("shot:")) {
                host.screenshot(arg);
                System.out.println("saved " + arg);
            } else if (step.startsWith("scan:")) {
                ScanCamera.present(arg);
                // These steps act outside the host, so settle is called on the host before the
                // screen is described.
                host.settle();
            } else if (step.startsWith("push:")) {
                PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), arg);
                host.settle();
            } else if (step.equals("wait")) {
                host.settle().frame();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(host.describe());
        }
    }
}
