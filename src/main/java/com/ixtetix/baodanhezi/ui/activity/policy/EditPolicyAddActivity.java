/*
 * Lets the user edit a policy's list of rider entries, with one inflated row per entry, and hands
 * the finished list either to the server or back to the screen that opened it. initData loads the
 * product-type and insured-person options from SPUtils and the incoming entries from the intent.
 * It then calls setAddFuXian once per entry, or once with null to show a blank row. Each row's
 * widgets are kept in a map in listAddFu, and submitData reads those maps back into AddPolicyBean
 * objects in listAddFuSubmit. With a policy bean in the intent, the list goes to the presenter and
 * policySuccess closes the screen; otherwise it is posted on EventBus at once.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.NewPolicyEditPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputAllFilter;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class EditPolicyAddActivity extends BaseMVPCompatActivity<NewPolicyEditContract.INewPolicyEditPresenter, NewPolicyEditContract.INewPolicyEditModel> implements NewPolicyEditContract.INewPolicyEditView {


    /**
     * These view fields are filled by EditPolicyAddActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView rightRed;
    TextView txtAddItem;
    Button addSubmitItem;
    LinearLayout llAddItem;
    /**
     * Set only when the intent carries a PolicyDetailNewBean under "bean"; its id is sent with the
     * edit request.
     */
    PolicyDetailNewBean policyDetailBean;
    PolicyUpdateDialog alertDialog;
    /**
     * Product-type options; genre holds their names in the same order, so one picker index picks
     * both the name and its id.
     */
    List<DropBean> setOption = new ArrayList<>();
    List<String> genre = new ArrayList<>(); // 添加险种类型
    /**
     * Unit labels in the order that setCoverageType codes as 1 to 4, so code n is shown from index
     * n-1.
     */
    protected List<String> totalCoverageTypeList = new ArrayList<>();
    protected InputFilter[] filtersAll = new InputFilter[]{new EditInputAllFilter()};
    String yearType = "";
    String coverType = "";
    protected String product_type = "";
    protected static final int REQUEST_CODE_FIRST = 1;
    /**
     * One map per row on screen, holding the row's widgets under the keys that submitData reads,
     * plus the entry id under "id".
     */
    protected List<Map<String, Object>> listAddFu = new ArrayList<>();
    /**
     * True when a policy bean came in; it decides whether submitData calls the presenter or only
     * posts an event.
     */
    private boolean isAddPolicy;
    /**
     * Holds the incoming entries until the rows are built, then is cleared and refilled from the
     * rows on each submit.
     */
    protected List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();
    protected BottomDialogAdapter bottomDialogAdapter;
    protected BottomSheetDialog bsd2;
    int baType = 3;
    private boolean isFen;
    /**
     * genreName is built from listDatas in the same order, so the insured picker's index maps
     * straight back to listDatas.
     */
    List<DropBean> listDatas = new ArrayList<>();//被保人数据
    List<String> genreName = new ArrayList<>();//被保人名称
    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("附加险");
        txtAddItem.setText("添加附加险");
        // Leaving through the left header button asks first, because unsubmitted rows are lost;
        // only the positive button calls back().
        alertDialog = new PolicyUpdateDialog(this,"此页内容返回后不会保存！","" ,"", 1, new PolicyUpdateDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                if (isPositive) {
                    back();
                }
            }
        });
        // One bottom sheet and adapter serve every row's unit chooser; each click loads the unit
        // list again and sets a new item listener for that row.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        recyclerView.setAdapter(bottomDialogAdapter);
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(recyclerView);
    }

    @Override
    protected void initData() {
        super.initData();
        DropSellectBean itemsBean = new DropSellectBean();
        // Reads the cached search conditions as JSON; a missing key would leave itemsBean null and
        // the next line would throw.
        itemsBean = GsonQuick.toObject(SPUtils.getInstance(). getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
        List<DropBean> type_large = itemsBean.getType_large();
        // Drops the first entry of the parsed type list before its names are copied into genre.
        type_large.remove(0);
        setOption = itemsBean.getType_large();
        for (int i = 0; i < setOption.size(); i++) {
            genre.add(setOption.get(i).getName());
        }
        // Reads the cached insured-person list; when it is absent, an event asks for it and the
        // insured picker has no names for now.
        listDatas = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.ADDINS_LIST), new TypeToken<List<DropBean>>() {
        }.getType());
        if (listDatas == null) {
            EventBus.getDefault().post(new EventBean("get_listDatas", "get_listDatas"));
        } else {
            for (int i = 0; i < listDatas.size(); i++) {
                genreName.add(listDatas.get(i).getName());
            }
            LogUtils.e(listDatas.size()+"被保人数据历史数据");
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With a policy bean the rows start from the policy's riders and submit goes to the
            // server; otherwise they start from the list passed under "addPolgura".
            policyDetailBean = (PolicyDetailNewBean) bundle.getSerializable("bean");
            if (policyDetailBean != null) {
                listAddFuSubmit = policyDetailBean.getAdd_policy();
                isAddPolicy = true;
            } else {
                listAddFuSubmit = (List<AddPolicyBean>) bundle.getSerializable("addPolgura");
                LogUtils.d(listAddFuSubmit.size()+"添加复现的附加险数据");
            }
        }

        totalCoverageTypeList.add("万元");
        totalCoverageTypeList.add("元");
        totalCoverageTypeList.add("美元");
        totalCoverageTypeList.add("份");

        // With no incoming entries the screen still shows one blank row, built with a null bean.
        if (listAddFuSubmit.size() > 0) {
            for (int i = 0; i < listAddFuSubmit.size(); i++) {
                setAddFuXian(llAddItem, i, listAddFuSubmit.get(i));
            }
        } else {
            setAddFuXian(llAddItem, 0, null);
        }

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_policy_item;
    }

    @Override
    public BasePresenter initPresenter() {
        return NewPolicyEditPresenter.newInstance();
    }

    /**
     * Called by the binding class for the header buttons and the add button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                alertDialog.show();
                break;
            case R.id.rightTv:
                submitData();
                break;
            case R.id.ll_add_view:
                TDStats.onEvent(mContext, BaseContent.TJBD_3_08);
                // Caps the screen at 20 rows; each new row is inserted at index listAddFu.size(),
                // below the rows already shown.
                if (listAddFu.size() < 20) {
                    setAddFuXian(llAddItem, listAddFu.size(), null);
                } else {
                    ToastUtils.showToast("最多添加20个内容");
                }
                break;
        }
    }

    private void submitData() {
        // Rebuilds the list from the rows currently on screen, so deleted rows are dropped and
        // edits are picked up.
        listAddFuSubmit.clear();
        for (int i = 0; i < listAddFu.size(); i++) {
            AddPolicyBean addPolicyBean = new AddPolicyBean();
            EditText ed_add_fuXian_name = (EditText) listAddFu.get(i).get("name");
            String name = ed_add_fuXian_name.getText().toString();
            EditText ed_add_fuXian_limt = (EditText) listAddFu.get(i).get("coverage");
            String coverage = ed_add_fuXian_limt.getText().toString();
            TextView txt_add_fuXian_ren_name = (TextView) listAddFu.get(i).get("insured");
            String insured = txt_add_fuXian_ren_name.getText().toString();
            EditText ed_add_fuXian_cost = (EditText) listAddFu.get(i).get("premium");
            String premium = ed_add_fuXian_cost.getText().toString();

            TextView add_total_coverage_type = (TextView) listAddFu.get(i).get("coverage_type");
            String coverage_type = add_total_coverage_type.getText().toString();

            TextView txt_add_fuXian_type = (TextView) listAddFu.get(i).get("type");
            String type = txt_add_fuXian_type.getText().toString();

            // New rows carry an empty id from setAddFuXian, and existing ones keep the id they
            // were loaded with.
            addPolicyBean.setId((String) listAddFu.get(i).get("id"));
            addPolicyBean.setName(name);
            addPolicyBean.setType(setProduceType(type));
            addPolicyBean.setCoverage(coverage);
            addPolicyBean.setInsured(insured);
            addPolicyBean.setPremium(premium);
            addPolicyBean.setCoverage_type(setCoverageType(coverage_type));
            listAddFuSubmit.add(addPolicyBean);

        }
        LogUtils.e("listAddFuSubmit.size" + listAddFuSubmit.size());
        // A server save shows a wait dialog that policySuccess or showNetworkError hides; the
        // local path posts the same "add_policy_gura" event and closes at once.
        if (isAddPolicy) {
            showWaitDialog("加载中。。。");
            Map<String, String> paramsMap = new TreeMap<>();
            paramsMap.put("access_token", SPUtils.getInstance().getString("access_token"));
            paramsMap.put("id", policyDetailBean.getId() + "");
            paramsMap.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));
            mPresenter.EditPolicyAdd(paramsMap);
            LogUtils.e("附加险"+GsonQuick.toJsonFromList(listAddFuSubmit));
        } else {
            EventBus.getDefault().post(new EventBean("add_policy_gura", listAddFuSubmit));
            back();
        }

    }


    /**
     * Maps a type name back to its option id as a string; the first option's id is the default,
     * and when names repeat the last match wins.
     */
    private String setProduceType(String typeName) {
        String type = String.valueOf(setOption.get(0).getId());
        for (int i = 0; i < setOption.size(); i++) {
            if (typeName.equals(setOption.get(i).getName())) {
                type = String.valueOf(setOption.get(i).getId());
            }
        }
        return type;
    }


    /**
     * Turns a unit label into its code: "万元" gives 1, "元" 2, "美元" 3 and "份" 4; any other text
     * gives the default of 1.
     */
    private int setCoverageType(String typeName) {
        int type = 1;
        if ("万元".equals(typeName)) {
            type = 1;
        } else if ("元".equals(typeName)) {
            type = 2;
        } else if ("美元".equals(typeName)) {
            type = 3;
        } else if ("份".equals(typeName)) {
            type = 4;
        }

        return type;

    }


    /**
     * Inflates one rider row, fills it from addPolicyBean or with defaults when it is null, wires
     * its pickers and delete button, then inserts it into linearLayout at layoutIndex and appends
     * its map to listAddFu.
     */
    private void setAddFuXian(LinearLayout linearLayout, int layoutIndex, AddPolicyBean addPolicyBean) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item4, null);
        LayoutInflater mInflater = LayoutInflater.from(this);
        //设置自定义的组件并添加到linearlayout中
        Map<String, Object> map_add_faxian = new HashMap<>();

        ImageView del_add_fuXian = (ImageView) view.findViewById(R.id.del_add_fuXian);
        EditText ed_add_fuXian_name = (EditText) view.findViewById(R.id.ed_add_fuXian_name);
        TextView txt_add_fuXian_ren_name = (TextView) view.findViewById(R.id.txt_add_fuXian_ren_name);
        EditText ed_add_fuXian_cost = (EditText) view.findViewById(R.id.ed_add_fuXian_cost);
        EditText ed_add_fuXian_name_limt = (EditText) view.findViewById(R.id.ed_add_fuXian_limt);
        TextView add_total_coverage_type = (TextView) view.findViewById(R.id.add_total_coverage_type);
        TextView txt_add_fuXian_type = (TextView) view.findViewById(R.id.txt_add_fuXian_type);

        //=====================初始设定===============
        if (!"".equals(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_TYPE))) {
            for (int i = 0; i < setOption.size(); i++) {
                if (setOption.get(i).getId() == Integer.parseInt(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_TYPE))) {
                    txt_add_fuXian_type.setText(setOption.get(i).getName());
                }
            }
        } else {
            txt_add_fuXian_type.setText(setOption.get(0).getName());
        }

        txt_add_fuXian_ren_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSyrName(txt_add_fuXian_ren_name);
            }
        });

        txt_add_fuXian_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeName(txt_add_fuXian_type);
            }
        });

        add_total_coverage_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogAdapter.setData(totalCoverageTypeList);
                bsd2.show();
                bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String result) {
                        // Sets the chosen label only while baType is 3; the sheet is dismissed
                        // either way.
                        if (baType == 3) {
                            add_total_coverage_type.setText(result);
                        }
                        bsd2.dismiss();
                        // Index 3 is "份" in totalCoverageTypeList, so a count of units takes whole
                        // numbers through filtersAll, while money units take decimals checked by
                        // EditTextJudgeNumberWatcher.
                        if (position == 3) {
                            ed_add_fuXian_name_limt.setInputType(InputType.TYPE_CLASS_NUMBER);
                            ed_add_fuXian_name_limt.setFilters(filtersAll);
                        } else {
                            ed_add_fuXian_name_limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            ed_add_fuXian_name_limt.addTextChangedListener(new EditTextJudgeNumberWatcher(ed_add_fuXian_name_limt));//控制小数点后的位数
                        }
                    }
                });

            }
        });

        ed_add_fuXian_cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_add_fuXian_cost.addTextChangedListener(new EditTextJudgeNumberWatcher(ed_add_fuXian_cost));//控制小数点后的位数
        // An existing entry with coverage_type 4 ("份") starts with whole-number input; any other
        // entry, and every new row, starts with decimal input.
        isFen = addPolicyBean != null && addPolicyBean.getCoverage_type() == 4;
        if (isFen){
            ed_add_fuXian_name_limt.setInputType(InputType.TYPE_CLASS_NUMBER);
            ed_add_fuXian_name_limt.setFilters(filtersAll);
        }else {
            ed_add_fuXian_name_limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ed_add_fuXian_name_limt.addTextChangedListener(new EditTextJudgeNumberWatcher(ed_add_fuXian_name_limt));//控制小数点后的位数
        }
        if (addPolicyBean == null) {
            // New rows get an empty id and show the first product type's name, whatever the
            // earlier lines set.
            map_add_faxian.put("id", "");
            for (int i = 0; i < setOption.size(); i++) {
                txt_add_fuXian_type.setText(setOption.get(0).getName());
            }
        } else {
            txt_add_fuXian_type.setText(addPolicyBean.getType_name());
            // The code is turned back into its label by index, for example code 2 shows
            // totalCoverageTypeList.get(1), which is "元".
            add_total_coverage_type.setText(totalCoverageTypeList.get(addPolicyBean.getCoverage_type() - 1));
            ed_add_fuXian_name.setText(addPolicyBean.getName());
            txt_add_fuXian_ren_name.setText(addPolicyBean.getInsured());
            ed_add_fuXian_cost.setText(addPolicyBean.getPremium());
            ed_add_fuXian_name_limt.setText(addPolicyBean.getCoverage());
            map_add_faxian.put("id", addPolicyBean.getId());
        }
        map_add_faxian.put("name", ed_add_fuXian_name);
        map_add_faxian.put("type", txt_add_fuXian_type);
        map_add_faxian.put("insured", txt_add_fuXian_ren_name);
        map_add_faxian.put("premium", ed_add_fuXian_cost);
        map_add_faxian.put("coverage", ed_add_fuXian_name_limt);
        map_add_faxian.put("coverage_type", add_total_coverage_type);
        //添加结束

        del_add_fuXian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removes both the view and its map, so this row is left out of the next submit
                // and no longer counts toward the 20-row limit.
                if (linearLayout.getChildCount() > 0 && listAddFu.size() > 0) {
                    linearLayout.removeView(view);//删除视图
                    linearLayout.requestLayout();//重新布局
                    linearLayout.invalidate();//重绘
                    listAddFu.remove(map_add_faxian);

                }
            }
        });
        // The map is appended at the end, so the list order follows when rows were added, not
        // their position on screen.
        linearLayout.addView(view, layoutIndex);
        listAddFu.add(map_add_faxian);
    }

    //选择产品类型弹出框
    protected void setTypeName( final TextView et) {
        // The picker shows genre, and because genre was built from setOption in the same order,
        // options1 indexes setOption for both the name and the id.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et.setText(setOption.get(options1).getName());
                product_type = String.valueOf(setOption.get(options1).getId());
            }
        })
                .setSubmitColor(this.getResources().getColor(R.color.blue_global))//确定按钮文字颜色
                .setCancelColor(this.getResources().getColor(R.color.blue_global))//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)
                .build();

        pvOptions.setPicker(genre);
        pvOptions.show();
    }

    //选择被保人弹出框
    protected void setSyrName( final TextView et) {
        // Lists genreName, whose order matches listDatas, and writes only the chosen name into the
        // row.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et.setText(listDatas.get(options1).getName());
            }
        })
                .setSubmitColor(this.getResources().getColor(R.color.blue_global))//确定按钮文字颜色
                .setCancelColor(this.getResources().getColor(R.color.blue_global))//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)

                .build();

        pvOptions.setPicker(genreName);
        pvOptions.show();
    }

    @Override
    public void policySuccess(String msg) {
        hideWaitDialog();
        EventBus.getDefault().post(new EventBean("add_policy_gura", listAddFuSubmit));
        back();
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }
}
