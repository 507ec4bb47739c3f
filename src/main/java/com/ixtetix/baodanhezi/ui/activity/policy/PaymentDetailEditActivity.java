/*
 * Lets the user edit a policy's payment schedule and previews the payment table that results. The
 * schedule covers the start date, the payment mode and interval, the payment period and its unit,
 * and the annual premium and its currency. initData copies the saved values from the "bean" extra
 * into fields and widgets, then asks the presenter for a table. Each later edit rebuilds the same
 * parameter map and queries again, whether it comes from a bottom-sheet choice, a picker pick or a
 * field losing focus. The presenter answers through updateContentList, while tapping the right
 * title text sends the same map for saving and submitSuccess closes the screen.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.PaymentDetailContract;
import com.ixtetix.baodanhezi.model.bean.ExtendListBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.presenter.PaymentDetailPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PaymentDetailAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

public class PaymentDetailEditActivity extends BaseMVPCompatActivity<PaymentDetailContract.IPaymentDetailPresenter, PaymentDetailContract.IPaymentDetailModel> implements PaymentDetailContract.IPaymentDetailView {


    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.recycleView_payment_detail)
    RecyclerView recycleViewPaymentDetail;
    @BindView(R.id.year_cost_unit)
    TextView yearCostUnit;
    @BindView(R.id.tx_payment_detail_duration)
    EditText txPaymentDetailDuration;
    @BindView(R.id.ll_year_cost)
    LinearLayout llYearCost;
    @BindView(R.id.ll_birth_time)
    LinearLayout llBirthTime;
    TextView txtBirthTime;
    PaymentDetailAdapter paymentDetailAdapter;
    PolicyDetailNewBean policyDetailBean;
    /**
     * A single bottom sheet serves all three choice lists; baType records which list it is
     * showing, so the shared click handler knows which value to change.
     */
    protected BottomSheetDialog bsd2;
    protected BottomDialogAdapter bottomDialogAdapter;
    protected List<String> paymentTypeList = new ArrayList<>();
    protected List<String> totalPaymentPeriodTypeList = new ArrayList<>();
    protected List<String> totalPremiumTypeList = new ArrayList<>();
    /**
     * Codes as this class uses them: 1 per year, 2 per month, 3 one-time payment, and 5 per day
     * from the custom picker; initData labels any code other than 1, 2 or 3 with the day unit.
     */
    private int payment_type = 1;//缴费方式
    /**
     * Kept as a string: "1" for the three fixed modes, or a picker value from "1" to "30" for the
     * custom mode; initData adds the "其他" label whenever it is not "1".
     */
    private String payment_type_time = "";//每几个周期交一次
    /**
     * A 1-based position in totalPaymentPeriodTypeList, so "1" means years and "4" means up to an
     * age; initData subtracts one before the lookup, so the saved value must parse to 1 through 4.
     */
    private String total_payment_period_type = "1";
    private String total_payment_period = "";
    private String start_time = "";
    private String year_premium = "";
    /**
     * A 1-based position in totalPremiumTypeList; initData shows dollars for every value other
     * than "1".
     */
    private String year_premium_type = "";
    @BindView(R.id.tx_payment_detail_data)
    TextView txPaymentDetailData;
    @BindView(R.id.tx_payment_detail_mode)
    TextView txPaymentDetailMode;
    @BindView(R.id.tx_payment_detail_duration_unit)
    TextView txPaymentDetailDurationUnit;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    @BindView(R.id.ll_zong)
    LinearLayout llZong;
    @BindView(R.id.btn_payment_submit)
    Button btnPaymentSubmit;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.ll_scrollView)
    LinearLayout llScrollView;
    @BindView(R.id.ll_buttom)
    LinearLayout llybuttom;
    private int id;
    /**
     * 0 until a chooser opens, then 1 for the period unit, 2 for the currency and 3 for the
     * payment mode; onViewClicked sets it just before showing bsd2.
     */
    int baType = 0;
    @Override
    public BasePresenter initPresenter() {
        return PaymentDetailPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_detail_edit;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("编辑缴费表");
        // The sheet's content is a standalone list inflated without a parent, and bsd2 hosts it
        // further down.
        RecyclerView contentView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(this));
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        contentView.setAdapter(bottomDialogAdapter);
        // 触摸空白区域时抢走输入框焦点，以触发失焦刷新
        llScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llScrollView.setFocusable(true);
                llScrollView.setFocusableInTouchMode(true);
                llScrollView.requestFocus();
                // Returning false leaves the touch unconsumed, so the click binding on the same
                // container still receives it.
                return false;
            }
        });

        bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String content) {
                // Adapter positions start at 0 while the stored codes start at 1, so picking "年"
                // or "元" at position 0 stores "1".
                int positionModifier = position + 1;
                if (PaymentDetailEditActivity.this.baType == 1) {
                    total_payment_period_type = "" + positionModifier;
                    txPaymentDetailDurationUnit.setText(content);
                } else if (PaymentDetailEditActivity.this.baType == 2) {
                    year_premium_type = "" + positionModifier;
                    yearCostUnit.setText(content + "  ");
                } else if (PaymentDetailEditActivity.this.baType == 3) {
                    // The period row is made visible first so that leaving the one-time mode shows
                    // it again; position 2 then hides it, since a one-time payment has no period.
                    llZong.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        payment_type = 1;
                        payment_type_time = "1";
                        txPaymentDetailMode.setText(paymentTypeList.get(0));
                    } else if (position == 1) {
                        payment_type = 2;
                        payment_type_time = "1";
                        txPaymentDetailMode.setText(paymentTypeList.get(1));
                    } else if (position == 2) {
                        payment_type = 3;
                        payment_type_time = "1";
                        llZong.setVisibility(View.GONE);
                        txPaymentDetailMode.setText(paymentTypeList.get(2));
                    } else {
                        PaymentDetailEditActivity.this.bsd2.dismiss();
                        PaymentDetailEditActivity.this.setPaymentType(txPaymentDetailMode);
                        return;
                    }
                }
                // The three fixed modes reset the interval to "1"; every path that reaches this
                // line queries with the updated codes before closing the sheet.
                getPaymentTable(true);
                PaymentDetailEditActivity.this.bsd2.dismiss();
            }

        });
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(contentView);

        // The table list cannot scroll on its own and nested scrolling is turned off, so the
        // surrounding container scrolls the whole form as one piece.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewPaymentDetail.setLayoutManager(layoutManager);
        recycleViewPaymentDetail.setNestedScrollingEnabled(false);
        recycleViewPaymentDetail.setHasFixedSize(true);
        recycleViewPaymentDetail.setFocusable(false);


        paymentDetailAdapter = new PaymentDetailAdapter(R.layout.payment_table_item);
        recycleViewPaymentDetail.setAdapter(paymentDetailAdapter);
        // Each of the three inputs queries again when it loses focus; together with the touch
        // listener above, tapping empty space after typing refreshes the table.
        txPaymentDetailMode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getPaymentTable(true);
                }
            }
        });
        txPaymentDetailDuration.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getPaymentTable(true);
                }
            }
        });
        edYearCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getPaymentTable(true);
                }
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        // The bean arrives under the "bean" key, and the field reads from it further down
        // dereference it without a check.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            policyDetailBean = (PolicyDetailNewBean) bun.getSerializable("bean");
        }
        // Order matters in all three lists, because the stored codes are their 1-based positions
        // and onItemClick maps positions straight to codes.
        totalPremiumTypeList.add("元");
        totalPremiumTypeList.add("美元");
        totalPaymentPeriodTypeList.add("年");
        totalPaymentPeriodTypeList.add("月");
        totalPaymentPeriodTypeList.add("天");
        totalPaymentPeriodTypeList.add("至**岁");
        paymentTypeList.add("每年交一次");
        paymentTypeList.add("每月交一次");
        paymentTypeList.add("趸交（一次交清）");
        paymentTypeList.add("其他");

        // These fill the two columns of the custom picker: counts "1" to "30" and the units year,
        // month and day.
        for (int i = 1; i <= 30; i++) {
            options1Items.add("" + i);
        }
        options1ItemsString.add("年");
        options1ItemsString.add("月");
        options1ItemsString.add("日");
        // Seeding the fields from the saved policy makes the first query show the stored schedule
        // before any edit.
        total_payment_period_type = policyDetailBean.getTotal_payment_period_type();
        total_payment_period = policyDetailBean.getTotal_payment_period();//缴费期限
        payment_type = policyDetailBean.getPayment_type();
        payment_type_time = policyDetailBean.getPayment_type_time();
        id = policyDetailBean.getId();
        year_premium = policyDetailBean.getYear_premium();
        year_premium_type = policyDetailBean.getYear_premium_type();
        start_time = policyDetailBean.getStart_time();

        txPaymentDetailData.setText(start_time);
        edYearCost.setText(year_premium);
        if ("1".equals(year_premium_type)) {
            yearCostUnit.setText(totalPremiumTypeList.get(0));
        } else {
            yearCostUnit.setText(totalPremiumTypeList.get(1));
        }
        if (payment_type == 3) {
            llZong.setVisibility(View.GONE);
            txPaymentDetailMode.setText(paymentTypeList.get(2));
        } else {
            // The default "日" covers codes other than 1 and 2, such as 5. For example, type 2 with
            // interval "3" gives "其他（每3月交一次）", while interval "1" gives "每1月交一次".
            String strm = "日";
            llZong.setVisibility(View.VISIBLE);
            if (payment_type == 1) {
                strm = "年";
            } else if (payment_type == 2) {
                strm = "月";
            }
            if (!"1".equals(payment_type_time)) {
                txPaymentDetailMode.setText("其他（每" + payment_type_time + strm + "交一次）");
            } else {
                txPaymentDetailMode.setText("每" + payment_type_time + strm + "交一次");
            }
        }
        txPaymentDetailDuration.setText(total_payment_period);
        // Example: a saved type "2" looks up index 1 and shows "月".
        txPaymentDetailDurationUnit.setText(totalPaymentPeriodTypeList.get(Integer.parseInt(total_payment_period_type) - 1));
        getPaymentTable(true);
    }

    /**
     * Only the three free-text values are read back from the widgets; the coded choices are
     * already held in fields by the click and picker handlers.
     */
    private void getSubmitData() {
        start_time = txPaymentDetailData.getText().toString();
        total_payment_period = txPaymentDetailDuration.getText().toString();
        year_premium = edYearCost.getText().toString();
    }

    /**
     * Queries and saves send the same parameters and differ only in the wait text and in which
     * presenter call receives them.
     */
    private void getPaymentTable(boolean isQuery) {
        if (!isQuery)
            showWaitDialog("保存中...");
        else
            showWaitDialog("获取中...");
        getSubmitData();

        // A TreeMap iterates its keys in sorted order, so the parameters come out alphabetically
        // by name.
        Map<String, String> param = new TreeMap<>();
        // The access token is read from the default SharedPreferences store of the utility
        // library.
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        param.put("id", "" + id);
        param.put("start_time", start_time);
        param.put("payment_type_time", payment_type_time);
        param.put("payment_type", "" + payment_type);
        param.put("total_payment_period", total_payment_period);
        param.put("total_payment_period_type", total_payment_period_type);
        param.put("year_premium", year_premium);
        param.put("year_premium_type", year_premium_type);

        if (isQuery) {
            mPresenter.getExtendList(param);
        } else {
            mPresenter.submitExtendBus(param);
        }
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    /**
     * Only the wait dialog is dismissed, so the table from the last successful query stays on
     * screen.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {

    }

    @Override
    public void popToFragment(Class<?> clazz, boolean slibing) {

    }

    @OnClick({R.id.year_cost_unit, R.id.leftLayout, R.id.rightTv, R.id.tx_payment_detail_duration_unit, R.id.tx_payment_detail_mode, R.id.tx_payment_detail_data, R.id.ll_scrollView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scrollView:
                hiddenKeyboard();
                break;
            case R.id.leftLayout:
                back();
                break;
            // The right title text saves the current values rather than previewing them.
            case R.id.rightTv:
                getPaymentTable(false);
                break;
            // Each chooser loads its list into the shared adapter and sets baType before showing
            // the sheet.
            case R.id.tx_payment_detail_duration_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalPaymentPeriodTypeList);
                baType = 1;
                bsd2.show();
                break;
            case R.id.year_cost_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalPremiumTypeList);
                baType = 2;
                bsd2.show();
                break;
            case R.id.tx_payment_detail_mode:
                bottomDialogAdapter.setData(paymentTypeList);
                baType = 3;
                bsd2.show();
                break;
            case R.id.tx_payment_detail_data:
                setTime(txPaymentDetailData);
                break;
        }
    }

    @Override
    public void submitSuccess() {
        // After a successful save the toast is shown and the dialog hidden before the screen
        // closes.
        showToast("提交成功");
        hideWaitDialog();
        back();
    }

    @Override
    public void itemNotifyChanged(int layoutPosition) {

    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    /**
     * An empty result shows the no-data layout and leaves the adapter's earlier rows untouched;
     * the wait dialog is hidden in both cases.
     */
    @Override
    public void updateContentList(List<ExtendListBean> data) {
        if (data.size() > 0) {
            llData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            paymentDetailAdapter.setNewData(data);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
        }
        hideWaitDialog();
    }

    /**
     * Both lists are filled once in initData and reused each time the picker opens.
     */
    List<String> options1Items = new ArrayList<>();
    List<String> options1ItemsString = new ArrayList<>();

    /**
     * Builds a fresh two-column picker on each call with the column data unlinked, and writes the
     * chosen interval text into tv.
     */
    protected void setPaymentType(final TextView tv) {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The first picker column holds "1" to "30", so index 0 becomes payment_type_time
                // "1". The second column's index plus one becomes payment_type; for example, "月"
                // at index 1 gives 2. "日" gives 5, the day code, since 3 is the one-time payment.
                payment_type_time = options1Items.get(options1);
                payment_type = options2 == 2 ? 5 : options2 + 1;
                String str = options1ItemsString.get(options2);
                String txStr = "其他（每" + payment_type_time + str + "交一次)";
                tv.setText(txStr);
                getPaymentTable(true);
            }
        }).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setDividerColor(ContextCompat.getColor(PaymentDetailEditActivity.this, R.color.me_txt_hin)).setTitleText("每多久交一次").setOutSideCancelable(false).build();
        // The null third argument leaves the picker with only two columns.
        pvNoLinkOptions.setNPicker(options1Items, options1ItemsString, null);
        pvNoLinkOptions.show();
    }
}
