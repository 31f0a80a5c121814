package com.pelviro.product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.BindException;

import server.AppServer;

/**
 * Starts the app as a device would (README): the real AppApplication, then the manifest's launcher activity, against
 * the stand-in server (started here unless one already runs on the base_url port); lets the main looper run for
 * -Dlaunch.seconds (default 10) and prints each screen it reaches. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        try {
            // A BindException means the port is already taken. That server is used as it is, with
            // whatever state it holds.
            AppServer.start(18080);
        } catch (BindException e) {
            System.out.println("using the stand-in server already running on port 18080");
        }
        AppHost host = new AppHost();
        host.start();
        String shown = "";
        // launch.seconds × 1000 ms in 100 ms steps: the default of 10 gives 100 steps of 100 ms of
        // device time.
        for (long t = 0; t < Long.getLong("launch.seconds", 10) * 1000; t += 100) {
            // Prints only when the top activity or its texts change.
            if (!host.screen().equals(shown)) {
                shown = host.screen();
                System.out.println("screen: " + shown);
            }
            host.run(100);
        }
        AppServer.stop();
    }
}
