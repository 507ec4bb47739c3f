package com.ixtetix.baodanhezi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.backend.BackendStandIn;
import com.ixtetix.backend.ServiceEndpoints;
import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.Policies;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.message.FangAnWebviewActivity;
import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;
import com.ixtetix.baodanhezi.ui.activity.message.PolicyDiagnoseActivity;
import com.ixtetix.baodanhezi.ui.activity.message.PolicyDiagnoseListActivity;
import com.ixtetix.baodanhezi.ui.activity.message.ServiceButlerActivity;
import com.ixtetix.baodanhezi.ui.activity.message.SubmitServiceActivity;
import com.ixtetix.baodanhezi.ui.activity.message.insuranceQuestActivity;
import com.ixtetix.baodanhezi.ui.activity.message.insuranceQuestListActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuNoFenIngActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuNoFenPActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuSuccessActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDecActivity;
import com.ixtetix.baodanhezi.ui.fragment.message.MessageFragment;
import com.ixtetix.baodanhezi.ui.fragment.message.MyServiceCardFragment;
import com.ixtetix.baodanhezi.ui.fragment.message.SimpleCardFragment;
import com.ixtetix.baodanhezi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The service (butler) tab: services, questions, policy interpretation and its payment, results, survey. */
public class ServiceJobsTest extends AppTestBase {

    /**
     * Filled by onEvent while this instance is registered. The no-policy test clears it just
     * before its tap, so only events caused by that tap are checked.
     */
    private final List<EventBean> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        posted.add(event);
    }

    @After
    public void restoreServer() {
        // Resets to "9.90" because other tests assert that price, including the doubled total of
        // 19.80. A test that sets "0" would otherwise leak into them.
        SERVER.services.interpretationPrice = "9.90";
        // Only the no-policy test registers, so the check keeps the other tests from unregistering
        // a subscriber that was never added.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** A policy of the user in the stand-in's store, shaped as policy/detail answers it. */
    private static Map<String, Object> policy(BackendStandIn.User user, String product) {
        // Adds an in-force critical-illness policy for the user's self-insured person. The company
        // name and the single main coverage item added below are what JieDuDetailActivity later
        // shows as "平安 | 康宁终身" and "重大疾病保险金".
        Map<String, Object> p = Policies.inForce(SERVER, user, SERVER.selfInsuredId(user), Policies.CRITICAL_ILLNESS, product, "50", "3000");
        p.put("company_name", "平安");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", "重大疾病保险金");
        item.put("coverage", "50");
        item.put("coverage_type_detail", "万元");
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list backed by an
        // array.
        p.put("main", new ArrayList<>(Arrays.asList(item)));
        return p;
    }

    /**
     * Searches depth-first: each fragment is tested, then its child fragments, before the next
     * sibling. It returns the first instance of the type or null, so fragments nested inside
     * another fragment are found too.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only when laid out. Measuring at exactly 1080 px
        // wide and up to 4000 px tall lays out enough rows for the positions these tests read. If
        // the position is not laid out, the result is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes the next tap only after that). */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String clipboard(Activity activity) {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /**
     * Consumes the next started activity and asserts its class. When nothing was started, the
     * failure message names the expected screen.
     */
    private Intent started(Activity from, Class<?> type) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void browseServicesAndMyServicesFromTheTab() throws Exception {
        registerDevice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Drains every activity MainActivity started while being set up. After this, started()
        // sees only the intents that the following taps cause.
        while (nextStarted(main) != null) {
        }
        // Not logged in yet, so tapping the service tab sends the user to LoginActivity instead of
        // showing the tab.
        click(main.findViewById(R.id.main_message));
        started(main, LoginActivity.class);

        BackendStandIn.User user = login("13100000001");
        click(main.findViewById(R.id.main_message));
        settle();
        MessageFragment tab = find(main.getSupportFragmentManager(), MessageFragment.class);
        SimpleCardFragment cards = find(main.getSupportFragmentManager(), SimpleCardFragment.class);
        RecyclerView list = cards.getView().findViewById(R.id.tab_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        String shown = texts(row(list, 0).itemView) + texts(row(list, 2).itemView);
        assertTrue(shown, shown.contains("保险问答") && shown.contains("我要提问") && shown.contains("我要解读"));
        // Row 2 is the interpretation card, and its price comes from
        // SERVER.services.interpretationPrice, which is 9.90 unless a test changes it.
        assertTrue(texts(row(list, 2).itemView).contains("9.90"));

        // The banner's advert opens its page.
        com.youth.banner.Banner banner = tab.getView().findViewById(R.id.banner);
        // The banner has no size until measured and laid out, and its advert page view is the
        // first child of its first child.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        click(((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals("https://web.policybox.example/activity/butler",
                started(main, H5WebviewActivity.class).getStringExtra("url"));

        // With a policy (homepage/index keeps has_policy) each card's button opens its service.
        SPUtils.getInstance().put("has_policy", true);
        // has_policy is written straight into SPUtils, so each card's button opens its service
        // instead of the gate dialog. Row 0 opens questions, row 1 the plan web page, row 2 the
        // diagnosis.
        click(row(list, 0).itemView.findViewById(R.id.tab_txt_btn));
        started(main, insuranceQuestActivity.class);
        click(row(list, 1).itemView.findViewById(R.id.tab_txt_btn));
        Intent plan = started(main, FangAnWebviewActivity.class);
        assertEquals("https://web.policybox.example/plan", plan.getStringExtra("url"));
        click(row(list, 2).itemView.findViewById(R.id.tab_txt_btn));
        started(main, PolicyDiagnoseActivity.class);
        // The footer opens the survey.
        click(((android.view.ViewGroup) row(list, 3).itemView).getChildAt(0));
        // Row 3 is the footer, and its first child opens the survey screen.
        started(main, ServiceButlerActivity.class);

        // The plan page shows its url.
        FangAnWebviewActivity page = Robolectric.buildActivity(FangAnWebviewActivity.class, plan).setup().get();
        // The shadow WebView records the last URL passed to it, which shows the page loaded the
        // url extra from the card.
        android.webkit.WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals("https://web.policybox.example/plan", shadowOf(web).getLastLoadedUrl());

        // My services: what the user has used, each opening its own list.
        Map<String, Object> q = new LinkedHashMap<>();
        // The map goes into the store before its fields are filled. It is the same object, so the
        // later puts are seen through the store. Status 1 is what the list shows as "待回答".
        SERVER.services.questions.put(SERVER.newId(), q);
        q.put("user_id", user.id);
        q.put("question", "重疾险怎么选");
        q.put("create_time", "2026-12-01 10:00");
        q.put("status", 1);
        android.support.design.widget.TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        // Selecting the second tab brings up MyServiceCardFragment, which loads the user's
        // services. Only the one question seeded above belongs to this user, so exactly one row is
        // expected.
        tabs.getTabAt(1).select();
        MyServiceCardFragment mine = find(main.getSupportFragmentManager(), MyServiceCardFragment.class);
        RecyclerView myList = mine.getView().findViewById(R.id.tab_recycler_view);
        waitFor(() -> myList.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(myList, 0).itemView).contains("待回答"));
        click(row(myList, 0).itemView);
        started(main, insuranceQuestListActivity.class);
    }

    private static android.webkit.WebView findWebView(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void withoutAPolicyTheServicesAskForOneFirst() throws Exception {
        login("13100000002");
        // Written after login, so the service cards act as if the user has no policy.
        SPUtils.getInstance().put("has_policy", false);
        EventBus.getDefault().register(this);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        while (nextStarted(main) != null) {
        }
        click(main.findViewById(R.id.main_message));
        settle();
        SimpleCardFragment cards = find(main.getSupportFragmentManager(), SimpleCardFragment.class);
        RecyclerView list = cards.getView().findViewById(R.id.tab_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // Clears events posted while the main screen was set up, so askedToAdd reflects only the
        // tap below.
        posted.clear();
        click(row(list, 2).itemView.findViewById(R.id.tab_txt_btn));
        // Without a policy the card's button starts nothing and shows a gate dialog instead.
        assertNull(nextStarted(main));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // Confirming the gate closes it and posts an EventBean tagged "main_center", which the
        // loop below looks for among all events received.
        click(gate.findViewById(R.id.guanjia_ti_ok));
        assertFalse(gate.isShowing());
        boolean askedToAdd = false;
        for (EventBean e : posted) {
            askedToAdd |= "main_center".equals(e.getTag());
        }
        assertTrue(askedToAdd);
    }

    @Test
    public void askAQuestionAndListMyQuestions() throws Exception {
        BackendStandIn.User user = login("13100000003");
        insuranceQuestActivity ask = Robolectric.buildActivity(insuranceQuestActivity.class).setup().get();
        com.ixtetix.baodanhezi.view.MultiLineRadioGroup tags = ask.findViewById(R.id.customer_identity);
        waitFor(() -> tags.getViewList() != null && tags.getViewList().size() == ServiceEndpoints.QUESTION_TAGS.size());
        int before = SERVER.services.questions.size();

        // An empty question is not sent.
        click(ask.findViewById(R.id.txt_submit));
        // An empty question only raises a toast, and the submit button is left disabled.
        assertEquals("您还没有填写问题", latestToast());
        assertFalse(ask.findViewById(R.id.txt_submit).isEnabled());

        ((TextView) ask.findViewById(R.id.txt_content_ins)).setText("甲状腺结节能买重疾险吗");
        ((CheckBox) tags.getViewList().get(0)).performClick();
        // Text plus one checked tag enables submit again.
        assertTrue(ask.findViewById(R.id.txt_submit).isEnabled());
        click(ask.findViewById(R.id.txt_submit));
        waitFor(ask::isFinishing);
        assertEquals("您的问题已提交成功", latestToast());
        assertEquals(before + 1, SERVER.services.questions.size());
        // The test reads the value at index before as the entry this submission added.
        Map<String, Object> stored = new ArrayList<>(SERVER.services.questions.values()).get(before);
        assertEquals(user.id, stored.get("user_id"));
        // The question is stored as the text, "#", then the checked tag, so "甲状腺结节能买重疾险吗" with tag
        // 重疾险 gives "甲状腺结节能买重疾险吗#重疾险". The tag list holds only that one tag.
        assertEquals("甲状腺结节能买重疾险吗#重疾险", stored.get("question"));
        assertEquals(Arrays.asList("重疾险"), stored.get("tag"));

        insuranceQuestListActivity mine = Robolectric.buildActivity(insuranceQuestListActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.ins_rey);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String shown = texts(row(list, 0).itemView);
        // The list shows the one question with the status text "管家正在加紧回答".
        assertTrue(shown, shown.contains("甲状腺结节能买重疾险吗") && shown.contains("管家正在加紧回答"));
    }

    @Test
    public void interpretSeveralPoliciesNeedsWeChat() throws Exception {
        BackendStandIn.User user = login("13100000004");
        policy(user, "康宁终身");
        policy(user, "百万医疗");
        PolicyDiagnoseActivity screen = Robolectric.buildActivity(PolicyDiagnoseActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.dia_recycler);
        // Two policies give three rows: a header at 0 and one row per policy. The wait also
        // requires the three child views to exist before they are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        String row = texts(list.getChildAt(1));
        // Row 1 is the first policy, and its text shows insured name, validity range, premium
        // label and type label.
        assertTrue(row, row.contains("被保人： " + SERVER.insured.get(SERVER.selfInsuredId(user)).get("name"))
                && row.contains("有效期： 2020-01-01至2040-01-01") && row.contains("保费 （元）") && row.contains("重疾保险"));
        TextView total = screen.findViewById(R.id.txt_dia_money);
        // One policy counts at the start, at 9.90. Tapping row 2 adds the second: 2 × 9.90 =
        // 19.80.
        assertEquals("9.90", total.getText().toString());
        // The second policy joins the first (row 0 is the header).
        list.performItemClick(null, 2, 0);
        assertEquals("19.80", total.getText().toString());

        // WeChat is not installed: no order is made.
        int orders = SERVER.services.orders.size();
        click(screen.findViewById(R.id.txt_dia_submit));
        assertEquals("您未安装微信~ 请安装微信并支付", latestToast());
        settle();
        assertEquals(orders, SERVER.services.orders.size());

        // The header opens the interpretation page.
        click(list.getAdapter().getView(0, null, list));
        // The header view is built fresh from the adapter and tapped, which opens
        // PolicyDecActivity.
        started(screen, PolicyDecActivity.class);
    }

    @Test
    public void aFreeInterpretationOfOnePolicyGoesStraightToBooking() throws Exception {
        BackendStandIn.User user = login("13100000005");
        Map<String, Object> p = policy(user, "康宁终身");
        // A price of "0" makes the button read "免费解读". Booking then happens without any WeChat
        // payment.
        SERVER.services.interpretationPrice = "0";
        Bundle extras = new Bundle();
        // PolicyDecActivity takes the policy's id as the "jiedu_id" extra.
        extras.putInt("jiedu_id", (Integer) p.get("id"));
        PolicyDecActivity dec = Robolectric.buildActivity(PolicyDecActivity.class, new Intent().putExtras(extras)).setup().get();
        TextView btn = dec.findViewById(R.id.dec_btn);
        waitFor(() -> "免费解读".equals(btn.getText().toString()));
        click(btn);
        waitFor(dec::isFinishing);
        Intent booked = started(dec, JieDuSuccessActivity.class);
        assertEquals("王管家", booked.getStringExtra("servicer_name"));
        Map<String, Object> order = SERVER.services.orders.get(booked.getStringExtra("se_id"));
        assertEquals(true, order.get("paid"));

        JieDuSuccessActivity success = Robolectric.buildActivity(JieDuSuccessActivity.class, booked).setup().get();
        click(success.findViewById(R.id.txt_submit));
        // Submitting without a WeChat id only raises this toast.
        waitFor(() -> "请填写您的微信号".equals(latestToast()));
        ((TextView) success.findViewById(R.id.ed_jiedu_wx)).setText("zhangsan_wx");
        click(success.findViewById(R.id.txt_submit));
        waitFor(success::isFinishing);
        assertEquals("zhangsan_wx", order.get("wx"));
        // The booking carries exactly the one policy that was interpreted.
        assertEquals(1, ((List<?>) order.get("policy_ids")).size());
    }

    @Test
    public void aPaidInterpretationWaitsForWeChatsCallback() throws Exception {
        BackendStandIn.User user = login("13100000006");
        Map<String, Object> p = policy(user, "百万医疗");
        Bundle extras = new Bundle();
        extras.putInt("jiedu_id", (Integer) p.get("id"));
        PolicyDecActivity dec = Robolectric.buildActivity(PolicyDecActivity.class, new Intent().putExtras(extras)).setup().get();
        TextView btn = dec.findViewById(R.id.dec_btn);
        // The paid button shows the 9.90 price once loaded.
        waitFor(() -> btn.getText().toString().contains("9.90"));
        int before = SERVER.services.orders.size();
        click(btn);
        waitFor(() -> "您未安装微信~ 请安装微信并支付".equals(latestToast()));
        // On the paid path the order is created before the WeChat check fails. The count rises by
        // one, the order stays unpaid, and the screen neither finishes nor starts anything.
        assertEquals(before + 1, SERVER.services.orders.size());
        Map<String, Object> order = new ArrayList<>(SERVER.services.orders.values()).get(before);
        assertEquals(false, order.get("paid"));
        assertFalse(dec.isFinishing());
        assertNull(nextStarted(dec));

        // A cancelled payment leads nowhere; a paid one books the butler.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp cancelled = new PayResp();
        // In the WeChat SDK, errCode -2 is a user cancel and 0 is success. Only the success starts
        // JieDuSuccessActivity for the order created above.
        cancelled.errCode = -2;
        callback.onResp(cancelled);
        assertNull(nextStarted(dec));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        callback.onResp(paid);
        Intent booked = started(dec, JieDuSuccessActivity.class);
        assertEquals(order.get("id"), booked.getStringExtra("se_id"));

        // Until WeChat Pay's notice reaches the server, the order is not paid.
        JieDuSuccessActivity success = Robolectric.buildActivity(JieDuSuccessActivity.class, booked).setup().get();
        ((TextView) success.findViewById(R.id.ed_jiedu_wx)).setText("lisi_wx");
        click(success.findViewById(R.id.txt_submit));
        waitFor(() -> "订单未支付".equals(latestToast()));
        assertFalse(success.isFinishing());
        // Simulates WeChat Pay's server notice for the order's prepay_id, after which the same
        // submit goes through and stores the WeChat id.
        SERVER.services.wxPayNotify((String) order.get("prepay_id"), true);
        click(success.findViewById(R.id.txt_submit));
        waitFor(success::isFinishing);
        assertEquals("lisi_wx", order.get("wx"));
    }

    @Test
    public void viewInterpretationResults() throws Exception {
        BackendStandIn.User user = login("13100000007");
        Map<String, Object> p = policy(user, "康宁终身");
        SERVER.services.interpretationPrice = "0";
        Bundle extras = new Bundle();
        extras.putInt("jiedu_id", (Integer) p.get("id"));
        PolicyDecActivity dec = Robolectric.buildActivity(PolicyDecActivity.class, new Intent().putExtras(extras)).setup().get();
        TextView btn = dec.findViewById(R.id.dec_btn);
        waitFor(() -> "免费解读".equals(btn.getText().toString()));
        click(btn);
        waitFor(dec::isFinishing);
        started(dec, JieDuSuccessActivity.class);

        // While the butler works on it, the policy's state names the waiting screens' servicer.
        @SuppressWarnings("unchecked")
        Map<String, Object> jiedu = (Map<String, Object>) p.get("jiedu");
        assertEquals(12, jiedu.get("type"));
        // The waiting screens take the servicer fields from the policy's jiedu entry, with an
        // empty QR value.
        Intent waiting = new Intent().putExtra("servicer_name", (String) jiedu.get("servicer_name"))
                .putExtra("servicer_wx", (String) jiedu.get("servicer_wx")).putExtra("servicer_qr", "");
        JieDuNoFenIngActivity ing = Robolectric.buildActivity(JieDuNoFenIngActivity.class, waiting).setup().get();
        click(ing.findViewById(R.id.btn_lianxi));
        // The contact button opens a dialog, and its copy button puts the WeChat id on the
        // clipboard.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_lianxi_copy));
        assertEquals("bdhz_guanjia", clipboard(ing));
        JieDuNoFenPActivity fenp = Robolectric.buildActivity(JieDuNoFenPActivity.class, waiting).setup().get();
        assertTrue(texts(fenp.getWindow().getDecorView()).contains("王管家"));

        PolicyDiagnoseListActivity results = Robolectric.buildActivity(PolicyDiagnoseListActivity.class).setup().get();
        RecyclerView list = results.findViewById(R.id.dia_recy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // While the interpretation is unfinished, tapping its result row opens nothing.
        click(row(list, 0).itemView);
        assertNull(nextStarted(results));

        int id = (Integer) jiedu.get("jiedu_id");
        // Marks the interpretation done with a summary and advice. autoRefresh reloads the list,
        // after which the row shows "解读时间" and opens the detail screen with the same jiedu_id.
        SERVER.services.finishInterpretation(id, "保障全面", "建议补充医疗险");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) results.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> texts(row(list, 0).itemView).contains("解读时间"));
        click(row(list, 0).itemView);
        Intent detail = started(results, JieDuDetailActivity.class);
        assertEquals(id, detail.getIntExtra("jiedu_id", 0));
        JieDuDetailActivity screen = Robolectric.buildActivity(JieDuDetailActivity.class, detail).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("建议补充医疗险"));
        String shown = texts(screen.getWindow().getDecorView());
        // The detail joins company and product with " | " and shows the summary, the main coverage
        // item's name and the type label.
        assertTrue(shown, shown.contains("平安 | 康宁终身") && shown.contains("保障全面") && shown.contains("重大疾病保险金")
                && shown.contains("重疾保险"));
    }

    @Test
    public void theServiceSurveyNeedsAnAnswer() throws Exception {
        BackendStandIn.User user = login("13100000008");
        ServiceButlerActivity survey = Robolectric.buildActivity(ServiceButlerActivity.class).setup().get();
        int before = SERVER.services.surveys.size();
        click(survey.findViewById(R.id.txt_submit));
        // An empty answer raises a toast and starts nothing.
        waitFor(() -> "请填写您期待的服务".equals(latestToast()));
        assertNull(nextStarted(survey));
        ((TextView) survey.findViewById(R.id.txt_content)).setText("希望有理赔协助");
        click(survey.findViewById(R.id.txt_submit));
        Intent done = null;
        // Settles up to 50 times until the survey starts its next screen. If it never does, done
        // stays null and the next line fails the test.
        for (int i = 0; i < 50 && done == null; i++) {
            settle();
            done = nextStarted(survey);
        }
        assertEquals(SubmitServiceActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(before + 1, SERVER.services.surveys.size());
        assertEquals(user.id, SERVER.services.surveys.get(before).get("user_id"));
        assertTrue(SERVER.services.surveys.get(before).get("answer").toString().contains("希望有理赔协助"));
        // The stored answer is a list with exactly one entry, and that entry contains the typed
        // text.
        assertEquals(1, ((List<?>) SERVER.services.surveys.get(before).get("answer")).size());
    }
}
