package com.ixtetix.baodanhezi.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.HuodongActivity;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The version check the main screen runs: the update dialog and the server's popups. */
public class VersionCheckTest extends AppTestBase {

    @After
    public void restoreServer() {
        SERVER.latestVersion = "3.5.0";
        SERVER.forceUpdate = false;
        SERVER.popups.clear();
    }

    private MainActivity openMainScreen() throws Exception {
        SPUtils.getInstance().put("first", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> updateDialog() != null);
        return main;
    }

    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_hxb_update_TV_new_version) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aForcedUpdateShowsItsDialogWithoutCancel() throws Exception {
        registerDevice();
        SERVER.latestVersion = "3.6.0";
        SERVER.forceUpdate = true;
        openMainScreen();
        Dialog dialog = updateDialog();
        assertEquals("保单盒子已经更新到3.6.0版本",
                ((TextView) dialog.findViewById(R.id.dialog_hxb_update_TV_new_version)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_hxb_update_btn_update_cancel).getVisibility());
        assertTrue(SPUtils.getInstance().getString("get_net_dialog").isEmpty());
    }

    @Test
    public void anOptionalUpdateThenTheServersPopupOpensItsPage() throws Exception {
        SERVER.latestVersion = "3.6.0";
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("type", 1);
        popup.put("jump_type", 0);
        popup.put("image", SERVER.root() + "img/popup.jpg");
        popup.put("request_url", "https://web.example/activity");
        SERVER.popups.add(popup);
        registerDevice();
        MainActivity main = openMainScreen();
        assertTrue(SPUtils.getInstance().getString("get_net_dialog").contains("https://web.example/activity"));
        updateDialog().findViewById(R.id.dialog_hxb_update_btn_update_cancel).performClick();
        settle();
        Dialog popupDialog = ShadowDialog.getLatestDialog();
        popupDialog.findViewById(R.id.get_net_image).performClick();
        Intent page = nextStarted(main);
        assertEquals(HuodongActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://web.example/activity", page.getStringExtra("url"));
    }
}
