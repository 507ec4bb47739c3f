/*
 * Third step of a manual policy-entry flow. The user adds rows of main coverage and rows of
 * riders, and the screen sends them to the server through the presenter. Each row is an inflated
 * layout appended to llAddBaozhang or llAddFuXian, and its input widgets are kept in a
 * String-keyed map stored in listBaoZhangItem or listAddFu, so the layout and those lists change
 * together. On submit, setNextActivity reads every map's widgets into MainPolicyBean or
 * AddPolicyBean objects and passes both lists as JSON to addPolicyNewThree. When
 * policyDetailNewBean is present, initView rebuilds rows from it before adding one empty rider
 * row.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.presenter.AddPolicyNewPresenter;
import com.ixtetix.baodanhezi.ui.activity.BaseAddPolicyNewActivity;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputAllFilter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputTwoFilter;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Uses state not declared here: the row lists and their submit lists, bsd2, bottomDialogAdapter,
 * totalCoverageTypeList, product_type, family_image, family_name and policyDetailNewBean.
 */
public class NewAddPolicyThreeActivity extends BaseAddPolicyNewActivity {

    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.add_policy_img_one)
    ImageView addPolicyImgOne;
    @BindView(R.id.add_policy_txt_two)
    TextView addPolicyTxtTwo;
    @BindView(R.id.add_policy_view_one)
    View addPolicyViewOne;
    @BindView(R.id.add_policy_img_two)
    ImageView addPolicyImgTwo;
    @BindView(R.id.add_policy_txt_three)
    TextView addPolicyTxtThree;
    @BindView(R.id.add_policy_img_three)
    ImageView addPolicyImgThree;
    @BindView(R.id.add_policy_view_two)
    View addPolicyViewTwo;
    @BindView(R.id.add_policy_view_three)
    View addPolicyViewThree;
    @BindView(R.id.add_policy_txt_five)
    TextView addPolicyTxtFive;
    @BindView(R.id.add_policy_img_five)
    ImageView addPolicyImgFive;
    @BindView(R.id.add_policy_family_head)
    CircleImageView addPolicyFamilyHead;
    @BindView(R.id.add_policy_family_name)
    TextView addPolicyFamilyName;
    @BindView(R.id.txt_add_baozhang)
    TextView txtAddBaozhang;
    @BindView(R.id.ll_add_baozhang)
    LinearLayout llAddBaozhang;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;
    @BindView(R.id.ll_add_fuXian)
    LinearLayout llAddFuXian;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_submit_skip)
    Button btnSubmitSkip;

    /**
     * Default units read from preferences in initView. yearType is shown on every row's premium
     * unit label. coverType is shown on every row's coverage unit label and decides isFen.
     */
    String yearType, coverType;
    /**
     * True only when the default coverage unit is exactly "份". New rows then accept only whole
     * numbers for coverage, through filtersAll, instead of decimals with a number watcher.
     */
    private boolean isFen= false ;
    //输入限制条件
    InputFilter[] filters = new InputFilter[]{new EditInputTwoFilter()};
    protected InputFilter[] filtersAll = new InputFilter[]{new EditInputAllFilter()};
    /**
     * Rider type options. initView fills it from the cached search conditions. setProduceType,
     * setTypeName and the rider row builders look up ids and names in it.
     */
    List<DropBean> setOption = new ArrayList<>();
    /**
     * Display names of setOption in the same order, so an index picked in genre also indexes
     * setOption.
     */
    List<String> genre = new ArrayList<>();
    /**
     * Records which kind of row last opened the shared unit sheet: 3 for a main coverage row, 4
     * for a rider row. Each opener writes it just before showing the sheet, and its item listener
     * compares against that value.
     */
    int baType=3;
    @Override
    public BasePresenter initPresenter() {
        // setNextActivity later casts mPresenter to AddPolicyNewContract.IAddPolicyNewPresenter,
        // so the presenter returned here must implement that interface.
        return AddPolicyNewPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        //自定义View
        RecyclerView bottomRecycler = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);//填充View
        bottomRecycler.setItemAnimator(new DefaultItemAnimator());
        bottomRecycler.setLayoutManager(new LinearLayoutManager(this));
        bottomDialogAdapter = new BottomDialogAdapter(this,null);
        bottomRecycler.setAdapter(bottomDialogAdapter);
        //弹窗
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(bottomRecycler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手动添加保单");
        leftTv.setText("上一步");
        rightTv.setVisibility(View.GONE);

        DropSellectBean mDropSellectBean = new DropSellectBean();
        // The object built on the line above is replaced at once. The parsed result is used
        // without a null check, so the JSON cached under SEARCH_CONDITION has to parse to a
        // DropSellectBean with a type_large list.
        mDropSellectBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
        setOption = mDropSellectBean.getType_large();
        setOption.remove(0);
        setOption = mDropSellectBean.getType_large();
        // genre is filled from setOption after setOption is reassigned, so both lists hold the
        // same entries in the same order, which setTypeName relies on.
        for (int i = 0; i < setOption.size(); i++) {
            genre.add(setOption.get(i).getName());
        }

        //加载头像
        Glide.with(mContext).load(family_image).into(addPolicyFamilyHead);
        addPolicyFamilyName.setText(family_name);

        addPolicyTxtThree.setText("保障内容\n（选填）");
        addPolicyTxtFive.setText("附加信息\n（选填）");

        //两种状态即是已完成和现在所处位置
        addPolicyTxtTwo.setTextColor(getResources().getColor(R.color.dark_grey));
        addPolicyViewOne.setBackgroundResource(R.color.blue_global);
        addPolicyImgTwo.setImageResource(R.mipmap.addpolicy_complete);

        addPolicyTxtThree.setTextColor(getResources().getColor(R.color.dark_grey));
        addPolicyViewTwo.setBackgroundResource(R.color.blue_global);
        addPolicyImgThree.setImageResource(R.mipmap.addpolicy_complete);

        yearType = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_UNIT_NAME);
        coverType = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ALL_UNIT_NAME);
            // Any unit other than "份", including a missing preference, leaves coverage fields in
            // decimal mode.
            if ("份".equals(coverType)){
                isFen =true;
            }

        //跳转回来的界面数据处理
        if (policyDetailNewBean != null) {
            listAddFuSubmit = policyDetailNewBean.getAdd_policy();
            listBaoZhangItemSubmit = policyDetailNewBean.getMain();
            if (listBaoZhangItemSubmit.size() > 0) {
                for (int i = 0; i < listBaoZhangItemSubmit.size(); i++) {
                    setBaoZhangItem(llAddBaozhang, i, listBaoZhangItemSubmit.get(i));
                }
            }

            if (listAddFuSubmit.size() > 0) {
                for (int i = 0; i < listAddFuSubmit.size(); i++) {
                    setAddFuXian(llAddFuXian, i, listAddFuSubmit.get(i));
                }
            }
        }

        // One empty rider row is always appended after any restored ones. Its index is the current
        // number of rider maps, which places it after the restored rows.
        setAddFuXian(llAddFuXian, listAddFu.size());

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_policy_three;
    }

    /**
     * Each branch logs its own TD statistics event. Only btn_submit sends data; btn_submit_skip
     * opens step five without calling the presenter.
     */
    @OnClick({R.id.leftLayout, R.id.txt_add_baozhang, R.id.btn_submit, R.id.txt_add_fuXian, R.id.btn_submit_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                //TD统计
                TDStats.onEvent(mContext, BaseContent.TJBD_3_01);
                break;
            case R.id.txt_add_baozhang:
                //TD统计
                TDStats.onEvent(mContext, BaseContent.TJBD_3_08);
                // The count comes from the map list, not the layout, so rows removed with their
                // delete button free their slot. Each section holds at most 50 rows.
                if (listBaoZhangItem.size() < 50) {
                    setBaoZhangItem(llAddBaozhang, listBaoZhangItem.size());
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            case R.id.txt_add_fuXian:
                //TD统计
                TDStats.onEvent(mContext, BaseContent.TJBD_3_15);
                // Same cap of 50 for rider rows, counted in listAddFu.
                if (listAddFu.size() < 50) {
                    setAddFuXian(llAddFuXian, listAddFu.size());
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            case R.id.btn_submit:
                TDStats.onEvent(mContext, BaseContent.TJBD_3_17);
                setNextActivity();
                break;
            case R.id.btn_submit_skip:
                //TD统计
                TDStats.onEvent(mContext, BaseContent.TJBD_3_16);
                startActivity(NewAddPolicyFiveActivity.class);
                break;
        }
    }

    /**
     * 点击下一步对数据进行处理并跳转
     */
    private void setNextActivity() {
        // Both submit lists are emptied first, so pressing next again rebuilds them and does not
        // send any row twice.
        listBaoZhangItemSubmit.clear();
        listAddFuSubmit.clear();
        // Each map holds the row's widgets rather than copied text, so values are read here at
        // submit time and reflect the latest edits. The casts match the widget types the builders
        // put under each key.
        if (listBaoZhangItem.size() > 0) {
            for (int i = 0; i < listBaoZhangItem.size(); i++) {
                MainPolicyBean bean = new MainPolicyBean();
                String name = ((EditText) listBaoZhangItem.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listBaoZhangItem.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listBaoZhangItem.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listBaoZhangItem.get(i).get("premium")).getText().toString();
                String coverage_type = ((TextView) listBaoZhangItem.get(i).get("coverage_type")).getText().toString();
                // Rows from the two-argument builder put no "id" key, so map.get returns null for
                // them. Restored rows give the saved id, or an empty string when built without a
                // bean.
                bean.setId((String) listBaoZhangItem.get(i).get("id"));
                bean.setName(name);
                bean.setCoverage(coverage);
                bean.setInsured(insured);
                bean.setPremium(premium);
                // The unit label's text becomes a numeric code. For example, "元" gives 2; see
                // setCoverageType.
                bean.setCoverage_type(setCoverageType(coverage_type));
                listBaoZhangItemSubmit.add(bean);
            }
            LogUtils.e("listBaoZhangItemSubmit.size" + listBaoZhangItemSubmit.size());
        }

        if (listAddFu.size() > 0) {
            for (int i = 0; i < listAddFu.size(); i++) {
                AddPolicyBean bean = new AddPolicyBean();
                // Rider rows are read the same way, with the extra "type" label whose text is
                // mapped back to an option id.
                String name = ((EditText) listAddFu.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listAddFu.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listAddFu.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listAddFu.get(i).get("premium")).getText().toString();
                String coverage_type = ((TextView) listAddFu.get(i).get("coverage_type")).getText().toString();
                String type = ((TextView)listAddFu.get(i).get("type")).getText().toString();
                bean.setId((String) listAddFu.get(i).get("id"));
                bean.setName(name);
                // The shown type name is turned back into an option id by name lookup in
                // setOption.
                bean.setType(setProduceType(type));
                bean.setCoverage(coverage);
                bean.setInsured(insured);
                bean.setPremium(premium);
                bean.setCoverage_type(setCoverageType(coverage_type));
                listAddFuSubmit.add(bean);
            }
            LogUtils.e("listAddFuSubmit.size" + listAddFuSubmit.size());
        }

        // TreeMap keeps the parameters sorted by key: access_token, add_policy, id, main_policy.
        TreeMap<String, String> maps = new TreeMap<>();
        maps.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The token and the policy id are read from preferences each time. Both sections travel in
        // this one request as JSON strings built from the submit lists.
        maps.put("id", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
        maps.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));
        maps.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));
        LogUtils.e("附加险"+GsonQuick.toJsonFromList(listAddFuSubmit));
        ((AddPolicyNewContract.IAddPolicyNewPresenter) mPresenter).addPolicyNewThree(maps);
    }

    /**
     * 获取险种类型的id
     *
     */
    private String setProduceType(String s) {
        // The first option's id is the fallback, so a name that matches nothing yields setOption's
        // first id, and setOption must not be empty. The loop does not stop at a match, so with
        // duplicate names the last match wins. For example, if the name matches only index 2,
        // whose id is 7, the result is "7".
        String productType = String.valueOf(setOption.get(0).getId());
        for (int i = 0; i < setOption.size(); i++) {
            if (s.equals(setOption.get(i).getName())) {
                productType = String.valueOf(setOption.get(i).getId());
            }
        }
        return productType;
    }

    /**
     * 根据类型返成Int
     */
    private int setCoverageType(String s) {
        // Unknown or empty text falls back to 1, the same code as "万元". "元" gives 2, "美元" gives 3
        // and "份" gives 4.
        int type = 1;
        if ("万元".equals(s)) {
            type = 1;
        } else if ("元".equals(s)) {
            type = 2;
        } else if ("美元".equals(s)) {
            type = 3;
        }else if ("份".equals(s)){
            type = 4;
        }
        return type;
    }

    //保障内容
    private void setBaoZhangItem(final LinearLayout linearLayout, int index) {
        // Builds a new empty main-coverage row. Its map keys name, insured, premium, coverage and
        // coverage_type are the ones setNextActivity reads back; no "id" key is stored.
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item3, null);
        LayoutInflater from = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();
        ImageView del_add_baozhang_baozhang = (ImageView) itemView.findViewById(R.id.del_add_baozhang_baozhang);
        final EditText name = (EditText) itemView.findViewById(R.id.ed_add_baozhang_name);
        final EditText ren_name = (EditText) itemView.findViewById(R.id.ed_add_baozhang_ren_name);
        final EditText cost = (EditText) itemView.findViewById(R.id.ed_add_baozhang_cost);
        final EditText limt = (EditText) itemView.findViewById(R.id.ed_add_baozhang_limt);
        final TextView year_type = (TextView) itemView.findViewById(R.id.add_year_premium_type);
        final TextView all_type = (TextView) itemView.findViewById(R.id.add_total_coverage_type);

        // These focus listeners ignore hasFocus, so each event is logged both when the field gains
        // focus and when it loses it.
        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_02);

            }
        });

        //被保人名称
        ren_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_04);

            }
        });
        //保费
        cost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_05);

            }
        });
        //保额
        limt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_06);

            }
        });
        //保额类型
        all_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared sheet gets fresh data and this row's listener on every open,
                // replacing whatever listener the previous row set.
                bottomDialogAdapter.setData(totalCoverageTypeList);
                baType = 3;
                bsd2.show();
                bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String str) {
                        if (baType == 3) {
                            all_type.setText(str);
                        }
                        bsd2.dismiss();
                        // Position 3 switches the coverage field to whole numbers with filtersAll,
                        // the same setup isFen gives. Any other position sets decimal input and
                        // adds another EditTextJudgeNumberWatcher each time it is chosen.
                        if (position == 3) {
                            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
                            limt.setFilters(filtersAll);
                        }else {
                            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
                        }
                        //TD统计
                        TDStats.onEvent(mContext, BaseContent.TJBD_3_07);

                    }
                });
            }
        });

        // Unit labels start at the preference defaults. On submit, setCoverageType reads
        // all_type's text, so whatever the label shows is the unit that gets sent.
        year_type.setText(yearType);
        all_type.setText(coverType);

        // Premium always accepts decimals; only the coverage field depends on isFen.
        cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cost.addTextChangedListener(new EditTextJudgeNumberWatcher(cost));
        if (isFen) {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
            limt.setFilters(filtersAll);
        }else {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
        }

        map.put("name", name);
        map.put("insured", ren_name);
        map.put("premium", cost);
        map.put("coverage", limt);
        map.put("coverage_type", all_type);

        del_add_baozhang_baozhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(map) matches only this row's map. Other rows' maps hold different widget
                // objects, and views compare by identity.
                if (linearLayout.getChildCount() > 0 && listBaoZhangItem.size() > 0) {
                    linearLayout.removeView(itemView);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listBaoZhangItem.remove(map);
                }

                //TD统计
                TDStats.onEvent(mContext, BaseContent.TJBD_3_03);

            }
        });
        // addView throws if index exceeds the layout's child count. Callers pass the current list
        // size, which puts the row after those already built.
        linearLayout.addView(itemView, index);
        listBaoZhangItem.add(map);
    }

    //附加险
    private void setAddFuXian(final LinearLayout linearLayout, int index) {
        // Rider row variant. It adds a type label under "type", which setProduceType turns back
        // into an id on submit; no "id" key is stored.
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item4, null);
        LayoutInflater from = LayoutInflater.from(this);
        final Map<String, Object> maps = new HashMap<>();
        ImageView del_add_fuXian = (ImageView) itemView.findViewById(R.id.del_add_fuXian);
        EditText name = (EditText) itemView.findViewById(R.id.ed_add_fuXian_name);
        EditText ren_name = (EditText) itemView.findViewById(R.id.ed_add_fuXian_ren_name);
        EditText cost = (EditText) itemView.findViewById(R.id.ed_add_fuXian_cost);
        final EditText limt = (EditText) itemView.findViewById(R.id.ed_add_fuXian_limt);
        final TextView year_type = (TextView) itemView.findViewById(R.id.add_year_premium_type);
        final TextView all_type = (TextView) itemView.findViewById(R.id.add_total_coverage_type);
        final TextView type_name = (TextView) itemView.findViewById(R.id.txt_add_fuXian_type);


        // Pre-selects the type whose id equals the stored ADD_POLICY_PRODUCT_TYPE. That preference
        // must parse as an int, or parseInt throws, and it is read and parsed again on every pass
        // of the loop.
        for (int i = 0; i < setOption.size(); i++) {
            if (setOption.get(i).getId()==(Integer.parseInt(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_TYPE)))) {
                type_name.setText(setOption.get(i).getName());
            }
        }

        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_09);

            }
        });
        //被保人
        ren_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_11);

            }
        });

        //保费
        cost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_12);

            }
        });
        //保额
        limt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_13);

            }
        });

            //保额类型
            all_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialogAdapter.setData(totalCoverageTypeList);
                    // Marks a rider row as the opener. The listener below compares against this
                    // value before writing the label.
                    baType = 4;
                    bsd2.show();
                    bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, String str) {
                            if (baType == 4) {
                                all_type.setText(str);
                            }
                            bsd2.dismiss();
                            if (position == 3) {
                                limt.setInputType(InputType.TYPE_CLASS_NUMBER);
                                limt.setFilters(filtersAll);
                            }else {
                                limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
                            }

                            //TD统计
                            TDStats.onEvent(mContext,BaseContent.TJBD_3_14);


                        }
                    });
                }
            });

        // The type label opens the option picker, which also updates the shared product_type.
        type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeName(type_name);
            }
        });
        year_type.setText(yearType);
        all_type.setText(coverType);

        cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cost.addTextChangedListener(new EditTextJudgeNumberWatcher(cost));
        if (isFen) {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
            limt.setFilters(filtersAll);
        }else {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
        }

        // Same keys as a main row plus "type". A delete later removes exactly this map from
        // listAddFu.
        maps.put("name", name);
        maps.put("type", type_name);
        maps.put("insured", ren_name);
        maps.put("premium", cost);
        maps.put("coverage", limt);
        maps.put("coverage_type", all_type);

        del_add_fuXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listAddFu.size() > 0) {
                    linearLayout.removeView(itemView);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listAddFu.remove(maps);
                }
                //TD统计
                TDStats.onEvent(mContext,BaseContent.TJBD_3_10);

            }
        });
        linearLayout.addView(itemView, index);
        listAddFu.add(maps);
    }

    //保障内容
    private void setBaoZhangItem(final LinearLayout linearLayout, int index, MainPolicyBean bean) {
        // Restoring builder for main rows. It works like the two-argument builder, but fills the
        // fields from bean, stores an id and logs no statistics events. The unit label shows
        // coverType rather than a value taken from bean.
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item3, null);
        LayoutInflater from = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();
        ImageView del_add_baozhang_baozhang = (ImageView) itemView.findViewById(R.id.del_add_baozhang_baozhang);
        final EditText name = (EditText) itemView.findViewById(R.id.ed_add_baozhang_name);
        final EditText ren_name = (EditText) itemView.findViewById(R.id.ed_add_baozhang_ren_name);
        final EditText cost = (EditText) itemView.findViewById(R.id.ed_add_baozhang_cost);
        final EditText limt = (EditText) itemView.findViewById(R.id.ed_add_baozhang_limt);
        final TextView year_type = (TextView) itemView.findViewById(R.id.add_year_premium_type);
        final TextView all_type = (TextView) itemView.findViewById(R.id.add_total_coverage_type);
        all_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogAdapter.setData(totalCoverageTypeList);
                baType = 3;
                bsd2.show();
                bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String str) {
                        if (baType == 3) {
                            all_type.setText(str);
                        }
                        bsd2.dismiss();
                        if (position == 3) {
                            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
                            limt.setFilters(filtersAll);
                        }else {
                            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
                        }
                    }
                });
            }
        });

        year_type.setText(yearType);
        all_type.setText(coverType);

        cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cost.addTextChangedListener(new EditTextJudgeNumberWatcher(cost));
        if (isFen) {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
            limt.setFilters(filtersAll);
        }else {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
        }
        // A null bean stores an empty string as the id, so setNextActivity reads "" for this row
        // instead of null.
        if (bean == null) {
            map.put("id", "");
        } else {
            name.setText(bean.getName());
            ren_name.setText(bean.getInsured());
            cost.setText(bean.getPremium());
            limt.setText(bean.getCoverage());
            map.put("id", bean.getId());
        }
        map.put("name", name);
        map.put("insured", ren_name);
        map.put("premium", cost);
        map.put("coverage", limt);
        map.put("coverage_type", all_type);

        del_add_baozhang_baozhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listBaoZhangItem.size() > 0) {
                    linearLayout.removeView(itemView);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listBaoZhangItem.remove(map);
                }
            }
        });

        linearLayout.addView(itemView, index);
        listBaoZhangItem.add(map);
    }

    //回显
    private void setAddFuXian(final LinearLayout linearLayout, int index, AddPolicyBean bean) {
        // Restoring builder for rider rows. type_name is first set from the stored product type
        // and then overwritten from bean, so the saved name is what the row shows.
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item4, null);
        LayoutInflater from = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();
        ImageView del_add_fuXian = (ImageView) itemView.findViewById(R.id.del_add_fuXian);
        EditText name = (EditText) itemView.findViewById(R.id.ed_add_fuXian_name);
        EditText ren_name = (EditText) itemView.findViewById(R.id.ed_add_fuXian_ren_name);
        EditText cost = (EditText) itemView.findViewById(R.id.ed_add_fuXian_cost);
        final EditText limt = (EditText) itemView.findViewById(R.id.ed_add_fuXian_limt);
        final TextView year_type = (TextView) itemView.findViewById(R.id.add_year_premium_type);
        final TextView all_type = (TextView) itemView.findViewById(R.id.add_total_coverage_type);

        final TextView type_name = (TextView) itemView.findViewById(R.id.txt_add_fuXian_type);
        for (int i = 0; i < setOption.size(); i++) {
            if (setOption.get(i).getId()==(Integer.parseInt(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_TYPE)))) {
                type_name.setText(setOption.get(i).getName());
            }
        }
        type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeName(type_name);
            }
        });
        all_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogAdapter.setData(totalCoverageTypeList);
                baType = 4;
                bsd2.show();
                bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String str) {
                        if (baType == 4) {
                            all_type.setText(str);
                        }
                        bsd2.dismiss();
                        if (position == 3) {
                            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
                            limt.setFilters(filtersAll);
                        }else {
                            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
                        }
                    }
                });

            }
        });
        // The saved type name replaces the default picked from ADD_POLICY_PRODUCT_TYPE above.
        type_name.setText(bean.getType_name());
        year_type.setText(yearType);
        all_type.setText(coverType);

        cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cost.addTextChangedListener(new EditTextJudgeNumberWatcher(cost));
        if (isFen) {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER);
            limt.setFilters(filtersAll);
        }else {
            limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            limt.addTextChangedListener(new EditTextJudgeNumberWatcher(limt));
        }
        if (bean == null) {
            map.put("id", "");
            for (int i = 0; i < setOption.size(); i++) {
                if (product_type.equals(String.valueOf(setOption.get(i).getId()))) {
                    type_name.setText(setOption.get(i).getName());
                }
            }
        } else {
            name.setText(bean.getName());
            type_name.setText(bean.getType_name());
            ren_name.setText(bean.getInsured());
            cost.setText(bean.getPremium());
            limt.setText(bean.getCoverage());
            // Restored riders keep their saved id, so the submit carries it back with the edited
            // values.
            map.put("id", bean.getId());
        }
        map.put("name", name);
        map.put("type", type_name);
        map.put("insured", ren_name);
        map.put("premium", cost);
        map.put("coverage", limt);
        map.put("coverage_type", all_type);
        del_add_fuXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listAddFu.size() > 0) {
                    linearLayout.removeView(itemView);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listAddFu.remove(map);
                }
            }
        });
        linearLayout.addView(itemView, index);
        listAddFu.add(map);
    }

    /**
     * Shows a picker over genre. options1 also indexes setOption because genre was built from it
     * in the same order. A choice sets the label's text and sets product_type to that option's id
     * as a string. For example, picking the second name sets product_type to
     * String.valueOf(setOption.get(1).getId()).
     */
    protected void setTypeName(final TextView et) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et.setText(setOption.get(options1).getName());
                product_type = String.valueOf(setOption.get(options1).getId());
            }
        })
                .setSubmitColor(getResources().getColor(R.color.blue_global))
                .setCancelColor(getResources().getColor(R.color.blue_global))
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .build();
        // genre must already hold the names, which initView fills before any row can open this
        // picker.
        pvOptions.setPicker(genre);
        pvOptions.show();
    }

}
