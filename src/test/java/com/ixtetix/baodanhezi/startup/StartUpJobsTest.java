package com.ixtetix.baodanhezi.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.EventAddDevice;
import com.ixtetix.baodanhezi.service.RegisterDeviceService;
import com.ixtetix.baodanhezi.ui.activity.DialogActivity;
import com.ixtetix.baodanhezi.ui.activity.FlashActivity;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The jobs the app runs at start: device registration, tab icons, event upload, and the first-run flag. */
public class StartUpJobsTest extends AppTestBase {

    @After
    public void restoreServer() {
        SERVER.oldestSupportedVersion = "3.0.0";
        SERVER.tabIcons.clear();
    }

    @Test
    public void applicationMarksFirstRunAndStartsItsServices() {
        assertEquals("1", SPUtils.getInstance().getString("first"));
        assertEquals(RegisterDeviceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void registrationStoresTheIssuedAnonymousToken() throws Exception {
        registerDevice();
        String token = SPUtils.getInstance().getString("access_token");
        assertNotNull(SERVER.session(token));
        assertEquals("no", SPUtils.getInstance().getString("login"));
        assertTrue(SPUtils.getInstance().getBoolean("is_register"));
    }

    @Test
    public void aRejectedRegistrationOpensTheDialogWithTheServersMessage() throws Exception {
        SERVER.oldestSupportedVersion = "9.0.0";
        runStartedServices();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(-4, dialog.getIntExtra("code", 0));
        assertTrue(dialog.getStringExtra("msg").contains("过期"));
        assertFalse(SPUtils.getInstance().getBoolean("is_register"));
    }

    @Test
    public void anUnknownTokenRegistersTheDeviceAgain() throws Exception {
        registerDevice();
        SPUtils.getInstance().put("access_token", "no-such-token");
        java.util.Map<String, String> params = new java.util.TreeMap<>();
        params.put("access_token", "no-such-token");
        com.ixtetix.baodanhezi.model.me.SettingModel.newInstance().getMsgNotice(params).subscribe(result -> {
        }, error -> {
        });
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(RegisterDeviceService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        registerDevice();
        assertNotNull(SERVER.session(SPUtils.getInstance().getString("access_token")));
    }

    @Test
    public void aLoginTheServerEndedKeepsTheStoredVersion() throws Exception {
        login("13800000001");
        SPUtils.getInstance().put(BaseContent.VERSION, 7);
        SERVER.session(SPUtils.getInstance().getString("access_token")).user = null;
        openMeTab();
        waitFor(() -> "no".equals(SPUtils.getInstance().getString("login")));
        assertEquals(7, SPUtils.getInstance().getInt(BaseContent.VERSION));
    }

    @Test
    public void theServersTabIconsReachTheMainScreen() throws Exception {
        SERVER.tabIcons.put("click_color", "#FF8A00");
        SERVER.tabIcons.put("add2", SERVER.root() + "img/add.png");
        SPUtils.getInstance().put("first", "0");
        // the system runs the started services while the splash shows
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        registerDevice();
        settle();
        tap(flash.findViewById(R.id.tv_skip));
        Intent main = nextStarted(flash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        runStartedServices();
        waitFor(() -> "#FF8A00".equals(SPUtils.getInstance().getString(BaseContent.NET_TAB_COLOR)));
        assertEquals(SERVER.root() + "img/add.png", SPUtils.getInstance().getString(BaseContent.NET_TAB_ADD_IMG));
    }

    @Test
    public void savedEventsAreUploadedAndTheFileCleared() throws Exception {
        registerDevice();
        int before = SERVER.events.size();
        FileUtils.saveDataToFile(app, Utils.mapToJson("01"));
        FileUtils.saveDataToFile(app, Utils.mapToJson("02"));
        EventAddDevice.registerDevice(app);
        waitFor(() -> FileUtils.loadDataFromFile(app, "HD_bdhz.txt").isEmpty());
        assertEquals(before + 2, SERVER.events.size());
    }
}
