/*
 * Tests the launch chain and the main screen: the splash screen leads either to the intro pages or
 * to the server's opening page, and then to the main screen, where the agreement dialog, the four
 * tabs and the centre publish dialog are checked. Screens are started through `start` and torn
 * down in `tearDown`, in reverse order, so that no screen stays subscribed to the `EventBus` once
 * a test ends. Countdowns run on the wall clock, so `waitForNextStarted` mixes real sleeps with
 * looper idling. The stored preferences `first`, `isXieyi`, `IsShakyHome` and `add_policy_id` are
 * the state the screens share, and the tests read and set them directly.
 */
package com.ixtetix.baodanhezi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.TabIconBean;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.ui.activity.FlashActivity;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.OpenPageActivity;
import com.ixtetix.baodanhezi.ui.activity.WelcomeActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.me.XieActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.GetPhotoActivity;
import com.ixtetix.baodanhezi.ui.fragment.home.HomeRootFragment;
import com.ixtetix.baodanhezi.ui.fragment.me.MeRootFragment;
import com.ixtetix.baodanhezi.ui.fragment.message.MessageRootFragment;
import com.ixtetix.baodanhezi.ui.fragment.policy.PolicyRootFragment;
import com.ixtetix.baodanhezi.ui.widgets.TabPublishDialog;
import com.ixtetix.baodanhezi.ui.widgets.XieYiCancelDialog;
import com.ixtetix.baodanhezi.ui.widgets.XieYiDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher chain (splash, intro, opening page, agreement) and the main screen's tabs and centre button. */
public class StartScreensTest extends AppTestBase {

    /**
     * Controllers of every screen the test started, kept in start order for teardown.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Creates and shows a screen; it is destroyed after the test, so it leaves the event bus. */
    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    @After
    public void tearDown() {
        // Cleared so that an opening page set by one test does not redirect the splash screen in a
        // later test.
        SERVER.openingPage = null;
        // Destroys newest first and skips screens that already destroyed themselves, such as the
        // tapped opening page.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
    }

    @Test
    public void firstLaunchGoesThroughTheIntroAndTheAgreement() throws Exception {
        // On a fresh install `first` reads "1", which is what sends the splash screen to the intro
        // rather than to the main screen.
        assertEquals("1", SPUtils.getInstance().getString("first"));
        registerDevice();
        FlashActivity flash = start(FlashActivity.class, null).get();
        // The splash screen moves on by itself after its countdown, and it finishes as it does.
        Intent next = waitForNextStarted(flash);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(flash.isFinishing());

        WelcomeActivity welcome = start(WelcomeActivity.class, next).get();
        click(welcome.findViewById(R.id.rl_tj));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.rl_zb).getVisibility());
        click(welcome.findViewById(R.id.rl_zb));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.rl_db).getVisibility());
        // The intro's first two taps only reveal the next page; only the third launches the main
        // screen.
        assertNull(nextStarted(welcome));
        click(welcome.findViewById(R.id.rl_db));
        next = nextStarted(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = start(MainActivity.class, next).get();
        settle();
        XieYiDialog agreement = shown(XieYiDialog.class);
        View content = agreement.findViewById(R.id.xieyi_content);
        // The link in the text opens the agreement page.
        Spanned text = (Spanned) ((TextView) content).getText();
        // Calls the first clickable span in the agreement text directly, as a tap on the link
        // would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        next = nextStarted(main);
        assertEquals(XieActivity.class.getName(), next.getComponent().getClassName());
        XieActivity page = start(XieActivity.class, next).get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("平台服务协议"));

        // Declining keeps the agreement up, marks it to be asked again (isXieyi) and says why.
        click(agreement.findViewById(R.id.xieyi_disagree));
        XieYiCancelDialog why = shown(XieYiCancelDialog.class);
        // Declining keeps `isXieyi` true until the user agrees.
        assertTrue(SPUtils.getInstance().getBoolean("isXieyi"));
        click(why.findViewById(R.id.xieyi_cancel_dialog_ok));
        assertFalse(why.isShowing());
        assertTrue(agreement.isShowing());

        click(agreement.findViewById(R.id.xieyi_agree));
        assertFalse(agreement.isShowing());
        // Agreeing clears both markers: `first` becomes "0" and `isXieyi` false, so the next
        // launch skips the intro and the agreement.
        assertEquals("0", SPUtils.getInstance().getString("first"));
        assertFalse(SPUtils.getInstance().getBoolean("isXieyi"));
        assertTrue(main.findViewById(R.id.main_homepage).isSelected());
        assertTrue(texts(main.getWindow().getDecorView()).contains("全家的保单"));

        // A later start goes from the splash (here skipped) straight to the main screen, without the
        // agreement, when the server has no opening page.
        ShadowDialog.reset();
        flash = start(FlashActivity.class, null).get();
        settle();
        click(flash.findViewById(R.id.tv_skip));
        next = nextStarted(flash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        start(MainActivity.class, next);
        settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof XieYiDialog && dialog.isShowing());
        }
    }

    @Test
    public void laterLaunchShowsTheServersOpeningPageBeforeTheMainScreen() throws Exception {
        SPUtils.getInstance().put("first", "0");
        registerDevice();
        Map<String, Object> page = new LinkedHashMap<>();
        // An opening page exists only while `SERVER.openingPage` is set; its image URL must come
        // back unchanged in the parcelable `bean` extra.
        page.put("image", SERVER.root() + "ad/open_page.png");
        SERVER.openingPage = page;

        FlashActivity flash = start(FlashActivity.class, null).get();
        Intent openIntent = waitForNextStarted(flash);
        assertEquals(OpenPageActivity.class.getName(), openIntent.getComponent().getClassName());
        onePage.PopupBean bean = openIntent.getExtras().getParcelable("bean");
        assertEquals(page.get("image"), bean.getImage());

        // The opening page counts down by itself to the main screen.
        OpenPageActivity open = start(OpenPageActivity.class, openIntent).get();
        Intent next = waitForNextStarted(open);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(open.isFinishing());

        // A tap on the ad opens the main screen on its policy tab.
        ActivityController<OpenPageActivity> tapped = start(OpenPageActivity.class, openIntent);
        click(tapped.get().findViewById(R.id.iv_ad));
        next = nextStarted(tapped.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The finished page is destroyed; its countdown must not outlive it (an error there crashes the app).
        List<Throwable> crashes = new ArrayList<>();
        // Any error that RxJava reports during the next 1.5 s of wall time is collected instead of
        // reaching the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            tapped.pause().stop().destroy();
            // Fifteen 100 ms rounds of real sleep and looper idling give the destroyed page's
            // countdown time to fire if it was left running.
            for (int i = 0; i < 15; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // The handler is reset even if the loop throws, so later tests get RxJava's default
            // error handling back.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the printed list shows any collected errors in the failure message.
        assertEquals("[]", crashes.toString());
        // The ad tap sets `IsShakyHome`, and the new main screen then opens on its policy tab.
        assertTrue(SPUtils.getInstance().getBoolean("IsShakyHome"));
        MainActivity main = start(MainActivity.class, next).get();
        settle();
        assertShown(main, PolicyRootFragment.class, R.id.main_policy);
    }

    @Test
    public void tabsSwitchByTapAndByEvent() throws Exception {
        SPUtils.getInstance().put("first", "0");
        login("13900000402");
        MainActivity main = start(MainActivity.class, null).get();
        settle();
        assertShown(main, HomeRootFragment.class, R.id.main_homepage);

        click(main.findViewById(R.id.main_policy));
        assertShown(main, PolicyRootFragment.class, R.id.main_policy);
        click(main.findViewById(R.id.main_message));
        assertShown(main, MessageRootFragment.class, R.id.main_message);
        click(main.findViewById(R.id.main_mypage));
        assertShown(main, MeRootFragment.class, R.id.main_mypage);
        click(main.findViewById(R.id.main_homepage));
        assertShown(main, HomeRootFragment.class, R.id.main_homepage);

        // Each event name maps to a tab: `two_tab` to the policy tab, `message_tab` to the message
        // tab, and `policy_tab` to the home tab.
        EventBus.getDefault().post(new EventBean("two_tab"));
        settle();
        assertShown(main, PolicyRootFragment.class, R.id.main_policy);
        EventBus.getDefault().post(new EventBean("message_tab"));
        settle();
        assertShown(main, MessageRootFragment.class, R.id.main_message);
        EventBus.getDefault().post(new EventBean("policy_tab"));
        settle();
        assertShown(main, HomeRootFragment.class, R.id.main_homepage);

        // With the server's tab icons the tabs switch the same way.
        TabIconBean icons = new TabIconBean();
        icons.setClick_color("#2F7CF6");
        // A `tab_icon` event carries the server's tab styling; the tab switches after it must
        // behave as before.
        EventBus.getDefault().post(new EventBean("tab_icon", icons));
        settle();
        EventBus.getDefault().post(new EventBean("two_tab"));
        settle();
        assertShown(main, PolicyRootFragment.class, R.id.main_policy);
        click(main.findViewById(R.id.main_mypage));
        assertShown(main, MeRootFragment.class, R.id.main_mypage);
        // A `GoMHMessageEvent` with "0" returns the main screen to the home tab.
        EventBus.getDefault().post(new GoMHMessageEvent("0"));
        settle();
        assertShown(main, HomeRootFragment.class, R.id.main_homepage);
    }

    @Test
    public void centreDialogAsksForLoginBeforeAddingAPolicy() throws Exception {
        SPUtils.getInstance().put("first", "0");
        registerDevice();
        MainActivity main = start(MainActivity.class, null).get();
        settle();
        // The service tab, too, asks a logged-out user to log in and stays where it was.
        click(main.findViewById(R.id.main_message));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertShown(main, HomeRootFragment.class, R.id.main_homepage);

        // A stale draft id is planted so the test can check that opening the centre dialog clears
        // it.
        SPUtils.getInstance().put("add_policy_id", "12");
        click(main.findViewById(R.id.main_intention));
        TabPublishDialog dialog = shown(TabPublishDialog.class);
        assertEquals("", SPUtils.getInstance().getString("add_policy_id"));
        click(dialog.findViewById(R.id.tab_publish_manual));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(dialog.findViewById(R.id.tab_publish_photo));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(dialog.findViewById(R.id.tab_publish_close));
        assertFalse(dialog.isShowing());

        login("13900000401");
        click(main.findViewById(R.id.main_intention));
        // The centre button shows the same dialog instance again, now logged in, and its two
        // actions open the add-policy screens instead of the login screen.
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tab_publish_manual));
        assertEquals(AddPolicyOneActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(dialog.findViewById(R.id.tab_publish_photo));
        assertEquals(GetPhotoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void backMustBePressedTwiceWithinTwoSecondsToExit() throws Exception {
        SPUtils.getInstance().put("first", "0");
        registerDevice();
        MainActivity main = start(MainActivity.class, null).get();
        settle();
        // The first press only shows a toast and arms the two-second exit window.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // The exit window is measured on the wall clock.
        Thread.sleep(2100);
        // This press comes after the window expired, so it counts as a first press again; only the
        // next press, inside the new window, finishes the screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Clicks a view and lets the click (and ButterKnife's debounce reset) run. */
    private static void click(View view) {
        // `performClick` returns false when the view has no click listener, so a tap that would do
        // nothing fails the test here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (letting the screen's countdown run) until the activity starts another one. */
    private Intent waitForNextStarted(Activity activity) throws InterruptedException {
        // The countdowns run on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        // Idling moves the looper clock on by 100 ms, and the sleep moves the wall clock on by the
        // same amount, for up to 10 s in total.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = nextStarted(activity);
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no screen started");
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Returns the first dialog of `type` that is still showing; dismissed dialogs of that type
        // are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The tab's root fragment is the only one shown, and its tab the only one selected. */
    private static void assertShown(MainActivity main, Class<?> root, int tabId) {
        // `roots` and `tabs` are paired by index: home, policy, message, me.
        Class<?>[] roots = {HomeRootFragment.class, PolicyRootFragment.class, MessageRootFragment.class, MeRootFragment.class};
        int[] tabs = {R.id.main_homepage, R.id.main_policy, R.id.main_message, R.id.main_mypage};
        for (int i = 0; i < roots.length; i++) {
            // All four root fragments must exist under their class names as tags, because tabs are
            // switched by hiding and showing rather than by replacing.
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag(roots[i].getName()));
            // Exactly the expected root is visible. The message names the fragment, so a failure
            // shows which one was wrong.
            assertEquals(roots[i].getSimpleName(), roots[i] == root,
                    !main.getSupportFragmentManager().findFragmentByTag(roots[i].getName()).isHidden());
            // Exactly the expected tab view is selected, checked the same way as the fragments.
            assertEquals(roots[i].getSimpleName(), tabs[i] == tabId, main.findViewById(tabs[i]).isSelected());
        }
    }
}
