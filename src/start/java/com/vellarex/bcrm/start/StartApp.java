/*
 * Command-line entry: a first argument that holds no ':' and is not "back" or "wait" is taken as
 * the activity name, the remaining steps are joined by newlines into system properties for
 * AppDriver, BackendServer is started with its proxy settings, and JUnit runs AppDriver; failure
 * traces are printed and the exit status is 0 only when every test passed.
 */
package com.vellarex.bcrm.start;

import com.vellarex.bcrm.stub.server.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command: starts the backend stand-in, then the app under Robolectric.
 * Arguments: [ActivityName] step... (see README).
 */
public class StartApp {
    public static void main(String[] args) {
        List<String> steps = new ArrayList<>(Arrays.asList(args));
        if (!steps.isEmpty() && steps.get(0).indexOf(':') < 0 && !steps.get(0).equals("back") && !steps.get(0).equals("wait")) {
            System.setProperty(AppDriver.ACTIVITY, steps.remove(0));
        }
        System.setProperty(AppDriver.STEPS, String.join("\n", steps));
        BackendServer server = BackendServer.start();
        server.installProxySettings();
        System.out.println("backend stand-in serving on 127.0.0.1:" + server.port());
        Result result = JUnitCore.runClasses(AppDriver.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
