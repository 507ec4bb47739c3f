package com.ixtetix.baodanhezi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.fragment.me.MeFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the backend stand-in. The server starts once per sandbox and
 * BaseUrl points at it before MyApplication is created.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected static final BackendStandIn SERVER = startServer();

    private static BackendStandIn startServer() {
        try {
            BackendStandIn server = new BackendStandIn().start();
            server.pointAppAtMe();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected Application app;

    @Before
    public void setUpApp() {
        SERVER.pointAppAtMe();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric gives each test a new application, but ButterKnife, blankj's SPUtils, EventBus and
     * FileProvider keep state in static fields: reset it so that nothing passes to the next test.
     */
    @After
    public void forgetStaticState() throws Exception {
        // ButterKnife ignores clicks until a post to the main looper runs; the next test's looper
        // would never run it.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        java.lang.reflect.Field spCache = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spCache.setAccessible(true);
        ((java.util.Map<?, ?>) spCache.get(null)).clear();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps the roots it read, which name this test's storage folders.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper and waits (for the stand-in's answers) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Runs the main looper for a while, letting requests finish. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates and starts the services that the app asked for, as the system would. */
    protected void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
    }

    /** Registers the device with the stand-in, as the app does at start, and waits for the token. */
    protected void registerDevice() throws Exception {
        runStartedServices();
        waitFor(() -> SERVER.session(com.blankj.utilcode.util.SPUtils.getInstance().getString("access_token")) != null);
    }

    /**
     * Logs in with an SMS code through the real login screen (send code, read it from the stand-in, log
     * in) after registering the device; returns the session's user. The screen's own LoginSuccess runs.
     */
    protected BackendStandIn.User login(String mobile) throws Exception {
        registerDevice();
        com.ixtetix.baodanhezi.ui.activity.me.LoginActivity screen =
                Robolectric.buildActivity(com.ixtetix.baodanhezi.ui.activity.me.LoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.login_et_phone)).setText(mobile);
        screen.findViewById(R.id.login_txt_captcha).performClick();
        waitFor(() -> SERVER.smsCodes.containsKey(mobile));
        ((TextView) screen.findViewById(R.id.login_et_password)).setText(SERVER.smsCodes.get(mobile));
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "yes".equals(com.blankj.utilcode.util.SPUtils.getInstance().getString("login")));
        settle();
        shadowOf(screen).getNextStartedActivity();
        return SERVER.session(com.blankj.utilcode.util.SPUtils.getInstance().getString("access_token")).user;
    }

    /** The Me tab of a freshly started main screen. */
    protected static MeFragment openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_mypage).performClick();
        shadowOf(getMainLooper()).idle();
        settle();
        for (Fragment root : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : root.getChildFragmentManager().getFragments()) {
                if (child instanceof MeFragment) {
                    return (MeFragment) child;
                }
            }
        }
        throw new AssertionError("no Me tab");
    }

    /**
     * Taps a view, checks that the tap did something (a click listener ran, or a radio button or check box
     * toggled) and runs what it posted: ButterKnife's listeners ignore further taps until that has run.
     */
    protected static void tap(View v) {
        assertTrue(v.performClick() || v instanceof CompoundButton);
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper, then gives the latest toast's text, also of one with its own view (blankj's). */
    protected static String latestToast() {
        shadowOf(getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return toast.getView() == null ? null : texts(toast.getView()).trim();
    }

    /** The first text view under root (itself included) whose text is exactly text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (itself included), or null. */
    protected static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity that the app (or the given activity) started, or null. */
    protected Intent nextStarted(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    /** All visible texts under a view, joined by new lines. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
