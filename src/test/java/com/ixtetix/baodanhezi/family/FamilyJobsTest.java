/*
 * Covers the insured-person screens, from the Me tab to the list, the add screen and the detail
 * screen, by logging in, seeding records straight into SERVER.insured and SERVER.policies, and
 * driving the UI with taps, dialogs, a swipe and faked camera, gallery and crop results. The field
 * user is set by meTab and read by storePerson, person and personsOfUser to tag and find records,
 * so each test goes through meTab, directly or via openList, before those helpers. Seeded records
 * are plain maps shaped like the server's own, and storePerson, person and personsOfUser lock on
 * SERVER while touching its maps. Screens are built with Robolectric from the intent the previous
 * screen started, and waits poll until the screens' asynchronous replies show up.
 */
package com.ixtetix.baodanhezi.family;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.AddFamilyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FamilyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.me.MyFamilyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The insured-person jobs: list, add, view and edit, delete, and the option lists they read. */
public class FamilyJobsTest extends AppTestBase {

    /**
     * The logged-in user, set by meTab; null before it, so helpers reading user.id cannot run
     * until a login.
     */
    private BackendStandIn.User user;

    @Test
    public void theMeTabLoadsTheInsuredOptionsAndOpensTheList() throws Exception {
        MainActivity main = meTab("13300000001");
        // The Me tab stores the insured options as JSON under BaseContent.INSURED_OPTION; decoding
        // them with Gson checks that the first identity is id 1, 本人, and that the work, income and
        // loan lists are filled.
        InsSelectBean options = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.INSURED_OPTION),
                InsSelectBean.class);
        assertEquals("本人", options.getIdentity().get(0).getName());
        assertEquals(1, options.getIdentity().get(0).getId());
        assertFalse(options.getWork().isEmpty());
        assertFalse(options.getIncome().isEmpty());
        assertFalse(options.getLoan().isEmpty());
        tap(main.findViewById(R.id.txt_me_my_family));
        // The started intent is read from main, the activity whose view was tapped.
        assertEquals(MyFamilyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theListShowsTheOwnPersonFirstWithEachOnesPolicies() throws Exception {
        MyFamilyActivity list = openList("13300000002");
        // Identity 2 maps to 妻子 in storePerson's role table.
        Map<String, Object> wife = storePerson("王芳", 2);
        // A policy covering only the wife, stored as a map; insured_arr holds the id and name form
        // built by small.
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("id", SERVER.newId());
        policy.put("user_id", user.id);
        List<Map<String, Object>> insured = new ArrayList<>();
        insured.add(small(wife));
        policy.put("insured_arr", insured);
        policy.put("total_coverage", "50");
        policy.put("total_coverage_type", "1");
        synchronized (SERVER) {
            SERVER.policies.put((Integer) policy.get("id"), policy);
        }
        ((SmartRefreshLayout) list.findViewById(R.id.switch_refresh)).autoRefresh();
        RecyclerView rows = list.findViewById(R.id.rv_book);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        settle();
        String own = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 is the user's own record with no policies, shown as 用户0002, which matches the last
        // four digits of the mobile 13300000002.
        assertTrue(own, own.contains("用户0002") && own.contains("本人") && own.contains("共保险：0份"));
        String second = texts(rows.findViewHolderForAdapterPosition(1).itemView);
        // total_coverage 50 with total_coverage_type 1 is expected to show as 总保额：50万.
        assertTrue(second, second.contains("王芳") && second.contains("妻子") && second.contains("共保险：1份")
                && second.contains("总保额：50万"));
    }

    @Test
    public void addingAPersonWithRoleBirthdayWorkIncomeLoanAndAPhoto() throws Exception {
        MyFamilyActivity list = openList("13300000003");
        tap(list.findViewById(R.id.rightTv));
        // The add screen is built from the intent the list started, so it gets whatever extras the
        // list put on it.
        AddFamilyActivity add = Robolectric.buildActivity(AddFamilyActivity.class, nextStarted(list)).setup().get();
        settle();
        ((TextView) add.findViewById(R.id.txt_set_name)).setText("小明");
        RecyclerView roles = add.findViewById(R.id.recycle_view);
        // Role position 3 on the add screen becomes identity 4, 儿子, on the server.
        roles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_btn).performClick();
        tap(add.findViewById(R.id.ll_set_birth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2015, 5, 1 is June 1st and is stored as 2015-06-01.
        date.updateDate(2015, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(add.findViewById(R.id.ll_set_work));
        // The sheet option at position 1 is stored as work 2; the loan sheet's position 1 likewise
        // gives loan 2.
        pickInSheet(1);
        ((TextView) add.findViewById(R.id.txt_set_money)).setText("20");
        tap(add.findViewById(R.id.ll_set_daikuan));
        pickInSheet(1);
        // The avatar: camera, then crop.
        storage(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The camera path needs both the camera and storage read permissions plus mounted storage,
        // set just before the tap.
        tap(add.findViewById(R.id.ll_set_img));
        clickText(ShadowDialog.getLatestDialog(), "拍照");
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent must name an output file; photo.jpg is written on external storage and
        // the result comes back with null data, as a camera writing to EXTRA_OUTPUT would answer.
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        writeImage(new File(Environment.getExternalStorageDirectory(), "photo.jpg"));
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop's EXTRA_OUTPUT URI names the file the screen reads back, so the image is
        // written there before RESULT_OK is delivered.
        writeImage(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, null);

        tap(add.findViewById(R.id.btn_submit));
        // The server record appears before the add screen finishes, so both are waited for in
        // turn.
        waitFor(() -> person("小明") != null);
        Map<String, Object> stored = person("小明");
        assertEquals(4, stored.get("identity"));
        assertEquals("儿子", stored.get("role"));
        assertEquals("2015-06-01", stored.get("birthday"));
        assertEquals(2, stored.get("work"));
        assertEquals("20", stored.get("income"));
        assertEquals(2, stored.get("loan"));
        // default_avatar no and an image path under SERVER.root() show the photo was uploaded; the
        // path minus the root is the file key.
        assertEquals("no", stored.get("default_avatar"));
        String image = (String) stored.get("image");
        assertTrue(SERVER.files.containsKey(image.substring(SERVER.root().length())));
        waitFor(add::isFinishing);
        RecyclerView rows = list.findViewById(R.id.rv_book);
        // Back on the list, two rows are expected: the user's own and 小明.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        settle();
        assertTrue(texts(rows).contains("小明"));
    }

    @Test
    public void aPersonIsShownAndEditedOnTheDetailScreen() throws Exception {
        // openList with the pair 李娟, 2 seeds one extra person; her remaining fields are filled
        // under the lock before her row is clicked, so the detail screen loads them.
        MyFamilyActivity list = openList("13300000004", "李娟", 2);
        Map<String, Object> wife = person("李娟");
        synchronized (SERVER) {
            wife.put("birthday", "1990-01-02");
            wife.put("work", 3);
            wife.put("income", "30");
            wife.put("loan", 2);
        }
        RecyclerView rows = list.findViewById(R.id.rv_book);
        // Row 1 is the seeded person, row 0 being the user's own.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.family_ll).performClick();
        Intent open = nextStarted(list);
        // The person's id travels to the detail screen as the int extra id.
        assertEquals(wife.get("id"), open.getIntExtra("id", 0));
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.txt_set_name);
        // The name appearing marks that the detail reply arrived; settle then lets the other
        // fields bind.
        waitFor(() -> "李娟".contentEquals(name.getText()));
        settle();
        assertEquals("1990-01-02", ((TextView) detail.findViewById(R.id.txt_set_birth)).getText().toString());
        // work 3 shows as 三类职业（轻体力）, loan 2 as 房贷, and identity 2 selects role position 1, one
        // below the identity as position 3 gave identity 4 on the add screen.
        assertEquals("三类职业（轻体力）", ((TextView) detail.findViewById(R.id.txt_set_work)).getText().toString());
        assertEquals("30", ((TextView) detail.findViewById(R.id.txt_set_money)).getText().toString());
        assertEquals("房贷", ((TextView) detail.findViewById(R.id.txt_set_daikuan)).getText().toString());
        RecyclerView roles = detail.findViewById(R.id.recycle_view);
        assertTrue(roles.findViewHolderForAdapterPosition(1).itemView.isSelected());

        name.setText("李娟娟");
        ((TextView) detail.findViewById(R.id.txt_set_money)).setText("35");
        // A new avatar from the gallery, then crop.
        storage(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(detail.findViewById(R.id.ll_set_img));
        clickText(ShadowDialog.getLatestDialog(), "从相册选取");
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        writeImage(picked);
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        writeImage(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, null);
        tap(detail.findViewById(R.id.btn_submit));
        // Fields left untouched, work 3 and identity 2, are sent back as they were loaded,
        // alongside the edited name, income and new avatar.
        waitFor(() -> "李娟娟".equals(wife.get("name")));
        assertEquals("35", wife.get("income"));
        assertEquals(3, wife.get("work"));
        assertEquals(2, wife.get("identity"));
        assertEquals("no", wife.get("default_avatar"));
        waitFor(detail::isFinishing);
        // A successful save shows 修改成功 and finishes the detail screen.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPersonIsDeletedBySwipeInTheListOrFromTheDetail() throws Exception {
        // Two persons seeded, so the rows are the user's own, 张三 and 张四.
        MyFamilyActivity list = openList("13300000005", "张三", 4, "张四", 7);
        RecyclerView rows = list.findViewById(R.id.rv_book);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        swipeLeft(rows, row);
        // The half-width left swipe scrolls the row's content left, which exposes its delete view.
        assertTrue(row.getScrollX() > 0);
        row.findViewById(R.id.delete).performClick();
        waitFor(() -> person("张三") == null);
        // Three rows drop to two once the server has removed 张三.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        Bundle extras = new Bundle();
        extras.putInt("id", (Integer) person("张四").get("id"));
        // The detail screen is opened from a hand-built intent carrying the id, not from a list
        // click.
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(app, FamilyDetailActivity.class).putExtras(extras)).setup().get();
        waitFor(() -> "张四".contentEquals(((TextView) detail.findViewById(R.id.txt_set_name)).getText()));
        tap(detail.findViewById(R.id.btn_del));
        waitFor(() -> person("张四") == null);
        waitFor(detail::isFinishing);
    }

    @Test
    public void theOwnPersonCannotBeDeleted() throws Exception {
        MyFamilyActivity list = openList("13300000006");
        // The id of the user's own record, which the list shows at row 0.
        int own = SERVER.selfInsuredId(user);
        RecyclerView rows = list.findViewById(R.id.rv_book);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // In the list the refusal toast is there right after settle, and the record stays on the
        // server.
        settle();
        assertEquals("当前登录用户不可删除", ShadowToast.getTextOfLatestToast());
        assertNotNull(SERVER.insured.get(own));

        // The detail screen sends the request; the server refuses it.
        ShadowToast.reset();
        Bundle extras = new Bundle();
        extras.putInt("id", own);
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(app, FamilyDetailActivity.class).putExtras(extras)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.txt_set_name)).length() > 0);
        tap(detail.findViewById(R.id.btn_del));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前登录用户不可删除", ShadowToast.getTextOfLatestToast());
        assertNotNull(SERVER.insured.get(own));
        // A refused delete leaves the detail screen open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void addingNeedsANameAndStopsAtTheMemberLimit() throws Exception {
        MyFamilyActivity list = openList("13300000007");
        tap(list.findViewById(R.id.rightTv));
        AddFamilyActivity add = Robolectric.buildActivity(AddFamilyActivity.class, nextStarted(list)).setup().get();
        // Submitting with no name is refused, and the only stored person is still the user's own.
        tap(add.findViewById(R.id.btn_submit));
        settle();
        assertEquals("您还没有填写被保人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, personsOfUser());
        // Finishing the add screen before seeding more persons keeps it out of the list steps that
        // follow.
        add.finish();

        // 100 more persons make 101: the list refuses to open the add screen.
        for (int i = 0; i < 100; i++) {
            storePerson("家人" + i, 5);
        }
        ((SmartRefreshLayout) list.findViewById(R.id.switch_refresh)).autoRefresh();
        RecyclerView rows = list.findViewById(R.id.rv_book);
        // The rows are awaited so the list holds the full count before its add action is tapped.
        waitFor(() -> rows.getAdapter().getItemCount() == 101);
        tap(list.findViewById(R.id.rightTv));
        assertEquals("您的被保险人数量已到达上限", ShadowToast.getTextOfLatestToast());
        // At the limit the add action starts nothing.
        assertNull(nextStarted(list));
    }

    @Test
    public void aFailedDetailStillLetsTheUserPickARole() throws Exception {
        openList("13300000008", "赵六", 5);
        Map<String, Object> gone = person("赵六");
        synchronized (SERVER) {
            // The record is removed on the server after the list has loaded, so the detail
            // screen's request for it fails.
            SERVER.insured.remove(gone.get("id"));
        }
        Bundle extras = new Bundle();
        extras.putInt("id", (Integer) gone.get("id"));
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(app, FamilyDetailActivity.class).putExtras(extras)).setup().get();
        settle();
        RecyclerView roles = detail.findViewById(R.id.recycle_view);
        tap(roles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_btn));
        // The role list must still respond to a tap and mark the chosen row selected.
        assertTrue(roles.findViewHolderForAdapterPosition(3).itemView.isSelected());
    }

    // ---- helpers ----

    /** Logs in, opens the Me tab (which loads the option lists) and returns the main screen. */
    private MainActivity meTab(String mobile) throws Exception {
        user = login(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(main.findViewById(R.id.main_mypage));
        // A non-empty option JSON marks that the Me tab's request finished; SPUtils gives "" while
        // the key is missing.
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.INSURED_OPTION).isEmpty());
        return main;
    }

    /**
     * Logs in, stores the given persons (name, identity pairs) and opens the list from the Me tab;
     * returns it once it shows them all.
     */
    private MyFamilyActivity openList(String mobile, Object... persons) throws Exception {
        MainActivity main = meTab(mobile);
        // persons alternates name and identity, so i steps by two: ("张三", 4, "张四", 7) stores two
        // persons; an odd count fails on persons[i + 1].
        for (int i = 0; i < persons.length; i += 2) {
            storePerson((String) persons[i], (Integer) persons[i + 1]);
        }
        tap(main.findViewById(R.id.txt_me_my_family));
        MyFamilyActivity list = Robolectric.buildActivity(MyFamilyActivity.class, nextStarted(main)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_book);
        // The rows expected are the user's own plus one per pair: 1 + 4 / 2 = 3 for two pairs.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + persons.length / 2);
        settle();
        return list;
    }

    /** Stores a person of the logged-in user, shaped as FamilyEndpoints keeps them. */
    private Map<String, Object> storePerson(String name, int identity) {
        Map<String, Object> person = new LinkedHashMap<>();
        // Indexed by identity, so index 0 is empty and identities run from 1 to 10; any other
        // identity throws ArrayIndexOutOfBoundsException.
        String[] roles = {"", "本人", "妻子", "父亲", "儿子", "其他", "丈夫", "女儿", "母亲", "宠物", "未出世"};
        int id = SERVER.newId();
        person.put("id", id);
        person.put("user_id", user.id);
        person.put("myself", 0);
        person.put("name", name);
        person.put("identity", identity);
        person.put("role", roles[identity]);
        // The remaining fields take the values of a fresh person: no image, default avatar yes,
        // empty birthday and income, work and loan 0.
        person.put("image", "");
        person.put("default_avatar", "yes");
        person.put("birthday", "");
        person.put("work", 0);
        person.put("income", "");
        person.put("loan", 0);
        // Written under the SERVER lock, like the other reads and writes of its maps in these
        // helpers.
        synchronized (SERVER) {
            SERVER.insured.put(id, person);
        }
        return person;
    }

    /**
     * Reduces a person to id and name, the form entries of a policy's insured_arr take here.
     */
    private static Map<String, Object> small(Map<String, Object> person) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", person.get("id"));
        item.put("name", person.get("name"));
        return item;
    }

    /** The logged-in user's stored person of that name, or null. */
    private Map<String, Object> person(String name) {
        // Scans every stored person; the first match by owner and name wins, so with duplicate
        // names the map's iteration order decides which one is returned.
        synchronized (SERVER) {
            for (Map<String, Object> person : SERVER.insured.values()) {
                if (person.get("user_id").equals(user.id) && name.equals(person.get("name"))) {
                    return person;
                }
            }
        }
        return null;
    }

    /**
     * Counts every person owned by the logged-in user, the user's own record included.
     */
    private int personsOfUser() {
        int count = 0;
        synchronized (SERVER) {
            for (Map<String, Object> person : SERVER.insured.values()) {
                if (person.get("user_id").equals(user.id)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Taps an option of the bottom sheet the add / detail screen just opened. */
    private static void pickInSheet(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Idling 500 ms first lets posted layout work run so the view holder at the position
        // exists; the second idle lets the pick take effect.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView options = firstOf(sheet.getWindow().getDecorView(), RecyclerView.class);
        options.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_textview).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void clickText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by containment, so the first view whose text contains the
        // string is clicked; pending main-looper work then runs.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Drags a row of the list to the left by half the list's width, as a finger would. */
    private static void swipeLeft(RecyclerView rows, View row) {
        // Starts 10 px inside the right edge at the row's vertical centre, then makes ten moves of
        // width / 20 each, 30 ms apart: a 400 px list goes from x 390 to 190, and the UP event
        // lands at that same x.
        long down = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = rows.getWidth() - 10;
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE,
                    x - i * rows.getWidth() / 20f, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP,
                x - rows.getWidth() / 2f, y, 0));
        // The half-second idle lets the row settle after the gesture before the caller reads its
        // scroll.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A mounted card and the granted permissions. */
    private void storage(String... permissions) throws Exception {
        // Grants the given permissions and marks external storage mounted, both needed before the
        // camera or gallery is chosen.
        shadowOf(app).grantPermissions(permissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Writes a small JPEG, as the camera or the crop screen would. */
    private static void writeImage(File file) throws Exception {
        // Creates missing parent folders, since the crop output path may sit in a folder that does
        // not exist yet; the bitmap is left uncoloured.
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
