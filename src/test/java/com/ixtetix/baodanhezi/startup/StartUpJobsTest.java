package com.ixtetix.baodanhezi.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.api.EventAddDevice;
import com.ixtetix.baodanhezi.model.bean.TabIconBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.service.GetTabIconService;
import com.ixtetix.baodanhezi.service.RegisterDeviceService;
import com.ixtetix.baodanhezi.ui.activity.DialogActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** The jobs the app runs at start: device registration, tab icons, event upload, and the first-run flag. */
public class StartUpJobsTest extends AppTestBase {

    private final List<EventBean> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        posted.add(event);
    }

    @After
    public void restoreServer() {
        SERVER.oldestSupportedVersion = "3.0.0";
        SERVER.tabIcons.clear();
    }

    @Test
    public void applicationMarksFirstRunAndStartsItsServices() {
        assertEquals("1", SPUtils.getInstance().getString("first"));
        assertEquals(RegisterDeviceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(GetTabIconService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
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
    public void tabIconsAreHandedOnAsAnEvent() throws Exception {
        SERVER.tabIcons.put("click_color", "#FF8A00");
        EventBus.getDefault().register(this);
        try {
            registerDevice();
            waitFor(() -> !posted.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("tab_icon", posted.get(0).getTag());
        assertEquals("#FF8A00", ((TabIconBean) posted.get(0).getObject()).getClick_color());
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
