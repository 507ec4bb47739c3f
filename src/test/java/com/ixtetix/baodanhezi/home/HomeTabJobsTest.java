/*
 * Drives the home tab and the screens it leads to against the backend object SERVER from the base
 * class. Each test seeds users, insured people, policies or messages into SERVER, opens a screen,
 * taps or drags views, and waits for the UI or the server records to change. openHome hosts
 * HomeRootFragment in a bare FragmentActivity and waits until its HomeFragment has laid out the
 * status tabs and the policy rows; start builds any other activity from an intent. Both record
 * their controllers in opened, so the @After method can pause, stop and destroy each one in order.
 * The message test also registers this instance on the default EventBus to catch the tag the
 * centre posts, and the teardown unregisters it.
 */
package com.ixtetix.baodanhezi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.Policies;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.activity.HuodongActivity;
import com.ixtetix.baodanhezi.ui.activity.home.MessageActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedBackHisActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.fragment.home.HomeFragment;
import com.ixtetix.baodanhezi.ui.fragment.home.HomeRootFragment;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: the family dashboard, paying a premium, deleting by swipe, the message centre, web pages. */
public class HomeTabJobsTest extends AppTestBase {

    /**
     * Every activity this class builds, kept so closeScreens can take each one through pause, stop
     * and destroy after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Tags of the EventBean posts received while registered; only the message-centre test
     * registers, just before it taps the row whose tag it checks.
     */
    private final List<String> tabEvents = new ArrayList<>();

    /**
     * EventBus calls this only between the register call in the message test and the unregister in
     * closeScreens.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        tabEvents.add(event.getTag());
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Only one test registers, so the check keeps the teardown from unregistering an instance
        // that never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // ---- jobs ----

    @Test
    public void dashboardShowsTheFamilyAndFiltersByMemberAndStatus() throws Exception {
        BackendStandIn.User user = login("13600000001");
        int self = SERVER.selfInsuredId(user);
        int son = person(user, "李小明", "儿子");
        Policies.inForce(SERVER, user, self, Policies.CRITICAL_ILLNESS, "康宁终身重疾", "300000", "5000");
        Policies.inForce(SERVER, user, son, Policies.MEDICAL, "少儿医疗", "200000", "800");
        Policies.add(SERVER, user, self, Policies.ACCIDENT, "综合意外", "2010-01-01", "2015-01-01", "100000", "200");

        View home = openHome();
        RecyclerView avatars = home.findViewById(R.id.horRecyclerView);
        String people = texts(avatars);
        // The self avatar shows 用户 plus the mobile's last four digits, here 用户0001, and the
        // assertion message carries the whole strip so a failure shows what was there.
        assertTrue(people, people.contains("全家") && people.contains("用户0001") && people.contains("李小明") && people.contains("添加家人"));
        assertEquals("全家的保单", text(home, R.id.txt_status));
        // All three policies are rows, the expired one included.
        assertEquals(3, rows(home).getChildCount());
        // The expired policy counts in the list but not in the coverage.
        PieChart chart = home.findViewById(R.id.mChart);
        assertEquals(7, chart.getData().getDataSet().getEntries().size());
        // The expected 60 and 40 match the in-force sums 300000 and 200000 as shares of their
        // 500000 total; the expired policy's 100000 is not part of it.
        assertEquals(60f, entry(chart, 5), 0.01f);
        assertEquals(40f, entry(chart, 4), 0.01f);
        assertEquals("30万", text(home, R.id.txt_home_ill));
        assertEquals("20万", text(home, R.id.txt_home_medical));
        // The only accident policy ended in the past, so accident coverage shows zero.
        assertEquals("0元", text(home, R.id.txt_home_accident));

        // Status tab 已失效 keeps the expired policy only.
        RecyclerView tabs = home.findViewById(R.id.tab_recyclerView);
        // texts ends every label with a newline, so the whole strip is compared at once; index 4,
        // tapped next, is 已失效.
        assertEquals("全部\n保障中\n待缴费\n未生效\n已失效\n", texts(tabs));
        tabs.getChildAt(4).performClick();
        // Filtering reloads the list, so the count is waited for rather than read straight away.
        waitFor(() -> rows(home).getChildCount() == 1);
        assertTrue(texts(rows(home)).contains("综合意外"));

        // The son's avatar shows his policy and his coverage, with all statuses again.
        avatars.getChildAt(2).performClick();
        // The third avatar, after 全家 and the user, is the son; the header naming him signals that
        // his data has loaded.
        waitFor(() -> "李小明的保单".equals(text(home, R.id.txt_status)));
        assertEquals(1, rows(home).getChildCount());
        assertTrue(texts(rows(home)).contains("少儿医疗"));
        assertEquals("20万", text(home, R.id.txt_home_medical));
        assertEquals("0元", text(home, R.id.txt_home_ill));
        // The analysis section is shown here, unlike the GONE state checked for an account without
        // policies.
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_is_show_fenxi).getVisibility());

        // Tapping a row opens the policy's detail.
        rows(home).getChildAt(0).findViewById(R.id.ll_shadow).performClick();
        // Only the intent is checked; the detail screen itself is never built.
        Intent detail = nextStarted(null);
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra must be the server id of the son's policy, which lastPolicyOf finds by
        // owner and product name.
        assertEquals(lastPolicyOf(user, "少儿医疗"), detail.getIntExtra("id", 0));
    }

    @Test
    public void aVisitorSeesAnEmptyFamilyAndIsSentToLoginAndWithoutPoliciesTheListIsEmpty() throws Exception {
        // Clearing preferences drops any stored login, and registering the device alone leaves the
        // login flag at no, the visitor state.
        SPUtils.getInstance().clear();
        registerDevice();
        assertEquals("no", SPUtils.getInstance().getString("login"));
        View visitor = openHome();
        // A visitor's strip holds only 全家, the + sign and 添加家人, with no self avatar.
        assertEquals("全家\n+\n添加家人\n", texts(visitor.findViewById(R.id.horRecyclerView)));
        assertTrue(texts(rows(visitor)).contains("您还没有保单哦"));
        // The message button, a status tab and the pop image each send a visitor to LoginActivity
        // instead of their own screen.
        visitor.findViewById(R.id.rightTv).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(null).getComponent().getClassName());
        ((RecyclerView) visitor.findViewById(R.id.tab_recyclerView)).getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(null).getComponent().getClassName());
        settle();
        visitor.findViewById(R.id.img_home_pop).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(null).getComponent().getClassName());

        // Logging in on the same device then shows an account that has no policies.
        login("13600000002");
        View home = openHome();
        assertTrue(texts(home.findViewById(R.id.horRecyclerView)).contains("用户0002"));
        assertTrue(texts(rows(home)).contains("您还没有保单哦"));
        PieChart chart = home.findViewById(R.id.mChart);
        // A single slice is drawn when nothing is covered.
        assertEquals(1, chart.getData().getDataSet().getEntries().size());
        assertEquals("0", text(home, R.id.txt_home_ill).replace("元", ""));
        // With true as the default, a false result means the value was stored, not taken from the
        // default.
        assertFalse(SPUtils.getInstance().getBoolean("has_policy", true));
        assertEquals(View.GONE, home.findViewById(R.id.home_is_show_fenxi).getVisibility());
    }

    @Test
    public void theListPagesByTen() throws Exception {
        View home = homeWithTwelvePolicies("13600000003");
        // The first page holds ten rows, and it includes 定期寿险12 while leaving out 定期寿险2, so the
        // page starts from the newest policy.
        assertEquals(10, rows(home).getChildCount());
        assertTrue(texts(rows(home)).contains("定期寿险12"));
        // texts ends each line with a newline, so the check matches the exact name.
        assertFalse(texts(rows(home)).contains("定期寿险2\n"));

        pullUp(home);
        waitFor(() -> rows(home).getChildCount() == 12);
        // Without the newline, 定期寿险10, 11 and 12 would already match; with it, only 定期寿险1 itself
        // does.
        assertTrue(texts(rows(home)).contains("定期寿险1\n"));
    }

    @Test
    public void aFailedNextPageCanBePulledUpAgain() throws Exception {
        View home = homeWithTwelvePolicies("13600000008");
        assertEquals(10, rows(home).getChildCount());

        // Raising the oldest supported version makes the server refuse the next-page request, and
        // the app reports it with the toast below.
        SERVER.oldestSupportedVersion = "9.0.0";
        pullUp(home);
        waitFor(() -> "当前版本已过期，请下载新版本".equals(latestToast()));
        // Restored before the retry; the refused page must have added no rows.
        SERVER.oldestSupportedVersion = "3.0.0";
        assertEquals(10, rows(home).getChildCount());

        pullUp(home);
        waitFor(() -> rows(home).getChildCount() == 12);
        assertTrue(texts(rows(home)).contains("定期寿险1\n"));
    }

    @Test
    public void confirmingAPremiumMarksTheRecordPaid() throws Exception {
        BackendStandIn.User user = login("13600000004");
        // Used to build the expected 待缴<year>年保费 label.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Paid yearly from two years ago: this year's payment (today) was marked not paid.
        Map<String, Object> policy = Policies.add(SERVER, user, SERVER.selfInsuredId(user), Policies.CRITICAL_ILLNESS,
                "安心重疾", Policies.yearsFromToday(-2), "2060-01-01", "500000", "6000");
        String today = Policies.yearsFromToday(0);
        // Marks the record due today as unpaid, which puts the pay button on the row.
        Policies.unpaid(policy, today);

        View home = openHome();
        TextView pay = rows(home).getChildAt(0).findViewById(R.id.txt_status_policy);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertTrue(texts(rows(home)).contains("待缴" + year + "年保费"));
        // The first line of the premium list reads paid over due: 0 of 6000 before confirming and
        // 6000 of 6000 after.
        assertEquals("  0/6000元", texts(home.findViewById(R.id.bf_recyclerView)).split("\n")[0]);

        // The tap only opens a confirmation dialog; tapping 确定 there is what sends the payment
        // mark.
        pay.performClick();
        clickDialogButton("您确定已完成缴费？", "确定");
        // The server record turns to status 1 first, and then the pay button hides on the
        // refreshed row.
        waitFor(() -> "1".equals(Policies.record(policy, today).get("status")));
        waitFor(() -> rows(home).getChildAt(0).findViewById(R.id.txt_status_policy).getVisibility() == View.GONE);
        assertEquals("  6000/6000元", texts(home.findViewById(R.id.bf_recyclerView)).split("\n")[0]);
    }

    @Test
    public void swipingARowAndConfirmingDeletesThePolicy() throws Exception {
        BackendStandIn.User user = login("13600000005");
        int self = SERVER.selfInsuredId(user);
        Map<String, Object> keep = Policies.inForce(SERVER, user, self, Policies.MEDICAL, "百万医疗", "1000000", "300");
        Map<String, Object> gone = Policies.inForce(SERVER, user, self, Policies.ACCIDENT, "出行意外", "100000", "100");

        View home = openHome();
        RecyclerView rows = rows(home);
        // Row 0 holds 出行意外, the policy stored last, as the assertion checks.
        SwipeItemLayout row = (SwipeItemLayout) rows.getChildAt(0);
        assertTrue(texts(row).contains("出行意外"));
        swipeLeft(rows, row);
        // swipeLeft drags 250 pixels, and the row counts as open once its scroll equals the delete
        // button's width.
        waitFor(() -> row.getScrollX() == row.findViewById(R.id.delete).getWidth());

        row.findViewById(R.id.delete).performClick();
        clickDialogButton("您确认要删除此保单么？", "确定");
        // Deletion is checked on the server map first, then in the list, where only 百万医疗 remains
        // and its record stays.
        waitFor(() -> !SERVER.policies.containsKey((Integer) gone.get("id")));
        waitFor(() -> rows(home).getChildCount() == 1);
        assertTrue(texts(rows(home)).contains("百万医疗"));
        assertTrue(SERVER.policies.containsKey((Integer) keep.get("id")));
    }

    @Test
    public void theMessageCentreListsTheUsersMessagesAndOpensWhatEachNames() throws Exception {
        BackendStandIn.User user = login("13600000006");
        // Six messages with distinct type and code pairs are stored; the taps below show which
        // screen each pair opens, and 77 is the id the renewal reminder's detail screen must
        // receive.
        message(user, 1, 0, 0, "系统通知", "欢迎使用");
        message(user, 2, 0, 0, "活动", "http://127.0.0.1/h5/activity.html");
        message(user, 3, 2, 0, "保单整理完成", "点击查看我的保单");
        message(user, 3, 1, 77, "续费提醒", "您的保单即将到期");
        message(user, 4, 3, 0, "反馈已回复", "点击查看回复");
        message(user, 3, 4, 0, "管家服务", "管家已回复");

        View home = openHome();
        // Unread messages light the red dot, and tapping the message button clears it at once,
        // before the centre is even built.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rightRed).getVisibility());
        home.findViewById(R.id.rightTv).performClick();
        Intent open = nextStarted(null);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(View.GONE, home.findViewById(R.id.rightRed).getVisibility());

        // The centre is built from the very intent the home tab sent.
        MessageActivity centre = start(MessageActivity.class, open);
        RecyclerView list = centre.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("消息中心", text(centre.getWindow().getDecorView(), R.id.centerTv));
        assertTrue(texts(item(list, 0)).contains("管家服务"));
        assertTrue(texts(item(list, 5)).contains("系统通知"));
        // Loading the list marks every stored message read on the server.
        assertTrue(SERVER.messages.stream().allMatch(m -> Boolean.TRUE.equals(m.get("read"))));

        // Newest first: 管家服务, 反馈已回复, 续费提醒, 保单整理完成, 活动, 系统通知.
        item(list, 5).performClick();
        // The system notice opens no screen.
        assertNull(nextStarted(centre));
        item(list, 3).performClick();
        assertEquals(MyPolicyActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
        item(list, 2).performClick();
        Intent detail = nextStarted(centre);
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(77, detail.getIntExtra("id", 0));
        item(list, 1).performClick();
        assertEquals(FeedBackHisActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
        // Registered only now, so the single tag caught is the one the 管家服务 row posts.
        EventBus.getDefault().register(this);
        item(list, 0).performClick();
        assertEquals("[message_tab]", tabEvents.toString());
        // Tapping 活动 opens its content as the url extra of H5WebviewActivity and leaves the centre
        // finishing, so it is the last tap on this list.
        item(list, 4).performClick();
        Intent web = nextStarted(centre);
        assertEquals(H5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/activity.html", web.getStringExtra("url"));
        assertTrue(centre.isFinishing());

        // Without messages the centre says so.
        login("13600000007");
        MessageActivity empty = start(MessageActivity.class, new Intent(app, MessageActivity.class));
        waitFor(() -> texts(empty.findViewById(R.id.recycle_view)).contains("一条消息都没有"));
    }

    @Test
    public void webPagesLoadTheGivenUrl() {
        // Both web screens read the url extra and load it unchanged, query string included.
        String url = SERVER.root() + "h5/page.html";
        H5WebviewActivity h5 = start(H5WebviewActivity.class, new Intent(app, H5WebviewActivity.class).putExtra("url", url));
        assertEquals(url, shadowOf((WebView) h5.findViewById(R.id.nswv_detail_content)).getLastLoadedUrl());
        HuodongActivity huodong = start(HuodongActivity.class, new Intent(app, HuodongActivity.class).putExtra("url", url + "?a=1"));
        assertEquals(url + "?a=1", shadowOf((WebView) huodong.findViewById(R.id.nswv_detail_content)).getLastLoadedUrl());
        // The left header layout works as back and finishes the screen.
        huodong.findViewById(R.id.leftLayout).performClick();
        assertTrue(huodong.isFinishing());
    }

    // ---- helpers ----

    /**
     * Logs in, stores twelve in-force policies 定期寿险1 to 定期寿险12 for the user and opens the home tab.
     */
    private View homeWithTwelvePolicies(String mobile) throws Exception {
        BackendStandIn.User user = login(mobile);
        int self = SERVER.selfInsuredId(user);
        for (int i = 1; i <= 12; i++) {
            Policies.inForce(SERVER, user, self, Policies.LIFE, "定期寿险" + i, "100000", "300");
        }
        return openHome();
    }

    /** Opens the home tab as the app does (HomeRootFragment holding HomeFragment) and waits for its data. */
    private View openHome() {
        // The root fragment adds HomeFragment as its own child, so the first wait covers that
        // child being added and given a view.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(controller);
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeRootFragment.newInstance()).commitNow();
        waitFor(() -> {
            HomeRootFragment root = (HomeRootFragment) host.getSupportFragmentManager().getFragments().get(0);
            return !root.getChildFragmentManager().getFragments().isEmpty()
                    && root.getChildFragmentManager().getFragments().get(0).getView() != null;
        });
        HomeRootFragment root = (HomeRootFragment) host.getSupportFragmentManager().getFragments().get(0);
        View home = ((HomeFragment) root.getChildFragmentManager().getFragments().get(0)).getView();
        // Five status tabs and at least one row mean the data has arrived; an account without
        // policies still passes, because the empty message is itself a row.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.tab_recyclerView)).getChildCount() == 5
                && (rows(home).getChildCount() > 0));
        settle();
        return home;
    }

    /**
     * Builds and sets up the activity from the given intent, and records its controller for
     * teardown.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The item view at an adapter position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for unbound positions, so the list scrolls
        // there and settles first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView rows(View home) {
        return home.findViewById(R.id.bottomRecyclerView);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static float entry(PieChart chart, int index) {
        List<PieEntry> entries = chart.getData().getDataSet().getEntries();
        return entries.get(index).getValue();
    }

    /**
     * Adds a family member directly to the server's insured map under its lock, and returns the
     * new id for attaching policies.
     */
    private int person(BackendStandIn.User user, String name, String role) {
        int id = SERVER.newId();
        Map<String, Object> person = new java.util.LinkedHashMap<>();
        person.put("id", id);
        person.put("user_id", user.id);
        person.put("name", name);
        person.put("role", role);
        synchronized (SERVER) {
            SERVER.insured.put(id, person);
        }
        return id;
    }

    private void message(BackendStandIn.User user, int type, int code, int detailId, String title, String content) {
        Map<String, Object> message = new java.util.LinkedHashMap<>();
        message.put("type", type);
        message.put("code", code);
        message.put("detail_id", detailId);
        message.put("title", title);
        message.put("content", content);
        // The day digit cycles 1 to 9 with the stored count, so later messages get later times:
        // the first gets day 1 and the sixth day 6.
        message.put("create_time", "2026-01-0" + (SERVER.messages.size() % 9 + 1) + " 10:00");
        message.put("user_id", user.id);
        // Starts unread; the centre test checks that loading the list flips every message to true.
        message.put("read", false);
        synchronized (SERVER) {
            SERVER.messages.add(message);
        }
    }

    /**
     * Returns the id of the first policy, in the map's iteration order, with that owner and
     * product name, or 0 when none matches.
     */
    private int lastPolicyOf(BackendStandIn.User user, String name) {
        for (Map<String, Object> policy : SERVER.policies.values()) {
            if (policy.get("user_id").equals(user.id) && name.equals(policy.get("product_name"))) {
                return (Integer) policy.get("id");
            }
        }
        return 0;
    }

    /** Taps a button of the dialog showing that title. */
    private static void clickDialogButton(String title, String button) {
        // Only the latest dialog is inspected, so it must be the one the preceding tap opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        assertTrue(texts(root).contains(title));
        // withText finds the view showing the label, and a missing view fails with the label as
        // the message.
        View target = withText(root, button);
        assertNotNull(button, target);
        target.performClick();
    }

    /** Drags a row to the left across the list, as a finger would. */
    private static void swipeLeft(RecyclerView list, View row) {
        // Drags along the row's vertical middle, starting 20 pixels inside the list's right edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 20;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves of 25 pixels each, 30 ms apart, then the lift 250 pixels left of the start at
        // 330 ms: a steady leftward drag.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, from - i * 25, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, from - 250, y, 0));
    }

    /** Scrolls the page to its end and pulls it further up, which asks for the next page. */
    private static void pullUp(View home) {
        NestedScrollView scroll = home.findViewById(R.id.home_scroll);
        // Scrolling by the content's full height brings the list's end on screen before the drag.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        settle();
        View refresh = home.findViewById(R.id.homeRefresh);
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 20;
        long down = SystemClock.uptimeMillis();
        // Touches down near the refresh layout's bottom, moves 30 and then 300 pixels up, and
        // lifts.
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x, y - 30, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y - 300, 0));
    }
}
