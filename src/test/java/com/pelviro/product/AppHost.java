package com.pelviro.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device's part of running the app under Robolectric: starts the manifest's launcher activity, lets the main
 * looper run, starts each activity the app asks for (stopping the one it covers, keeping to the manifest's launch modes),
 * finishes and destroys the ones that finish and hands their results back. Nothing else.
 */
public class AppHost {

    /**
     * Runs in step with requestCodes: the same index is the same activity, so every removal takes
     * from both lists (pop, finish).
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents the app sent to other apps (no component), in order. */
    public final List<Intent> external = new ArrayList<>();
    /**
     * Compared by identity, so the same Intent object met in both of Robolectric's lists counts
     * once. It lives as long as this host.
     */
    private final java.util.Set<Intent> launched = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public Activity start() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A request code of -1 means no result goes back: finish delivers one only for codes of 0
        // or more.
        launch(launch, -1);
        run(500);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        // Waits up to 10 s of wall-clock time. Fails with the screen shown when the type never
        // comes on top.
        runUntil(() -> type.isInstance(top()), 10000);
        return (T) top();
    }

    /** Runs the main looper for about this many milliseconds of device time. */
    public void run(long millis) {
        // The time moves in 100 ms steps, so it rounds up: run(150) runs two steps, 200 ms of
        // device time.
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    public void runUntil(BooleanSupplier condition, long maxMillis) {
        // The deadline is wall-clock time, while each step moves device time by 100 ms, so device
        // time can run well past maxMillis.
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached; on screen: " + screen());
            }
            step();
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // Real time in which other threads can post their answers to the main looper before
            // the next step.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowActivity.IntentForResult next;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>(); // Robolectric hands them back last first
        // Drains every start the top activity, or the application when no activity is open, has
        // made since the last step.
        while ((next = nextStarted()) != null) {
            if (launched.add(next.intent)) { // Robolectric keeps each start in two lists: take it once
                // Inserting at the front turns Robolectric's last-first order back into the order
                // of the starts.
                started.add(0, next);
            }
        }
        for (ShadowActivity.IntentForResult intent : started) {
            next = intent;
            if (next.intent.getComponent() == null) { // another app's screen (browser, gallery): kept for the test
                external.add(next.intent);
                continue;
            }
            // With CLEAR_TASK, every open activity is destroyed before the new one is brought
            // forward or started.
            if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    pop().destroy();
                }
            }
            if (!bringForward(next.intent)) {
                launch(next.intent, next.requestCode);
            }
        }
        // Walks from the top down, so removing index i leaves the indexes still to be checked
        // unchanged.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                finish(i);
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP, or a singleTask activity: the activities above its open instance close. A singleTask or
     * SINGLE_TOP instance then gets the intent; any other closes too, to be started anew (false).
     */
    private boolean bringForward(Intent intent) {
        int launchMode;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // keep: a singleTask activity or a SINGLE_TOP intent reuses its open instance.
        boolean keep = launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        // With neither keep nor CLEAR_TOP, a new instance always goes on top.
        if (!keep && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            // Matched by class name, from the top down, so only the topmost open instance counts.
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                if (stack.size() > i + 1) {
                    // Only the top activity is resumed; it alone needs pausing and stopping.
                    pop().pause().stop().destroy(); // the one on screen
                }
                while (stack.size() > i + 1) {
                    // Covered activities were paused and stopped in launch, so destroy is enough.
                    pop().destroy(); // already stopped beneath it
                }
                if (!keep) {
                    pop().destroy();
                    return false;
                }
                // The kept instance was stopped when it was covered, so it restarts and resumes
                // after it receives the intent.
                stack.get(i).newIntent(intent).restart().resume();
                return true;
            }
        }
        return false;
    }

    private ShadowActivity.IntentForResult nextStarted() {
        // With no activity open, the starts come from the application context and carry no request
        // code (-1).
        Activity top = top();
        if (top != null) {
            return shadowOf(top).getNextStartedActivityForResult();
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1, null);
    }

    private void launch(Intent intent, int requestCode) {
        try {
            // An intent naming a class that is missing or is not an Activity fails the test.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                // The covered activity is paused and stopped, as on a device, before the new one
                // is created.
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity finished = controller.get();
        controller.pause().stop().destroy();
        // Only when the top activity finishes does the one beneath it come back and receive the
        // result. A finished activity lower in the stack just goes.
        if (index > 0 && index == stack.size()) {
            ActivityController<? extends Activity> below = stack.get(index - 1).restart();
            // A request code of -1 means it was started without asking for a result, so
            // onActivityResult is not called.
            if (requestCode >= 0) {
                shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            below.resume();
        }
    }

    /** Destroys the activities still open, so that none of them hears the next test's events. */
    public void close() {
        while (!stack.isEmpty()) {
            pop().destroy();
        }
    }

    private ActivityController<? extends Activity> pop() {
        requestCodes.remove(requestCodes.size() - 1);
        return stack.remove(stack.size() - 1);
    }

    /** The first view under this one that shows exactly this text, or null. */
    public static View withText(View view, String text) {
        // An exact match of the whole text. Unlike screen(), hidden views count too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first in child order: the first match found wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The top activity and the texts a user sees on it. */
    public String screen() {
        Activity top = top();
        if (top == null) {
            return "(no activity)";
        }
        List<String> texts = new ArrayList<>();
        collectTexts(top.getWindow().getDecorView(), texts);
        return top.getClass().getSimpleName() + " " + texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree from the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
