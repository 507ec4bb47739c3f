/*
 * These tests drive each edit link on a policy's detail screen from start to finish. Each test
 * logs in with its own mobile, adds one policy on SERVER and opens it from the policy list into
 * the shared `detail` controller. It then taps an edit link and builds the screen that link
 * started from a parcel-copied intent. The test changes fields and submits, then checks the policy
 * map on SERVER. Most tests also check the detail screen after a leave-and-return lifecycle.
 * openFromList must run first in every test, because openFromDetail and backToDetail read
 * `detail`. Refused input is checked through the latest toast before the valid submit.
 */
package com.ixtetix.baodanhezi.policy;

import static com.ixtetix.baodanhezi.policy.PolicyJobsTest.image;
import static com.ixtetix.baodanhezi.policy.PolicyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.Policies;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.policy.AddInsuredActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.CompanyUrlDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.DetailEditPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditBeneficiaryActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditPolicyAddActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditPolicyMainActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditPolicyOtherActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PaymentDetailEditActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Policy jobs III: editing a policy from its detail screen. */
@Config(qualifiers = "w360dp-h1400dp")
public class PolicyEditJobsTest extends AppTestBase {

    /**
     * Set by openFromList and reused by openFromDetail, backToDetail and the tests. It is held as
     * a controller rather than the activity so that backToDetail can drive the detail screen's
     * lifecycle later. It is null until openFromList has run.
     */
    private ActivityController<PolicyDetailActivity> detail;

    /** Logs in, adds a policy, opens it from the policy list (which keeps the filter options) and returns it. */
    private Map<String, Object> openFromList(String mobile) throws Exception {
        // Each test passes its own mobile, so this user's list holds only the policy added on the
        // next line, and the child count of 1 below depends on that.
        BackendStandIn.User user = login(mobile);
        // The returned map is the record on SERVER that the tests read back, so assertions on it
        // see what the edit screens saved.
        Map<String, Object> p = Policies.add(SERVER, user, "金福人生", 1, "2020-05-01", 10, "5000");
        MyPolicyActivity list = Robolectric.buildActivity(MyPolicyActivity.class).setup().get();
        // The list fills asynchronously, so the wait needs both the view and exactly one bound
        // row; otherwise getChildAt(0) below could return null.
        waitFor(() -> list.findViewById(R.id.recyle_view) != null
                && ((RecyclerView) list.findViewById(R.id.recyle_view)).getChildCount() == 1);
        // The tap goes to the row's rl_main child, and nextStarted then picks up the intent that
        // tap fired.
        tap(((RecyclerView) list.findViewById(R.id.recyle_view)).getChildAt(0).findViewById(R.id.rl_main));
        Intent open = nextStarted(list);
        // Unlike openFromDetail, this hands the intent over directly, without viaParcel.
        detail = Robolectric.buildActivity(PolicyDetailActivity.class, open).setup();
        // The product name appearing in tx_top_comply is the sign that the detail data has loaded.
        waitFor(() -> "金福人生".equals(text(detail.get(), R.id.tx_top_comply)));
        return p;
    }

    /** Taps a view of the detail screen and starts the screen it opened. */
    private <T extends Activity> T openFromDetail(int id, Class<T> type) {
        tap(detail.get().findViewById(id));
        Intent intent = nextStarted(detail.get());
        // Fails with both class names shown if the tapped view started a different screen than
        // expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The extras are routed through viaParcel, so the edit screen works on parcel-read copies
        // of any beans rather than objects shared with the detail screen.
        return Robolectric.buildActivity(type, viaParcel(intent)).setup().get();
    }

    /** The intent as the system hands it over: its extras written to a parcel and read back (copies of the beans). */
    private static Intent viaParcel(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // writeToParcel leaves the position at the end of the data, so rewinding to 0 is required
        // before createFromParcel can read it back.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Recycling comes only after createFromParcel has read the parcel; the returned copy is
        // built from what was read.
        parcel.recycle();
        return copy;
    }

    /** Comes back to the detail screen, which reloads, and waits until the condition holds. */
    private void backToDetail(java.util.function.BooleanSupplier shown) {
        // This is the full leave-and-return lifecycle of the detail screen. Its reload may finish
        // after resume, so the condition is waited on rather than checked once.
        detail.pause().stop().restart().start().resume();
        waitFor(shown);
    }

    @Test
    public void editBasicInformationChecksTheHolder() throws Exception {
        Map<String, Object> p = openFromList("13500000201");
        // Copies the policy's own insured person (looked up by family_id) so the new entry has the
        // same fields, then overrides id, name, myself and role. Storing it in SERVER.insured
        // before the edit screen opens lets the picker list it.
        Map<String, Object> child = new java.util.LinkedHashMap<>(SERVER.insured.get(((Number) p.get("family_id")).intValue()));
        child.put("id", SERVER.newId());
        child.put("name", "小明");
        child.put("myself", 0);
        child.put("role", "子女");
        SERVER.insured.put((Integer) child.get("id"), child);
        EditPolicyActivity screen = openFromDetail(R.id.txt_top_edit, EditPolicyActivity.class);
        settle();
        // insure the child as well, through the insured-person picker
        tap(screen.findViewById(R.id.ed_ins_name));
        AddInsuredActivity picker = Robolectric.buildActivity(AddInsuredActivity.class, viaParcel(nextStarted(screen))).setup().get();
        android.widget.ListView people = picker.findViewById(R.id.listView);
        // Finds the adapter position of the DropBean named 小明, skipping items of any other type;
        // if names repeat, the last match wins.
        int row = -1;
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            if (people.getAdapter().getItem(i) instanceof com.ixtetix.baodanhezi.model.bean.DropBean
                    && "小明".equals(((com.ixtetix.baodanhezi.model.bean.DropBean) people.getAdapter().getItem(i)).getName())) {
                row = i;
            }
        }
        // Passes the same index as child view, position and id, which assumes the list's visible
        // children line up with adapter positions.
        people.performItemClick(people.getChildAt(row), row, row);
        // The test delivers no activity result; the next assertion checks that submitting the
        // picker alone put the child's name into the edit screen's ed_ins_name.
        tap(picker.findViewById(R.id.add_submit));
        assertTrue(text(screen, R.id.ed_ins_name).contains("小明"));
        EditText holder = screen.findViewById(R.id.ed_holder_name);
        assertEquals("张三", holder.getText().toString());
        // An empty holder is refused by a toast on submit, and the screen stays open for the valid
        // attempt that follows.
        holder.setText("");
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals("请填写投保人", ShadowToast.getTextOfLatestToast());
        holder.setText("李四");
        ((EditText) screen.findViewById(R.id.ed_policy_number)).setText("NEW-001");
        tap(screen.findViewById(R.id.btn_submit));
        // Saving goes to the server before the screen finishes, so the test waits on isFinishing
        // before reading p.
        waitFor(screen::isFinishing);
        assertEquals("李四", p.get("policy_holder"));
        // Two insured entries: the policy's original insured person plus the child picked above.
        assertEquals(2, Policies.list(p, "insured_arr").size());
        backToDetail(() -> "李四".equals(text(detail.get(), R.id.tx_top_toubao)));
        // tx_top_holder is where the detail screen shows the policy number.
        assertEquals("NEW-001", text(detail.get(), R.id.tx_top_holder));
        assertTrue(text(detail.get(), R.id.tx_top_beibaoren).contains("小明"));
    }

    @Test
    public void editMainCoverageItems() throws Exception {
        Map<String, Object> p = openFromList("13500000202");
        EditPolicyMainActivity screen = openFromDetail(R.id.txt_main_edit, EditPolicyMainActivity.class);
        // The test writes into child 0 without adding one, so the main-coverage editor must open
        // with at least one row.
        LinearLayout rows = screen.findViewById(R.id.ll_add_item);
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_add_baozhang_name)).setText("身故保险金");
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_add_baozhang_limt)).setText("50");
        // rightTv is the title-bar submit on these edit screens.
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        assertEquals("身故保险金", Policies.list(p, "main").get(0).get("name"));
        backToDetail(() -> texts(detail.get().findViewById(R.id.rv_main_policy)).contains("身故保险金"));
    }

    @Test
    public void savingAnEditedMainItemKeepsItsId() throws Exception {
        Map<String, Object> p = openFromList("13500000209");
        Map<String, Object> item = new java.util.LinkedHashMap<>();
        String id = String.valueOf(SERVER.newId());
        item.put("id", id);
        item.put("name", "身故保险金");
        item.put("coverage", "50");
        item.put("coverage_type", 1);
        item.put("coverage_type_detail", "万元");
        Policies.list(p, "main").add(item);
        // Reloading first makes the detail screen show the new item, so the edit link passes it on
        // to the editor.
        backToDetail(() -> texts(detail.get().findViewById(R.id.rv_main_policy)).contains("身故保险金"));
        EditPolicyMainActivity screen = openFromDetail(R.id.txt_main_edit, EditPolicyMainActivity.class);
        LinearLayout rows = screen.findViewById(R.id.ll_add_item);
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_add_baozhang_name)).setText("全残保险金");
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        // One item after saving, with the same id, shows that the edited row replaced the existing
        // item rather than being added as a new one.
        assertEquals(1, Policies.list(p, "main").size());
        assertEquals("全残保险金", Policies.list(p, "main").get(0).get("name"));
        assertEquals(id, Policies.list(p, "main").get(0).get("id"));
    }

    @Test
    public void editRiders() throws Exception {
        Map<String, Object> p = openFromList("13500000203");
        EditPolicyAddActivity screen = openFromDetail(R.id.txt_add_edit, EditPolicyAddActivity.class);
        LinearLayout rows = screen.findViewById(R.id.ll_add_item);
        // The rider editor may open with no rows; tapping ll_add_view adds the row that child 0
        // refers to.
        if (rows.getChildCount() == 0) {
            tap(screen.findViewById(R.id.ll_add_view));
        }
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_add_fuXian_name)).setText("附加意外");
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_add_fuXian_cost)).setText("99");
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        assertEquals("附加意外", Policies.list(p, "add_policy").get(0).get("name"));
        // The premium comes back as the String "99", not a number.
        assertEquals("99", Policies.list(p, "add_policy").get(0).get("premium"));
    }

    @Test
    public void editBeneficiariesRefusesSharesOverAHundred() throws Exception {
        Map<String, Object> p = openFromList("13500000204");
        EditPolicyActivity edit = openFromDetail(R.id.txt_top_edit, EditPolicyActivity.class);
        EditBeneficiaryActivity screen = openBeneficiaries(edit);
        LinearLayout rows = screen.findViewById(R.id.ll_add_item);
        // The editor starts with one row, and this tap adds row 1 for the second beneficiary.
        tap(screen.findViewById(R.id.ll_add_view));
        // A single share of 120 is refused on the screen by a toast, with no save.
        fill(rows, 0, "王五", "120");
        fill(rows, 1, "赵六", "40");
        tap(screen.findViewById(R.id.rightTv));
        assertEquals("受益人百分比不能大于100", ShadowToast.getTextOfLatestToast());
        // each share is fine, but together they are over 100 %: the server refuses
        fill(rows, 0, "王五", "70");
        // 70 + 40 = 110 passes the per-row check, and the refusal comes back asynchronously as a
        // toast, hence the wait.
        tap(screen.findViewById(R.id.rightTv));
        waitFor(() -> "受益比例之和不能大于100%".equals(ShadowToast.getTextOfLatestToast()));
        // 60 + 40 = 100 is accepted, so a total of exactly 100 is allowed.
        fill(rows, 0, "王五", "60");
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        assertEquals(2, Policies.list(p, "beneficiary_arr").size());
        settle();
        // The edit screen lists both names joined by a full-width comma once the beneficiary
        // screen has finished.
        assertEquals("王五，赵六", text(edit, R.id.txt_shouyi_name));
    }

    @Test
    public void aHistoryNamePickedAfterDeletingTheFirstBeneficiaryFillsTheRemainingRow() throws Exception {
        Map<String, Object> p = openFromList("13500000210");
        // The insured person's name, which the history dialog is expected to offer.
        String self = (String) SERVER.insured.get(((Number) p.get("family_id")).intValue()).get("name");
        EditPolicyActivity edit = openFromDetail(R.id.txt_top_edit, EditPolicyActivity.class);
        EditBeneficiaryActivity screen = openBeneficiaries(edit);
        LinearLayout rows = screen.findViewById(R.id.ll_add_item);
        tap(screen.findViewById(R.id.ll_add_view));
        fill(rows, 0, "王五", "60");
        // Deleting row 0 leaves the added row as the only child, now at index 0.
        tap(rows.getChildAt(0).findViewById(R.id.del_baoXianRen));
        assertEquals(1, rows.getChildCount());
        tap(rows.getChildAt(0).findViewById(R.id.his_shouYiRen));
        Dialog names = ShadowDialog.getLatestDialog();
        // The dialog's names appear asynchronously, so the test waits for the text before tapping
        // it.
        waitFor(() -> withText(names.getWindow().getDecorView(), self) != null);
        tap(withText(names.getWindow().getDecorView(), self));
        // The picked name must land in the remaining row, the one whose history button was tapped.
        assertEquals(self, ((EditText) rows.getChildAt(0).findViewById(R.id.ed_shouYiRen_name)).getText().toString());
    }

    @Test
    public void editSupplementaryInformationChecksTheBrokerMobile() throws Exception {
        Map<String, Object> p = openFromList("13500000205");
        EditPolicyOtherActivity screen = openFromDetail(R.id.btn_edit_submit, EditPolicyOtherActivity.class);
        ((EditText) screen.findViewById(R.id.tx_two_bank_name)).setText("招商银行");
        ((EditText) screen.findViewById(R.id.tx_two_bank_card)).setText("6225000011112222");
        ((EditText) screen.findViewById(R.id.tx_two_broker_name)).setText("钱七");
        ((EditText) screen.findViewById(R.id.tx_two_bank_mobile)).setText("abc");
        tap(screen.findViewById(R.id.rightTv));
        // "abc" is refused by a toast before any save, so the screen stays open.
        assertEquals("手机号只能是包含空格和_的20位数字", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.tx_two_bank_mobile)).setText("13900001111");
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        assertEquals("招商银行", p.get("payment_bank"));
        backToDetail(() -> "钱七".equals(text(detail.get(), R.id.tx_full_name)));
        // The detail screen shows the broker mobile in tx_mobile once it has reloaded.
        assertEquals("13900001111", text(detail.get(), R.id.tx_mobile));
    }

    @Test
    public void editPaymentSchedulePreviewsThenSaves() throws Exception {
        Map<String, Object> p = openFromList("13500000206");
        PaymentDetailEditActivity screen = openFromDetail(R.id.txt_detail_edit, PaymentDetailEditActivity.class);
        RecyclerView table = screen.findViewById(R.id.recycle_view_payment_detail);
        // The policy was added with 10 payments, so the table is ready once it has 10 rows.
        waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 10);
        ((TextView) screen.findViewById(R.id.tx_payment_detail_duration)).setText("5");
        // the title bar's 提交 saves; the bottom button that nothing serves is not shown
        assertEquals("提交", text(screen, R.id.rightTv));
        assertFalse(screen.findViewById(R.id.btn_payment_submit).isShown());
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        // The duration is saved as the String "5", and record_all is cut to the same count.
        assertEquals("5", p.get("total_payment_period"));
        assertEquals(5, Policies.list(p, "record_all").size());
        // The wait only asks that the end date contain a 0; it does not check a specific date.
        backToDetail(() -> text(detail.get(), R.id.tx_end_time).contains("0"));
    }

    @Test
    public void aDailyPaymentIntervalIsSavedAsDaysNotAsAOneTimePayment() throws Exception {
        Map<String, Object> p = openFromList("13500000211");
        PaymentDetailEditActivity screen = openFromDetail(R.id.txt_detail_edit, PaymentDetailEditActivity.class);
        // Lets the screen finish loading before the mode field is tapped.
        settle();
        tap(screen.findViewById(R.id.tx_payment_detail_mode));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(withText(sheet.getWindow().getDecorView(), "其他"));
        // Choosing the other mode opens a second dialog with the interval wheels, so the latest
        // dialog is now the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        // the interval's unit wheel, second after the count: 年, 月, 日
        ViewGroup wheels = (ViewGroup) firstOf(picker.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(1)).setValue(2);
        // Value 2 on the unit wheel is the third unit in the order given above.
        PolicyJobsTest.clickText(picker, "确定");
        tap(screen.findViewById(R.id.rightTv));
        waitFor(screen::isFinishing);
        // 5 is the payment_type the save must produce for a day interval.
        assertEquals(5, p.get("payment_type"));
    }

    @Test
    public void replacePhotos() throws Exception {
        Map<String, Object> p = openFromList("13500000207");
        DetailEditPhotoActivity screen = openFromDetail(R.id.txt_del_photo_policy, DetailEditPhotoActivity.class);
        // Submitting with no image picked is refused by a toast.
        tap(screen.findViewById(R.id.btn_photo_submit));
        assertEquals("请选择保单图片", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Cell 0 of the grid is the one that starts the image picker.
        tap(grid.getChildAt(0));
        Intent pick = nextStarted(screen);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image("edit.png"));
        // The picker's result is delivered straight to the screen, as ImagePicker returns it.
        shadowOf(screen).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        tap(screen.findViewById(R.id.btn_photo_submit));
        waitFor(screen::isFinishing);
        assertEquals(1, ((java.util.List<?>) p.get("img")).size());
        // Taken before the reload so the same RecyclerView is polled while the detail screen
        // refreshes.
        RecyclerView photos = detail.get().findViewById(R.id.rv_photo_policy);
        backToDetail(() -> ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().size() == 1);
    }

    @Test
    public void openTheInsurersWebsite() throws Exception {
        Map<String, Object> p = openFromList("13500000208");
        CompanyUrlDetailActivity screen = openFromDetail(R.id.tx_network_url, CompanyUrlDetailActivity.class);
        // The title shows the insurer name, and the WebView must load the policy map's
        // company_url.
        assertEquals("平安", text(screen, R.id.tv_detail_title));
        android.webkit.WebView web = firstOf(screen.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals(p.get("company_url"), shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Taps the edit screen's beneficiary row and opens the screen it starts.
     */
    private EditBeneficiaryActivity openBeneficiaries(EditPolicyActivity edit) {
        // Lets the edit screen finish loading before its beneficiary row is tapped.
        settle();
        tap(edit.findViewById(R.id.ll_shouyi));
        return Robolectric.buildActivity(EditBeneficiaryActivity.class, viaParcel(nextStarted(edit))).setup().get();
    }

    /**
     * Sets the name and share of row i, which must already exist in the LinearLayout.
     */
    private static void fill(LinearLayout rows, int i, String name, String share) {
        ((EditText) rows.getChildAt(i).findViewById(R.id.ed_shouYiRen_name)).setText(name);
        ((EditText) rows.getChildAt(i).findViewById(R.id.ed_shouYiRen_per)).setText(share);
    }
}
