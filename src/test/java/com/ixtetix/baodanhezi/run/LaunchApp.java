package com.ixtetix.baodanhezi.run;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its users do, with Robolectric as the host: the backend stand-in on 127.0.0.1, BaseUrl
 * pointed at it, MyApplication, then the manifest's LAUNCHER activity. It follows the app's own launcher
 * chain as a user would: it lets the timers run, taps "跳过" on a screen that waits for a tap (the intro),
 * and taps "同意" on the agreement dialog of the first launch. The services the app starts are run as the
 * system would run them. It prints each screen's (and dialog's) visible texts and saves a PNG of the last
 * screen. Not a *Test class, so Surefire skips it; RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {

    static final BackendStandIn SERVER = startServer();

    /** How long a screen may take to move on by itself (its countdown) before the user taps. */
    private static final long PATIENCE_MS = 7000;

    static BackendStandIn startServer() {
        try {
            BackendStandIn server = new BackendStandIn().start();
            server.pointAppAtMe();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int screen = 0; screen < 6 && intent != null; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = waitForNext(app, activity);
            print(activity);
            if (intent == null && tap(activity.getWindow().getDecorView(), "跳过")) {
                intent = waitForNext(app, activity);
            }
        }
        String out = System.getProperty("app.screenshot");
        if (out != null && activity != null) {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(out);
            file.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
        SERVER.stop();
    }

    /**
     * Runs the looper, the started services and the agreement dialog until the screen opens another
     * activity, or the patience runs out (then null).
     */
    private static Intent waitForNext(Application app, Activity activity) throws Exception {
        long end = System.currentTimeMillis() + PATIENCE_MS;
        while (System.currentTimeMillis() < end) {
            idle(app, 250);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (activity.isFinishing()) {
                return null;
            }
        }
        return null;
    }

    /** Runs the main looper for about ms of real time, starting services and answering dialogs. */
    private static void idle(Application app, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            runStartedServices(app);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), "同意") != null) {
                    System.out.println("=== dialog " + dialog.getClass().getName());
                    dump(dialog.getWindow().getDecorView(), 1);
                    tap(dialog.getWindow().getDecorView(), "同意");
                }
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
    }

    /** Creates and starts the services that the app asked for, as the system would. */
    private static void runStartedServices(Application app) throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            System.out.println("--- service " + cls.getName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
    }

    /** Taps the shown view whose text is exactly text (or its nearest clickable parent); false if none. */
    private static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            return false;
        }
        System.out.println(">>> tap " + text);
        v.performClick();
        return true;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), 0);
    }

    private static void dump(View v, int depth) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < depth; i++) {
                    sb.append("  ");
                }
                System.out.println(sb + v.getClass().getSimpleName() + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
