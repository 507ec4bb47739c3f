/*
 * Collects the first step of a manually added insurance policy: the holder name, policy number,
 * company, product, product type, total coverage with its unit, and the insured persons. The
 * company, product and insured choices come back from other screens as sticky EventBus events.
 * Holder-name history is loaded through the presenter and cached in preferences under ADDINS_LIST,
 * and the "add_ins" event handler reads that cache back. Bottom sheets and an options picker,
 * built in initData, fill the remaining fields. On submit, each value is written to SPUtils before
 * validation, and the next step opens only when every check passes.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.AddPolicyNewPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.adapter.HisDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputAllFilter;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPolicyOneActivity extends BaseMVPCompatActivity<AddPolicyNewContract.IAddPolicyNewPresenter, AddPolicyNewContract.IAddPolicyNewModel>
        implements AddPolicyNewContract.IAddPolicyNewView,
        PolicyUpdateDialog.OnDialogButtonClickListener {

    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightRed)
    TextView rightRed;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.meMainLayoutMyShare)
    LinearLayout meMainLayoutMyShare;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.ll_porate_name)
    LinearLayout llPorateName;
    @BindView(R.id.ll_product_name)
    LinearLayout llProductName;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.ed_ins_name)
    TextView edInsName;
    @BindView(R.id.txt_his_holder)
    TextView txtHisHolder;
    @BindView(R.id.txt_shouyi_name)
    TextView txtShouyiName;
    @BindView(R.id.ll_shouyi)
    LinearLayout llShouyi;
    @BindView(R.id.add_policy_img_one)
    ImageView addPolicyImgOne;
    @BindView(R.id.add_policy_txt_two)
    TextView addPolicyTxtTwo;
    @BindView(R.id.add_policy_img_two)
    ImageView addPolicyImgTwo;
    @BindView(R.id.baodanGuishu)
    TextView baodanGuishu;
    @BindView(R.id.add_policy_submit_one)
    Button addPolicySubmitOne;
    @BindView(R.id.ll_all_quota)
    LinearLayout llAllQuota;
    @BindView(R.id.ll_add_top)
    LinearLayout llAddTop;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.ed_porduct_type)
    TextView edPorductType;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.all_quota_unit)
    TextView allQuotaUnit;

    /**
     * Set by the "product" event and cleared whenever a new company is chosen, so a product can't
     * stay paired with another company.
     */
    protected String product_id;                //保险 产品id
    /**
     * Holds a numeric code; the "product" event handler and setTypeName both write it and mirror
     * it to ADD_POLICY_PRODUCT_TYPE.
     */
    protected String product_type;              //保险产品类型
    /**
     * Only set by the "company" event; saveDataNet rejects submission while it is empty, and it is
     * passed as "id" when opening the product list.
     */
    protected String company_id;                //保险公司id
    protected String id = "";
    protected String policy_number;             //保单号
    protected String policy_holder;             //投保人
    protected String total_coverage;            //总保额
    protected String total_coverage_type = "1";       // 总保额货币类型 1 万，2 元，3 美元，4 份

    /**
     * History holder names, replaced on each successful history load; an empty list makes the
     * history button show a toast instead of the sheet.
     */
    List<DropBean> listDatas = new ArrayList<>();
    /**
     * Ids of the insured persons ticked in the cached list, rebuilt from scratch on every
     * "add_ins" event; submission needs at least one.
     */
    List<Integer> insDataId = new ArrayList<>();
    /**
     * Product-type beans for the picker, read from SEARCH_CONDITION; genre holds their names in
     * the same order, so picker index i names setOption.get(i).
     */
    List<DropBean> setOption = new ArrayList<>();
    List<String> genre = new ArrayList<>();
    protected List<String> totalCoverageTypeList = new ArrayList<>();
    protected BottomDialogAdapter bottomDialogAdapter;
    /**
     * Only 0 is ever assigned, and the history sheet copies a picked name into the holder field
     * only in that case.
     */
    int baType = 0;
    int shouYiPos = 0;
    int addPos = 0;
    /**
     * Confirm dialog reporting to onDialogButtonClick with REQUEST_CODE_FIRST; a positive answer
     * leaves the screen.
     */
    PolicyUpdateDialog alertDialog;

    HisDialogAdapter hisDialogAdapter;
    Gson gson = new Gson();
    protected static final int REQUEST_CODE_FIRST = 1;

    private DropSellectBean dropSellectBean;
    protected BottomSheetDialog bsd2; //投保人弹窗
    protected BottomSheetDialog bsd1; //保额货币类型弹窗


    /**
     * Applied at start-up and when the unit "份" (position 3) is chosen, together with whole-number
     * input.
     */
    protected InputFilter[] filtersAll = new InputFilter[]{
            new EditInputAllFilter()
    };

    /**
     * Sets the title, hides the right text, prepares the confirm dialog and card shadow, starts
     * the history request, and resets the company/product fields before any event fills them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手动添加保单");
        rightTv.setVisibility(View.GONE);
        alertDialog = new PolicyUpdateDialog(this, "此页内容返回后不会保存！", "", "", REQUEST_CODE_FIRST, this);
        ShadowDrawable.setShadowDrawable(llAddTop, Color.parseColor("#FFFFFF"), 3, Color.parseColor("#12000000"), 25, 0, 10);

        // The response is handled in getHistoryNameSuccess, which writes to hisDialogAdapter, so
        // initData must have created that adapter before the reply arrives.
        getHistoryData();


        edPorateName.setText("");
        edPorductName.setText("");
        llShouyi.setVisibility(View.GONE);


        // Starts with the same filter and number-only input that the unit dialog otherwise sets
        // only for "份".
        edAllQuota.setFilters(filtersAll);
        edAllQuota.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

    }


    /**
     * Registers for events only when not yet registered, because register throws on a second
     * subscription of the same object. Then it builds the unit list and the two bottom sheets:
     * holder history (bsd2) and coverage unit (bsd1).
     */
    @Override
    protected void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // List order defines the unit codes: position + 1 gives 1 万元, 2 元, 3 美元, 4 份, matching the
        // default "1".
        totalCoverageTypeList.add("万元");
        totalCoverageTypeList.add("元");
        totalCoverageTypeList.add("美元");
        totalCoverageTypeList.add("份");

        //投保人弹窗
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        RecyclerView recyclerViewBottom = (RecyclerView) contentView;
        //设置RecyclerView管理器
        recyclerViewBottom.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        //设置RecyclerView适配器
        hisDialogAdapter = new HisDialogAdapter(this, null);
        recyclerViewBottom.setAdapter(hisDialogAdapter);

        //产品类型选项，去掉第一项
        dropSellectBean = new DropSellectBean();
        // Parses the cached search conditions; when nothing usable is stored the result is null
        // and genre stays empty, which later keeps the product type from being shown or picked.
        dropSellectBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
        if (dropSellectBean != null) {
            List<DropBean> type_large = dropSellectBean.getType_large();
            // The first type entry is dropped before the names are copied into genre.
            type_large.remove(0);
            setOption = dropSellectBean.getType_large();
            for (int i = 0; i < setOption.size(); i++) {
                genre.add(setOption.get(i).getName());
            }
        }

        //总保额 弹窗
        View totalCoverageContentView = LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        RecyclerView totalCoverageRecyclerViewBottom = (RecyclerView) totalCoverageContentView;
        //设置RecyclerView管理器
        totalCoverageRecyclerViewBottom.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        totalCoverageRecyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        //设置RecyclerView适配器
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        totalCoverageRecyclerViewBottom.setAdapter(bottomDialogAdapter);

        bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) {
                // Maps the clicked row to a unit code, e.g. "美元" at position 2 is stored as "3".
                total_coverage_type = String.valueOf(position + 1);
                // Position 3 is "份", a count, so it gets the whole-number filter. Other units
                // switch to input type 8194 and add an EditTextJudgeNumberWatcher to the amount
                // field.
                if (position == 3) {
                    edAllQuota.setFilters(filtersAll);
                    edAllQuota.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                } else {
                    edAllQuota.setInputType(8194);
                    edAllQuota.addTextChangedListener(new EditTextJudgeNumberWatcher(edAllQuota));
                }
                allQuotaUnit.setText(name);
                bsd1.dismiss();
            }
        });

        //选择投保人
        hisDialogAdapter.setOnItemClickListener(new HisDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DropBean bean) {
                // The selection reaches the holder field only in mode 0; the sheet closes either
                // way.
                if (baType == 0) {
                    edHolderName.setText(bean.getName());
                }

                bsd2.dismiss();
            }
        });


        // Both sheets are created here and given their recycler views; the click listeners above
        // dismiss them, so they must exist before any row can be tapped.
        bsd2 = new BottomSheetDialog(this);
        bsd1 = new BottomSheetDialog(this);
        bsd2.setContentView(contentView);
        bsd1.setContentView(totalCoverageContentView);

    }

    @Override
    public BasePresenter initPresenter() {
        return AddPolicyNewPresenter.newInstance();
    }


    /**
     * Sticky delivery hands over events posted before this screen registered, and they run on the
     * main thread because they touch views. Dispatch is by tag string.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBean tag) {
        if (tag.getTag().equals("company")) {
            // 保存提交的保险公司名称
            City bean = (City) tag.getObject();
            // A new company invalidates the chosen product, so the product name and id are cleared
            // and must be picked again.
            edPorateName.setText(bean.getName());
            company_id = String.valueOf(bean.getId());
            SPUtils.getInstance().put(BaseContent.COMPANY_URL, company_id);
            edPorductName.setText("");
            product_id = "";
        } else if (tag.getTag().equals("product")) {
            // 保存提交的保险产品名称
            City bean = (City) tag.getObject();
            // Keeps the product's name, id and type code, then shows the matching type name.
            edPorductName.setText(bean.getName());
            product_id = String.valueOf(bean.getId());
            product_type = bean.getType();

            // product_type is a 1-based code into genre, so "2" picks genre.get(1). genre is
            // filled from SEARCH_CONDITION (empty until that is stored), and the code must parse as
            // an int between 1 and genre.size().
            if (genre.size() > 0) {
                edPorductType.setText(genre.get(Integer.parseInt(product_type) - 1));
            }

            // Both values are mirrored to preferences immediately, unlike the other fields, which
            // are saved only on submit.
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_PRODUCT_TYPE, product_type);
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_PRODUCT_ID, product_id);
        } else if (tag.getTag().equals("add_ins")) {
            // 保存提交的保险被保人
            StringBuilder addBuilder = new StringBuilder();
            addBuilder.delete(0, addBuilder.length());
            insDataId.clear();

            Gson gson = new Gson();
            List<DropBean> tasksList = gson.fromJson(SPUtils.getInstance().getString(BaseContent.ADDINS_LIST), new TypeToken<List<DropBean>>() {
            }.getType());
            for (int i = 0; i < tasksList.size(); i++) {
                if (tasksList.get(i).isSelect()) {
                    insDataId.add(Integer.valueOf(tasksList.get(i).getId()));
                    addBuilder.append(tasksList.get(i).getName() + "、");
                }
            }
            // With nothing selected the id list is empty but the displayed names are left
            // unchanged.
            if (insDataId.size() > 0) {
                edInsName.setText(addBuilder.substring(0, addBuilder.length() - 1));
            }
        } else if (tag.getTag().equals("get_listDatas")) {
            // Lets another screen request a fresh history load after the list changes.
            getHistoryData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_policy_one;
    }


    /**
     * Routes taps from the bound views; name and text views share cases with their surrounding
     * rows so either opens the same chooser.
     */
    @OnClick({R.id.leftLayout, R.id.txt_his_holder, R.id.ll_porate_name, R.id.ll_product_name,
            R.id.ll_product_type, R.id.ed_ins_name, R.id.add_policy_submit_one, R.id.ed_porate_name,
            R.id.ed_porduct_type, R.id.ed_porduct_name, R.id.all_quota_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                // The stats event is recorded before leaving.
                TDStats.onEvent(mContext, BaseContent.TJBD_01);
                back();
                break;
            case R.id.txt_his_holder:
                hiddenKeyboard();
                // Uses the last loaded history; if the request hasn't returned or returned
                // nothing, only a toast is shown.
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    baType = 0;
                    bsd2.show();
                }
                TDStats.onEvent(mContext, BaseContent.TJBD_06);
                break;
            case R.id.ed_porate_name:
            case R.id.ll_porate_name:
                hiddenKeyboard();
                // 进入选择保险公司
                Bundle bundleCompany = new Bundle();
                // CompanyActivity is opened in "company" mode with an empty id; its choice returns
                // through the "company" event.
                bundleCompany.putSerializable("city", "company");
                bundleCompany.putSerializable("id", "");
                startNewActivity(CompanyActivity.class, bundleCompany);
                TDStats.onEvent(mContext, BaseContent.TJBD_03);
                break;
            case R.id.ed_porduct_name:
            case R.id.ll_product_name:
                hiddenKeyboard();
                // 进入选择保险产品
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else {
                    Bundle bundleProduct = new Bundle();
                    bundleProduct.putSerializable("city", "product");
                    bundleProduct.putSerializable("id", company_id);
                    startNewActivity(CompanyActivity.class, bundleProduct);
                }
                TDStats.onEvent(mContext, BaseContent.TJBD_04);
                break;
            case R.id.ed_porduct_type:
            case R.id.ll_product_type:
                hiddenKeyboard();
                // 选择保险产品类型
                if ("".equals(edPorductType.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险产品");
                } else {
                    setTypeName(edPorductType);
                }
                break;
            case R.id.ed_ins_name:
                // Insured persons are chosen on another screen; the result comes back as the
                // "add_ins" event.
                startActivity(AddInsuredActivity.class);
                break;
            case R.id.add_policy_submit_one:
                saveDataNet();
                break;
            case R.id.all_quota_unit:
                hideKeybord();
                // The unit labels are set again on each opening before the sheet is shown.
                bottomDialogAdapter.setData(totalCoverageTypeList);
                bsd1.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_12);
                break;
        }
    }

    /**
     * Writes every entered value to preferences first, then validates company, product, amount,
     * holder and insured persons in that order. The first failing check shows a toast and returns,
     * so values already written stay stored. Only a full pass opens AddPolicyTwoActivity.
     */
    private void saveDataNet() {

        String amountStr = edAllQuota.getText().toString();
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_AUT, amountStr);
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_AUT_TYPE, total_coverage_type);

        policy_holder = edHolderName.getText().toString();
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_POLICY_HOLDER, policy_holder);

        policy_number = edPolicyNumber.getText().toString();
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_POLICY_NUMBER, policy_number);

        // 存储被保人
        String json = GsonQuick.toJsonFromList(insDataId);
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_INSURED, json);


        if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
            return;
        }
        if (Utils.isEmpty(product_id)) {
            showToast("请选择保险产品");
            return;
        }
        if (Utils.isEmpty(edAllQuota.getText().toString())) {
            showToast("请填写保额");
            return;
        }

        if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
            return;
        }

        if (insDataId.size() == 0) {
            showToast("请至少添加一个被保险人");
            return;
        }

        startActivity(AddPolicyTwoActivity.class);


    }


    /**
     * Shows a wait dialog that getHistoryNameSuccess hides; the request carries only the stored
     * access token.
     */
    private void getHistoryData() {
        showWaitDialog("加载中...");

        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getHistoryName(map);

    }

    @Override
    public void updateContentList(List<HomeBean> list) {

    }


    /**
     * Replaces the history list, caches it as JSON under ADDINS_LIST for the "add_ins" handler,
     * and feeds it to the holder sheet.
     */
    @Override
    public void getHistoryNameSuccess(HistoryNameBean historyNameBean) {
        hideWaitDialog();
        listDatas = historyNameBean.getList();

        Gson gson = new Gson();
        SPUtils.getInstance().put(BaseContent.ADDINS_LIST, gson.toJson(listDatas));

        hisDialogAdapter.setData(listDatas);
    }

    @Override
    public void addPolicyInputSuccess(String msg, int msgId) {

    }

    @Override
    public void addPolicyInputFail(String msg) {

    }

    /**
     * Caches the returned policy detail as JSON under ADD_POLICY_DETAIL.
     */
    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean myPolicyDetailBean) {
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_DETAIL, gson.toJson(myPolicyDetailBean));
        Bundle bundleagain = new Bundle();
        bundleagain.putString("family_id", myPolicyDetailBean.getId() + "");
    }

    /**
     * Clears the company and product texts and unregisters only when registered, matching the
     * guarded register in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        edPorateName.setText("");
        edPorductName.setText("");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Shows a single-column picker over genre. The chosen index selects from setOption, so the two
     * lists must stay aligned. The entry's id, not the index, is stored as product_type and
     * mirrored to preferences.
     */
    protected void setTypeName(final TextView et) {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {

                        et.setText(setOption.get(options1).getName());
                        product_type = String.valueOf(setOption.get(options1).getId());

                        SPUtils.getInstance().put(BaseContent.ADD_POLICY_PRODUCT_TYPE, product_type);

                    }
                }).setSubmitColor(getResources().getColor(R.color.blue_global))
                .setCancelColor(getResources().getColor(R.color.blue_global))
                .setTextColorCenter(Color.BLACK)
                .build();

        pvOptions.setPicker(genre);
        pvOptions.show();

    }

    /**
     * Only the positive button leaves the screen; the request code is not checked because a single
     * dialog reports here.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (isPositive) {
            back();
        }
    }

    /**
     * The fragment-navigation and list callbacks required by the view contract have empty bodies
     * in this screen.
     */
    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void popToFragment(Class<?> toFragment, boolean includeTargetFragment) {

    }

    @Override
    public void startNewFragment(SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment toFragment, int requestCode) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNetworkError() {

    }

    /**
     * Returns null here rather than this activity.
     */
    @Override
    public Activity getBindActivity() {
        return null;
    }

    /**
     * Returns 0, and isVisiable below returns false; neither value is computed.
     */
    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

}
