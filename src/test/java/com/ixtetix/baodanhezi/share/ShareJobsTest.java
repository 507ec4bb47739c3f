package com.ixtetix.baodanhezi.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.me.ShareAddFamilyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.ShareFamilyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SharePolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.ShareSubmitActivity;
import com.ixtetix.baodanhezi.ui.fragment.me.MeFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing jobs: policies with family members (with the daily limit), and the app itself. */
public class ShareJobsTest extends AppTestBase {

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife's debounce reset). */
    private static void click(View view) {
        view.performClick();
        // Without this idle, the posted debounce reset would not run, and a later click on any
        // view could be swallowed.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Seeds one policy owned by `owner` with a single insured person, fixed dates and premium and
     * coverage figures; the first test reads these back from the policy list as the insured name
     * and the validity range.
     */
    private static void addPolicy(BackendStandIn.User owner, String product, String insured) {
        Map<String, Object> policy = new LinkedHashMap<>();
        // The id is taken before locking, and it is both the map key and the policy's `id` field.
        int id = SERVER.newId();
        policy.put("id", id);
        policy.put("user_id", owner.id);
        policy.put("product_name", product);
        policy.put("product_type2", 2);
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("name", insured);
        policy.put("insured_arr", new ArrayList<>(Arrays.asList(person)));
        policy.put("start_time", "2020-01-01");
        policy.put("protect_time_type", 6);
        policy.put("end_time", "2040-01-01");
        policy.put("year_premium", "3000");
        policy.put("year_premium_type", 1);
        policy.put("total_coverage", "50");
        policy.put("total_coverage_type", 1);
        // The backend's threads read `SERVER` concurrently, so writes to its maps are done under
        // its lock.
        synchronized (SERVER) {
            SERVER.policies.put(id, policy);
        }
    }

    /**
     * Seeds one saved share recipient for `owner`, so the recipients list shows it without going
     * through the add screen.
     */
    private static void addRecipient(BackendStandIn.User owner, String name, String phone) {
        Map<String, Object> recipient = new LinkedHashMap<>();
        int id = SERVER.newId();
        recipient.put("id", id);
        recipient.put("user_id", owner.id);
        recipient.put("name", name);
        recipient.put("phone", phone);
        synchronized (SERVER) {
            SERVER.shareRecipients.put(id, recipient);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Checked before `getComponent()` so that a missing launch fails as an assertion instead
        // of a `NullPointerException`.
        assertNotNull(intent);
        // Makes sure the previous screen launched the expected screen, and not just some screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the card of a row of the recipients list. */
    private static void tapRecipient(ShareFamilyActivity screen, int position) {
        // A RecyclerView that has never been laid out has no child views, so
        // `findViewHolderForAdapterPosition` would return null; the exact 1080×1920 measure and
        // layout bind the visible rows first.
        RecyclerView list = screen.findViewById(R.id.rv_share_family);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_share_family));
    }

    /** The phone's address book: one contact, as the contacts provider answers a picked row. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The row has two values, so the projection the app asks for must have exactly two
            // columns, or `addRow` throws. Every query gets this same row, whatever the URI. The
            // number is spaced, and the first test expects the add screen to show it as
            // `13200000202`, which checks that the spaces are stripped.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"李四", "132 0000 0202"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void sharesChosenPoliciesWithARecipientPickedFromTheContacts() throws Exception {
        // With two policies seeded, the share button's count reads `共2份`, which shows that both
        // policies start out chosen.
        BackendStandIn.User user = login("13200000201");
        addPolicy(user, "康健一生", "张三");
        addPolicy(user, "安心意外", "李四");
        MeFragment me = openMeTab();
        click(me.getView().findViewById(R.id.txt_me_share_family));
        // The Me tab starts the policy screen asynchronously, so the test waits until a started
        // activity is recorded.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        SharePolicyActivity policies = start(SharePolicyActivity.class, nextStarted(null));
        TextView sharePolicies = policies.findViewById(R.id.btn_share_policy);
        waitFor(() -> sharePolicies.getText().toString().contains("共2份"));
        String shown = texts(policies.findViewById(R.id.recycle_view_share_policy));
        assertTrue(shown, shown.contains("被保人： 张三") && shown.contains("有效期： 2020-01-01至2040-01-01")
                && shown.contains("保费 （元）") && shown.contains("保额 （万元）") && shown.contains("重疾保险"));
        click(sharePolicies);

        ShareFamilyActivity family = start(ShareFamilyActivity.class, nextStarted(policies));
        // The user has no saved recipients, so the empty view must show before the add action is
        // tapped.
        waitFor(() -> family.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        click(family.findViewById(R.id.rightTv));

        ShareAddFamilyActivity add = start(ShareAddFamilyActivity.class, nextStarted(family));
        // The provider is registered before the pick, so that the app's query of the returned URI
        // reaches `Contacts`.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        click(add.findViewById(R.id.img_get_mobile));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the picker's result back as if row 1 of the phone contacts was chosen; `Contacts`
        // answers this with its single row.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        assertEquals("13200000202", ((TextView) add.findViewById(R.id.txt_add_family_mobile)).getText().toString());
        assertEquals("李四", ((TextView) add.findViewById(R.id.txt_add_family_name)).getText().toString());
        click(add.findViewById(R.id.btn_add_family));
        // Adding the recipient finishes the add screen, and the recipients list then has to show
        // the new number.
        waitFor(add::isFinishing);

        assertTrue(texts(family.getWindow().getDecorView()).contains("13200000202"));
        tapRecipient(family, 0);
        click(family.findViewById(R.id.btn_share_family));

        ShareSubmitActivity submit = start(ShareSubmitActivity.class, nextStarted(family));
        click(submit.findViewById(R.id.txt_share_captcha));
        // The backend records the code it sends under the sender's own number, and the test types
        // it back in.
        waitFor(() -> SERVER.smsCodes.containsKey("13200000201"));
        ((TextView) submit.findViewById(R.id.et_share_code)).setText(SERVER.smsCodes.get("13200000201"));
        click(submit.findViewById(R.id.btn_share_submit));
        waitFor(submit::isFinishing);

        // Two policies shared with one recipient give two `wait` share records addressed to that
        // number, one per policy.
        assertTrue(latestToast().startsWith("已将2份保单分享给李四"));
        long toRecipient;
        synchronized (SERVER) {
            toRecipient = SERVER.shares.stream()
                    .filter(s -> "13200000202".equals(s.get("to_mobile")) && "wait".equals(s.get("status"))).count();
        }
        assertEquals(2, toRecipient);
    }

    @Test
    public void theDailyLimitCapsRecipientsAndThenRefusesSharing() throws Exception {
        BackendStandIn.User user = login("13200000211");
        addPolicy(user, "康健一生", "张三");
        addRecipient(user, "王五", "13200000212");
        addRecipient(user, "赵六", "13200000213");
        // Two shares created today to two other numbers use up part of the daily allowance before
        // the screens open.
        synchronized (SERVER) {
            for (String to : Arrays.asList("13200000214", "13200000215")) {
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("id", SERVER.newId());
                share.put("send_id", SERVER.newId());
                share.put("policy_id", 0);
                share.put("from_user_id", user.id);
                share.put("to_mobile", to);
                share.put("status", "wait");
                // `create_time` is today's date, so these shares count toward today's limit.
                share.put("create_time", LocalDate.now().toString());
                SERVER.shares.add(share);
            }
        }
        MeFragment me = openMeTab();
        click(me.getView().findViewById(R.id.txt_me_share_family));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        SharePolicyActivity policies = start(SharePolicyActivity.class, nextStarted(null));
        TextView sharePolicies = policies.findViewById(R.id.btn_share_policy);
        waitFor(() -> sharePolicies.getText().toString().contains("共1份"));
        click(sharePolicies);

        ShareFamilyActivity family = start(ShareFamilyActivity.class, nextStarted(policies));
        RecyclerView recipients = family.findViewById(R.id.rv_share_family);
        waitFor(() -> recipients.getAdapter().getItemCount() == 2);
        tapRecipient(family, 0);
        tapRecipient(family, 1);
        // After the two earlier shares today, choosing the second recipient here shows a toast
        // saying one more recipient is allowed today.
        assertEquals("您今天还可以分享1人", latestToast());

        synchronized (SERVER) {
            // Gives the last share a fresh `send_id`, and the copied third share below keeps that
            // same `send_id` with a new `to_mobile`.
            SERVER.shares.get(SERVER.shares.size() - 1).put("send_id", SERVER.newId());
            Map<String, Object> third = new LinkedHashMap<>(SERVER.shares.get(SERVER.shares.size() - 1));
            third.put("to_mobile", "13200000216");
            SERVER.shares.add(third);
        }
        // Now four numbers have been shared with today, and the entry point shows a dialog instead
        // of starting the policy screen.
        click(me.getView().findViewById(R.id.txt_me_share_family));
        waitFor(() -> dialogShows("您今天的分享次数已用完"));
        // Null here means no screen was launched by that tap.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void sharingNeedsAChosenPolicyAndRecipientAndCapsTheRecipients() throws Exception {
        BackendStandIn.User user = login("13200000221");
        addPolicy(user, "康健一生", "张三");
        // Built directly rather than through the Me tab; the flow up to here only needs a
        // logged-in user with one policy.
        SharePolicyActivity policies = Robolectric.buildActivity(SharePolicyActivity.class).setup().get();
        TextView sharePolicies = policies.findViewById(R.id.btn_share_policy);
        waitFor(() -> sharePolicies.getText().toString().contains("共1份"));
        // Unticking the box leaves no policy chosen, so the count drops to 0 and the button is
        // disabled.
        click(policies.findViewById(R.id.chec_kbox));
        assertEquals("分享给家人 （共0份）", sharePolicies.getText().toString());
        assertFalse(sharePolicies.isEnabled());

        addRecipient(user, "王五", "13200000222");
        // The chosen policy ids travel as a bracketed list string in the `share_policy_id` extra.
        Intent intent = new Intent(app, ShareFamilyActivity.class).putExtra("share_policy_id", "[1]");
        ShareFamilyActivity family = Robolectric.buildActivity(ShareFamilyActivity.class, intent).setup().get();
        RecyclerView recipients = family.findViewById(R.id.rv_share_family);
        waitFor(() -> recipients.getAdapter().getItemCount() == 1);
        View shareFamily = family.findViewById(R.id.btn_share_family);
        // Tapping a row toggles its selection: the first tap enables the share button and the
        // second tap disables it again.
        tapRecipient(family, 0);
        assertTrue(shareFamily.isEnabled());
        tapRecipient(family, 0);
        assertFalse(shareFamily.isEnabled());
        // `performClick` calls the listener even on a disabled view, so this checks the screen's
        // own guard, which shows a toast and launches nothing.
        click(shareFamily);
        assertEquals("请选择接收人", latestToast());
        assertNull(nextStarted(family));

        // 119 more recipients plus `王五` make 120, the cap the toast names; the format gives
        // distinct numbers from 13200010000 to 13200010118.
        for (int i = 0; i < 119; i++) {
            addRecipient(user, "家人" + i, String.format("1320001%04d", i));
        }
        ShareFamilyActivity full = Robolectric.buildActivity(ShareFamilyActivity.class, intent).setup().get();
        RecyclerView fullList = full.findViewById(R.id.rv_share_family);
        waitFor(() -> fullList.getAdapter().getItemCount() == 120);
        click(full.findViewById(R.id.rightTv));
        assertEquals("您的接收人个数已达到上限120个", latestToast());
        assertNull(nextStarted(full));
    }

    @Test
    public void theAppIsSharedThroughTheShareBoard() throws Exception {
        // Only a device registration, no login: sharing the app itself does not need a user.
        registerDevice();
        MeFragment me = openMeTab();
        click(me.getView().findViewById(R.id.me_main_layout_my_share));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board lists three targets, and item 1 is the one backed by the package
        // installed further down.
        assertEquals(3, board.getListView().getAdapter().getCount());
        assertEquals("微信", board.getListView().getAdapter().getItem(1));
        shadowOf(board).clickOnItem(1);
        // With that package absent, picking item 1 only shows a toast and launches nothing.
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast());

        click(me.getView().findViewById(R.id.me_main_layout_my_share));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Once the shadow package manager reports the package as installed, the same pick becomes
        // an `ACTION_SEND` aimed at that package, with the download page URL as its text.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        click(me.getView().findViewById(R.id.me_main_layout_my_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent send = nextStarted(me.getActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/download.html"));
    }

    /** Whether a dialog showing now holds the text. */
    static boolean dialogShows(String text) {
        // `getShownDialogs` also keeps dialogs that were dismissed, so `isShowing` is checked as
        // well.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
