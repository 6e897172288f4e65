/*
 * Runs the app's activities under Robolectric as a chain: launch builds one activity, follow waits
 * for the intent it starts and launches that one next. Waiting means pumping the main looper in 20
 * ms steps while the HTTP client's thread pool and the shared background pool do real work on
 * their own threads. settle polls both pools until three checks in a row find them idle, with a
 * 10-second cap. Before each launch, Robolectric's ActivityThread is patched once so that tab
 * activities can start, and texts walks a window's views to list what is visible.
 */
package com.veltelix.travel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.ApplicationPackageManager;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import com.veltelix.travel.ui.LoginAppMain_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;

import unnamed.HttpClient;

/**
 * Drives the app the way its host does: starts activities through Robolectric, lets the main looper
 * and the background threads run, and follows each activity that the current one starts.
 */
public final class AppDriver {

    /** The app's @Background work runs here, so that settle can tell when it is done. */
    private static final ThreadPoolExecutor BACKGROUND = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    private AppDriver() {
    }

    /** Creates, starts and resumes an activity with the given intent (null for none). */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        giveActivityThreadASystemContext();
        // Set on every launch, so the app's @Background work always goes to the pool that settle
        // watches.
        BackgroundExecutor.setExecutor(BACKGROUND);
        // setup runs create, start, post-create, resume and visible, and returns the live
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Robolectric's ActivityThread has no system context, and its package manager does not answer
     * the SDK-sandbox question; ActivityGroup's tab launches (ActivityThread.startActivityNow) need both.
     */
    private static void giveActivityThreadASystemContext() {
        ActivityThread thread = ActivityThread.currentActivityThread();
        // Once the thread is patched, later launches return here, because the system context stays
        // set on the thread.
        if (ReflectionHelpers.getField(thread, "mSystemContext") != null) {
            return;
        }
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // A configuration context is a new context carrying the application's resources; it serves
        // as the system context.
        Context system = base.createConfigurationContext(base.getResources().getConfiguration());
        IPackageManager real = ActivityThread.getPackageManager();
        // A dynamic proxy forwards every call to the real package manager except the sandbox
        // package name query, which it answers itself.
        IPackageManager answering = (IPackageManager) Proxy.newProxyInstance(IPackageManager.class.getClassLoader(),
                new Class<?>[]{IPackageManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSdkSandboxPackageName")) {
                        return "com.android.sdksandbox";
                    }
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the real manager's own exception instead of the
                        // reflective InvocationTargetException.
                        throw e.getCause();
                    }
                });
        // ApplicationPackageManager's constructor takes a ContextImpl, loaded here by name, and an
        // IPackageManager, for which the proxy takes the real manager's place.
        Object packageManager = ReflectionHelpers.callConstructor(ApplicationPackageManager.class,
                ClassParameter.from(ReflectionHelpers.loadClass(base.getClassLoader(), "android.app.ContextImpl"), system), ClassParameter.from(IPackageManager.class, answering));
        // The system context's package manager is now the one backed by the proxy.
        ReflectionHelpers.setField(system, "mPackageManager", packageManager);
        // Set last, so the early return above only ever sees a fully prepared context.
        ReflectionHelpers.setField(thread, "mSystemContext", system);
    }

    /**
     * Runs the main looper for about the given time, letting background threads post to it,
     * and then until the app's HTTP requests are answered, however slow the machine.
     */
    public static void idleFor(long millis) {
        runFor(millis);
        settle();
    }

    private static void runFor(long millis) {
        // The loop always makes at least one pass, even for zero millis. Each pass runs what is
        // due on the main looper, then sleeps 20 ms so that other threads can post to it.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until some activity has been started, or the time is up; returns its intent or null. */
    public static Intent nextStarted(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Idling first lets a pending click or callback start its activity before the check is
            // made.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The check follows the idle, so a start that happens during the final pass is still
            // returned.
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            sleep(20);
        }
    }

    /** Starts the app afresh, logs in through the login screen and returns the main tabs the splash opens. */
    public static TravelMainActivity logIn(String email, String password) {
        launch(StartAnimMain_.class, null);
        Activity login = follow(15000);
        if (!(login instanceof LoginAppMain_)) {
            throw new AssertionError("the start opened " + login + ", not the login screen");
        }
        ((EditText) login.findViewById(R.id.accountEdit)).setText(email);
        ((EditText) login.findViewById(R.id.passWordEdit)).setText(password);
        login.findViewById(R.id.loginButt).performClick();
        follow(15000); // the splash, which logs in
        // If the splash opens something other than the main tabs, the cast throws
        // ClassCastException; if nothing starts, null is returned.
        return (TravelMainActivity) follow(15000);
    }

    /** Waits for the next started activity and launches it, or returns null when none comes. */
    @SuppressWarnings("unchecked")
    public static Activity follow(long timeoutMillis) {
        Intent next = nextStarted(timeoutMillis);
        // An intent without a component, such as an implicit one, is not followed.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            // The class named in the intent is loaded and launched with that same intent, so its
            // extras reach the new activity.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Visible texts of the activity's window, in view order; hints of empty fields in brackets. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, so neither it nor any of its
        // children is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                // Only an empty EditText contributes its hint, as "[hint]"; an empty plain
                // TextView adds nothing.
                out.add("[" + text.getHint() + "]");
            }
        }
        // Children are visited in index order, which gives a depth-first list in view order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that the caller can still see it; the wait simply
            // ends early.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Lets the app run until its HTTP requests are answered, its background work is done and the callbacks
     * (and what they send) have run; called after each test, so that no late answer or database write reaches
     * the next test's fresh app.
     */
    public static void settle() {
        // Reaches the HTTP client's private thread pool by reflection, through its client field
        // and that object's threadPool field.
        ThreadPoolExecutor pool = ReflectionHelpers.getField(
                ReflectionHelpers.getField(HttpClient.getInstance(), "client"), "threadPool");
        // The 10-second cap ends the wait even if a pool never goes quiet, and it does so without
        // failing the test.
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            runFor(30);
            // quiet counts consecutive idle checks and drops back to 0 on any busy one. For
            // example, idle, idle, busy, idle, idle, idle takes six rounds of about 30 ms each.
            // Requiring three in a row gives a callback that starts new work just after a request
            // ends the chance to show up as busy.
            quiet = idle(pool) && idle(BACKGROUND) ? quiet + 1 : 0;
        }
    }

    private static boolean idle(ThreadPoolExecutor pool) {
        // Idle means no thread is running a task and no task is waiting in the queue.
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
    }

    /** Runs the main looper until the condition holds or the time is up; returns whether it holds. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked before each pass, so a condition that is already true returns
        // at once without any idling.
        while (!condition.getAsBoolean()) {
            // The time limit is only checked between passes, so the last pass can run past it by
            // up to 20 ms plus the looper's work.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            sleep(20);
        }
        return true;
    }
}
