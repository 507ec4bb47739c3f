/*
 * Drives the account screens with Robolectric, typing into views and clicking them as a user
 * would, then checks both the SPUtils preferences the app writes and the records held by SERVER
 * from AppTestBase. Each test starts from the logged-out preference state set in startLoggedOut.
 * Every screen started through open is recorded in opened so closeScreens can tear it down after
 * the test. Replies the screens get after a click returns are awaited with waitFor or waitForToast
 * rather than asserted at once. WeChat is simulated by handing WXEntryActivity a SendAuth response
 * whose code comes from SERVER.account.wxAuthorize.
 */
package com.ixtetix.baodanhezi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.ChangePhoneActivity;
import com.ixtetix.baodanhezi.ui.activity.me.ChangePhoneNewActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginPwdActivity;
import com.ixtetix.baodanhezi.ui.activity.me.MyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SettingActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SettingPwdActivity;
import com.ixtetix.baodanhezi.ui.activity.me.WeChartLoginActivity;
import com.ixtetix.baodanhezi.ui.activity.me.WeChartPhoneActivity;
import com.ixtetix.baodanhezi.ui.activity.me.XieActivity;
import com.ixtetix.baodanhezi.wxapi.WXEntryActivity;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs through their screens against the stand-in: SMS, password and WeChat login,
 * password reset, WeChat bind/unbind, phone change, log out, push switch and own profile.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * Controllers created by open, in the order opened, kept so closeScreens can take each one
     * through pause, stop and destroy after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Each test starts logged out, whatever an earlier test left in the preferences. */
    @Before
    public void startLoggedOut() {
        // Only the token and the login flag are reset; other preference keys written by earlier
        // tests stay as they were.
        SPUtils.getInstance().remove("access_token");
        SPUtils.getInstance().put("login", "no");
    }

    /** Screens waiting for WeChat's answer on EventBus must not outlive their test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Each controller runs the full lifecycle, so the activity's own pause, stop and
            // destroy callbacks run before the next test starts.
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup takes the activity through create, start, resume and visible, so the returned screen
     * is live and ready for clicks; the controller is recorded for teardown.
     */
    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Reads a string preference; SPUtils gives an empty string for a missing key, which the check
     * that mobile is "" after a server-ended login relies on.
     */
    private static String sp(String key) {
        return SPUtils.getInstance().getString(key);
    }

    /**
     * Replaces the whole text of the view, so a retry with a new value overwrites rather than
     * appends.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The click runs synchronously, then settle is called before returning; answers from the
     * server may still need waitFor.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /**
     * Polls until the most recent toast has exactly this text; only the latest toast is compared,
     * not earlier ones.
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view showing the text in the latest dialog. */
    private static void clickInDialog(String text) {
        // Searches only the latest dialog's decor view, so the dialog must be the one the previous
        // click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        // Fails with the missing text as its message instead of a NullPointerException on the next
        // line.
        assertNotNull(text, view);
        view.performClick();
        settle();
    }

    private static String started(Intent intent) {
        // The class name of the started activity, or null when nothing was started, so tests can
        // compare against a class name or null directly.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** What WeChat hands WXEntryActivity when its user agrees: a SendAuth response with the code. */
    private void weChatAgrees(String wxNickname) {
        // errCode 0 is the WeChat SDK's success code; the code is issued by the server for this
        // nickname, so agreeing twice with the same nickname leads to the same WeChat identity, as
        // the straight-in login below relies on.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = SERVER.account.wxAuthorize(wxNickname);
        // A fresh WXEntryActivity is opened for each response and onResp is called on it directly,
        // as the SDK's callback would be.
        open(WXEntryActivity.class).onResp(resp);
    }

    @Test
    public void smsLoginStoresTheSession() throws Exception {
        // The assertions check what login leaves behind: the mobile, the user id, a token the
        // server maps to that same user and the logut_success_bdhz flag set to true.
        BackendStandIn.User user = login("13700000001");
        assertEquals("13700000001", sp("mobile"));
        assertEquals(user.id, SPUtils.getInstance().getInt("user_id"));
        assertEquals(user, SERVER.session(sp("access_token")).user);
        assertTrue(SPUtils.getInstance().getBoolean("logut_success_bdhz"));
    }

    @Test
    public void smsLoginChecksPhoneCodeAndAgreement() throws Exception {
        registerDevice();
        LoginActivity screen = open(LoginActivity.class);
        // Three local checks in order, empty phone, a seven-digit number, then a missing code;
        // none waits for a request, so each toast is read at once.
        click(screen, R.id.btn_login);
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.login_et_phone, "1370000");
        click(screen, R.id.btn_login);
        assertEquals("请填写正确的电话号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.login_et_phone, "13700000011");
        click(screen, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.login_txt_captcha);
        waitFor(() -> SERVER.smsCodes.containsKey("13700000011"));
        // Types a code sure to differ from the one the server sent: if the sent code is 123456 the
        // typed one is 654321, otherwise it is 123456.
        type(screen, R.id.login_et_password, SERVER.smsCodes.get("13700000011").equals("123456") ? "654321" : "123456");
        click(screen, R.id.btn_login);
        waitForToast("验证码错误");
        assertEquals("no", sp("login"));

        // Unticking the agreement leaves the login button not clickable.
        click(screen, R.id.agreement_status);
        assertFalse(screen.findViewById(R.id.btn_login).isClickable());

        TextView link = screen.findViewById(R.id.txt_logo_to_agreement);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        assertEquals(XieActivity.class.getName(), started(nextStarted(screen)));
    }

    @Test
    public void passwordLoginLogsInAndRefusesAWrongPassword() throws Exception {
        registerDevice();
        // The password is set on the server's user record first; 12345 has five characters and
        // fails the 6 to 20 length check locally, while secret99 passes that check and is refused
        // by the server.
        SERVER.userFor("13700000002").password = "secret88";
        LoginPwdActivity screen = open(LoginPwdActivity.class);
        type(screen, R.id.login_et_phone, "13700000002");
        type(screen, R.id.login_et_password, "12345");
        click(screen, R.id.btn_login);
        assertEquals("密码必须是6~20位", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.login_et_password, "secret99");
        click(screen, R.id.btn_login);
        waitForToast("密码错误");
        assertEquals("no", sp("login"));

        type(screen, R.id.login_et_password, "secret88");
        click(screen, R.id.btn_login);
        // The preference flag switching to yes marks the finished login; the screen then starts
        // MainActivity.
        waitFor(() -> "yes".equals(sp("login")));
        assertEquals("13700000002", sp("mobile"));
        assertEquals(MainActivity.class.getName(), started(nextStarted(screen)));
    }

    @Test
    public void passwordIsSetWithAnSmsCode() throws Exception {
        login("13700000003");
        SettingPwdActivity screen = open(SettingPwdActivity.class);
        type(screen, R.id.set_pwd_et_phone, "13700000003");
        click(screen, R.id.set_pwd_txt_captcha);
        waitFor(() -> SERVER.smsCodes.containsKey("13700000003"));
        type(screen, R.id.set_pwd_et_code, SERVER.smsCodes.get("13700000003"));
        // abc has three characters and is refused locally before any request; newpass1 has eight
        // and is sent with the code.
        type(screen, R.id.set_pwd_et_new_pwd, "abc");
        click(screen, R.id.btn_login);
        assertEquals("密码必须是6~20位", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.set_pwd_et_new_pwd, "newpass1");
        click(screen, R.id.btn_login);
        // The screen finishing marks success; the new password is then read from the server's
        // record.
        waitFor(screen::isFinishing);
        assertEquals("newpass1", SERVER.userFor("13700000003").password);
    }

    @Test
    public void weChatLoginBindsAPhoneThenLogsStraightIn() throws Exception {
        registerDevice();
        WeChartLoginActivity screen = open(WeChartLoginActivity.class);
        // With no WeChat app on the Robolectric device the click ends in the not-installed toast,
        // so the flow goes on by feeding WXEntryActivity directly.
        click(screen, R.id.ll_we_chart);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());

        weChatAgrees("微信甲");
        // A WeChat user the server does not know yet is sent to the phone-binding screen and stays
        // logged out.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(WeChartPhoneActivity.class.getName(), started(nextStarted(screen)));
        assertEquals("no", sp("login"));

        WeChartPhoneActivity bind = open(WeChartPhoneActivity.class);
        type(bind, R.id.et_bind_phone, "13700000004");
        click(bind, R.id.txt_bind_captcha);
        waitFor(() -> SERVER.smsCodes.containsKey("13700000004"));
        type(bind, R.id.et_bind_code, SERVER.smsCodes.get("13700000004"));
        click(bind, R.id.btn_bind_phone);
        waitFor(() -> "yes".equals(sp("login")));
        assertEquals(MainActivity.class.getName(), started(nextStarted(bind)));
        assertEquals("yes", sp("bind"));
        assertNotNull(SERVER.userFor("13700000004").wxOpenId);

        // Logged out on the server, the same WeChat user logs straight in.
        SERVER.session(sp("access_token")).user = null;
        SPUtils.getInstance().put("login", "no");
        weChatAgrees("微信甲");
        waitFor(() -> "yes".equals(sp("login")));
        // The answer reaches the first WeChat login screen, which is still open, so the started
        // intent is read from it.
        assertEquals(MainActivity.class.getName(), started(nextStarted(screen)));
        assertEquals("13700000004", sp("mobile"));
    }

    @Test
    public void aWeChatCodeTheServerRefusesEndsTheLoginWithAMessage() throws Exception {
        registerDevice();
        WeChartLoginActivity screen = open(WeChartLoginActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // A code the server never issued, so exchanging it fails.
        resp.code = "stale-code";
        open(WXEntryActivity.class).onResp(resp);
        waitForToast("微信登录失败");
        // The extra settle lets any screen start the failure could post happen before the test
        // asserts that none did.
        settle();
        assertNull(nextStarted(screen));
        assertEquals("no", sp("login"));
    }

    @Test
    public void weChatIsBoundAndUnboundInSettings() throws Exception {
        login("13700000005");
        SettingActivity settings = open(SettingActivity.class);
        TextView state = settings.findViewById(R.id.we_chart_state);
        assertEquals("未绑定", state.getText().toString());
        click(settings, R.id.we_chart_state);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());

        weChatAgrees("微信乙");
        // Binding finishes the settings screen; a second one is opened to read the new state.
        waitFor(settings::isFinishing);
        assertNotNull(SERVER.userFor("13700000005").wxOpenId);
        assertEquals("yes", sp("bind"));

        SettingActivity again = open(SettingActivity.class);
        TextView state2 = again.findViewById(R.id.we_chart_state);
        assertEquals("已经绑定", state2.getText().toString());
        click(again, R.id.we_chart_state);
        // Unbinding needs confirmation in a dialog, and the label returns to unbound only after
        // the server answers.
        clickInDialog("确定");
        waitFor(() -> "未绑定".equals(state2.getText().toString()));
        assertEquals("no", sp("bind"));
        assertNull(SERVER.userFor("13700000005").wxOpenId);
    }

    @Test
    public void phoneIsChangedInTwoStepsAndTheUserLoggedOut() throws Exception {
        BackendStandIn.User user = login("13700000006");
        String oldToken = sp("access_token");
        ChangePhoneActivity old = open(ChangePhoneActivity.class);
        // The current number is shown masked, keeping the first three and last four digits:
        // 13700000006 becomes 137****0006.
        assertEquals("137****0006", ((TextView) old.findViewById(R.id.chan_phone_et_phone)).getText().toString());
        click(old, R.id.chan_phone_txt_captcha);
        waitFor(() -> SERVER.smsCodes.containsKey("13700000006"));
        String code = SERVER.smsCodes.get("13700000006");
        type(old, R.id.chan_phone_et_code, code.equals("123456") ? "654321" : "123456");
        click(old, R.id.btn_bind);
        waitForToast("验证码错误");
        // A wrong code must not move on to the second step.
        assertNull(shadowOf(old).peekNextStartedActivity());
        type(old, R.id.chan_phone_et_code, code);
        click(old, R.id.btn_bind);
        waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        assertEquals(ChangePhoneNewActivity.class.getName(), started(nextStarted(old)));

        ChangePhoneNewActivity fresh = open(ChangePhoneNewActivity.class);
        // Second step: the new number is verified with its own SMS code.
        type(fresh, R.id.chan_phone_et_phone, "13700000016");
        click(fresh, R.id.chan_phone_txt_captcha);
        waitFor(() -> SERVER.smsCodes.containsKey("13700000016"));
        type(fresh, R.id.chan_phone_et_code, SERVER.smsCodes.get("13700000016"));
        click(fresh, R.id.btn_bind);
        // Success logs the user out locally and starts the login screen.
        waitFor(() -> "no".equals(sp("login")));
        assertEquals(LoginActivity.class.getName(), started(nextStarted(fresh)));
        // The same user object now carries the new mobile, the old token no longer exists on the
        // server, and the token the app holds belongs to a session without a user.
        assertEquals("13700000016", user.mobile);
        assertEquals(user, SERVER.userFor("13700000016"));
        assertNull(SERVER.session(oldToken));
        assertNull(SERVER.session(sp("access_token")).user);
    }

    @Test
    public void logoutGivesANewAnonymousToken() throws Exception {
        login("13700000007");
        String oldToken = sp("access_token");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.btn_logout);
        waitFor(() -> "no".equals(sp("login")));
        // Logout also resets the first preference to "0".
        assertEquals("0", sp("first"));
        assertNotEquals(oldToken, sp("access_token"));
        // The fresh token is known to the server but has no user, while the old one is gone.
        assertNull(SERVER.session(sp("access_token")).user);
        assertNull(SERVER.session(oldToken));
        assertEquals(MainActivity.class.getName(), started(nextStarted(settings)));
    }

    @Test
    public void pushNotificationsAreSwitchedOff() throws Exception {
        BackendStandIn.User user = login("13700000008");
        SettingActivity settings = open(SettingActivity.class);
        SwitchButton push = settings.findViewById(R.id.switchview);
        // The switch turns open once the settings screen has loaded the user's push state; waitFor
        // covers that load.
        waitFor(push::isSwitchOpen);
        click(settings, R.id.switchview);
        waitFor(() -> !push.isSwitchOpen());
        // After switching off, the server's pushStatus for this user is 2.
        assertEquals(2, user.pushStatus);

        // A new settings screen must show the switch off, so the state comes from what the server
        // stored and not from the old view.
        SettingActivity again = open(SettingActivity.class);
        settle();
        assertFalse(((SwitchButton) again.findViewById(R.id.switchview)).isSwitchOpen());
    }

    @Test
    public void aLoginTheServerEndedSendsTheUserToLogIn() throws Exception {
        login("13700000010");
        // The server drops the user from the session while the app still holds the token; opening
        // settings is enough for the app to notice and log out.
        SERVER.session(sp("access_token")).user = null;
        open(SettingActivity.class);
        waitFor(() -> "no".equals(sp("login")));
        // The login intent is looked for on the application's queue of started activities, not on
        // the settings screen's.
        assertEquals(LoginActivity.class.getName(), started(shadowOf(app).getNextStartedActivity()));
        assertEquals("", sp("mobile"));
    }

    @Test
    public void ownProfileIsEditedWithAnAvatarFromTheGallery() throws Exception {
        BackendStandIn.User user = login("13700000009");
        MyDetailActivity screen = open(MyDetailActivity.class);
        // An empty name is refused first, then a missing sex; both are local checks read at once.
        type(screen, R.id.et_name, "");
        click(screen, R.id.btn_submit);
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_name, "小明");
        click(screen, R.id.btn_submit);
        assertEquals("请选择您的性别", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.txt_sex);
        // Choosing 女 in the sex dialog sets the label, and after submit the server stores sex 2.
        clickInDialog("女");
        assertEquals("女", ((TextView) screen.findViewById(R.id.txt_sex)).getText().toString());

        // Mounted external storage and the read permission are set up before the avatar is tapped
        // for the gallery path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, R.id.civ_head);
        clickInDialog("从相册选取");
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        writeJpeg(picked);
        // The pick is answered with a file URI to a real JPEG, after which the screen starts a
        // crop request.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // crop_photo.jpg is written on external storage before the empty crop result is delivered,
        // as the image the screen uploads is expected at that path.
        writeJpeg(new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg"));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());

        click(screen, R.id.btn_submit);
        waitFor(screen::isFinishing);
        assertEquals("小明", user.nickname);
        assertEquals(2, user.sex);
        assertEquals("小明", sp("nickname"));
        assertEquals(user.image, sp("image"));
        // user.image is the server root followed by a file key; cutting off the root's length
        // gives the key of the uploaded bytes, which must be non-empty.
        assertTrue(SERVER.files.get(user.image.substring(SERVER.root().length())).length > 0);
    }

    /**
     * An 8 by 8 solid-colour bitmap compressed at quality 90 gives a small but valid JPEG for the
     * pick and crop steps.
     */
    private static void writeJpeg(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2f7cf6);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
