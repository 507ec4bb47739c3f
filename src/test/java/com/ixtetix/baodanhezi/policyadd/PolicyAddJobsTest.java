/*
 * Robolectric tests that walk the manual policy-entry screens from login to the saved record, then
 * check both the screens started and the policy data held in SERVER. Each test first calls
 * loginAs, which fills the user and self fields and caches option lists in SPUtils that the
 * screens read. A screen leads to the next one through the Intent it starts: open builds the
 * target activity from that Intent, so the steps must run in the order the app starts them.
 * Helpers wrap the picker, insured-list, date, sheet and dialog steps. waitFor and awaitStart
 * cover answers that arrive later.
 */
package com.ixtetix.baodanhezi.policyadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.db.DBManager;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.ui.activity.policy.AddCompanyProductActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddInsuredActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicyOtherActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicySuccessActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicyTwoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.CompanyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditBeneficiaryActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.EditPolicyAddActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyFiveActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyThreeActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyTwoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDecActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a policy by hand: the two-step and the four-step entry, the insurer and product picker, the
 * quick-add of an insured person, and the supplement after adding.
 */
public class PolicyAddJobsTest extends AppTestBase {

    /**
     * Formatted once when the class loads, with the same pattern the app stores. pickDate(0) keeps
     * the picker at today, so the saved start_time can be compared to this value.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Set by loginAs. onlyPolicy and the quick-add test compare it against the user_id stored on
     * SERVER records.
     */
    private BackendStandIn.User user;
    /**
     * Name of the insured record that SERVER.selfInsuredId returns for the logged-in user. The
     * tests pick this name as holder and insured person.
     */
    private String self;

    /**
     * Runs what the screens posted last: ButterKnife re-enables taps (a static flag) through a posted
     * runnable, and left unrun it would swallow every tap of the next test.
     */
    @After
    public void finishPendingWork() {
        settle();
    }

    /**
     * Two-step entry: choose the insurer and product, fill the numbers, pick the holder and the
     * insured, then dates and payment on step two. Afterwards it checks the stored fields and the
     * links the success screen offers.
     */
    @Test
    public void addsAPolicyInTwoSteps() throws Exception {
        loginAs("13400000001");
        AddPolicyOneActivity one = Robolectric.buildActivity(AddPolicyOneActivity.class).setup().get();
        // The entry screen writes the cached insured list only after its request answers. Waiting
        // here stops the holder and insured steps from running against an empty cache.
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.ADDINS_LIST).isEmpty());
        pick(one, R.id.ll_porate_name, "安康人寿");
        // The product picker is opened only after the insurer is chosen, matching the order the
        // screen fills its rows.
        pick(one, R.id.ll_product_name, "安康重疾保障计划");
        assertEquals("安康人寿", text(one, R.id.ed_porate_name));
        // Choosing the product also fills its type. The saved record later holds it as
        // product_type2 "2".
        assertEquals("重疾保险", text(one, R.id.ed_porduct_type));
        set(one, R.id.ed_policy_number, "P-A-1");
        set(one, R.id.ed_all_quota, "50");
        // This row opens a bottom sheet of names rather than a new screen, so sheetPick answers
        // it.
        tap(one.findViewById(R.id.txt_his_holder));
        sheetPick(self);
        assertEquals(self, text(one, R.id.ed_holder_name));
        chooseInsured(one, self);
        assertEquals(self, text(one, R.id.ed_ins_name));
        tap(one.findViewById(R.id.add_policy_submit_one));

        // Step one's submit only starts step two. Nothing is saved yet; the record appears in
        // SERVER after step two's submit.
        AddPolicyTwoActivity two = open(one, AddPolicyTwoActivity.class);
        tap(two.findViewById(R.id.ll_time_cost));
        // Zero years back keeps today's date, which is why start_time is asserted equal to TODAY.
        pickDate(0);
        set(two, R.id.ed_time_baozhang, "20");
        set(two, R.id.ed_year_cost, "3000");
        set(two, R.id.ed_limit_cost, "20");
        tap(two.findViewById(R.id.mode_baozhang_unit));
        // The chosen payment sheet entry is stored as payment_type_time "1", checked below.
        sheetPick("每月交一次");
        tap(two.findViewById(R.id.add_policy_submit_two));

        // The save goes through a request, so the started screen is awaited rather than read right
        // away.
        Intent done = awaitStart(two);
        Map<String, Object> policy = onlyPolicy();
        assertEquals(AddPolicySuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen gets the id as a String extra, while the detail and offer screens
        // below get it as an int extra.
        assertEquals(String.valueOf(policy.get("id")), done.getStringExtra("id"));
        assertEquals("安康人寿", policy.get("company_name"));
        assertEquals("安康重疾保障计划", policy.get("product_name"));
        assertEquals("2", policy.get("product_type2"));
        assertEquals(self, policy.get("policy_holder"));
        assertEquals("P-A-1", policy.get("policy_number"));
        assertEquals("50", policy.get("total_coverage"));
        assertEquals(TODAY, policy.get("start_time"));
        assertEquals("20", policy.get("protect_time"));
        assertEquals("3000", policy.get("year_premium"));
        assertEquals("1", policy.get("payment_type_time"));

        // The success screen is built from the exact Intent step two started, so it sees the same
        // extras.
        AddPolicySuccessActivity success = Robolectric.buildActivity(AddPolicySuccessActivity.class, done).setup().get();
        settle();
        // texts gathers every text under the decor view; the view-policy label has to appear
        // somewhere on the screen.
        assertTrue(texts(success.getWindow().getDecorView()).contains("查看保单"));
        tap(success.findViewById(R.id.txt_add));
        Intent detail = nextStarted(success);
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both sides compare as boxed Integers, so a stored id of 7 matches getIntExtra returning
        // 7.
        assertEquals(policy.get("id"), detail.getIntExtra("id", 0));
        // no interpretation ordered yet: the promotion shows and opens one for this policy
        assertTrue(success.findViewById(R.id.img_add_success).isShown());
        tap(success.findViewById(R.id.img_add_success));
        Intent offer = nextStarted(success);
        assertEquals(PolicyDecActivity.class.getName(), offer.getComponent().getClassName());
        // The offer screen receives the policy id under the key jiedu_id, not id.
        assertEquals(policy.get("id"), offer.getIntExtra("jiedu_id", 0));
    }

    /**
     * Four-screen entry through steps one, two, three and five; no step-four screen is opened.
     * Along the way it checks the record after each save, skipping to step five, and the
     * supplement screen reached from success.
     */
    @Test
    public void addsAPolicyInStepsOneTwoThreeAndFive() throws Exception {
        loginAs("13400000002");
        NewAddPolicyOneActivity one = Robolectric.buildActivity(NewAddPolicyOneActivity.class).setup().get();
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.ADDINS_LIST).isEmpty());
        pick(one, R.id.ll_porate_name, "和泰人寿");
        pick(one, R.id.ll_product_name, "和泰定期寿险");
        set(one, R.id.ed_holder_name, "李四");
        chooseInsured(one, self);
        tap(one.findViewById(R.id.add_policy_submit_one));

        NewAddPolicyTwoActivity two = open(one, NewAddPolicyTwoActivity.class);
        tap(two.findViewById(R.id.ll_time_cost));
        pickDate(0);
        set(two, R.id.ed_baozhang_time, "30");
        set(two, R.id.ed_year_cost, "1200");
        set(two, R.id.ed_limit_cost, "10");
        set(two, R.id.ed_all_quota, "100");
        tap(two.findViewById(R.id.add_policy_submit_one));

        // Step two's submit saves the policy. That is why the record exists from here on and its
        // id sits in SPUtils under ADD_POLICY_ID.
        NewAddPolicyThreeActivity three = open(awaitStart(two), NewAddPolicyThreeActivity.class);
        Map<String, Object> policy = onlyPolicy();
        assertEquals(String.valueOf(policy.get("id")), SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
        assertEquals("和泰定期寿险", policy.get("product_name"));
        // No beneficiary was typed on step one, yet the record holds one entry whose name is a
        // fixed label.
        assertEquals("法定受益人", ((Map<?, ?>) ((List<?>) policy.get("beneficiary_arr")).get(0)).get("name"));
        assertEquals("100", policy.get("total_coverage"));
        // "跳过" goes straight to step five
        tap(three.findViewById(R.id.btn_submit_skip));
        // Skipping only starts step five. The test stays on step three to fill coverage and rider
        // rows next.
        assertEquals(NewAddPolicyFiveActivity.class.getName(), nextStarted(three).getComponent().getClassName());
        // The coverage area starts with no row until this tap, while the rider area already has a
        // first row, used below without a tap.
        tap(three.findViewById(R.id.txt_add_baozhang));
        ViewGroup items = three.findViewById(R.id.ll_add_baozhang);
        set(items.getChildAt(0), R.id.ed_add_baozhang_name, "身故保险金");
        set(items.getChildAt(0), R.id.ed_add_baozhang_limt, "100");
        ViewGroup riders = three.findViewById(R.id.ll_add_fuXian);
        set(riders.getChildAt(0), R.id.ed_add_fuXian_name, "附加意外医疗");
        tap(three.findViewById(R.id.btn_submit));

        NewAddPolicyFiveActivity five = open(awaitStart(three), NewAddPolicyFiveActivity.class);
        // The policy map fetched after step two is read again after later submits. These checks
        // rely on SERVER updating that same map in place.
        List<?> main = (List<?>) policy.get("main");
        List<?> added = (List<?>) policy.get("add_policy");
        assertEquals("身故保险金", ((Map<?, ?>) main.get(0)).get("name"));
        assertEquals("附加意外医疗", ((Map<?, ?>) added.get(0)).get("name"));
        // The rider's type_name is stored as the life-insurance label for this product.
        assertEquals("人寿保险", ((Map<?, ?>) added.get(0)).get("type_name"));
        set(five, R.id.tx_two_bank_name, "招商银行");
        set(five, R.id.tx_two_bank_mobile, "13900001111");
        tap(five.findViewById(R.id.btn_submit));

        // The step-five save is also a request, so its result screen is awaited.
        Intent done = awaitStart(five);
        assertEquals(AddPolicySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("招商银行", policy.get("payment_bank"));
        assertEquals(String.valueOf(policy.get("id")), done.getStringExtra("id"));
        // Step five finishes itself once it has started the success screen.
        assertTrue(five.isFinishing());
        AddPolicySuccessActivity success = Robolectric.buildActivity(AddPolicySuccessActivity.class, done).setup().get();
        tap(success.findViewById(R.id.btn_select));
        Intent supplement = nextStarted(success);
        // The supplement screen gets the policy id as an int extra.
        assertEquals(policy.get("id"), supplement.getIntExtra("id", 0));
        // the add cleared the cached insured list; 受益人 still opens and what is added is stored
        AddPolicyOtherActivity other = open(supplement, AddPolicyOtherActivity.class);
        tap(other.findViewById(R.id.ll_shouyi));
        EditBeneficiaryActivity beneficiaries = open(other, EditBeneficiaryActivity.class);
        set(((ViewGroup) beneficiaries.findViewById(R.id.ll_add_item)).getChildAt(0), R.id.ed_shouYiRen_name, "张三");
        // Saving on the beneficiary screen returns to the supplement screen, whose own save at
        // rightTv sends the data.
        tap(beneficiaries.findViewById(R.id.rightTv));
        tap(other.findViewById(R.id.rightTv));
        // Only completion is awaited here; the stored beneficiary name is what the test checks.
        awaitStart(other);
        assertEquals("张三", ((Map<?, ?>) ((List<?>) policy.get("beneficiary_arr")).get(0)).get("name"));
    }

    /**
     * Step five opened on its own reads the policy id from SPUtils ADD_POLICY_ID. Its skip passes
     * that id unchanged as a String extra, tagged with add_type "add_policy".
     */
    @Test
    public void stepFiveSkipOpensTheSuccessScreenWithThePolicyId() throws Exception {
        loginAs("13400000003");
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, "4711");
        NewAddPolicyFiveActivity five = Robolectric.buildActivity(NewAddPolicyFiveActivity.class).setup().get();
        tap(five.findViewById(R.id.btn_submit_skip));
        Intent done = nextStarted(five);
        assertEquals(AddPolicySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("4711", done.getStringExtra("id"));
        assertEquals("add_policy", done.getStringExtra("add_type"));
    }

    /**
     * Insurer and product picking with search. A name that does not match offers to add it, and
     * the added name flows back into step one. Products added this way show up again for the same
     * user.
     */
    @Test
    public void picksAndAddsInsurersAndProductsWithSearch() throws Exception {
        loginAs("13400000004");
        AddPolicyOneActivity one = Robolectric.buildActivity(AddPolicyOneActivity.class).setup().get();
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.ADDINS_LIST).isEmpty());
        tap(one.findViewById(R.id.ll_porate_name));
        CompanyActivity picker = open(one, CompanyActivity.class);
        ListView all = picker.findViewById(R.id.listview_all_city);
        // The insurer list loads after a request, so the test waits until the adapter holds the
        // three entries SERVER provides for this user.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 3);
        // the list is cached in SQLite, where the search looks
        assertEquals(1, new DBManager(picker).searchCompanyCity("北辰").size());
        set(picker, R.id.et_search, "北辰");
        // The result list is checked right after setText with no wait, so the search runs on the
        // text change itself.
        ListView results = picker.findViewById(R.id.listview_search_result);
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("北辰财产保险", ((City) results.getAdapter().getItem(0)).getName());
        set(picker, R.id.et_search, "星河保险");
        // With no match the empty view shows a not-found line and the typed name. Tapping that
        // name opens the add screen prefilled with it.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.empty_view).getVisibility());
        assertEquals("没有您要找的保险公司", text(picker, R.id.search_result_txt));
        tap(picker.findViewById(R.id.search_result_name));

        AddCompanyProductActivity addCompany = open(picker, AddCompanyProductActivity.class);
        assertEquals("星河保险", text(addCompany, R.id.add_com_pro_name));
        tap(addCompany.findViewById(R.id.btn_submit));
        // The add screen closes and the new insurer name ends up on step one; the wait covers the
        // request in between.
        waitFor(() -> "星河保险".equals(text(one, R.id.ed_porate_name)));
        assertTrue(addCompany.isFinishing());

        tap(one.findViewById(R.id.ll_product_name));
        CompanyActivity products = open(one, CompanyActivity.class);
        // Runs the product picker's pending work before typing, so the search text is not
        // overwritten by a late list load.
        settle();
        set(products, R.id.et_search, "星河安心");
        assertEquals("没有您要找的保险产品", text(products, R.id.search_result_txt));
        tap(products.findViewById(R.id.search_result_name));
        AddCompanyProductActivity addProduct = open(products, AddCompanyProductActivity.class);
        tap(addProduct.findViewById(R.id.ll_add_com_pro_type));
        Dialog typePicker = ShadowDialog.getLatestDialog();
        // The type dialog is a custom dialog with a wheel. The value set on it is the one whose
        // label the next assertion expects.
        NumberPicker wheel = firstOf(typePicker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(3);
        clickText(typePicker, "确定");
        assertEquals("意外保险", text(addProduct, R.id.add_com_pro_type));
        tap(addProduct.findViewById(R.id.btn_submit));
        // The added product fills both name and type on step one, as a picked product would.
        waitFor(() -> "星河安心".equals(text(one, R.id.ed_porduct_name)));
        assertEquals("意外保险", text(one, R.id.ed_porduct_type));

        // what was added is listed again, for this user only
        tap(one.findViewById(R.id.ll_product_name));
        // Reopening the product picker lists exactly one entry: the product this user just added.
        CompanyActivity again = open(one, CompanyActivity.class);
        ListView list = again.findViewById(R.id.listview_all_city);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("星河安心", ((City) list.getAdapter().getItem(0)).getName());
    }

    /**
     * Adding a new insured person from the insured list during entry. An empty submit must add
     * nothing and keep the dialog open; a named one is stored for this user, listed, and sent back
     * to step one.
     */
    @Test
    public void quickAddsAnInsuredPersonWhileEnteringAPolicy() throws Exception {
        loginAs("13400000005");
        AddPolicyOneActivity one = Robolectric.buildActivity(AddPolicyOneActivity.class).setup().get();
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.ADDINS_LIST).isEmpty());
        tap(one.findViewById(R.id.ed_ins_name));
        AddInsuredActivity insured = open(one, AddInsuredActivity.class);
        tap(insured.findViewById(R.id.ll_add_baoXianRen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // SERVER's person count is taken first so the empty submit can be shown to add no record.
        int persons = SERVER.insured.size();
        tap(dialog.findViewById(R.id.dialog_submit));
        settle();
        assertEquals(persons, SERVER.insured.size());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.add_name)).setText("王小明");
        // The relation option tapped here is stored as identity 4, checked at the end.
        clickText(dialog, "儿子");
        tap(dialog.findViewById(R.id.dialog_submit));
        ListView list = insured.findViewById(R.id.listView);
        // The list grows to three entries once the new person comes back from the request.
        waitFor(() -> list.getAdapter().getCount() == 3);
        tap(insured.findViewById(R.id.add_submit));
        // The new person comes back already ticked: no item click was made, yet the submit returns
        // that name to step one.
        assertEquals("王小明", text(one, R.id.ed_ins_name));
        Map<String, Object> person = null;
        // Scans every stored person; if several share the name the last one wins, and none leaves
        // null for the assertion below.
        for (Map<String, Object> p : SERVER.insured.values()) {
            if ("王小明".equals(p.get("name"))) {
                person = p;
            }
        }
        assertNotNull(person);
        assertEquals(user.id, person.get("user_id"));
        assertEquals(4, person.get("identity"));
    }

    /**
     * Supplement flow on its own: a bare policy record is put straight into SERVER and the success
     * screen is opened for it. The test then fills beneficiaries, a rider, bank and broker, and
     * checks the saved record.
     */
    @Test
    public void supplementsAnAddedPolicy() throws Exception {
        loginAs("13400000006");
        // No entry screen runs in this test, so the insured list those screens cache is fetched
        // and stored here instead.
        cacheInsuredList();
        Map<String, Object> policy = new java.util.LinkedHashMap<>();
        // Takes SERVER's monitor so that getting the id and storing the record happen together as
        // one step against other code that locks SERVER.
        synchronized (SERVER) {
            int id = SERVER.newId();
            policy.put("id", id);
            policy.put("user_id", user.id);
            SERVER.policies.put(id, policy);
        }
        // The same extras step five's skip sends, so the success screen behaves as after a real
        // add.
        Intent intent = new Intent(app, AddPolicySuccessActivity.class)
                .putExtra("add_type", "add_policy").putExtra("id", String.valueOf(policy.get("id")));
        AddPolicySuccessActivity success = Robolectric.buildActivity(AddPolicySuccessActivity.class, intent).setup().get();
        settle();
        // With add_type "add_policy" this button reads as the supplement label and opens the
        // supplement screen.
        assertEquals("补充信息", text(success, R.id.btn_select));
        tap(success.findViewById(R.id.btn_select));
        AddPolicyOtherActivity other = open(success, AddPolicyOtherActivity.class);

        tap(other.findViewById(R.id.ll_shouyi));
        EditBeneficiaryActivity beneficiaries = open(other, EditBeneficiaryActivity.class);
        ViewGroup rows = beneficiaries.findViewById(R.id.ll_add_item);
        set(rows.getChildAt(0), R.id.ed_shouYiRen_name, "张三");
        set(rows.getChildAt(0), R.id.ed_shouYiRen_per, "60");
        // Adds the second row. The two shares, 60 and 40, both stay within the 100 per row that is
        // checked elsewhere.
        tap(beneficiaries.findViewById(R.id.ll_add_view));
        set(rows.getChildAt(1), R.id.ed_shouYiRen_name, "李四");
        set(rows.getChildAt(1), R.id.ed_shouYiRen_per, "40");
        tap(beneficiaries.findViewById(R.id.rightTv));
        assertTrue(beneficiaries.isFinishing());
        // Saved beneficiary names are shown joined with a full-width comma, in row order.
        assertEquals("张三，李四", text(other, R.id.tx_shouyi));

        tap(other.findViewById(R.id.ll_fujia_xian));
        EditPolicyAddActivity riders = open(other, EditPolicyAddActivity.class);
        ViewGroup riderRows = riders.findViewById(R.id.ll_add_item);
        set(riderRows.getChildAt(0), R.id.ed_add_fuXian_name, "附加住院津贴");
        tap(riders.findViewById(R.id.rightTv));
        assertEquals("附加住院津贴", text(other, R.id.tx_fujia_xian));

        set(other, R.id.tx_two_bank_name, "工商银行");
        set(other, R.id.tx_two_broker_name, "赵经纪");
        tap(other.findViewById(R.id.rightTv));
        // Saving the supplement opens the policy detail screen and shows the saved toast.
        Intent detail = awaitStart(other);
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("工商银行", policy.get("payment_bank"));
        assertEquals("赵经纪", policy.get("broker_name"));
        // Both beneficiary rows reach the record, and the rider name is stored under add_policy.
        assertEquals(2, ((List<?>) policy.get("beneficiary_arr")).size());
        assertEquals("附加住院津贴", ((Map<?, ?>) ((List<?>) policy.get("add_policy")).get(0)).get("name"));
    }

    /**
     * Validation on the entry screens, in the order the checks fire. Required fields on step one,
     * start and end dates on step two, a share limit per beneficiary, and row caps on step one and
     * the edit screen. No failed check may start a screen or save a policy.
     */
    @Test
    public void entryChecksRequiredFieldsDatesSharesAndRowLimits() throws Exception {
        loginAs("13400000007");
        AddPolicyOneActivity one = Robolectric.buildActivity(AddPolicyOneActivity.class).setup().get();
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.ADDINS_LIST).isEmpty());
        // Each submit reports only the first missing field. Filling them one at a time walks
        // through insurer, product, coverage, holder, then insured person.
        tap(one.findViewById(R.id.add_policy_submit_one));
        assertEquals("请选择保险公司", ShadowToast.getTextOfLatestToast());
        pick(one, R.id.ll_porate_name, "北辰财产保险");
        tap(one.findViewById(R.id.add_policy_submit_one));
        assertEquals("请选择保险产品", ShadowToast.getTextOfLatestToast());
        pick(one, R.id.ll_product_name, "北辰家财险");
        tap(one.findViewById(R.id.add_policy_submit_one));
        assertEquals("请填写保额", ShadowToast.getTextOfLatestToast());
        set(one, R.id.ed_all_quota, "10");
        tap(one.findViewById(R.id.add_policy_submit_one));
        assertEquals("请填写投保人", ShadowToast.getTextOfLatestToast());
        set(one, R.id.ed_holder_name, "王五");
        tap(one.findViewById(R.id.add_policy_submit_one));
        assertEquals("请至少添加一个被保险人", ShadowToast.getTextOfLatestToast());
        // nextStarted gives null when nothing was started, so none of the failed submits left step
        // one.
        assertNull(nextStarted(one));

        // step two: a start date, and an end date after it for "其他"
        chooseInsured(one, self);
        tap(one.findViewById(R.id.add_policy_submit_one));
        AddPolicyTwoActivity two = open(one, AddPolicyTwoActivity.class);
        tap(two.findViewById(R.id.add_policy_submit_two));
        assertEquals("请填写保险开始时间", ShadowToast.getTextOfLatestToast());
        tap(two.findViewById(R.id.ll_time_cost));
        pickDate(0);
        tap(two.findViewById(R.id.time_baozhang_unit));
        // Choosing this term option makes step two require an end date as well.
        sheetPick("其他");
        tap(two.findViewById(R.id.add_policy_submit_two));
        assertEquals("请选择保险结束时间", ShadowToast.getTextOfLatestToast());
        tap(two.findViewById(R.id.ll_choose_time));
        // The end date is set one year before the start date picked above. With start year Y the
        // end is Y-1, which the date check refuses.
        pickDate(1);
        tap(two.findViewById(R.id.add_policy_submit_two));
        assertEquals("保险结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        // No record for this user exists in SERVER after all the rejected submits.
        assertTrue(SERVER.policies.values().stream().noneMatch(p -> user.id == (Integer) p.get("user_id")));

        // beneficiaries: each share at most 100 %, at most 6 rows in step one, 5 in the edit screen
        NewAddPolicyOneActivity newOne = Robolectric.buildActivity(NewAddPolicyOneActivity.class).setup().get();
        waitFor(() -> !SPUtils.getInstance().getString(BaseContent.ADDINS_LIST).isEmpty());
        pick(newOne, R.id.ll_porate_name, "北辰财产保险");
        pick(newOne, R.id.ll_product_name, "北辰家财险");
        set(newOne, R.id.ed_holder_name, "王五");
        chooseInsured(newOne, self);
        ViewGroup shares = newOne.findViewById(R.id.ll_add_sHouYiRen);
        set(shares.getChildAt(0), R.id.ed_shouYiRen_per, "120");
        tap(newOne.findViewById(R.id.add_policy_submit_one));
        assertEquals("受益人百分比不能大于100", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(newOne));
        // Step one already shows one row, so of these six taps five add rows and the last is
        // refused. That leaves six rows and the limit toast.
        for (int i = 0; i < 6; i++) {
            tap(newOne.findViewById(R.id.txt_add_sHouYiRen));
        }
        assertEquals(6, shares.getChildCount());
        assertEquals("受益人最多添加6个", ShadowToast.getTextOfLatestToast());

        // The edit screen is opened with an empty beneficiary list under the key syrPolgura.
        Intent edit = new Intent(app, EditBeneficiaryActivity.class).putExtra("syrPolgura", new ArrayList<>());
        EditBeneficiaryActivity beneficiaries = Robolectric.buildActivity(EditBeneficiaryActivity.class, edit).setup().get();
        // The cap on this screen is five rows, one less than on step one, and the extra tap only
        // shows the limit toast.
        for (int i = 0; i < 5; i++) {
            tap(beneficiaries.findViewById(R.id.ll_add_view));
        }
        assertEquals(5, ((ViewGroup) beneficiaries.findViewById(R.id.ll_add_item)).getChildCount());
        assertEquals("最多可添加5个受益人", ShadowToast.getTextOfLatestToast());
        set(((ViewGroup) beneficiaries.findViewById(R.id.ll_add_item)).getChildAt(0), R.id.ed_shouYiRen_per, "101");
        // A share of 101 stops the save and the screen stays open.
        tap(beneficiaries.findViewById(R.id.rightTv));
        assertEquals("受益人百分比不能大于100", ShadowToast.getTextOfLatestToast());
        assertFalse(beneficiaries.isFinishing());
    }

    // ---- helpers ----

    /** Logs in and caches the option lists the app keeps from `policy/my_policy_option` (as MeFragment does). */
    private void loginAs(String mobile) throws Exception {
        // login is provided by the base class and returns the user record; its token is then in
        // SPUtils.
        user = login(mobile);
        self = (String) SERVER.insured.get(SERVER.selfInsuredId(user)).get("name");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // blockingFirst waits on this thread for the first answer, so the options are cached
        // before any screen is built.
        Object options = RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).policyOption(map).blockingFirst().getData();
        // Stored as JSON under SEARCH_CONDITION, where the entry screens read their option lists.
        SPUtils.getInstance().put(BaseContent.SEARCH_CONDITION, new Gson().toJson(options));
    }

    /** Caches the insured list as the entry screens do (`insured/list_small`). */
    private void cacheInsuredList() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The list is stored as JSON under ADDINS_LIST, the same key the entry tests wait on.
        Object list = RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getHistoryName(map).blockingFirst().getData().getList();
        SPUtils.getInstance().put(BaseContent.ADDINS_LIST, new Gson().toJson(list));
    }

    /** Opens the insurer or product picker from the row and taps the shown entry with that name. */
    private void pick(Activity from, int row, String name) {
        // Works for both the insurer row and the product row, since both open the same picker
        // screen.
        tap(from.findViewById(row));
        CompanyActivity picker = open(from, CompanyActivity.class);
        ListView list = picker.findViewById(R.id.listview_all_city);
        // getChildCount counts rows laid out on screen, not adapter items, so the wait is for the
        // first drawn rows.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView entry = list.getChildAt(i).findViewById(R.id.txt_city_name);
            // Only rows that are laid out and shown can be matched. A name further down the list
            // fails with the error below.
            if (entry.isShown() && name.equals(entry.getText().toString())) {
                tap(entry);
                settle();
                return;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    /** Opens the insured-person list from the screen's insured row, ticks the person and submits. */
    private void chooseInsured(Activity from, String name) {
        tap(from.findViewById(R.id.ed_ins_name));
        AddInsuredActivity insured = open(from, AddInsuredActivity.class);
        ListView list = insured.findViewById(R.id.listView);
        // Walks adapter items rather than laid-out rows, so a person off screen can still be
        // ticked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item != null && name.equals(((com.ixtetix.baodanhezi.model.bean.DropBean) item).getName())) {
                // A fresh row view is built for the click. Every item whose name matches is
                // clicked, not just the first.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        tap(insured.findViewById(R.id.add_submit));
        settle();
    }

    /** Picks today's date less some years in the date picker that is showing. */
    private static void pickDate(int yearsBack) {
        // Handles both the platform date dialog and a custom dialog whose first NumberPicker is
        // the year. In the custom one only the year moves: year Y becomes Y minus yearsBack.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof DatePickerDialog) {
            DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();
            picker.updateDate(picker.getYear() - yearsBack, picker.getMonth(), picker.getDayOfMonth());
            tap(((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            NumberPicker year = firstOf(dialog.getWindow().getDecorView(), NumberPicker.class);
            year.setValue(year.getValue() - yearsBack);
            clickText(dialog, "确定");
        }
    }

    /** Taps the entry with that text in the bottom sheet that is showing. */
    private void sheetPick(String text) {
        // Sheet entries may arrive after a request, so the entry is awaited before it is tapped.
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(sheet.getWindow().getDecorView(), text) != null);
        tap(withText(sheet.getWindow().getDecorView(), text));
    }

    private <T extends Activity> T open(Activity from, Class<T> cls) {
        // Follows the Intent the screen last started, failing in the overload below if there was
        // none.
        return open(nextStarted(from), cls);
    }

    private <T extends Activity> T open(Intent intent, Class<T> cls) {
        // Checks that a screen was started and that it is the expected class before building it.
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the stand-in's answer and returns the screen the app then started. */
    private Intent awaitStart(Activity from) {
        // One-slot array so the lambda can hand the found Intent back out.
        Intent[] started = new Intent[1];
        try {
            waitFor(() -> (started[0] = nextStarted(from)) != null);
        } catch (AssertionError e) {
            // On timeout the latest toast is added to the message; a failed check usually explains
            // itself there.
            throw new AssertionError("nothing started; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return started[0];
    }

    /** The one policy the user has in the stand-in. */
    private Map<String, Object> onlyPolicy() {
        // Filters SERVER's policies by user_id, comparing with equals because the stored value is
        // an object.
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> p : SERVER.policies.values()) {
            if (p.get("user_id").equals(user.id)) {
                own.add(p);
            }
        }
        // Exactly one record must exist for this user. None or a duplicate fails here rather than
        // in a later field check.
        assertEquals(1, own.size());
        return own.get(0);
    }

    /**
     * Casts to TextView, so it serves EditText fields as well.
     */
    private static void set(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /**
     * Same as the Activity overload but searches below a row view, for rows that repeat the same
     * ids.
     */
    private static void set(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Returns the current text as a plain String.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void clickText(Dialog dialog, String text) {
        // Searches the dialog's whole view tree for a view with exactly this text, failing with
        // the text as the message if none is shown.
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        tap(view);
    }

}
