/*
 * Starts the app at its launcher screen and follows each screen it opens, printing that screen's
 * class name and visible texts after letting it settle. The loop ends when AppDriver.follow
 * returns null within the wait.
 */
package com.veltelix.travel;

import android.app.Activity;

import com.veltelix.travel.ui.StartAnimMain_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host for the README's start command (not part of the test run): launches the launcher
 * activity under Robolectric, follows every screen it opens and prints each screen's class and
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() {
        Activity screen = AppDriver.launch(StartAnimMain_.class, null);
        while (screen != null) {
            AppDriver.idleFor(500);
            System.out.println("== " + screen.getClass().getName());
            for (String text : AppDriver.texts(screen)) {
                System.out.println("   " + text);
            }
            // Long.getLong reads the host.wait system property and falls back to 15000 ms when it
            // is unset, so slow screens can be given more time.
            screen = AppDriver.follow(Long.getLong("host.wait", 15000));
        }
        System.out.println("== no further screen opened");
    }
}
