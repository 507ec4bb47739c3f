/*
 * These tests cover the policy list and its type filter, the detail screen, image viewers, the
 * photo album, adding by photo, receiving shared policies and the policy tab. Each test logs in
 * with its own mobile, seeds policies or shares straight into SERVER's maps and builds the screen
 * with Robolectric. Because screens load asynchronously, a test waits for a view or SERVER
 * condition before tapping or asserting. The static helpers at the end are package-visible, and
 * PolicyEditJobsTest reuses image, text and clickText.
 */
package com.ixtetix.baodanhezi.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.Policies;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.CheckImageActivity;
import com.ixtetix.baodanhezi.ui.activity.CheckImageViewPagerActivity;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicySuccessActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.DetailEditPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.GetPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDecActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.ReceivePolicyActivity;
import com.ixtetix.baodanhezi.ui.fragment.policy.PolicyCustomFragment;
import com.ixtetix.baodanhezi.ui.fragment.policy.PolicyFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Policy jobs I: list and filter, detail, images, photo album, add by photo, receive shared policies. */
@Config(qualifiers = "w360dp-h1400dp")
public class PolicyJobsTest extends AppTestBase {

    @Test
    public void listFiltersByTypeAndDeletes() throws Exception {
        BackendStandIn.User user = login("13500000101");
        // With no policies, the screen hides refreshLayout and shows no_data_ll; the wait is on
        // refreshLayout becoming GONE.
        MyPolicyActivity none = Robolectric.buildActivity(MyPolicyActivity.class).setup().get();
        waitFor(() -> none.findViewById(R.id.refreshLayout) != null
                && none.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_data_ll).getVisibility());
        // The first policy is kept as ci because the delete step checks that its id leaves
        // SERVER.policies.
        Map<String, Object> ci = Policies.add(SERVER, user, "安心重疾", 2, "2020-03-01", 20, "3000");
        Policies.add(SERVER, user, "百万医疗", 3, "2099-01-01", 1, "300");
        MyPolicyActivity screen = Robolectric.buildActivity(MyPolicyActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.recyle_view) != null);
        RecyclerView list = screen.findViewById(R.id.recyle_view);
        // The wait needs both the adapter count and at least one bound child, because texts reads
        // the views.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertTrue(texts(list).contains("百万医疗"));

        // the type filter: tick 重疾保险 and apply
        List<View> groups = all(screen.getWindow().getDecorView(), R.id.common_identity);
        // The second common_identity group holds the type checkboxes; the label is asserted so
        // that a layout change fails here instead of at a wrong tap.
        ViewGroup types = (ViewGroup) groups.get(1);
        CheckBox ci2 = (CheckBox) types.getChildAt(2);
        assertEquals("重疾保险", ci2.getText().toString());
        tap(ci2);
        // The second ok in the view tree is taken as the apply button of the type group chosen
        // above.
        tap(all(screen.getWindow().getDecorView(), R.id.ok).get(1));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !texts(list).contains("百万医疗"));
        assertTrue(texts(list).contains("安心重疾"));

        // swipe delete, confirm
        tap(list.getChildAt(0).findViewById(R.id.delete));
        // Confirming the delete dialog removes the policy on SERVER, and the wait is on that map.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> !SERVER.policies.containsKey(ci.get("id")));
        settle();
        // The list must also drop the row after the server delete.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsSectionsAndMarksAPaymentUnpaid() throws Exception {
        BackendStandIn.User user = login("13500000102");
        Map<String, Object> p = Policies.add(SERVER, user, "金福人生", 1, "2020-05-01", 10, "5000");
        // A jiedu entry with id 41 and an empty image; the analysis intent below must carry that
        // id.
        Map<String, Object> jiedu = new LinkedHashMap<>();
        jiedu.put("type", 2);
        jiedu.put("jiedu_id", 41);
        jiedu.put("image", "");
        p.put("jiedu", jiedu);
        Intent intent = new Intent(app, PolicyDetailActivity.class).putExtra("id", (Integer) p.get("id"));
        PolicyDetailActivity screen = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        waitFor(() -> "金福人生".equals(text(screen, R.id.tx_top_comply)));
        // Policies.add gives the policy the number "P" plus its id, and the copy button must put
        // that same number on the clipboard.
        assertEquals("P" + p.get("id"), text(screen, R.id.tx_top_holder));
        assertEquals("保障中", text(screen, R.id.tx_top_status));
        assertEquals("人寿保险", text(screen, R.id.tx_top_type));
        assertEquals("50万元", text(screen, R.id.tx_top_baoer));
        assertEquals("平安人寿保险股份有限公司", text(screen, R.id.tx_company_name));
        // ten yearly payments from 2020: the first four are shown, all of them on demand
        RecyclerView records = screen.findViewById(R.id.rv_detail_one_one);
        // Only 4 of the 10 payment records show until txt_cha_kan expands the list.
        assertEquals(4, records.getAdapter().getItemCount());
        tap(screen.findViewById(R.id.txt_cha_kan));
        assertEquals(10, records.getAdapter().getItemCount());

        // a paid record is marked unpaid after confirming
        tap(records.getChildAt(0));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // The first record's status changes from "1" to "2" after confirming, and the wait is on
        // the server map.
        waitFor(() -> "2".equals(Policies.list(p, "record_all").get(0).get("status")));
        // The paid count is recomputed from the map after the change, and the screen's txt_yi_time
        // must include it.
        waitFor(() -> text(screen, R.id.txt_yi_time).contains(String.valueOf(countPaid(p))));

        // copy the policy number, call the claims line, open the interpretation
        tap(screen.findViewById(R.id.tx_top_fuzhi));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P" + p.get("id"), clipboard.getText().toString());
        // The permission is granted before the tap, and the test then expects an ACTION_CALL
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(screen.findViewById(R.id.tx_claims_hot));
        Intent call = nextStarted(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95511", call.getDataString());
        tap(screen.findViewById(R.id.img_detail_fenxi));
        Intent analysis = nextStarted(screen);
        assertEquals(JieDuDetailActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(41, analysis.getIntExtra("jiedu_id", 0));
    }

    @Test
    public void theInterpretationEntryAsksForPhotosThenOffersAnInterpretation() throws Exception {
        BackendStandIn.User user = login("13500000109");
        Map<String, Object> p = Policies.add(SERVER, user, "安心重疾", 2, "2020-03-01", 20, "3000");
        Intent intent = new Intent(app, PolicyDetailActivity.class).putExtra("id", (Integer) p.get("id"));
        PolicyDetailActivity noPhotos = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        android.widget.ImageView entry = noPhotos.findViewById(R.id.img_detail_fenxi);
        // The entry's image is set only once the policy has loaded, so a drawable marks the screen
        // as ready.
        waitFor(() -> entry.getDrawable() != null);
        tap(entry);
        Intent photos = nextStarted(noPhotos);
        assertEquals(DetailEditPhotoActivity.class.getName(), photos.getComponent().getClassName());
        // With no img, the entry leads to the photo editor, which gets the policy id as "id".
        assertEquals(p.get("id"), photos.getIntExtra("id", 0));

        // Adding an image changes the entry's target, and a fresh activity is built from the same
        // intent to see it.
        p.put("img", new ArrayList<>(Arrays.asList(SERVER.root() + "img/policy.jpg")));
        PolicyDetailActivity withPhotos = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        waitFor(() -> "安心重疾".equals(text(withPhotos, R.id.tx_top_comply)));
        tap(withPhotos.findViewById(R.id.img_detail_fenxi));
        Intent offer = nextStarted(withPhotos);
        assertEquals(PolicyDecActivity.class.getName(), offer.getComponent().getClassName());
        // The offer screen gets the policy id under the "jiedu_id" key and the price from
        // SERVER.services.
        assertEquals(p.get("id"), offer.getIntExtra("jiedu_id", 0));
        assertEquals(SERVER.services.interpretationPrice, offer.getStringExtra("jiedu_price"));
    }

    @Test
    public void photosOpenInTheViewers() throws Exception {
        BackendStandIn.User user = login("13500000103");
        Map<String, Object> p = Policies.add(SERVER, user, "安康", 3, "2021-01-01", 1, "200");
        List<String> urls = new ArrayList<>();
        urls.add(SERVER.root() + "img/a.jpg");
        urls.add(SERVER.root() + "img/b.jpg");
        // The same two URLs serve as full and small images, so the grid and viewer read the same
        // list.
        p.put("img", urls);
        p.put("img_small", urls);
        Intent intent = new Intent(app, PolicyDetailActivity.class).putExtra("id", (Integer) p.get("id"));
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        RecyclerView photos = detail.findViewById(R.id.rv_photo_policy);
        waitFor(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() == 2);
        // Taps the second photo; the viewer must still page over both images.
        tap(photos.getChildAt(1));
        Intent viewer = nextStarted(detail);
        assertEquals(CheckImageViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        CheckImageViewPagerActivity pages = Robolectric.buildActivity(CheckImageViewPagerActivity.class, viewer).setup().get();
        ViewPager pager = pages.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pages are PhotoView instances.
        assertTrue(pager.getChildAt(0) instanceof PhotoView);

        Intent single = new Intent(app, CheckImageActivity.class).putExtra("url", urls.get(0));
        CheckImageActivity one = Robolectric.buildActivity(CheckImageActivity.class, single).setup().get();
        assertEquals("查看图片", text(one, R.id.centerTv));
    }

    @Test
    public void photoAlbumGroupsPoliciesWithPhotos() throws Exception {
        BackendStandIn.User user = login("13500000104");
        PolicyPhotoActivity empty = Robolectric.buildActivity(PolicyPhotoActivity.class).setup().get();
        RecyclerView none = empty.findViewById(R.id.rv_list);
        // With no photos, the album's list shows a placeholder text.
        waitFor(() -> texts(none).contains("暂无保单照片"));
        Map<String, Object> p = Policies.add(SERVER, user, "安康", 3, "2021-01-01", 1, "200");
        p.put("img", new ArrayList<>(Arrays.asList(SERVER.root() + "img/c.jpg")));
        p.put("img_small", new ArrayList<>(Arrays.asList(SERVER.root() + "img/c.jpg")));
        // A policy without images, which the album must leave out.
        Policies.add(SERVER, user, "无照片", 3, "2021-02-01", 1, "200");
        PolicyPhotoActivity album = Robolectric.buildActivity(PolicyPhotoActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_list);
        // Two items for one photo policy: the assertions expect the "2021-01" month text and the
        // photo, with the photo at index 1.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertTrue(texts(grid).contains("2021-01"));
        assertFalse(texts(grid).contains("无照片"));
        tap(grid.getChildAt(1));
        Intent viewer = nextStarted(album);
        // The tapped photo opens a viewer whose url_list holds just that policy's image.
        assertEquals(Arrays.asList(SERVER.root() + "img/c.jpg"), viewer.getStringArrayListExtra("url_list"));
    }

    @Test
    public void addByPhotoUploadsThePickedImages() throws Exception {
        BackendStandIn.User user = login("13500000105");
        GetPhotoActivity screen = Robolectric.buildActivity(GetPhotoActivity.class).setup().get();
        // Submitting before picking any image is refused by a toast.
        tap(screen.findViewById(R.id.btn_photo_submit));
        assertEquals("请选择保单图片", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        tap(grid.getChildAt(0));
        Intent pick = nextStarted(screen);
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image("one.png"));
        picked.add(image("two.png"));
        // Two picked images are delivered as the picker's result; the upload must store both in
        // img.
        shadowOf(screen).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        tap(screen.findViewById(R.id.btn_photo_submit));
        waitFor(() -> screen.isFinishing());
        Map<String, Object> added = null;
        // Scans every policy on SERVER for the one owned by this user; the last match wins.
        for (Map<String, Object> p : SERVER.policies.values()) {
            if (p.get("user_id").equals(user.id)) {
                added = p;
            }
        }
        assertEquals(2, ((List<?>) added.get("img")).size());
        // The success screen's intent is taken after the photo screen finished.
        Intent success = nextStarted(screen);
        assertEquals(AddPolicySuccessActivity.class.getName(), success.getComponent().getClassName());
        AddPolicySuccessActivity done = Robolectric.buildActivity(AddPolicySuccessActivity.class, success).setup().get();
        assertEquals("继续添加保单", text(done, R.id.txt_add));

        // the list shows it as a photo policy still being read, which can't be deleted yet
        MyPolicyActivity list = Robolectric.buildActivity(MyPolicyActivity.class).setup().get();
        waitFor(() -> list.findViewById(R.id.recyle_view) != null);
        RecyclerView rows = list.findViewById(R.id.recyle_view);
        waitFor(() -> rows.getChildCount() == 1);
        // A policy added by photo that is still being read can't be deleted, and the refusal comes
        // as a toast.
        tap(rows.getChildAt(0).findViewById(R.id.delete));
        assertEquals("照片正在解析中，无法删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiveChosenSharesThenRefuseTheRest() throws Exception {
        // The sender is only created on SERVER, never logged in; the shares are seeded directly
        // with the receiver's mobile.
        BackendStandIn.User sender = SERVER.userFor("13500000116");
        Map<String, Object> first = Policies.add(SERVER, sender, "分享一", 2, "2021-01-01", 5, "100");
        Map<String, Object> second = Policies.add(SERVER, sender, "分享二", 3, "2021-01-01", 5, "100");
        share(first, "13500000106");
        share(second, "13500000106");
        BackendStandIn.User user = login("13500000106");
        ReceivePolicyActivity screen = Robolectric.buildActivity(ReceivePolicyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_recycler);
        // Both waiting shares start selected, so the count reads 2 once the list has loaded.
        waitFor(() -> "2".equals(text(screen, R.id.txt_recv_xuanzhe)) && list.getChildCount() >= 2);
        // Tapping the second row deselects it, leaving only the first share to accept.
        tap(list.getChildAt(1));
        assertEquals("1", text(screen, R.id.txt_recv_xuanzhe));
        tap(screen.findViewById(R.id.btn_submit));
        clickText(ShadowDialog.getLatestDialog(), "确认接收");
        waitFor(() -> "保单接收成功".equals(ShadowToast.getTextOfLatestToast()));
        int mine = 0;
        // Exactly one policy must now belong to the receiver, and it must be the one left
        // selected.
        for (Map<String, Object> p : SERVER.policies.values()) {
            if (p.get("user_id").equals(user.id)) {
                mine++;
                assertEquals("分享一", p.get("product_name"));
            }
        }
        assertEquals(1, mine);

        ReceivePolicyActivity again = Robolectric.buildActivity(ReceivePolicyActivity.class).setup().get();
        // The unaccepted share is still listed when the screen opens again.
        waitFor(() -> "1".equals(text(again, R.id.txt_recv_xuanzhe)));
        assertTrue(text(again, R.id.txt_recv_wait).contains("2"));
        tap(again.findViewById(R.id.btn_cancel));
        clickText(ShadowDialog.getLatestDialog(), "拒绝接收");
        // Refusing marks the last share added (the second one) as "refuse".
        waitFor(() -> "refuse".equals(SERVER.shares.get(SERVER.shares.size() - 1).get("status")));
    }

    @Test
    public void policyTabListsByCategoryAndDeletes() throws Exception {
        BackendStandIn.User user = login("13500000107");
        Map<String, Object> ci = Policies.add(SERVER, user, "安心重疾", 2, "2020-03-01", 20, "3000");
        Policies.add(SERVER, user, "百万医疗", 3, "2021-01-01", 1, "300");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_policy));
        settle();
        // Looked up after the tab tap and settle, so the fragment has been added.
        PolicyFragment tab = fragment(main, PolicyFragment.class);
        waitFor(() -> text(tab, R.id.text_size_policy).contains("2份") && text(tab, R.id.text_size_policy).contains("1人"));
        RecyclerView cates = tab.getView().findViewById(R.id.recycle_view);
        // Eight category buttons; position 2 is scrolled into view, because a view holder exists
        // only for bound rows.
        waitFor(() -> cates.getAdapter() != null && cates.getAdapter().getItemCount() == 8);
        cates.scrollToPosition(2);
        waitFor(() -> cates.findViewHolderForAdapterPosition(2) != null);
        View critical = cates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_btn);
        assertEquals("重疾保险", ((TextView) critical).getText().toString());
        tap(critical);
        // Picking the category cuts the count to the one matching policy.
        waitFor(() -> text(tab, R.id.text_size_policy).contains("1份"));
        settle();
        // The list fragment is found by the recursive search through child fragment managers.
        PolicyCustomFragment list = fragment(main, PolicyCustomFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1 && texts(rows).contains("安心重疾"));

        tap(rows.getChildAt(0).findViewById(R.id.delete));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> !SERVER.policies.containsKey(ci.get("id")));
    }

    // ---- helpers ----

    private void share(Map<String, Object> policy, String toMobile) {
        // The share is added with status "wait" and a far-off expiry date, so the receive screen
        // lists it as pending.
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("id", SERVER.newId());
        share.put("policy_id", policy.get("id"));
        share.put("from_user_id", policy.get("user_id"));
        share.put("to_mobile", toMobile);
        share.put("status", "wait");
        share.put("expires_time", "2099-01-01");
        SERVER.shares.add(share);
    }

    /** A small PNG in the cache folder, as the image picker hands it back. */
    static ImageItem image(String name) throws Exception {
        // Writes a real 8x8 PNG into the cache folder so later image handling has a file to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        // Only the path is set on the ImageItem.
        item.path = file.getPath();
        return item;
    }

    private static long countPaid(Map<String, Object> p) {
        // Counts the records whose status is the String "1"; other values, including "2", are left
        // out.
        return Policies.list(p, "record_all").stream().filter(r -> "1".equals(r.get("status"))).count();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The last added fragment of the type anywhere under the activity. */
    static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        // Throws instead of returning null, so a missing fragment fails with its type name.
        T found = fragment(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        // Walks the list in order, and a later match replaces an earlier one. Only the child
        // managers of added fragments that are not matches are searched. For example, with [A
        // matching, B holding matching C], A is found first, then C replaces it and is returned.
        T found = null;
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) {
                found = (T) f;
            } else if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager().getFragments(), type);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        // The check covers the root itself as well as its descendants, collected depth-first with
        // a parent ahead of its children.
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static void clickText(Dialog dialog, String text) {
        // Finds the view showing the text in the dialog's window and taps it.
        tap(withText(dialog.getWindow().getDecorView(), text));
    }
}
