/*
 * Exercises the Me tab and the screens its rows open against SERVER. Tests open the tab with
 * openMeTab and tap rows by adapter position through tapRow. started takes the intent the tab
 * launched and builds that activity, and the test then drives it and checks server records or
 * views. Row positions are constants because opening the 关于保单盒子 group puts its children below it
 * and moves the settings row. click and tapRow idle the main looper so posted work runs before the
 * next check, and the @After method resets the server's latest version after the update test
 * raised it.
 */
package com.ixtetix.baodanhezi.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.service.RegisterDeviceService;
import com.ixtetix.baodanhezi.ui.activity.HelpDocActivity;
import com.ixtetix.baodanhezi.ui.activity.me.AboutMyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.ChangePhoneActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedBackHisActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedbackActivity;
import com.ixtetix.baodanhezi.ui.activity.me.HeZuoActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SettingActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SettingPwdActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SupportMeActivity;
import com.ixtetix.baodanhezi.ui.fragment.me.MeFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Me tab jobs: feedback and its history, help, support us, update, about, contact, settings, the login gate. */
public class MeTabJobsTest extends AppTestBase {

    /** Rows of the Me list: the groups, and the children of "关于保单盒子" once it is open. */
    private static final int HELP = 0;
    private static final int FEEDBACK = 1;
    private static final int ABOUT_BOX = 2;
    private static final int ABOUT = 4;
    private static final int SUPPORT = 5;
    private static final int CONTACT = 6;
    private static final int VERSION = 7;
    /**
     * Settings moves from 3 to 8 once the group at 2 is open and its children sit in between.
     */
    private static final int SETTINGS_BELOW_OPEN_GROUP = 8;
    private static final int SETTINGS = 3;

    @After
    public void restoreServer() {
        // The update test raises this to 9.9.9, and resetting it keeps later tests from being
        // offered an update.
        SERVER.latestVersion = "3.5.0";
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife's debounce reset). */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a row of the Me tab's list. */
    private static void tapRow(MeFragment me, int position) {
        RecyclerView list = me.getView().findViewById(R.id.me_recycler);
        // Idling first applies pending changes, such as a group just opened, before the list is
        // measured.
        shadowOf(getMainLooper()).idle();
        // An exact 1080-pixel width and an unbounded height lay out every row, so any position has
        // a bound holder however long the list is.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The screen the Me tab started, created from its intent. */
    private <T extends Activity> T started(Class<T> cls, Activity from) {
        // Fails unless the next started activity is the expected class, then builds it from that
        // same intent so its extras arrive.
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The "以后再说" button of the update dialog on screen, or null. */
    private static View updateDialogLater() {
        // Looks through every dialog ever shown and returns the cancel button of one that is still
        // showing and has it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View later = dialog.findViewById(R.id.dialog_hxb_update_btn_update_cancel);
            if (dialog.isShowing() && later != null) {
                return later;
            }
        }
        return null;
    }

    /**
     * Taps the feedback screen's add-image button and hands it back the named images as picked.
     */
    private void pickImages(FeedbackActivity feedback, String... names) throws Exception {
        click(feedback.findViewById(R.id.ll_add_img));
        // The add-image tap starts the picker for a result, and its intent is captured so the
        // result can be addressed to it.
        Intent grid = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (String name : names) {
            ImageItem item = new ImageItem();
            // Each picked item points at a real JPEG file written by jpeg.
            item.path = jpeg(name).getPath();
            picked.add(item);
        }
        shadowOf(feedback).receiveResult(grid, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    private File jpeg(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // Writes an 8 by 8 RGB image as a JPEG into the app's cache directory.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void feedbackWithImagesIsSentAndListedInTheHistory() throws Exception {
        BackendStandIn.User user = login("13200000101");
        MeFragment me = openMeTab();
        tapRow(me, FEEDBACK);
        FeedbackActivity feedback = started(FeedbackActivity.class, me.getActivity());
        ((TextView) feedback.findViewById(R.id.feedback_et_content)).setText("希望能导出保单");
        ((TextView) feedback.findViewById(R.id.feed_back_et_phone)).setText("13200000101");
        // The counter shows typed characters over 150, and 希望能导出保单 is 7 characters.
        assertEquals("7/150", ((TextView) feedback.findViewById(R.id.feed_back_tv_num)).getText().toString());

        pickImages(feedback, "a.jpg", "b.jpg");
        click(feedback.findViewById(R.id.btn_submit_data));
        // Waiting for the screen to finish gives the send time to reach SERVER before the record
        // is read.
        waitFor(feedback::isFinishing);

        Map<String, Object> sent;
        // Read under the server's lock; the newest record is last in the list.
        synchronized (SERVER) {
            sent = SERVER.feedback.get(SERVER.feedback.size() - 1);
        }
        assertEquals(user.id, sent.get("user_id"));
        assertEquals("希望能导出保单", sent.get("content"));
        // Both picked images arrive in the record's img list.
        assertEquals(2, ((List<?>) sent.get("img")).size());

        // A newly built history screen must list the text just sent.
        FeedBackHisActivity history = Robolectric.buildActivity(FeedBackHisActivity.class).setup().get();
        waitFor(() -> texts(history.getWindow().getDecorView()).contains("希望能导出保单"));
    }

    @Test
    public void feedbackWithoutTextIsNotSent() throws Exception {
        login("13200000102");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int before = SERVER.feedback.size();
        click(feedback.findViewById(R.id.btn_submit_data));
        // The empty-content toast shows at once, and settling afterwards gives any stray send time
        // to happen before the count is compared.
        assertEquals("反馈内容不能为空", latestToast());
        settle();
        assertEquals(before, SERVER.feedback.size());
    }

    @Test
    public void feedbackSentAgainAfterARefusalCarriesItsImagesOnce() throws Exception {
        login("13200000107");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.feedback_et_content)).setText("图片显示不全");
        ((TextView) feedback.findViewById(R.id.feed_back_et_phone)).setText("1320000010");
        pickImages(feedback, "c.jpg", "d.jpg");
        // With the ten-digit phone set above, the first send ends in the 提交失败 toast.
        click(feedback.findViewById(R.id.btn_submit_data));
        waitFor(() -> "提交失败".equals(latestToast()));

        ((TextView) feedback.findViewById(R.id.feed_back_et_phone)).setText("13200000107");
        click(feedback.findViewById(R.id.btn_submit_data));
        waitFor(feedback::isFinishing);
        synchronized (SERVER) {
            // After the retry with a valid number, the record carries two images, not the four
            // that both attempts together would give.
            assertEquals(2, ((List<?>) SERVER.feedback.get(SERVER.feedback.size() - 1).get("img")).size());
        }
    }

    @Test
    public void helpDocumentsAreListedAndSearched() throws Exception {
        login("13200000103");
        synchronized (SERVER) {
            // Replaces the server's documents with twelve, and only the twelfth title contains 同步.
            SERVER.helpDocs.clear();
            for (int i = 1; i <= 12; i++) {
                Map<String, Object> doc = new LinkedHashMap<>();
                doc.put("parentTitle", i == 12 ? "如何同步保单给家人？" : "问题" + i);
                doc.put("childContent", "回答" + i);
                SERVER.helpDocs.add(doc);
            }
        }
        MeFragment me = openMeTab();
        tapRow(me, HELP);
        HelpDocActivity help = started(HelpDocActivity.class, me.getActivity());
        RecyclerView list = help.findViewById(R.id.recycle_view);
        // The first page shows ten of the twelve documents.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        TextView search = help.findViewById(R.id.ed_search);
        search.setText("同步");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(list).contains("如何同步保单给家人？"));

        search.setText("没有的词");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows this toast and empties the list, and txt_cancel then brings
        // back the first page.
        waitFor(() -> "没有找到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        click(help.findViewById(R.id.txt_cancel));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void supportUsCreatesAnOrderForTheChosenAmount() throws Exception {
        BackendStandIn.User user = login("13200000104");
        MeFragment me = openMeTab();
        tapRow(me, ABOUT_BOX);
        tapRow(me, SUPPORT);
        SupportMeActivity support = started(SupportMeActivity.class, me.getActivity());
        // The pay_two option creates an order of 12 that is still unpaid; the wait finds it by the
        // user's id.
        click(support.findViewById(R.id.pay_two));
        waitFor(() -> {
            synchronized (SERVER) {
                return SERVER.supportOrders.stream().anyMatch(o -> user.id == (Integer) o.get("user_id"));
            }
        });
        synchronized (SERVER) {
            Map<String, Object> order = SERVER.supportOrders.get(SERVER.supportOrders.size() - 1);
            assertEquals(12, order.get("money"));
            assertEquals("unpaid", order.get("status"));
        }
    }

    @Test
    public void theMeTabDownloadsTheNewVersionTheServerOffers() throws Exception {
        SERVER.latestVersion = "9.9.9";
        // Mounted external storage and the write permission let the download be written to
        // external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13200000106");
        // the app's next start: the device registers again and the main screen checks the version
        Robolectric.buildService(RegisterDeviceService.class).create().startCommand(0, 1);
        // Waits until the service run has set this flag to false.
        waitFor(() -> !SPUtils.getInstance().getBoolean("logut_success_bdhz"));
        MeFragment me = openMeTab();
        waitFor(() -> updateDialogLater() != null);
        // Choosing 以后再说 stores 1 under is_banben_update.
        click(updateDialogLater());
        assertEquals("1", SPUtils.getInstance().getString("is_banben_update"));

        tapRow(me, ABOUT_BOX);
        // The version row then downloads the offered package to download/version.apk and starts an
        // installer.
        tapRow(me, VERSION);
        File apk = new File(Environment.getExternalStorageDirectory(), "download/version.apk");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The file must hold exactly the four bytes the server serves, the ZIP local header
        // signature.
        assertArrayEquals(new byte[]{'P', 'K', 3, 4}, Files.readAllBytes(apk.toPath()));
        Intent install = nextStarted(me.getActivity());
        // The install intent carries the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aboutAndContactOpenTheirPages() throws Exception {
        // Only the device is registered, with no login, so these two rows must open without an
        // account.
        registerDevice();
        MeFragment me = openMeTab();
        tapRow(me, ABOUT_BOX);
        tapRow(me, ABOUT);
        AboutMyActivity about = started(AboutMyActivity.class, me.getActivity());
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(shadowOf((WebView) about.findViewById(R.id.nswv_detail_content)).getLastLoadedUrl().endsWith("/h5/about.html"));

        tapRow(me, CONTACT);
        HeZuoActivity contact = started(HeZuoActivity.class, me.getActivity());
        assertTrue(texts(contact.getWindow().getDecorView()).contains("联系我们"));
        assertTrue(shadowOf((WebView) contact.findViewById(R.id.nswv_detail_content)).getLastLoadedUrl().endsWith("/h5/contact.html"));
    }

    @Test
    public void settingsLeadToThePhoneAndPasswordScreens() throws Exception {
        login("13200000105");
        MeFragment me = openMeTab();
        tapRow(me, SETTINGS);
        SettingActivity settings = started(SettingActivity.class, me.getActivity());
        // no case serves the settings' own 关于我们 row, so it is not shown (the Me tab has one)
        assertFalse(texts(settings.getWindow().getDecorView()).contains("关于我们"));
        click(settings.findViewById(R.id.we_phone_txt));
        assertEquals(ChangePhoneActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings.findViewById(R.id.setting_layout_reset));
        assertEquals(SettingPwdActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void rowsThatNeedAnAccountAskToLogInFirst() throws Exception {
        // isLogin is static and so outlives earlier tests, and setting it by reflection makes this
        // test start logged out.
        Field isLogin = MeFragment.class.getDeclaredField("isLogin");
        isLogin.setAccessible(true);
        isLogin.set(null, false); // as in a fresh process
        registerDevice();
        MeFragment me = openMeTab();
        Activity main = me.getActivity();
        // Help and feedback each send the user to LoginActivity.
        for (int row : new int[]{HELP, FEEDBACK}) {
            tapRow(me, row);
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        click(me.getView().findViewById(R.id.txt_me_share_family));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tapRow(me, ABOUT_BOX);
        // Removes any start that opening the group queued, so later checks see only the starts
        // from the rows.
        nextStarted(main);
        // With the group open, support and settings (now at 8) still need an account, while about
        // and contact, checked next, do not.
        for (int row : new int[]{SUPPORT, SETTINGS_BELOW_OPEN_GROUP}) {
            tapRow(me, row);
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        tapRow(me, ABOUT);
        assertEquals(AboutMyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tapRow(me, CONTACT);
        assertEquals(HeZuoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // No further activity was started.
        assertNull(nextStarted(main));
    }
}
