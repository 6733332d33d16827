package com.teltetro.knockknock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start, as the host starts it: the real Application, then the LAUNCHER activity,
 * then the steps given with -Dsteps (";"-separated): tap:ID, tap2:ID (two quick taps),
 * hold:ID (a long press), type:ID=TEXT, back, idle. After
 * each step it prints the texts on screen and saves a screenshot to target/screenshots.
 * Not a test; run it with mvn test -Dtest=AppLauncher -Dsteps="...".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity activity = Device.launch();
        File out = new File(System.getProperty("launcher.out", "target/screenshots"));
        Device.report(activity, new File(out, "00-launch.png"));
        int n = 0;
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            Device.step(activity, step.trim());
            Device.report(activity, new File(out, String.format("%02d-%s.png", n, step.trim().replaceAll("\\W+", "_"))));
        }
    }
}
