/*
 * The first step of manual policy entry: it collects the insurer, product, product type, policy
 * number, holder, insured persons and beneficiaries, and saves them in SPUtils preferences for the
 * next step. Company, product and insured choices are made on other screens and come back through
 * sticky EventBus events tagged "company", "product" and "add_ins". A history name list, loaded
 * once through the presenter, feeds one shared bottom sheet; baType and shouYiPos record which
 * field a pick should fill. Beneficiary rows are inflated views tracked as maps in the inherited
 * listBeneficiary, and submit validates before moving on.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.AddPolicyNewPresenter;
import com.ixtetix.baodanhezi.ui.activity.BaseAddPolicyNewActivity;
import com.ixtetix.baodanhezi.ui.adapter.HisDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAddPolicyOneActivity extends BaseAddPolicyNewActivity implements OnItemClickListener {
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.ed_ins_name)
    TextView edInsName;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.ll_add_sHouYiRen)
    LinearLayout llAddSHouYiRen;
    @BindView(R.id.txt_add_sHouYiRen)
    TextView txtAddSHouYiRen;
    @BindView(R.id.add_policy_submit_one)
    Button addPolicySubmitOne;
    @BindView(R.id.ed_porduct_type)
    TextView edPorductType;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.baodan_guishu)
    TextView baodanGuishu;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.txt_his_holder)
    TextView txtHisHolder;
    @BindView(R.id.ll_add_policy_top)
    LinearLayout llAddPolicyTop;
    @BindView(R.id.add_policy_family_head)
    CircleImageView addPolicyFamilyHead;
    @BindView(R.id.add_policy_family_name)
    TextView addPolicyFamilyName;
    @BindView(R.id.me_main_layout_myShare)
    LinearLayout meMainLayoutMyShare;
    @BindView(R.id.add_policy_img_one)
    ImageView addPolicyImgOne;
    @BindView(R.id.add_policy_view_one)
    View addPolicyViewOne;
    @BindView(R.id.add_policy_img_two)
    ImageView addPolicyImgTwo;
    @BindView(R.id.add_policy_txt_two)
    TextView addPolicyTxtTwo;
    @BindView(R.id.add_policy_view_two)
    View addPolicyViewTwo;
    @BindView(R.id.add_policy_img_three)
    ImageView addPolicyImgThree;
    @BindView(R.id.add_policy_txt_three)
    TextView addPolicyTxtThree;
    @BindView(R.id.add_policy_view_three)
    View addPolicyViewThree;
    @BindView(R.id.add_policy_img_five)
    ImageView addPolicyImgFive;
    @BindView(R.id.add_policy_txt_five)
    TextView addPolicyTxtFive;
    @BindView(R.id.ll_porate_name)
    LinearLayout llPorateName;
    @BindView(R.id.ll_product_name)
    LinearLayout llProductName;
    /**
     * History names from the presenter; it stays empty until getHistoryNameSuccess replaces it,
     * and while empty every history button shows a toast instead of opening the sheet.
     */
    List<DropBean> listDatas = new ArrayList<>();
    /**
     * Ids of the insured persons marked selected, rebuilt on each "add_ins" event; submit needs at
     * least one.
     */
    List<Integer> insDataId = new ArrayList<>();
    HisDialogAdapter hisDialogAdapter;
    /**
     * Product type options left after the first type_large entry is dropped in initData; genre
     * holds their names in the same order, so a picker index points into both lists.
     */
    List<DropBean> setOption = new ArrayList<>();
    List<String> genre = new ArrayList<>();
    private DropSellectBean dropSellectBean;
    private String product_type = "";

    //添加历史人员类型,0代表投保人，1代表被保人，2代表受益人
    int baType = 0;
    /**
     * Index of the beneficiary row whose history button opened the sheet, read back by the sheet's
     * item click to find that row's EditText.
     */
    int shouYiPos = 0;
    /**
     * Position of the insured row whose history button opened the sheet.
     */
    int addPos = 0;

    @Override
    public BasePresenter initPresenter() {
        return AddPolicyNewPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_policy_one;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    @Override
    protected void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list view lives inside the bottom sheet, not in the activity layout, so it is
        // inflated with no parent.
        RecyclerView mRecyclerView = (RecyclerView) LayoutInflater.
                from(this).inflate(R.layout.item_recycler, null);
        //设置item动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //创建线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //给RecyclerView设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data and gets the history list later in
        // getHistoryNameSuccess.
        hisDialogAdapter = new HisDialogAdapter(this, null);
        mRecyclerView.setAdapter(hisDialogAdapter);

        dropSellectBean = new DropSellectBean();
        // Rebuilds the saved search conditions from the JSON stored under SEARCH_CONDITION; if
        // nothing can be parsed the result is null and the type options stay empty.
        dropSellectBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION),
                DropSellectBean.class);
        if (null != dropSellectBean) {
            // Requires type_large to hold at least one entry, as its first one is removed before
            // the picker names are built.
            dropSellectBean.getType_large().remove(0);
            setOption = dropSellectBean.getType_large();
            for (int j = 0; j < setOption.size(); j++) {
                genre.add(setOption.get(j).getName());
            }
        }
        hisDialogAdapter.setOnItemClickListener(new HisDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DropBean dropBean) {
                // Holder picks (baType 0) fill the holder field and beneficiary picks (baType 2)
                // fill the chosen row; any other baType only closes the sheet.
                if (baType == 0) {
                    edHolderName.setText(dropBean.getName());
                } else if (baType == 2) {
                    // shouYiPos comes from indexOfChild when the button is pressed, so the right
                    // row is found even after earlier rows were removed.
                    EditText edShouYiRen = (EditText) llAddSHouYiRen.getChildAt(shouYiPos).findViewById(R.id.ed_shouYiRen_name);
                    edShouYiRen.setText(dropBean.getName());
                }
                bsd2.dismiss();
            }
        });
        // One sheet is shared by all history buttons; baType set just before show() decides where
        // the picked name goes.
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(mRecyclerView);
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        centerTv.setText("手动添加保单");
        rightTv.setVisibility(View.GONE);
        // Confirmation dialog shown when the back layout is pressed, warning that this page's
        // content will not be kept.
        alertDialog = new PolicyUpdateDialog(this, "此页内容返回后不会保存！", "", "", 1, this);
        // Starts loading history names; the wait dialog opened there is closed in
        // getHistoryNameSuccess.
        getHistoryData();
        // When listBeneficiary is empty the position is 0, so the first row is created with the
        // statutory beneficiary name and 100 percent filled in.
        setShouYi(llAddSHouYiRen, listBeneficiary.size());
        edPorateName.setText("");
        edPorductName.setText("");
        edPolicyNumber.requestFocus();
        addPolicyTxtThree.setText("保障内容\n（选填）");
        addPolicyTxtFive.setText("附加信息\n（选填）");
    }

    /**
     * Inflates one insured row into the container at index pos and records it in the inherited
     * listInsured as a map holding its name EditText under "name" and an empty "id".
     */
    private void setBaoZhan(final LinearLayout mTextview, final int pos) {
        final LinearLayout baoXianRenview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item1, null);
        LayoutInflater inflater = LayoutInflater.from(this);
        final Map<String, Object> mainMap = new HashMap<>();
        ImageView delBut = (ImageView) baoXianRenview.findViewById(R.id.del_baoXianRen);
        // Reassigns the activity field to this row's EditText, so later writes to edInsName, such
        // as in the "add_ins" event, go to the most recently inflated row.
        edInsName = (EditText) baoXianRenview.findViewById(R.id.ed_ins_name);
        TextView setBut = (TextView) baoXianRenview.findViewById(R.id.txt_his_insurant);
        mainMap.put("name", edInsName);
        mainMap.put("id", "");
        setBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    baType = 1;
                    addPos = pos;
                    bsd2.show();
                }
            }
        });
        // The row at position 0 has no delete button, so the first insured row cannot be removed.
        if (pos == 0) {
            delBut.setVisibility(View.GONE);
        } else {
            delBut.setVisibility(View.VISIBLE);
        }
        delBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTextview.getChildCount() <= 0) {
                    return;
                }
                if (listInsured.size() > 0) {
                    mTextview.removeView(baoXianRenview);
                    mTextview.requestLayout();
                    mTextview.invalidate();
                    // List.remove matches by Map.equals; each map holds its own EditText, so only
                    // this row's map matches.
                    listInsured.remove(mainMap);
                } else {
                    return;
                }
            }
        });
        mTextview.addView(baoXianRenview, pos);
        listInsured.add(mainMap);
    }
    /**
     * Inflates one beneficiary row into the container at index pos and adds a map with its name
     * and proportion EditTexts under "name" and "proportion" to listBeneficiary, which saveDataNet
     * reads.
     */
    private void setShouYi(final LinearLayout mTextview, final int pos) {//设置受益人
        final LinearLayout shouyiview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item2, null);
        final Map<String, Object> mainMap = new HashMap<>();
        ImageView delBut = (ImageView) shouyiview.findViewById(R.id.del_baoXianRen);
        EditText edShouYiRen = (EditText) shouyiview.findViewById(R.id.ed_shouYiRen_name);
        EditText edShouYiPer = (EditText) shouyiview.findViewById(R.id.ed_shouYiRen_per);
        TextView setBut = (TextView) shouyiview.findViewById(R.id.his_shouYiRen);
        // Only a row at index 0 gets default values; rows added later start empty.
        if (pos == 0) {
            edShouYiRen.setText("法定受益人");
            edShouYiPer.setText("100");
        }

        mainMap.put("name", edShouYiRen);
        mainMap.put("proportion", edShouYiPer);
        // Focus listeners fire their analytics event both when the field gains focus and when it
        // loses it, since hasFocus is not checked.
        edShouYiRen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_08);
            }
        });
        edShouYiPer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_10);
            }
        });
        setBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                TDStats.onEvent(mContext, BaseContent.TJBD_09);
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    baType = 2;
                    shouYiPos = mTextview.indexOfChild(shouyiview);
                    bsd2.show();
                }
            }
        });
        delBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike insured rows, every beneficiary row has a delete button, including the
                // first; view and map are removed together so the list keeps matching the rows.
                if (mTextview.getChildCount() > 0 && listBeneficiary.size() > 0) {
                    mTextview.removeView(shouyiview);
                    mTextview.requestLayout();
                    mTextview.invalidate();
                    listBeneficiary.remove(mainMap);
                }
                TDStats.onEvent(mContext, BaseContent.TJBD_11);
            }
        });
        // addView inserts at pos; callers pass listBeneficiary.size(), which appends the row as
        // long as the child count and the list size stay equal.
        mTextview.addView(shouyiview, pos);
        listBeneficiary.add(mainMap);
    }

    @OnClick({R.id.leftLayout, R.id.ll_porate_name, R.id.ll_product_name,
            R.id.ed_ins_name, R.id.txt_add_sHouYiRen, R.id.ed_porate_name, R.id.ed_porduct_name,
            R.id.ed_policy_number, R.id.add_policy_submit_one, R.id.ll_product_type, R.id.ed_holder_name,
            R.id.txt_his_holder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_product_type:
                hiddenKeyboard();
                // The type picker only opens after a product has set the type label; the "product"
                // event fills it.
                if ("".equals(edPorductType.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险产品");
                } else {
                    setTypeName(edPorductType);
                }
                break;
            case R.id.leftLayout:
                TDStats.onEvent(mContext, BaseContent.TJBD_01);
                alertDialog.show();
                break;
            case R.id.txt_add_sHouYiRen:
                // With 0 to 5 rows a new one is appended; at 6 the add is refused, so at most 6
                // beneficiary rows can be added here.
                if (listBeneficiary.size() < 6) {
                    setShouYi(llAddSHouYiRen, listBeneficiary.size());
                } else {
                    ToastUtils.showToast("受益人最多添加6个");
                }
                TDStats.onEvent(mContext, BaseContent.TJBD_12);
                break;
            case R.id.ed_ins_name:
                TDStats.onEvent(mContext, BaseContent.TJBD_07);
                // Insured persons are chosen on another screen; the "add_ins" branch of Event
                // reads back the selections.
                startActivity(AddInsuredActivity.class);
                break;
            case R.id.ll_porate_name:
            case R.id.ed_porate_name://投保公司
                hiddenKeyboard();
                Bundle bundle = new Bundle();
                // The "city" value sets the picker mode and equals the tag the Event handler
                // checks ("company" here, "product" below).
                bundle.putSerializable("city", "company");
                bundle.putSerializable("id", "");
                startNewActivity(CompanyActivity.class, bundle);
                TDStats.onEvent(mContext, BaseContent.TJBD_03);
                break;
            case R.id.ll_product_name:
            case R.id.ed_porduct_name:
                hiddenKeyboard();
                // A product can only be chosen once a company is set, because the company id is
                // passed to the product list.
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("city", "product");
                    bundle1.putSerializable("id", company_id);
                    startNewActivity(CompanyActivity.class, bundle1);
                }
                TDStats.onEvent(mContext, BaseContent.TJBD_04);
                break;
            case R.id.ed_holder_name:
                TDStats.onEvent(mContext, BaseContent.TJBD_05);
                break;
            case R.id.txt_his_holder:
                hiddenKeyboard();
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    baType = 0;
                    bsd2.show();
                }
                TDStats.onEvent(mContext, BaseContent.TJBD_06);
                break;
            case R.id.ed_policy_number:
                TDStats.onEvent(mContext, BaseContent.TJBD_02);
                break;
            case R.id.add_policy_submit_one:
                TDStats.onEvent(mContext, BaseContent.TJBD_13);
                saveDataNet();
                break;
            default:
                break;
        }
    }

    /**
     * Saves holder, policy number and insured ids before validating, so they persist even when a
     * check fails; it then checks company, product, holder and insured in that order and stops at
     * the first gap with a toast.
     */
    private void saveDataNet() {
        policy_holder = edHolderName.getText().toString();
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_POLICY_HOLDER, policy_holder);
        policy_number = edPolicyNumber.getText().toString();
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_POLICY_NUMBER, policy_number);
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_INSURED, GsonQuick.toJsonFromList(insDataId));
        if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
            return;
        }
        if (Utils.isEmpty(product_id)) {
            showToast("请选择保险产品");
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
        if (listBeneficiary.size() > 0) {//受益人数据收集
            listBenFicSubmit.clear();
            for (int i = 0; i < listBeneficiary.size(); i++) {
                BeneFiciaryBean beneFiciaryBean = new BeneFiciaryBean();
                String name = ((EditText) listBeneficiary.get(i).get("name")).getText().toString();
                String proportion = ((EditText) listBeneficiary.get(i).get("proportion")).getText().toString();
                // A proportion is parsed only when non-empty; for example "120" is rejected and
                // stops the submit, while an empty proportion is stored as "".
                if (!"".equals(proportion) && Integer.parseInt(proportion) > 100) {
                    ToastUtils.showToast("受益人百分比不能大于100");
                    return;
                }
                beneFiciaryBean.setName(name);
                beneFiciaryBean.setProportion(proportion);
                listBenFicSubmit.add(beneFiciaryBean);
            }
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_BENEFICIARY, GsonQuick.toJsonFromList(listBenFicSubmit));
            LogUtils.e("listBenFicSubmit.size" + listBenFicSubmit.size());

        } else {
            // With no beneficiary rows an empty list is still written, replacing any earlier saved
            // beneficiaries.
            listBenFicSubmit.clear();
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_BENEFICIARY, GsonQuick.toJsonFromList(listBenFicSubmit));
        }

        // The condition is true only when a policy id is stored: then it is an edit and
        // getPolicyDetail runs, otherwise a new policy goes on to step two.
        if (!("".equals(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID)) || SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID).isEmpty())) {//判断位新建保单还是编辑保单
            getPolicyDetail();
        } else {
            startActivity(NewAddPolicyTwoActivity.class);
        }


    }

    /**
     * Shows a single-column wheel over the given names and writes the chosen entry into editText;
     * an empty list gives a toast instead.
     */
    private void setHistoryName(final List<String> bean, final EditText editText) {
        if (bean.size() == 0) {
            ToastUtils.showToast("暂无历史记录");
        } else {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                    new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            editText.setText(bean.get(options1));
                        }
                    })
                    .setSubmitColor(getResources().getColor(R.color.blue_global))
                    .setCancelColor(getResources().getColor(R.color.blue_global))
                    .setTextColorCenter(Color.BLACK)
                    .build();
            pvOptions.setPicker(bean);
            pvOptions.show();
        }
    }

    private void getHistoryData() {
        showWaitDialog("加载中...");
        // A TreeMap keeps the request parameters sorted by key.
        Map<String, String> map2 = new TreeMap<>();
        map2.put("access_token", SPUtils.getInstance().getString("access_token"));
        ((AddPolicyNewContract.IAddPolicyNewPresenter) mPresenter).getHistoryName(map2);
    }

    /**
     * Keeps the history list, saves it as JSON under ADDINS_LIST and hands it to the sheet
     * adapter; the "add_ins" event branch later reads that same key to find the selected entries.
     */
    @Override
    public void getHistoryNameSuccess(HistoryNameBean bean) {
        hideWaitDialog();
        listDatas = bean.getList();
        Gson gson = new Gson();
        SPUtils.getInstance().put(BaseContent.ADDINS_LIST, gson.toJson(listDatas));
        hisDialogAdapter.setData(listDatas);
    }

    /**
     * Sticky delivery means an event posted before this activity registered, or while it was not
     * active, still arrives on registration; handling is on the main thread because it updates
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if (bean.getTag().equals("company")) {//投保公司
            City city = (City) bean.getObject();
            edPorateName.setText(city.getName());
            company_id = String.valueOf(city.getId());
            SPUtils.getInstance().put(BaseContent.COMPANY_URL, company_id);
            //区别每次选择投保公司，不显示保险产品信息
            edPorductName.setText("");
            product_id = "";
        } else if (bean.getTag().equals("product")) {//保险产品
            City city = (City) bean.getObject();
            edPorductName.setText(city.getName());
            product_id = String.valueOf(city.getId());
            product_type = city.getType();
            if (genre.size() > 0) {
                // product_type must parse as a number from 1 to genre.size(); because the first
                // type_large entry was dropped, type 3 maps to genre index 2, the original entry
                // at index 3.
                edPorductType.setText(genre.get(Integer.parseInt(product_type) - 1));
            }
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_PRODUCT_TYPE, product_type);
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_PRODUCT_ID, product_id);

        } else if (bean.getTag().equals("add_ins")) {//被保人
            StringBuilder insName = new StringBuilder();
            insName.delete(0, insName.length());
            insDataId.clear();
            Gson gson = new Gson();
            List<DropBean> list = gson.fromJson(SPUtils.getInstance().getString(BaseContent.ADDINS_LIST),
                    new TypeToken<List<DropBean>>() {
                    }.getType());
            // Takes the stored history list and keeps the ids and names of entries whose select
            // flag is set.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    insDataId.add(list.get(i).getId());
                    insName.append(list.get(i).getName() + "、");
                }
            }
            if (insDataId.size() > 0) {
                // Removes the trailing separator: names A and B build "A、B、", shown as "A、B". With
                // no selection the field keeps its old text.
                edInsName.setText(insName.substring(0, insName.length() - 1));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        edPorateName.setText("");
        edPorductName.setText("");
        // Unregistering releases the subscriber so EventBus no longer holds this destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Row clicks from the removable list only toast the clicked position.
        ToastUtils.showToast(position + "");
    }

    /**
     * Shows a wheel of genre names; because genre was built from setOption in the same order,
     * options1 indexes both, and the chosen option's id is stored as product_type.
     */
    protected void setTypeName(final TextView et) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        et.setText(setOption.get(options1).getName());
                        product_type = String.valueOf(setOption.get(options1).getId());
                        SPUtils.getInstance().put(BaseContent.ADD_POLICY_PRODUCT_TYPE, product_type);
                    }
                })
                .setSubmitColor(getResources().getColor(R.color.blue_global))
                .setCancelColor(getResources().getColor(R.color.blue_global))
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(genre);
        pvOptions.show();
    }

    @Override
    public void onItemClickImg(String url) {

    }

    @Override
    public void onDeleteClick(int mPos) {

    }
}
